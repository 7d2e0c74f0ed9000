/*
 * Stacks the visible children in a row or a column and moves them all together by changing the
 * view's own scroll offset, not by moving each child. onMeasure records the full content length,
 * and maxScroll compares it with the view's size to set how far a drag can go.
 * onInterceptTouchEvent and onTouchEvent share the down position, the last position and the
 * dragging flag. On release, springBack starts the Scroller, and computeScroll then moves it a
 * step on each frame. The setters only store values; a change of direction shows after
 * setInvalidate or the next layout pass.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Container that stacks its children in one direction and lets them be dragged along it. With
 * start/end scrolling on, a drag may run past either end by up to the scroll edge, and on release
 * the content springs back over the set duration.
 */
public class ScrollGroup extends ViewGroup {
    /**
     * Read by measure, layout and every touch step, so changing it between layouts leaves the
     * children placed along the old axis until layout runs again.
     */
    private boolean horizontal = false;
    private boolean startEndScroll = false;
    /**
     * Never negative; while startEndScroll is on, the drag range is -scrollEdge to maxScroll() +
     * scrollEdge.
     */
    private int scrollEdge = 0;
    private int duration = 300;

    /**
     * Used only for the spring back; a new touch aborts it, so the finger takes over from the
     * moving content.
     */
    private final Scroller scroller;
    /**
     * Distance a move must exceed in onInterceptTouchEvent before the group takes the gesture from
     * the child, so taps still reach the children.
     */
    private final int touchSlop;
    private float downPos;
    private float lastPos;
    /**
     * Returned by onInterceptTouchEvent; once true, the rest of the gesture goes to onTouchEvent
     * and the child gets a cancel.
     */
    private boolean dragging;
    // Length of the stacked children along the scroll direction, padding included.
    private int contentLength;

    public ScrollGroup(Context context) {
        this(context, null);
    }

    public ScrollGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * true stacks and scrolls horizontally, false vertically.
     */
    public ScrollGroup setHorizontalOrVertical(boolean horizontal) {
        this.horizontal = horizontal;
        return this;
    }

    /**
     * Whether a drag may go past the two ends.
     */
    public ScrollGroup setStartEndScroll(boolean startEndScroll) {
        this.startEndScroll = startEndScroll;
        return this;
    }

    /**
     * How far, in pixels, a drag may go past either end.
     */
    public ScrollGroup setScrollEdge(int scrollEdge) {
        // A negative value becomes 0, which turns off going past the ends even with start/end
        // scrolling on.
        this.scrollEdge = Math.max(0, scrollEdge);
        return this;
    }

    /**
     * Time in milliseconds for the spring back after a drag past an end.
     */
    public ScrollGroup setDuration(int duration) {
        this.duration = Math.max(0, duration);
        return this;
    }

