/*
 * Connects a MyFragment to its layout through ButterKnife lookups. The constructor fills the
 * fragment's view fields from ids under source and puts debounced click listeners on nineteen
 * views plus the root, all feeding onViewClicked. Eight of the clickable views also go into
 * fragment fields; the other eleven are held only by this binder. Every listened view is kept in a
 * private field so unbind() can detach its listener after the fragment's fields are nulled. The
 * binder must be built on the inflated layout and unbound once.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds MyFragment's views and routes the listed clicks to onViewClicked(View); the id-free
 * OnClick goes to the root view. unbind() removes the listeners and clears the fields once.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and null after unbind(), which is how a repeated unbind() is
   * caught.
   */
  private MyFragment target;

  /**
   * From here through viewSource there are twenty listened views, one per setOnClickListener call
   * in the constructor. Each is paired with a matching clear in unbind().
   */
  private View tvTestLoginView;

  private View tokenView;

  private View myAction1View;

  private View myAction2View;

  private View testView;

  private View test2View;

  private View tvUseridView;

  private View rlMoreAdView;

  private View clocingInView;

  private View feedbackView;

  private View myLoginStateView;

  private View usersView;

  private View wodecaokeView;

  private View rlWeatherView;

  private View ksVideoInView;

  private View rlVipBuyView;

  private View rlMoreSetttingView;

  private View ivMyRingView;

  private View rlKfView;

  /**
   * The root view itself. Its listener calls the no-argument onViewClicked().
   */
  private View viewSource;

  /**
   * Any missing id or wrong view class throws IllegalStateException with the quoted description. A
   * layout that drops one of these ids therefore fails at binding, not later through a null field.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Fields with no click handler are bound in one call that both finds and casts.
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.dayNumber = Utils.findRequiredViewAsType(source, R.id.day_number, "field 'dayNumber'", TextView.class);
    // unlogin_state, the three dot views and view_placeholder are taken as plain View without a
    // cast, so any view type with those ids is accepted.
    target.unlogin_state = Utils.findRequiredView(source, R.id.unlogin_state, "field 'unlogin_state'");
    target.et_test_login = Utils.findRequiredViewAsType(source, R.id.et_test_login, "field 'et_test_login'", EditText.class);
    // For a view that is both a field and a click source, the raw View is fetched once, cast for
    // the field, and the same reference is kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_test_login, "field 'tv_test_login' and method 'onViewClicked'");
    target.tv_test_login = Utils.castView(view, R.id.tv_test_login, "field 'tv_test_login'", TextView.class);
    tvTestLoginView = view;
    // The listener captures the final target, so it keeps calling into this fragment until
    // unbind() removes it. The debounce lets only one of several rapid clicks through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_no_login = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tv_no_login'", TextView.class);
    target.rv_more = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rv_more'", RecyclerView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    // token, my_action_1, my_action_2, test and test2 are View-typed fields, so they are stored
    // without castView.
    view = Utils.findRequiredView(source, R.id.token, "field 'token' and method 'onViewClicked'");
    target.token = view;
    tokenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_action_1, "field 'my_action_1' and method 'onViewClicked'");
    target.my_action_1 = view;
    myAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_action_2, "field 'my_action_2' and method 'onViewClicked'");
    target.my_action_2 = view;
    myAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test, "field 'test' and method 'onViewClicked'");
    target.test = view;
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test2, "field 'test2' and method 'onViewClicked'");
    target.test2 = view;
    test2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.new_fun_dot = Utils.findRequiredView(source, R.id.new_fun_dot, "field 'new_fun_dot'");
    target.new_weather_dot = Utils.findRequiredView(source, R.id.new_weather_dot, "field 'new_weather_dot'");
    target.new_video_dot = Utils.findRequiredView(source, R.id.new_video_dot, "field 'new_video_dot'");
    target.view_placeholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'view_placeholder'");
    target.rl_userid = Utils.findRequiredViewAsType(source, R.id.rl_userid, "field 'rl_userid'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_userid, "field 'tv_userid' and method 'onViewClicked'");
    target.tv_userid = Utils.castView(view, R.id.tv_userid, "field 'tv_userid'", TextView.class);
    tvUseridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_go_vip = Utils.findRequiredViewAsType(source, R.id.rl_go_vip, "field 'rl_go_vip'", RelativeLayout.class);
    target.rl_my_top = Utils.findRequiredViewAsType(source, R.id.rl_my_top, "field 'rl_my_top'", RelativeLayout.class);
    target.rl_test_login = Utils.findRequiredViewAsType(source, R.id.rl_test_login, "field 'rl_test_login'", RelativeLayout.class);
    // rl_more_ad is both a RelativeLayout field and a click source. The fl_ad and iv_close views
    // bound next get no listener here.
    view = Utils.findRequiredView(source, R.id.rl_more_ad, "field 'rl_more_ad' and method 'onViewClicked'");
    target.rl_more_ad = Utils.castView(view, R.id.rl_more_ad, "field 'rl_more_ad'", RelativeLayout.class);
    rlMoreAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.iv_new_my_dot = Utils.findRequiredViewAsType(source, R.id.iv_new_my_dot, "field 'iv_new_my_dot'", ImageView.class);
    // From clocing_in to rl_kf, the views have listeners but are not stored in the fragment. Only
    // this binder holds them, so only unbind() can detach their listeners.
    view = Utils.findRequiredView(source, R.id.clocing_in, "method 'onViewClicked'");
    clocingInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_login_state, "method 'onViewClicked'");
    myLoginStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.users, "method 'onViewClicked'");
    usersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodecaoke, "method 'onViewClicked'");
    wodecaokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weather, "method 'onViewClicked'");
    rlWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ksVideo_in, "method 'onViewClicked'");
    ksVideoInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_buy, "method 'onViewClicked'");
    rlVipBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_settting, "method 'onViewClicked'");
    rlMoreSetttingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_ring, "method 'onViewClicked'");
    ivMyRingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kf, "method 'onViewClicked'");
    rlKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id-free @OnClick() binds to the root view passed in as source.
    view = source;
    // Kept like the others so unbind() can also clear the root's listener.
    viewSource = view;
    // A tap reaches the root only when no clickable child consumed it, for example a tap on a
    // non-clickable label.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here. This path calls the no-argument overload, so that
        // overload cannot tell where the tap landed.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing steps means the guard above fires on any later call.
    this.target = null;

    // The fragment's fields are cleared first. Listened views without a fragment field, and the
    // root, are reached only through this binder's own references below.
    target.head_image = null;
    target.userName = null;
    target.dayNumber = null;
    target.unlogin_state = null;
    target.et_test_login = null;
    target.tv_test_login = null;
    target.tv_no_login = null;
    target.rv_more = null;
    target.ll_more = null;
    target.token = null;
    target.my_action_1 = null;
    target.my_action_2 = null;
    target.test = null;
    target.test2 = null;
    target.new_fun_dot = null;
    target.new_weather_dot = null;
    target.new_video_dot = null;
    target.view_placeholder = null;
    target.rl_userid = null;
    target.tv_userid = null;
    target.rl_go_vip = null;
    target.rl_my_top = null;
    target.rl_test_login = null;
    target.rl_more_ad = null;
    target.flAd = null;
    target.ivClose = null;
    target.iv_new_my_dot = null;

    // Each removal drops the anonymous listener and the fragment it captured, so a view that
    // outlives the binding no longer calls onViewClicked.
    tvTestLoginView.setOnClickListener(null);
    tvTestLoginView = null;
    tokenView.setOnClickListener(null);
    tokenView = null;
    myAction1View.setOnClickListener(null);
    myAction1View = null;
    myAction2View.setOnClickListener(null);
    myAction2View = null;
    testView.setOnClickListener(null);
    testView = null;
    test2View.setOnClickListener(null);
    test2View = null;
    tvUseridView.setOnClickListener(null);
    tvUseridView = null;
    rlMoreAdView.setOnClickListener(null);
    rlMoreAdView = null;
    clocingInView.setOnClickListener(null);
    clocingInView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    myLoginStateView.setOnClickListener(null);
    myLoginStateView = null;
    usersView.setOnClickListener(null);
    usersView = null;
    wodecaokeView.setOnClickListener(null);
    wodecaokeView = null;
    rlWeatherView.setOnClickListener(null);
    rlWeatherView = null;
    ksVideoInView.setOnClickListener(null);
    ksVideoInView = null;
    rlVipBuyView.setOnClickListener(null);
    rlVipBuyView = null;
    rlMoreSetttingView.setOnClickListener(null);
    rlMoreSetttingView = null;
    ivMyRingView.setOnClickListener(null);
    ivMyRingView = null;
    rlKfView.setOnClickListener(null);
    rlKfView = null;
    // Without this clear, a tap on the root would still call the no-argument onViewClicked() on
    // the unbound fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
