package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int   cardBackgroundColor =2130968870;

	public static final int   cardCornerRadius =2130968871;

	public static final int   cardElevation =2130968872;

	public static final int   cardMaxElevation =2130968873;

	public static final int   cardPreventCornerOverlap =2130968874;

	public static final int   cardUseCompatPadding =2130968875;

	public static final int   cardViewStyle =2130968876;

	public static final int   contentPadding =2130968958;

	public static final int   contentPaddingBottom =2130968959;

	public static final int   contentPaddingLeft =2130968960;

	public static final int   contentPaddingRight =2130968961;

	public static final int   contentPaddingTop =2130968962;

    private attr() {}
  }

  public static final class color {
    public static final int   cardview_dark_background =2131099715;

	public static final int   cardview_light_background =2131099716;

	public static final int   cardview_shadow_end_color =2131099717;

	public static final int   cardview_shadow_start_color =2131099718;

    private color() {}
  }

  public static final class dimen {
    public static final int   cardview_compat_inset_shadow =2131165267;

	public static final int   cardview_default_elevation =2131165268;

	public static final int   cardview_default_radius =2131165269;

    private dimen() {}
  }

  public static final class style {
    public static final int   Base_CardView =2131755037;

	public static final int   CardView =2131755241;

	public static final int   CardView_Dark =2131755242;

	public static final int   CardView_Light =2131755243;

    private style() {}
  }

  public static final class styleable {
    public static final int CardView_android_minHeight =1;

    public static final int CardView_android_minWidth =0;

    public static final int CardView_cardBackgroundColor =2;

    public static final int CardView_cardCornerRadius =3;

    public static final int CardView_cardElevation =4;

    public static final int CardView_cardMaxElevation =5;

    public static final int CardView_cardPreventCornerOverlap =6;

    public static final int CardView_cardUseCompatPadding =7;

    public static final int CardView_contentPadding =8;

    public static final int CardView_contentPaddingBottom =9;

    public static final int CardView_contentPaddingLeft =10;

    public static final int CardView_contentPaddingRight =11;

    public static final int CardView_contentPaddingTop =12;

    /**
     * <p>Attributes that can be used with a CardView.
     * @see #CardView_android_minHeight
     * @see #CardView_android_minWidth
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final int[] CardView={0x0101013f, 0x01010140, 0x7f040126,0x7f040127, 0x7f040128, 0x7f040129, 0x7f04012a, 0x7f04012b,0x7f04017e, 0x7f04017f, 0x7f040180, 0x7f040181,0x7f040182};

    private styleable() {}
  }
}
