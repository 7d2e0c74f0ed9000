/*
 * Draws month-grid cells whose day number is coloured by weekend, today, month and selection, and
 * which show badges for the first scheme of type 1 that holds an Overtime record. A work record
 * gets a badge coloured by its shift label plus its hours; a leave record gets a leave-coloured
 * badge with leave hours, moved up a row when the record's type is LEAVE. onDrawScheme only copies
 * the scheme colour into a paint; every badge is drawn from onDrawText. The rounded rectangles and
 * badge texts are drawn only on Lollipop and later, since that drawRoundRect overload needs API
 * 21.
 */
package com.example.a14409.overtimerecord.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SizeUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.List;

public final class OnlyMonthView extends MonthView {

    private int mPadding;
    private int mPaddingCenter;
    /**
     * Used as the 1dp gap between a badge and its hour text, and between the two badge rows.
     */
    private int mPaddingBottom;
    private float mRadio;
    private Paint mPaintOvertime,mPaintLeave;
    private Paint mPaintText;

    private Paint mTextPaint;

    private float mSchemeBaseLine;
    /**
     * Badge width (9dp) and the horizontal unit of the layout: badges span x+w to x+2w and hour
     * text starts just after x+2w.
     */
    private int mTextRectWidth;
    private Paint mSchemeBasicPaint;


    public OnlyMonthView(Context context) {
        super(context);

        mTextPaint = new Paint();
        mTextPaint.setTextSize(SizeUtils.dp2px(8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint = new Paint();
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xffED5353);
        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = SizeUtils.dp2px(7);
        mPadding = SizeUtils.dp2px(4);
        mPaddingCenter=SizeUtils.dp2px(2);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 +SizeUtils.dp2px(1);
        mCurMonthLunarTextPaint.setTextSize(SizeUtils.dp2px(8));

        mTextRectWidth=SizeUtils.dp2px(9);
        mPaddingBottom=SizeUtils.dp2px(1);


        // Its colour is set per cell from the shift label and it also draws the hour text, so text
        // and badge share that colour.
        mPaintOvertime=new Paint();
        mPaintOvertime.setTextSize(SizeUtils.dp2px(8));
        mPaintOvertime.setAntiAlias(true);
        mPaintOvertime.setFakeBoldText(true);

        mPaintLeave=new Paint();
        mPaintLeave.setTextSize(SizeUtils.dp2px(8));
        mPaintLeave.setAntiAlias(true);
        mPaintLeave.setFakeBoldText(true);
        mPaintLeave.setColor(getResources().getColor(R.color.color_calendar_item_leave));

        // White, smaller text for the single character drawn inside a badge.
        mPaintText=new Paint();
        mPaintText.setTextSize(SizeUtils.dp2px(7));
        mPaintText.setAntiAlias(true);
        mPaintText.setFakeBoldText(true);
        mPaintText.setColor(getResources().getColor(R.color.white));

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Below API 21 no selection background is drawn, but true is still returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(x, y, x + mItemWidth, y + mItemHeight, SizeUtils.dp2px(6), SizeUtils.dp2px(6), mSelectedPaint);
        }
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
    }

