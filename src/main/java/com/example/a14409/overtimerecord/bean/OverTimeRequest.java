/*
 * Mirrors one day's overtime or leave entry for upload: the date and record type, local and server
 * IDs, the version pair, an overtime block (class, duration, category, hourly pay, subsidy, note,
 * place), a leave block of the same shape, and the generated time off. Durations are split into
 * whole hours and minutes, and money per hour is held as an int in fen, while the category and
 * leave multiple are Strings. Only OvertimeId and the two versions can be read back; every other
 * field is set-only and visible only through toString.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 加班记录上传参数，字段名与 Overtime 一致
 */
public class OverTimeRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    //本地加班id
    private Long OvertimeId;
    //日期 yyyy-MM-dd
    private String date;
    //记录类型，见 Constents.OverTime_Type
    private String type;
    //服务器上的记录ID
    private String Overtime_ID;
    //用户ID
    private String UserId;
    //上次同步的版本号
    private int LastVersion;
    //当前版本号
    private int Version;
    //班次，见 Constents.ChoiceClass
    private String classes;
    //加班时长（时）
    private int hour;
    //加班时长（分）
    private int minute;
    //加班类别，见 Constents.OverTime
    private String multiple;
    //自定义小时工资（分）
    private int hourMoney;
    //加班补贴
    private String priceSubsidy;
    //加班备注
    private String remake;
    //加班地点
    private String location;
    //请假类型，见 Constents.OverTime_Vacation
    private String vacation;
    //请假时长（时）
    private int leaveHour;
    //请假时长（分）
    private int leaveMinute;
    //请假倍数
    private String leaveMultiple;
    //请假每小时扣款（分）
    private int leaveHourMoney;
    //请假备注
    private String leaveRemake;
    //请假地点
    private String leaveLocation;
    //加班生成的休假时长
    private String time;

    /**
     * OvertimeId is a boxed Long, unlike the primitive ids in the other requests here, so it is
     * null until set, and unboxing it into a long would then throw NullPointerException.
     */
    public Long getOvertimeId() {
        return OvertimeId;
    }

    public void setOvertimeId(Long overtimeId) {
        OvertimeId = overtimeId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOvertime_ID(String overtime_ID) {
        Overtime_ID = overtime_ID;
    }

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

    public void setClasses(String classes) {
        this.classes = classes;
    }

    /**
     * hour and minute are independent ints with no range check here, so 1 h 30 min is sent as
     * hour=1, minute=30, and nothing folds a value such as minute=90 into hours.
     */
    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    /**
     * The value is in fen, so 2550 stands for 25.50 per hour; an unset value reads as 0.
     */
    public void setHourMoney(int hourMoney) {
        this.hourMoney = hourMoney;
    }

    public void setPriceSubsidy(String priceSubsidy) {
        this.priceSubsidy = priceSubsidy;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setVacation(String vacation) {
        this.vacation = vacation;
    }

    /**
     * Leave duration uses the same hour/minute split as the overtime block.
     */
    public void setLeaveHour(int leaveHour) {
        this.leaveHour = leaveHour;
    }

    public void setLeaveMinute(int leaveMinute) {
        this.leaveMinute = leaveMinute;
    }

    public void setLeaveMultiple(String leaveMultiple) {
        this.leaveMultiple = leaveMultiple;
    }

    /**
     * Also in fen, so a deduction of 20.00 per hour is stored as 2000.
     */
    public void setLeaveHourMoney(int leaveHourMoney) {
        this.leaveHourMoney = leaveHourMoney;
    }

    public void setLeaveRemake(String leaveRemake) {
        this.leaveRemake = leaveRemake;
    }

    public void setLeaveLocation(String leaveLocation) {
        this.leaveLocation = leaveLocation;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Prints every field; the boxed OvertimeId prints as null when unset, while the primitive ints
     * print as 0.
     */
    @Override
    public String toString() {
        return "OverTimeRequest{" +
                "OvertimeId=" + OvertimeId +
                ", date='" + date + '\'' +
                ", type='" + type + '\'' +
                ", Overtime_ID='" + Overtime_ID + '\'' +
                ", UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                ", classes='" + classes + '\'' +
                ", hour=" + hour +
                ", minute=" + minute +
                ", multiple='" + multiple + '\'' +
                ", hourMoney=" + hourMoney +
                ", priceSubsidy='" + priceSubsidy + '\'' +
                ", remake='" + remake + '\'' +
                ", location='" + location + '\'' +
                ", vacation='" + vacation + '\'' +
                ", leaveHour=" + leaveHour +
                ", leaveMinute=" + leaveMinute +
                ", leaveMultiple='" + leaveMultiple + '\'' +
                ", leaveHourMoney=" + leaveHourMoney +
                ", leaveRemake='" + leaveRemake + '\'' +
                ", leaveLocation='" + leaveLocation + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
