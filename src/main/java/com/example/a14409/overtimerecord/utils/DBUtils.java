/*
 * Wraps the DAOs returned by DB for overtime records. Inserting an overtime also makes sure a
 * wage-statistics row exists for that record's month, with every amount field set to "0".
 * selectType merges the requested type with ALL and EMPTY records over a time range and passes the
 * result through OvertimeSql.filterOverTimeByTime. The size helpers count records for the same
 * kind of range.
 */
package com.example.a14409.overtimerecord.utils;

import android.util.Log;

import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.WageStatistics;
import com.example.a14409.overtimerecord.presenter.Constents;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 数据库操作工具类
 */
public class DBUtils {

    public static void updateOverTime(Overtime overtime){

        DB.overtimeDao().upDate(overtime);
    }

    public static long insertOverTime(Overtime overtime){

        // The record is inserted first, and its id is returned whether or not the month row
        // already existed.
        long id = DB.overtimeDao().insert(overtime);
        // overtime.date must be a millisecond timestamp as a decimal string, or Long.parseLong
        // throws after the insert has already happened. The month key is Utils.obWageName of that
        // date with every dash removed, and the same key is used for the lookup and the new row.
        WageStatistics wageStatistics=DB.wageDao().select(Utils.obWageName(new Date(Long.parseLong(overtime.date))).replaceAll("-", ""));
        if (wageStatistics==null){
            // Amounts are stored as strings, so each starts as "0" for later arithmetic on the
            // row.
            wageStatistics=new WageStatistics();
            wageStatistics.monthtime=Utils.obWageName(new Date(Long.parseLong(overtime.date))).replaceAll("-", "");
            wageStatistics.take_working="0";
            wageStatistics.Other_subsidies="0";
            wageStatistics.other_deductions="0";
            wageStatistics.leave_for_personal_affairs="0";
            wageStatistics.social_security="0";
            wageStatistics.accumulation_fund="0";
            wageStatistics.income_tax="0";
            DB.wageDao().insert(wageStatistics);
        }
        return id;
    }

    public static void delOverTime(List<Overtime> overtime){

        DB.overtimeDao().del(overtime);
    }
    public static void delOverTime(Overtime overtime){

        DB.overtimeDao().del(overtime);
    }

    public static List<Overtime> selectType(String type,  long timeS, long timeE){
        List<Overtime> list = new ArrayList<>();
        // Types other than WORK and LEAVE skip both branches and still get the ALL and EMPTY
        // records below.
        if (type.equals(Constents.OverTime_Type.WORK.name())
         ){
            List<Overtime> list1=DB.overtimeDao().selectTypes(Constents.OverTime_Type.WORK.name(),timeS,timeE);
            list.addAll(list1);
        }else if (type.equals(Constents.OverTime_Type.LEAVE.name())){
            List<Overtime> list1=DB.overtimeDao().selectTypes(Constents.OverTime_Type.LEAVE.name(),timeS,timeE);
            if (list1!=null&&list1.size()>0){
                for (Overtime overtime:list1){
                    Log.i("snmitest","devtest"+overtime.toString());
                    // A LEAVE record with no leave time gets its work fields copied into the leave
                    // fields; with non-negative hours and minutes the second test always holds.
                    // The copy changes only these in-memory objects, nothing is written back, and
                    // the record is added either way.
                    if (overtime.getLeaveHour()+overtime.getLeaveMinute()==0&&(overtime.getHour()+overtime.getMinute()>=0)){
                        overtime.setLeaveLocation(overtime.getLocation());
                        overtime.setLeaveRemake(overtime.getRemake());
                        overtime.setLeaveHour(overtime.getHour());
                        overtime.setLeaveMinute(overtime.getMinute());
                        overtime.setLeaveHourMoney(overtime.getHourMoney());
                        list.add(overtime);
                    }else {
                        list.add(overtime);
                    }
                }
            }
        }

        // ALL and EMPTY records are appended whatever type was asked for.
        List<Overtime> list2=DB.overtimeDao().selectTypes(Constents.OverTime_Type.ALL.name(),timeS,timeE);
        list.addAll(list2);
        List<Overtime> list3=DB.overtimeDao().selectTypes(Constents.OverTime_Type.EMPTY.name(),timeS,timeE);
        list.addAll(list3);
        return OvertimeSql.filterOverTimeByTime(list);
    }

    public static List<Overtime> selectMultipleAndType(String Multiple, long timeS, long timeE){

        // Returns only LEAVE-typed records that match Multiple within the range.
        return DB.overtimeDao().selectMultipleAndTypes(Multiple,Constents.OverTime_Type.LEAVE.name(),timeS,timeE);
    }

    /**
     * WORK counts records in the range that ServiceUtils.isWorkType accepts; LEAVE counts the
     * records whose type is not WORK; any other type returns 0.
     */
    public static long selectTypeSize(String type, long timeS, long timeE){
        if (type.equals(Constents.OverTime_Type.WORK.name())){
            List<Overtime> list1=DB.overtimeDao().selectByTime(timeS,timeE);
           return filterWorkType(list1);
        }else if (type.equals(Constents.OverTime_Type.LEAVE.name())){
           return  DB.overtimeDao().selectTypesSize(Constents.OverTime_Type.WORK.name(),timeS,timeE);

        }
        return 0l;
    }

    /**
     * Counts the entries that ServiceUtils.isWorkType accepts; an empty list gives 0.
     */
    public static long filterWorkType(List<Overtime> list){
        long size=0;
        for (Overtime overtime:list){
            if (ServiceUtils.isWorkType(overtime)){
                size=size+1;
            }
        }
        return size;
    }

}
