/*
 * Replacement for the haibin CalendarView library's MonthView: the month grid of a CalendarView
 * (7 columns, one row per week of the shown month). A subclass draws each day cell through
 * onDrawSelected, onDrawScheme and onDrawText; a tap on a cell selects that day.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public abstract class MonthView extends View {

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;
    /** Base line of the day text, measured from the top of a cell. */
    protected float mTextBaseLine;

    /** The CalendarView this grid belongs to; it holds the days, the selection and the schemes. */
    CalendarView mCalendarView;

    private float mDownX;
    private float mDownY;

    public MonthView(Context context) {
        super(context);
        setupTextPaint(mCurMonthTextPaint, 0xff111111, 14);
        setupTextPaint(mOtherMonthTextPaint, 0xffe1e1e1, 14);
        setupTextPaint(mCurMonthLunarTextPaint, 0xff999999, 10);
        setupTextPaint(mOtherMonthLunarTextPaint, 0xffb0b0b0, 10);
        setupTextPaint(mCurDayTextPaint, 0xffed5353, 14);
        setupTextPaint(mSelectTextPaint, 0xff333333, 14);
        setupTextPaint(mSchemeTextPaint, 0xffffffff, 10);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xffed5353);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50cfcfcf);
        initPaint();
    }

    private void setupTextPaint(Paint paint, int color, int sp) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
    }

    /** Called once the default paints are set up; subclasses change the paints here. */
    protected void initPaint() {
    }

    /**
     * Draws the selection of a selected day. Returning true lets onDrawScheme run for a
     * selected day that has a scheme.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the scheme of a day that has one. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the day text; called for every cell after the selection and scheme. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private int getRows() {
        return mCalendarView == null ? 6 : Math.max(1, mCalendarView.mItems.size() / 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
        setMeasuredDimension(width, resolveSize(itemHeight * getRows(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null) {
            return;
        }
        List<Calendar> items = mCalendarView.mItems;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / getRows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        Calendar selected = mCalendarView.getSelectedCalendar();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.isSameDay(selected);
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
                if (drawScheme) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The cell size is taken from the view's size, so a tap works before the first draw.
        int itemWidth = getWidth() / 7;
        int itemHeight = getHeight() / getRows();
        if (mCalendarView == null || itemWidth <= 0 || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    int column = Math.min(6, (int) (event.getX() / itemWidth));
                    int index = (int) (event.getY() / itemHeight) * 7 + column;
                    if (column >= 0 && index >= 0 && index < mCalendarView.mItems.size()) {
                        performClick();
                        mCalendarView.onDayClick(mCalendarView.mItems.get(index));
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
