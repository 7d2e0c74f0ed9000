/*
 * Carries the user's pay rules for upload: the monthly base salary and attendance days, an
 * overtime multiple and hourly wage each for workdays, rest days and holidays, custom hourly rates
 * for overtime and leave, the daily working hours, and the version pair. Money values are
 * BigDecimal, multiples and day counts are doubles, and WorkHours is a String. Only the two
 * versions can be read back; every other field is set-only.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 计薪规则上传参数，字段名与 SalarySetting 一致
 */
public class SalarySettingRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    //用户ID
    private String UserId;
    //上次同步的版本号
    private int LastVersion;
    //当前版本号
    private int Version;
    //月基本工资
    private BigDecimal MonthBaseSalary;
    //月基准出勤天数
    private double MonthAttendanceDay;
    //工作日加班倍数
    private double WorkMultiple;
    //工作日加班小时工资
    private BigDecimal WorkSalary;
    //休息日加班倍数
    private double WeekMultiple;
    //休息日加班小时工资
    private BigDecimal WeekSalary;
    //节假日加班倍数
    private double HolidayMultiple;
    //节假日加班小时工资
    private BigDecimal HolidaySalary;
    //自定义加班小时工资
    private BigDecimal CustomOverSalary;
    //自定义请假小时工资
    private BigDecimal CustomLeaveSalary;
    //每日工作时长
    private String WorkHours;

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getLastVersion() {
        return LastVersion;
    }

    public void setLastVersion(int lastVersion) {
        LastVersion = lastVersion;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    /**
     * BigDecimal keeps the digits it is given, so 5000.00 and 5000 differ in scale and print
     * differently in toString.
     */
    public void setMonthBaseSalary(BigDecimal monthBaseSalary) {
        MonthBaseSalary = monthBaseSalary;
    }

    /**
     * A double holds a value like 21.75 exactly but 21.1 only approximately, so arithmetic on it
     * can show extra digits.
     */
    public void setMonthAttendanceDay(double monthAttendanceDay) {
        MonthAttendanceDay = monthAttendanceDay;
    }

    /**
     * Each multiple and its hourly wage are separate fields; nothing here derives one from the
     * other, so each must be set explicitly.
     */
    public void setWorkMultiple(double workMultiple) {
        WorkMultiple = workMultiple;
    }

    public void setWorkSalary(BigDecimal workSalary) {
        WorkSalary = workSalary;
    }

    public void setWeekMultiple(double weekMultiple) {
        WeekMultiple = weekMultiple;
    }

    public void setWeekSalary(BigDecimal weekSalary) {
        WeekSalary = weekSalary;
    }

    public void setHolidayMultiple(double holidayMultiple) {
        HolidayMultiple = holidayMultiple;
    }

    public void setHolidaySalary(BigDecimal holidaySalary) {
        HolidaySalary = holidaySalary;
    }

    public void setCustomOverSalary(BigDecimal customOverSalary) {
        CustomOverSalary = customOverSalary;
    }

    public void setCustomLeaveSalary(BigDecimal customLeaveSalary) {
        CustomLeaveSalary = customLeaveSalary;
    }

    /**
     * WorkHours is a String, so a value like 8 or 7.5 is sent as text, and no numeric check
     * happens here.
     */
    public void setWorkHours(String workHours) {
        WorkHours = workHours;
    }

    @Override
    public String toString() {
        return "SalarySettingRequest{" +
                "UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                ", MonthBaseSalary=" + MonthBaseSalary +
                ", MonthAttendanceDay=" + MonthAttendanceDay +
                ", WorkMultiple=" + WorkMultiple +
                ", WorkSalary=" + WorkSalary +
                ", WeekMultiple=" + WeekMultiple +
                ", WeekSalary=" + WeekSalary +
                ", HolidayMultiple=" + HolidayMultiple +
                ", HolidaySalary=" + HolidaySalary +
                ", CustomOverSalary=" + CustomOverSalary +
                ", CustomLeaveSalary=" + CustomLeaveSalary +
                ", WorkHours='" + WorkHours + '\'' +
                '}';
    }
}
