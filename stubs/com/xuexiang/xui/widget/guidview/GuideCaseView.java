/*
 * Replacement for the XUI library's GuideCaseView: a one-time guide laid over the whole activity.
 * It dims the screen except for a clear area around the focused view, shows the picture at the
 * given gravity and offset, and closes on a tap, telling the DismissListener.
 */
package com.xuexiang.xui.widget.guidview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GuideCaseView extends FrameLayout {

    private static final int DIM_COLOR = 0xb3000000;

    private final Activity mActivity;
    private final View mFocusView;
    private final FocusShape mFocusShape;
    private final int mRoundRectRadius;
    private final int mAdjustHeight;
    private final DismissListener mDismissListener;
    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    private GuideCaseView(Builder builder) {
        super(builder.activity);
        mActivity = builder.activity;
        mFocusView = builder.focusView;
        mFocusShape = builder.focusShape;
        mRoundRectRadius = builder.roundRectRadius;
        mAdjustHeight = builder.adjustHeight;
        mDismissListener = builder.dismissListener;
        mDimPaint.setColor(DIM_COLOR);
        setWillNotDraw(false);
        if (builder.pictureRes != 0) {
            ImageView picture = new ImageView(mActivity);
            picture.setImageResource(builder.pictureRes);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    builder.pictureGravity);
            params.leftMargin = builder.pictureOffsetX;
            params.topMargin = builder.pictureOffsetY;
            addView(picture, params);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Lays the guide over the activity's window. */
    public void show() {
        // This stub always adds the view and has no guide id: the library's show() skips a guide
        // already shown under its id and calls onSkipped, so onSkipped is never called here.
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            if (mDismissListener != null) {
                mDismissListener.onDismiss(null);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFocusView == null || mFocusView.getWidth() == 0) {
            canvas.drawColor(DIM_COLOR);
            return;
        }
        int[] focus = new int[2];
        int[] self = new int[2];
        mFocusView.getLocationInWindow(focus);
        getLocationInWindow(self);
        float left = focus[0] - self[0];
        float top = focus[1] - self[1];
        float right = left + mFocusView.getWidth();
        float bottom = top + mFocusView.getHeight() + mAdjustHeight;
        mPath.reset();
        if (mFocusShape == FocusShape.ROUNDED_RECTANGLE) {
            mPath.addRoundRect(left, top, right, bottom, mRoundRectRadius, mRoundRectRadius, Path.Direction.CW);
        } else {
            float radius = (float) Math.hypot(right - left, bottom - top) / 2;
            mPath.addCircle((left + right) / 2, (top + bottom) / 2, radius, Path.Direction.CW);
        }
        // The inverse fill dims everything outside the focus shape.
        mPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(mPath, mDimPaint);
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private int roundRectRadius;
        private int adjustHeight;
        private int pictureRes;
        private int pictureGravity = Gravity.CENTER;
        private int pictureOffsetX;
        private int pictureOffsetY;
        private DismissListener dismissListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The view left clear. */
        public Builder focusOn(View view) {
            this.focusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            this.focusShape = shape;
            return this;
        }

        /** Corner radius in pixels for FocusShape.ROUNDED_RECTANGLE. */
        public Builder roundRectRadius(int radius) {
            this.roundRectRadius = radius;
            return this;
        }

        /** Pixels added to the height of the clear area. */
        public Builder adjustHeight(int height) {
            this.adjustHeight = height;
            return this;
        }

        /** A drawable shown on the dim layer. */
        public Builder picture(int drawableRes) {
            this.pictureRes = drawableRes;
            return this;
        }

        public Builder pictureGravity(int gravity) {
            this.pictureGravity = gravity;
            return this;
        }

        /** Left and top margins of the picture, in pixels. */
        public Builder pictureOffSet(int x, int y) {
            this.pictureOffsetX = x;
            this.pictureOffsetY = y;
            return this;
        }

        public Builder dismissListener(DismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public GuideCaseView build() {
            return new GuideCaseView(this);
        }
    }
}
