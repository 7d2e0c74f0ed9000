/*
 * Draws month-grid cells for picking days: each cell shows its day number, lunar text, a full-cell
 * rectangle and a select or unselect icon, the icon chosen by whether the day has a scheme of type
 * 1. Days holding a PlanBean also get the coloured plan-type bar used by ArrangeMonthView. Plan
 * types are read from DB.planDao().types() in the constructor, the only place the list is filled,
 * so later type changes do not reach an existing view.
 */
package com.example.a14409.overtimerecord.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ArrangeSelectMonthView extends MonthView {
    private List<PlanType> planTypes=new ArrayList<>();
    public ArrangeSelectMonthView(Context context){
        super(context);
        planTypes.addAll(DB.planDao().types());
    }
    /**
     * Both icons are decoded once per view by the instance initializer, which runs right after
     * super(context), and are reused on every draw.
     */
    Bitmap selectIcon;
    Bitmap unSelectIcon;
    Paint statePaint;
    {
        statePaint=new Paint();
        selectIcon= BitmapFactory.decodeResource(this.getResources(), R.drawable.overtime_select);
        unSelectIcon= BitmapFactory.decodeResource(this.getResources(), R.drawable.overtime_un_select);
    }

    @Override
    protected void initPaint() {
        mSchemeTextPaint.setTextSize(AutoSizeUtils.dp2px(Utils.getApp(),8));
    }
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,boolean isSelected) {
        // Draws nothing; the rectangle in onDrawText already covers every cell, selected or not.
        return true;
    }
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The first scheme with a PlanBean whose type id is loaded wins; the method returns after
        // drawing it.
        for (Calendar.Scheme scheme:calendar.getSchemes()){
            Object object=scheme.getObj();
            if(object!=null&&object instanceof PlanBean){
                PlanBean bean=(PlanBean)object;
                long tid=bean.getTypeId();
                for (PlanType planType : planTypes){
                    if(planType.getId()==tid){
                        drawScheme(bean,planType ,canvas, calendar, x, y);
                        return;
                    }
                }
            }
        }

    }
    private void drawScheme(PlanBean plan, PlanType planType, Canvas canvas, Calendar calendar, int x, int y){
        float center = mSchemeTextPaint.descent() - mSchemeTextPaint.ascent();
        int space=SizeUtils.dp2px(2);
        mSchemePaint.setColor(planType.getBgColor());
        // Example: space 4px, text height 12 and a 100x120 cell at (0,0) give the bar (12, 100,
        // 88, 116).
        canvas.drawRect(new RectF(x+space*3,(mItemHeight + y-center)-space*2,mItemWidth + x-space*3, mItemHeight + y-space), mSchemePaint);
        mSchemeTextPaint.setColor(planType.getColor());
        for (PlanType type : planTypes){
            if(plan.getTypeId()==type.getId()){
                canvas.drawText(type.getName(),
                        x + mItemWidth  / 2,
                        mItemHeight+ y-space+ (mSchemePaint.ascent() -  mSchemeTextPaint.descent())/2, mSchemeTextPaint);
                break;
            }
        }
    }
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y-SizeUtils.dp2px(10), mSelectTextPaint);
        canvas.drawText(calendar.getLunar(), cx, y  + mTextBaseLine, mOtherMonthLunarTextPaint);
        // Drawn after the texts, in the selected paint, on every cell regardless of isSelected.
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        setSelectState(canvas, calendar, x, y);

    }
    /**
     * A scheme of type 1 draws selectIcon; otherwise, including null or empty schemes,
     * unSelectIcon is drawn.
     */
    private void setSelectState(Canvas canvas, Calendar calendar, int x, int y){
        List<Calendar.Scheme> list=calendar.getSchemes();
        if(list!=null){
            for (Calendar.Scheme scheme:list){
                if(scheme.getType() == 1 ){
                    // The icon's top-left sits three icon widths left of the cell's right edge and
                    // two icon heights above its bottom: a 20x20 icon in a 100x120 cell at (0,0)
                    // lands at (40, 80).
                    canvas.drawBitmap(selectIcon, x+mItemWidth-selectIcon.getWidth()*3 , y+mItemHeight-selectIcon.getHeight()*2, statePaint);
                    return;
                }
            }
            canvas.drawBitmap(unSelectIcon, x+mItemWidth-unSelectIcon.getWidth()*3 , y+mItemHeight-unSelectIcon.getHeight()*2, statePaint);
        }else {
            canvas.drawBitmap(unSelectIcon, x+mItemWidth-unSelectIcon.getWidth()*3 , y+mItemHeight-unSelectIcon.getHeight()*2, statePaint);

        }

    }

}