    /**
     * Applies the settings: lays the children out again and redraws.
     */
    public void setInvalidate() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int along = 0;
        int across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Along the scroll direction the child gets its fixed size or as much as it wants.
            int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int childWidthSpec;
            int childHeightSpec;
            if (horizontal) {
                // Along the axis only the margins are removed from the unbounded spec; the padding
                // is added once to contentLength instead.
                childWidthSpec = getChildMeasureSpec(unbounded, lp.leftMargin + lp.rightMargin, lp.width);
                // Across the axis the child is bounded by this view's own spec less padding and
                // margins, so MATCH_PARENT fills the cross size.
                childHeightSpec = getChildMeasureSpec(heightMeasureSpec, padV + lp.topMargin + lp.bottomMargin, lp.height);
            } else {
                childWidthSpec = getChildMeasureSpec(widthMeasureSpec, padH + lp.leftMargin + lp.rightMargin, lp.width);
                childHeightSpec = getChildMeasureSpec(unbounded, lp.topMargin + lp.bottomMargin, lp.height);
            }
            child.measure(childWidthSpec, childHeightSpec);
            if (horizontal) {
                // Example: two children 100 and 150 px wide, each with an 8 px left margin, add up
                // to 266 along the axis.
                along += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                across = Math.max(across, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            } else {
                along += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                across = Math.max(across, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
        }
        if (horizontal) {
            // contentLength keeps the full length even when resolveSize clips the measured size to
            // the parent's limit; the difference is what maxScroll allows.
            contentLength = along + padH;
            setMeasuredDimension(resolveSize(contentLength, widthMeasureSpec), resolveSize(across + padV, heightMeasureSpec));
        } else {
            contentLength = along + padV;
            setMeasuredDimension(resolveSize(across + padH, widthMeasureSpec), resolveSize(contentLength, heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed end to end from the leading padding; pos always points just past the
        // previous child's trailing margin.
        int pos = horizontal ? getPaddingLeft() : getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (horizontal) {
                int left = pos + lp.leftMargin;
                // The cross position is always padding plus margin; children are not centred.
                int top = getPaddingTop() + lp.topMargin;
                child.layout(left, top, left + w, top + h);
                pos = left + w + lp.rightMargin;
            } else {
                int left = getPaddingLeft() + lp.leftMargin;
                int top = pos + lp.topMargin;
                child.layout(left, top, left + w, top + h);
                pos = top + h + lp.bottomMargin;
            }
        }
    }

    /**
     * The farthest in-range offset is the content length minus the visible size, never below 0.
     * Example: content of 1200 in an 800 px view gives 400; content of 600 gives 0, so the only
     * movement left is into the edge.
     */
    private int maxScroll() {
        int size = horizontal ? getWidth() : getHeight();
        return Math.max(0, contentLength - size);
    }

    private int currentScroll() {
        return horizontal ? getScrollX() : getScrollY();
    }

    private float position(MotionEvent ev) {
        return horizontal ? ev.getX() : ev.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = position(ev);
                lastPos = downPos;
                // A down while the spring back is still running is treated as a drag at once, so
                // the finger catches the moving content.
                dragging = !scroller.isFinished();
                if (dragging) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(position(ev) - downPos) > touchSlop) {
                    dragging = true;
                    // lastPos moves to the current point so that the first move in onTouchEvent
                    // does not jump by the slop distance.
                    lastPos = position(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down; stopping the Scroller keeps it from working
                // against the drag.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downPos = position(ev);
                lastPos = downPos;
                return true;
            case MotionEvent.ACTION_MOVE:
                float pos = position(ev);
                // A finger moving toward the start gives a positive delta, which scrolls further
                // toward the end. The cast drops the fraction, and lastPos moves only by the whole
                // pixels used, so the remainder carries over: from 10.0 to 7.6 the delta is 2 and
                // lastPos becomes 8.0.
                int delta = (int) (lastPos - pos);
                lastPos -= delta;
                int edge = startEndScroll ? scrollEdge : 0;
                // With an edge of 50 and a maxScroll of 400, the offset can run from -50 to 450;
                // with start/end scrolling off, it stays within 0 to 400.
                int next = Math.max(-edge, Math.min(maxScroll() + edge, currentScroll() + delta));
                if (horizontal) {
                    scrollTo(next, 0);
                } else {
                    scrollTo(0, next);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A release or cancel always ends the drag and brings any offset past an end back
                // into range.
                springBack();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void springBack() {
        int current = currentScroll();
        // The nearest in-range offset: -50 becomes 0 and 450 becomes 400, while an offset already
        // in range needs no animation.
        int target = Math.max(0, Math.min(maxScroll(), current));
        if (target == current) {
            return;
        }
        if (horizontal) {
            scroller.startScroll(current, 0, target - current, 0, duration);
        } else {
            scroller.startScroll(0, current, 0, target - current, duration);
        }
        // The redraw calls computeScroll, which starts stepping the Scroller.
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame scrolls to the Scroller's current offset and posts another redraw until the
        // animation reports that it is finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap-content MarginLayoutParams, which onMeasure and
        // onLayout cast to without checking.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Other types fail this check, so addView converts them through
        // generateLayoutParams(LayoutParams) and the casts in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }
}