    private float getTextWidth(String leaveStr) {
        return mTextPaint.measureText(leaveStr);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int top = y - mItemHeight / 6;

        if (calendar.getWeek() == 0 || calendar.getWeek() == 6) {//周六周天
            // These paints are shared by all cells, so both branches set the colour again on every
            // cell.
            mOtherMonthTextPaint.setColor(0xff6296e8);
            mCurMonthTextPaint.setColor(0xff6296e8);
        } else {
            mOtherMonthTextPaint.setColor(0xffe1e1e1);
            mCurMonthTextPaint.setColor(0xff111111);
        }

        // Unselected cells pick paints in priority order: today, then current month, then other
        // month.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

        // Only the first type-1 scheme is used; its object is cast straight to Overtime, so type-1
        // schemes must hold an Overtime or null.
        List<Calendar.Scheme> schemes = calendar.getSchemes();
        if (schemes == null)
            return;
        for (Calendar.Scheme scheme : schemes) {
            if (scheme.getType() == 1) {
                Overtime overtime = (Overtime) scheme.getObj();
                Log.i("snmitest", "onlymonthview+" + overtime);
                if (overtime != null) {

                    if (ServiceUtils.isWorkType(overtime)) {
                        // The shift label from overtime.classes picks one of five resource
                        // colours; its first character is also drawn inside the badge.
                        String classDesc = Constents.ChoiceClass.getInstance(overtime.classes).getShow();
                        if (!TextUtils.isEmpty(classDesc)) {
                            switch (classDesc) {
                                case "\u65e9\u73ed":
                                    mPaintOvertime.setColor(getResources().getColor(R.color.color_calendar_item_class_zaoban));
                                    break;
                                case "\u4e2d\u73ed":
                                    mPaintOvertime.setColor(getResources().getColor(R.color.color_calendar_item_class_zhongban));
                                    break;
                                case "\u665a\u73ed":
                                    mPaintOvertime.setColor(getResources().getColor(R.color.color_calendar_item_class_wanban));
                                    break;
                                case "\u4f11\u606f":
                                    mPaintOvertime.setColor(getResources().getColor(R.color.color_calendar_item_class_xiuxi));
                                    break;
                                case "\u767d\u73ed":
                                    mPaintOvertime.setColor(getResources().getColor(R.color.color_calendar_item_class_baiban));
                                    break;
                            }
                        }
                        if ((overtime.getHour() + overtime.getMinute()) >= 0) {
                            // Whole or half hours are passed as a decimal to ComputeNumber.format,
                            // e.g. 2h30 becomes 2.5f; other minutes are spelled out, e.g. 2h15
                            // gives "2h15m".
                            String hourDesc = overtime.getMinute() == 0 || overtime.getMinute() == 30 ? ComputeNumber.format((overtime.getHour() + overtime.getMinute() / 60.0f), "h") : overtime.getHour() + "h" + overtime.getMinute() + "m";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // Example at 3x density (w=27px, 2dp=6px), cell at (0,0) 120px
                                // high: badge (27, 60, 54, 87), its character baseline at 81, and
                                // hour text starting at x=57.
                                canvas.drawRoundRect(x +mTextRectWidth, y+mItemHeight / 2.0f, x + mTextRectWidth*2 , y + mItemHeight / 2.0f+mTextRectWidth, SizeUtils.dp2px(2), SizeUtils.dp2px(2), mPaintOvertime);
                                canvas.drawText(classDesc.substring(0, 1), x + mTextRectWidth+2, y + mItemHeight / 2.0f+mTextRectWidth-SizeUtils.dp2px(2), mPaintText);
                                canvas.drawText(hourDesc, x + mTextRectWidth * 2+mPaddingBottom, y + mItemHeight / 2.0f+mTextRectWidth-SizeUtils.dp2px(1), mPaintOvertime);
                            }
                        }
                    }
                    //休假规则
                    if (ServiceUtils.isLeaveType(overtime)) {
                        Log.i("snmitest", "onlymonthview+" + overtime.toString());
                        // Starts at zero, so the leave badge sits one row below the shift badge; a
                        // LEAVE record shifts it up by one badge height plus gap.
                        int offSetPosInout = 0;
                        if (overtime.getType().equals(Constents.OverTime_Type.LEAVE.name())) {
                            // Sums the hour and minute counts; for a LEAVE record with a positive
                            // sum they are copied into leaveHour and leaveMinute on the scheme's
                            // object, so the shared leave branch reads one pair of fields.
                            int wholeMinute = overtime.getHour() + overtime.getMinute();
                            if (wholeMinute > 0) {
                                overtime.setLeaveHour(overtime.getHour());
                                overtime.setLeaveMinute(overtime.getMinute());
                            }
                            offSetPosInout += mTextRectWidth + mPaddingBottom;
                        }

                        // Drawn only when leaveHour plus leaveMinute is positive. With w=27,
                        // 1dp=3, 2dp=6, cell at (0,0) 120px high, the badge top is 60+27+3+6=96,
                        // or 66 for LEAVE after subtracting 30.
                        int handWholeMinite = overtime.leaveHour + overtime.leaveMinute;
                        if (handWholeMinite > 0) {
                            String leaveHourDesc = overtime.leaveMinute == 0 || overtime.leaveMinute == 30 ? ComputeNumber.format((overtime.leaveHour + overtime.leaveMinute / 60.0f), "h") : overtime.leaveHour + "h" + overtime.leaveMinute + "m";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                canvas.drawRoundRect(x + mTextRectWidth, y + mItemHeight / 2.0f + mTextRectWidth + mPaddingBottom - offSetPosInout + mPaddingCenter, x +  mTextRectWidth * 2, y + mItemHeight / 2.0f + mTextRectWidth * 2 + mPaddingBottom - offSetPosInout + mPaddingCenter+SizeUtils.dp2px(1), SizeUtils.dp2px(2), SizeUtils.dp2px(2), mPaintLeave);
                                // The badge character is drawn in white inside, and the leave
                                // hours in the leave colour to its right.
                                canvas.drawText("\u5047", x + mTextRectWidth + 2, y + mItemHeight / 2.0f + mTextRectWidth * 2 - offSetPosInout + mPaddingCenter, mPaintText);
                                canvas.drawText(leaveHourDesc, x + mTextRectWidth * 2 + mPaddingBottom, y + mItemHeight / 2.0f + mTextRectWidth * 2 - offSetPosInout + mPaddingCenter, mPaintLeave);
                            }
                        }
                    }

                }
                // Returns after the first type-1 scheme, even when its Overtime is null.
                return;
            }
        }


    }
}
