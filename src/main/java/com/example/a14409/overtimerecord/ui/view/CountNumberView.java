package com.example.a14409.overtimerecord.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that can count up from 0 to a number. Text set while the count runs is shown once it
 * ends, so a caller can start the count and then set the final text straight away.
 */
public class CountNumberView extends TextView {
    private static final long DURATION_MS = 1000;

    private ValueAnimator animator;
    // True while the count itself writes the text.
    private boolean counting;
    // Last text set from outside the count.
    private CharSequence finalText;

    public CountNumberView(Context context) {
        super(context);
    }

    public CountNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts from 0 to number, writing each step with format, e.g. "%1$01.2f" shows "12.50".
     */
    public void showNumberWithAnimation(float number, final String format) {
        if (animator != null) {
            animator.cancel();
        }
        finalText = getText();
        animator = ValueAnimator.ofFloat(0f, number);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                counting = true;
                setText(String.format(format, (Float) animation.getAnimatedValue()));
                counting = false;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation == animator) {
                    animator = null;
                    setText(finalText);
                }
            }
        });
        animator.start();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!counting) {
            finalText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
