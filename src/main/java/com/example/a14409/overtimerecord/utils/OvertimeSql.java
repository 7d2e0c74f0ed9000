/*
 * Works out one attendance month's overtime and leave totals and returns them through a callback
 * as a ten-slot Double array. getOvertimesByDate turns a date and the stored check-in day into a
 * millisecond window and asks the network for records in it. It falls back to the local database
 * through loadLocal when the reply is empty or fails. Both paths sort records into workday,
 * weekend, festival, custom-hour and leave lists held in fields of the shared singleton, set the
 * global Constents.WORKDAYS and LEAVEDAYS counts, then call getData to turn the lists into hours
 * and money. The static helpers filter record lists by check-in month or by recorded time without
 * touching that state.
 */
package com.example.a14409.overtimerecord.utils;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OvertimeSql {
    private static OvertimeSql overtimeSql;
    /**
     * Filled fresh by each getOvertimesByList or loadLocal call; since the instance is shared, a
     * later call replaces what an earlier one left here.
     */
    private List<Overtime> overtimesWorkDay;
    private List<Overtime> overtimesWeekend;
    private List<Overtime> overtimesFestival;
    private List<Overtime> overtimesCustomHours;
    private List<Overtime> leaveBeans;

    /**
     * Receives the array built by getData: slots 0 to 2 are workday, weekend and festival hours, 3
     * other hours, 4 summed subsidies, 5 leave hours, 6 the leave deduction, and 7 to 9 workday,
     * weekend and festival money.
     */
    public interface OverTimeCallBack {
        void getOverTimes(Double[] doubles);
    }

    /**
     * Lazily creates the one shared instance, checking again inside the class lock so two threads
     * arriving together build only one.
     */
    public static OvertimeSql getOvertimeSql() {
        if (overtimeSql == null) {
            synchronized (OvertimeSql.class) {
                if (overtimeSql == null) {
                    overtimeSql = new OvertimeSql();
                }
            }
        }
        return overtimeSql;
    }

    public void getOvertimesByDate(Date date, OverTimeCallBack overTimeCallBack, boolean containToday) {
        String date1 = Utils.obWageName(date);
        Calendar c2 = Calendar.getInstance();
        // day is today's day of month, not the day of the date argument; it decides which side of
        // the check-in day the window falls on.
        int day = c2.get(Calendar.DAY_OF_MONTH);
        Double checkingDay = SaveShare.getNumberValue(com.blankj.utilcode.util.Utils.getApp(), "checking");
        // The obWageName text gets a two-digit check-in day appended and is parsed as yyyy-MM-dd,
        // so it has to supply the year-month prefix in that form; if parsing fails, c1 keeps the
        // current moment.
        String time = date1 + String.format("%02d", checkingDay.intValue());
        long startTime;
        long endTime;
        Calendar c1 = Calendar.getInstance();
        try {
            c1.setTime(TimeUtils.getSafeDateFormat("yyyy-MM-dd").parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (containToday) {
            // Before the check-in day, the month began in the previous calendar month: with
            // check-in 25, today the 10th and a date in March, the window is Feb 25 00:00 to Mar
            // 24 23:59:59.999.
            if (checkingDay > day) {
                Calendar setStartTime = Calendar.getInstance();
                setStartTime.setTime(c1.getTime());
                setStartTime.add(Calendar.MONTH, -1);
                startTime = setStartTime.getTimeInMillis();
                Calendar setEndTime = c1;
                endTime = setEndTime.getTimeInMillis() - 1;
            } else if (checkingDay <= day) {
                Calendar setStartTime = c1;
                startTime = setStartTime.getTimeInMillis();
                Calendar setEndTime = Calendar.getInstance();
                setEndTime.setTime(c1.getTime());
                setEndTime.add(Calendar.MONTH, 1);
                endTime = setEndTime.getTimeInMillis() - 1;
            } else {
                startTime = 0;
                endTime = 0;
            }
        } else {
            // Without containToday, the window starts on the check-in day of the date's own month,
            // whatever today is.
            Calendar setStartTime = c1;
            startTime = setStartTime.getTimeInMillis();
            Calendar setEndTime = Calendar.getInstance();
            setEndTime.setTime(c1.getTime());
            setEndTime.add(Calendar.MONTH, 1);
            endTime = setEndTime.getTimeInMillis() - 1;
        }
        Log.i("snmitest", "totalMoney=========1111" + DateUtils.l2s(startTime, "yyyy年MM月dd日 HH:mm:ss") + "    " + DateUtils.l2s(endTime, "yyyy年MM月dd日 HH:mm:ss"));
        getOverTimesByDate(startTime, endTime, overTimeCallBack);
    }

    private void getOverTimesByDate(long startTime, long endTime, OverTimeCallBack overTimeCallBack) {
        // The callback fires once, from whichever of the branches below runs.
        NetUtils.getOverTimeList("", startTime, endTime, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object o) {
                List<Overtime> overtimes = (List<Overtime>) o;
                // An empty or null list is treated like a failed request, so the local database is
                // queried with the same window.
                if (overtimes != null && overtimes.size() > 0) {
                    getOvertimesByList(overtimes, overTimeCallBack);
                } else {
                    Log.i("snmitest", "totalMoney=========loadLocal11");
                    loadLocal(startTime, endTime, overTimeCallBack);
                }
            }

            @Override
            public void onError(String msg) {
                Log.i("snmitest", "totalMoney=========loadLocal22");
                loadLocal(startTime, endTime, overTimeCallBack);

            }
        });
    }

    /**
     * Sorts a ready list into the five category fields and reports them; it applies no time window
     * itself, relying on the list already covering the month.
     */
    public void getOvertimesByList(List<Overtime> overtimeList, OverTimeCallBack overTimeCallBack) {
        Log.i("snmitest", "totalMoney=========" + "getOvertimesByList");
        // New lists on each call, so records from an earlier call are not counted twice.
        overtimesWorkDay = new ArrayList<>();
        overtimesWeekend = new ArrayList<>();
        overtimesFestival = new ArrayList<>();
        overtimesCustomHours = new ArrayList<>();
        leaveBeans = new ArrayList<>();
        if (overtimeList != null && overtimeList.size() > 0) {
            for (int i = 0; i < overtimeList.size(); i++) {
                Log.i("snmitest", "totalMoney=========getOvertimesByList not null");
                // A work record with an empty multiple lands in no list; non-empty values are
                // matched by exact enum name, and a WEEKEND value goes to the workday list.
                if (ServiceUtils.isWorkType(overtimeList.get(i)) && !TextUtils.isEmpty(overtimeList.get(i).getMultiple())) {
                    //overtime types
                    if (overtimeList.get(i).getMultiple().equals(Constents.OverTime.WEEKEND.name())) {
                        overtimesWorkDay.add(overtimeList.get(i));
                    } else if (overtimeList.get(i).getMultiple().equals(Constents.OverTime.SUNDAY.name())) {
                        overtimesWeekend.add(overtimeList.get(i));
                    } else if (overtimeList.get(i).getMultiple().equals(Constents.OverTime.FESTIVAL.name())) {
                        overtimesFestival.add(overtimeList.get(i));
                    } else if (overtimeList.get(i).getMultiple().equals(Constents.OverTime.OTHER.name())) {
                        overtimesCustomHours.add(overtimeList.get(i));
                    }
                }
                // The leave check runs apart from the work branch, so a record passing both
                // predicates is counted in both.
                if (ServiceUtils.isLeaveType(overtimeList.get(i))) {
                    leaveBeans.add(overtimeList.get(i));
                }
            }
        }
        Log.i("snmitest", "totalMoney=========qqqqq=======" + overtimesWorkDay.toString());
        Log.i("snmitest", "totalMoney=========qqqqqww=======" + overtimesWeekend.toString());
        Log.i("snmitest", "totalMoney=========qqqqqee=======" + overtimesFestival.toString());
        Log.i("snmitest", "totalMoney=========qqqqqrr=======" + overtimesCustomHours.toString());
        Log.i("snmitest", "totalMoney=========qqqqqtt=======" + leaveBeans.toString());
        // Custom-hour records count toward WORKDAYS here, the same as in loadLocal.
        Constents.WORKDAYS = overtimesWorkDay.size() + overtimesWeekend.size() + overtimesFestival.size() + overtimesCustomHours.size();
        // Both counts are written to shared static fields before the callback runs, so code
        // reading them inside the callback sees this month's values.
        Constents.LEAVEDAYS = leaveBeans.size();
        overTimeCallBack.getOverTimes(getData(overtimesWorkDay, overtimesWeekend, overtimesFestival, overtimesCustomHours, leaveBeans));
    }

    /**
     * Local counterpart of the network path: each work category is a database query by multiple
     * name over the window, and leave is queried by type. Counts and the callback follow as in
     * getOvertimesByList.
     */
    public void loadLocal(Long startTime, Long endTime, OverTimeCallBack overTimeCallBack) {
        overtimesWorkDay = DBUtils.selectMultipleAndType(Constents.OverTime.WEEKEND.name(), startTime, endTime);
        overtimesWeekend = DBUtils.selectMultipleAndType(Constents.OverTime.SUNDAY.name(), startTime, endTime);
        overtimesFestival = DBUtils.selectMultipleAndType(Constents.OverTime.FESTIVAL.name(), startTime, endTime);
        overtimesCustomHours = DBUtils.selectMultipleAndType(Constents.OverTime.OTHER.name(), startTime, endTime);
        leaveBeans = DBUtils.selectType(Constents.OverTime_Type.LEAVE.name(), startTime, endTime);
        Constents.WORKDAYS = overtimesWorkDay.size() + overtimesWeekend.size() + overtimesFestival.size() + overtimesCustomHours.size();
        Constents.LEAVEDAYS = leaveBeans.size();
        overTimeCallBack.getOverTimes(getData(overtimesWorkDay, overtimesWeekend, overtimesFestival, overtimesCustomHours, leaveBeans));
    }

    /**
     * 获取当前考勤月份中的加班
     */
    public static List<Overtime> getCheckInOvertimes(List<Overtime> list, Long today) {
        //get current month
        Calendar checkStartCalendar = Calendar.getInstance();
        checkStartCalendar.setTimeInMillis(today);

        // Starts at the check-in day of today's own month even when today is earlier: check-in 25
        // and today Mar 10 give Mar 25 to Apr 24 23:59:59.999. A check-in day past the month's end
        // rolls forward, since Calendar is lenient by default.
        checkStartCalendar.set(Calendar.DAY_OF_MONTH, SaveShare.getNumberValue(com.blankj.utilcode.util.Utils.getApp(), "checking").intValue());
        checkStartCalendar.set(Calendar.MINUTE, 0);
        checkStartCalendar.set(Calendar.HOUR_OF_DAY, 0);
        checkStartCalendar.set(Calendar.SECOND, 0);
        checkStartCalendar.set(Calendar.MILLISECOND, 0);
        long startTime = checkStartCalendar.getTimeInMillis();

        checkStartCalendar.add(Calendar.MONTH, 1);
        long endTime = checkStartCalendar.getTimeInMillis() - 1;

        List<Overtime> dates = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (Overtime overtime : list) {
                // Both bounds are inclusive; each record's date text is parsed as yyyy-MM-dd,
                // which gives that day's local midnight.
                if (DateUtils.getLongDate(overtime.getDate(), "yyyy-MM-dd") >= startTime && DateUtils.getLongDate(overtime.getDate(), "yyyy-MM-dd") <= endTime) {
                    dates.add(overtime);
                }
            }
        }
        return dates;
    }

    /**
     * Turns the five lists into the ten-slot array; only work-typed or untyped records count in
     * the overtime loops, while every record in the leave list counts.
     */
    private Double[] getData(List<Overtime> overtimesWorkDay, List<Overtime> getOvertimesWeekday, List<Overtime> overTimesFestival, List<Overtime> overTimesOther, List<Overtime> leaveDays) {

        Log.i("snmitest", "totalMoney=========qqqqq" + overtimesWorkDay.toString());
        Log.i("snmitest", "totalMoney=========qqqqqww" + getOvertimesWeekday.toString());
        Log.i("snmitest", "totalMoney=========qqqqqee" + overTimesFestival.toString());
        Log.i("snmitest", "totalMoney=========qqqqqrr" + overTimesOther.toString());
        Log.i("snmitest", "totalMoney=========qqqqqtt" + leaveDays.toString());
        Double[] doubles = new Double[10];
        double workDayHours = 0, weekdayHours = 0, festivalHours = 0, otherHours = 0, leaveDayHours = 0;
        BigDecimal totalMoney = BigDecimal.ZERO;
        BigDecimal leaveTotal = BigDecimal.ZERO;
        BigDecimal workDay = BigDecimal.ZERO;
        BigDecimal sunday = BigDecimal.ZERO;
        BigDecimal festival = BigDecimal.ZERO;
        //get workday money
        for (Overtime overtime : overtimesWorkDay) {
            //work type or untyped records
            if (ServiceUtils.isWorkType(overtime) || TextUtils.isEmpty(overtime.type)) {
                //hours
                workDayHours += (double) overtime.hour + overtime.minute / 60f;
                //subsidy
                totalMoney = totalMoney.add(new BigDecimal(overtime.getPriceSubsidy()));
                // The subsidy goes both into the overall subsidy sum in totalMoney and into this
                // category's money, which later gains the hourly pay.
                workDay = workDay.add(new BigDecimal(overtime.getPriceSubsidy()));
            }
        }
        //get weekend money
        for (Overtime overtime : getOvertimesWeekday) {
            if (ServiceUtils.isWorkType(overtime) || TextUtils.isEmpty(overtime.type)) {
                // Minutes become a fraction of an hour, so 2 h 30 min counts as 2.5.
                weekdayHours += (double) overtime.hour + overtime.minute / 60f;
                //subsidy
                totalMoney = totalMoney.add(new BigDecimal(overtime.getPriceSubsidy()));
                sunday = sunday.add(new BigDecimal(overtime.getPriceSubsidy()));
            }
        }
        //get festival money
        for (Overtime overtime : overTimesFestival) {
            if (ServiceUtils.isWorkType(overtime) || TextUtils.isEmpty(overtime.type)) {
                festivalHours += (double) overtime.hour + overtime.minute / 60f;
                //subsidy
                totalMoney = totalMoney.add(new BigDecimal(overtime.getPriceSubsidy()));
                festival = festival.add(new BigDecimal(overtime.getPriceSubsidy()));
            }
        }
        //get other money
        for (Overtime overtime : overTimesOther) {
            if (ServiceUtils.isWorkType(overtime) || TextUtils.isEmpty(overtime.type)) {
                int hour = overtime.hour;
                int minute = overtime.minute;
            }
        }

        //get leave money
        for (Overtime overtime : leaveDays) {
            // The leave fields are used when their sum is positive; otherwise the ordinary hour,
            // minute and hourMoney stand in. Example: 1 h 30 min at leaveHourMoney 2000 subtracts
            // 20 times 1.5, which is 30, so slot 6 ends negative.
            if (overtime.leaveHour + overtime.leaveMinute > 0) {
                //hours
                float hours = overtime.leaveHour + overtime.leaveMinute / 60f;
                //money
                leaveTotal = leaveTotal.subtract(ComputeNumber.add(String.valueOf(overtime.leaveHourMoney / 100f)).multiply(new BigDecimal(hours)));
                //leave days
                leaveDayHours += hours;
            } else {
                //hours
                float hours = overtime.hour + overtime.minute / 60f;
                //money
                leaveTotal = leaveTotal.subtract(ComputeNumber.add(String.valueOf(overtime.hourMoney / 100f)).multiply(new BigDecimal(hours)));
                //leave days
                leaveDayHours += hours;
            }
        }

        // Per-hour rates for the three fixed categories come from the stored settings.
        BigDecimal wage1 = SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMoneyKey());//work
        BigDecimal wage2 = SalaryUtils.getNumber(Constents.OverTime.SUNDAY.getMoneyKey());//sunday
        BigDecimal wage3 = SalaryUtils.getNumber(Constents.OverTime.FESTIVAL.getMoneyKey());//festival
        // Category money becomes rate times hours plus the subsidies already summed: 2.5 h at rate
        // 30 with subsidy 10 gives 85. This runs before the custom-hour loop, so those hours are
        // not priced at these rates.
        workDay = wage1.multiply(new BigDecimal(workDayHours)).add(workDay);
        sunday = wage2.multiply(new BigDecimal(weekdayHours)).add(sunday);
        festival = wage3.multiply(new BigDecimal(festivalHours)).add(festival);
        Calendar calendar = Calendar.getInstance();
        // Custom-hour records are priced by their own hourMoney divided by 100 and placed by the
        // weekday of their date. Saturday or Sunday adds to weekend hours and money, other days to
        // workday. A Saturday record of 3 h at 4000 with subsidy 20 adds 3 h and 140.
        for (Overtime overtime : overTimesOther) {
            if (ServiceUtils.isWorkType(overtime) || TextUtils.isEmpty(overtime.type)) {
                calendar.setTime(new Date(DateUtils.getLongDate(overtime.date, "")));
                double hours = (double) overtime.hour + overtime.minute / 60f;
                int i = calendar.get(Calendar.DAY_OF_WEEK);
                totalMoney = totalMoney.add(new BigDecimal(overtime.getPriceSubsidy()));
                if (i == Calendar.SUNDAY || i == Calendar.SATURDAY) {
                    weekdayHours += hours;
                    sunday = sunday.add(new BigDecimal(overtime.hourMoney * hours / 100)).add(new BigDecimal(overtime.getPriceSubsidy()));
                } else {
                    workDayHours += hours;
                    workDay = workDay.add(new BigDecimal(overtime.hourMoney * hours / 100)).add(new BigDecimal(overtime.getPriceSubsidy()));
                }

            }
        }
        doubles[0] = workDayHours;
        doubles[1] = weekdayHours;
        doubles[2] = festivalHours;
        // otherHours is never added to, so slot 3 stays 0; custom-hour time is already in slot 0
        // or 1.
        doubles[3] = otherHours;
        doubles[4] = totalMoney.doubleValue();
        doubles[5] = leaveDayHours;
        doubles[6] = leaveTotal.doubleValue();
        doubles[7] = workDay.doubleValue();
        doubles[8] = sunday.doubleValue();
        doubles[9] = festival.doubleValue();

        for (int k = 0; k < doubles.length; k++) {
            Log.i("snmitest", "getOverTimeDoubles:" + "doubles" + k + "=" + Double.valueOf(doubles[k]));
        }

        Log.i("snmitest", "totalMoney=========" + "fuck");
        return doubles;
    }

    /**
     * Counts records whose hour plus minute is at least zero; null or empty input gives 0.
     */
    public static long filterOverTimeCountByTime(List<Overtime> timeList) {
        List<Overtime> overtimesCustomHours = new ArrayList<>();
        if (timeList != null && timeList.size() > 0) {
            for (int i = 0; i < timeList.size(); i++) {
                if (timeList.get(i).getHour() + timeList.get(i).getMinute() >= 0) {
                    overtimesCustomHours.add(timeList.get(i));
                }
            }
        }
        return overtimesCustomHours.size();
    }

    /**
     * Keeps, in input order, records whose hour plus minute is at least zero or whose leave hour
     * plus minute is positive; null or empty input gives an empty list.
     */
    public static List<Overtime> filterOverTimeByTime(List<Overtime> timeList) {
        List<Overtime> overtimesCustomHours = new ArrayList<>();
        if (timeList != null && timeList.size() > 0) {
            for (int i = 0; i < timeList.size(); i++) {
                if (timeList.get(i).getHour() + timeList.get(i).getMinute() >= 0 || timeList.get(i).getLeaveHour() + timeList.get(i).getLeaveMinute() > 0) {
                    overtimesCustomHours.add(timeList.get(i));
                }
            }
        }
        return overtimesCustomHours;
    }
}
