/*
 * Draws month-grid day cells for the calendar library's MonthView: each cell gets its day number
 * and lunar text, a full-cell fill when selected, and, for a day holding a PlanBean scheme, a
 * coloured bar labelled with its plan type's name. The plan type list is filled asynchronously by
 * NetUtils.getPlanTypeList, reloaded whenever the event bus delivers a String while the view is
 * attached, and read by the drawing methods on every redraw. Until the first callback lands the
 * list is empty, so no bars appear.
 */
package com.example.a14409.overtimerecord.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;

import com.blankj.utilcode.util.SizeUtils;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.event.AllEvent;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.google.common.eventbus.Subscribe;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.ArrayList;
import java.util.List;

public class ArrangeMonthView extends MonthView {
    /**
     * Written by the network callbacks and read while drawing; each load clears it and refills it,
     * never appending to old contents.
     */
    private List<PlanType> planTypes=new ArrayList<>();
    public  ArrangeMonthView(Context context){
        super(context);
        // The first load starts at construction, before attachment registers the view for reload
        // events.
        loasPlanType();
    }
    /**
     * Any String payload triggers a full reload; its content is ignored.
     */
    @Subscribe
    public void onEvent(String obj){
        loasPlanType();
    }
    private void loasPlanType(){
        NetUtils.getPlanTypeList("",new NetUtils.ResponseCallBack(){
            @Override
            public void onSucces(Object data) {
                // Local defaults from typesDefault() always come first, then the server types; a
                // null or empty server list leaves only the defaults.
                List<PlanType> list=new ArrayList<>();
                List<PlanType> serverList=(List<PlanType>)data;
                if(serverList!=null&&serverList.size()>0){
                    list.addAll(DB.planDao().typesDefault());
                    list.addAll(serverList);
                    planTypes.clear();
                    planTypes.addAll(list);
                }else {
                    list.addAll(DB.planDao().typesDefault());
                    planTypes.clear();
                    planTypes.addAll(list);
                }
            }

            @Override
            public void onError(String error) {
                // On failure the list falls back to DB.planDao().types() rather than defaults plus
                // server types.
                planTypes.clear();
                planTypes.addAll(DB.planDao().types());
            }
        });
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so only attached views receive
        // reloads.
        AllEvent.PlanTypeEvent.register(this);
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AllEvent.PlanTypeEvent.unregister(this);
    }
    @Override
    protected void initPaint() {
            mSchemeTextPaint.setTextSize(SizeUtils.dp2px(8));
    }
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // Returning true lets the library still call onDrawScheme for the selected day, so the bar
        // is drawn over the fill.
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // Only the first scheme whose PlanBean type id matches a loaded type is drawn, then the
        // method returns; non-PlanBean schemes and unknown ids are skipped.
        for (Calendar.Scheme scheme:calendar.getSchemes()){
            Object object=scheme.getObj();
            if(object!=null&&object instanceof PlanBean){
                PlanBean bean=(PlanBean)object;
                long tid=bean.getTypeId();
                Log.i("snmitest","planTypes----id"+tid);
                for (PlanType planType : planTypes){
                    Log.i("snmitest","planTypes----id"+planType.toString());
                    if(planType.getId()==tid){
                        Log.i("snmitest","planTypes----id  summcess"+bean.toString());
                        Log.i("snmitest","planTypes----id  summces1"+planType.toString());
                        drawScheme(bean,planType ,canvas, calendar, x, y);
                        return;
                    }
                }
            }
        }

    }
    private void drawScheme(PlanBean plan, PlanType planType, Canvas canvas, Calendar calendar, int x, int y){
        // ascent is negative, so this is the full text height, which sets the bar's height.
        float center = mSchemeTextPaint.descent() - mSchemeTextPaint.ascent();
        int space=SizeUtils.dp2px(2);
        mSchemePaint.setColor(planType.getBgColor());
        // Example: space 4px, text height 12, a 100x120 cell at (0,0) gives the rect (12, 100, 88,
        // 116): inset 3*space at the sides, bottom space above the cell edge.
        canvas.drawRect(new RectF(x+space*3,(mItemHeight + y-center)-space*2,mItemWidth + x-space*3, mItemHeight + y-space), mSchemePaint);
        mSchemeTextPaint.setColor(planType.getColor());
        // The label is the name of the first type with the plan's id, drawn at the cell's
        // horizontal midpoint near the bar bottom.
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

        // The day number sits 10dp above the library baseline, and the lunar text on the baseline
        // below it.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y-SizeUtils.dp2px(10), mSelectTextPaint);
        canvas.drawText(calendar.getLunar(), cx, y  + mTextBaseLine, mOtherMonthLunarTextPaint);
    }

}
