package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of strings. It shows offset blank-padded rows above and below the centre row,
 * which holds the selection. When a scroll settles on another row, onSelected gets that row's list
 * index plus one (whatever the offset) and its text; setSeletion takes the plain list index and
 * does not call the listener.
 */
public class WheelView extends ScrollView {
    private static final int ITEM_HEIGHT_DP = 40;
    private static final long SETTLE_DELAY_MS = 50;

    private LinearLayout container;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    // List index of the row in the centre.
    private int selection = 0;
    private int itemHeight;
    private boolean touching;
    // Set when the scroll position must be applied again once the rows are laid out.
    private boolean pendingScroll;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            settle();
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Number of blank rows above and below the centre row; the wheel is 2 * offset + 1 rows high.
     */
    public void setOffset(int offset) {
        this.offset = Math.max(0, offset);
        buildRows();
    }

    /**
     * Replaces the rows. A selection made earlier is kept when it is inside the new list.
     */
    public void setItems(List<String> list) {
        items = new ArrayList<>();
        if (list != null) {
            items.addAll(list);
        }
        if (selection >= items.size()) {
            selection = 0;
        }
        buildRows();
    }

    /**
     * Moves the given list index to the centre without calling the listener. A negative index, or
     * one past the end of a non-empty list, is ignored.
     */
    public void setSeletion(int position) {
        if (position < 0 || (!items.isEmpty() && position >= items.size())) {
            return;
        }
        selection = position;
        refreshRows(selection);
        scrollToSelection();
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private void buildRows() {
        container.removeAllViews();
        for (int i = 0; i < offset; i++) {
            container.addView(createRow(""));
        }
        for (String item : items) {
            container.addView(createRow(item));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(createRow(""));
        }
        refreshRows(selection);
        scrollToSelection();
        requestLayout();
    }

    private TextView createRow(String text) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(text);
        return textView;
    }

    /**
     * Colours the centre row dark and the others light; centre is a list index.
     */
    private void refreshRows(int centre) {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView row = (TextView) container.getChildAt(i);
            row.setTextColor(i - offset == centre ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    private void scrollToSelection() {
        int y = selection * itemHeight;
        scrollTo(0, y);
        // Before layout the scroll range is still empty, so the position is applied again then.
        pendingScroll = getScrollY() != y;
    }

    private int nearestIndex() {
        if (items.isEmpty()) {
            return 0;
        }
        int index = Math.round((float) getScrollY() / itemHeight);
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    private void settle() {
        if (touching || items.isEmpty()) {
            return;
        }
        int index = nearestIndex();
        int y = index * itemHeight;
        if (getScrollY() != y) {
            smoothScrollTo(0, y);
        }
        if (index != selection) {
            selection = index;
            refreshRows(selection);
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(index + 1, items.get(index));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight * (offset * 2 + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingScroll) {
            pendingScroll = false;
            scrollTo(0, selection * itemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshRows(nearestIndex());
        removeCallbacks(settleTask);
        postDelayed(settleTask, SETTLE_DELAY_MS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                removeCallbacks(settleTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                removeCallbacks(settleTask);
                postDelayed(settleTask, SETTLE_DELAY_MS);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(settleTask);
        super.onDetachedFromWindow();
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
