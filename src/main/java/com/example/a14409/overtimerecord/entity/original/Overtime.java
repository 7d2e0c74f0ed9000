/*
 * Describes one day's overtime entry: date, day type, overtime hours and minutes with a multiple
 * and hourly pay, a subsidy, and a parallel set of leave fields, plus the
 * UserId/LastVersion/Version/CreateDT fields shared with the other records here. It is
 * Serializable, so instances can be passed or stored as Java-serialized objects. Most data fields
 * are public, and their getters and setters add no logic except getPriceSubsidy, which replaces a
 * null or empty subsidy with "0".
 */
package com.example.a14409.overtimerecord.entity.original;

import android.text.TextUtils;

import com.example.a14409.overtimerecord.presenter.Constents;

import java.io.Serializable;

/**
 *
 * 加班实体类
 */
public class Overtime implements Serializable {
    /**
     * Pinning the serial version keeps previously serialized Overtime objects readable after
     * compatible field changes; changing this number makes Java serialization reject them with
     * InvalidClassException.
     */
    private  static final long serialVersionUID=1153406230840896280L;
    //加班id
    public   Long OvertimeId;
    //日期 格式 yyyy-MM-dd
    public  String date;
    //加班类型 WORK工作日 REST 周末 VCATION 特殊 是否加班 OVERTIME加班 ，NOTOVERTIME  无加班  LEAVE 休假  SELECTHOLIDAY 自选假日  ODD_NAPS 调休
   public String type= Constents.OverTime_Type.WORK.name();
    /**
     * This text identifier is a separate field from the numeric OvertimeId, and nothing in this
     * class links the two.
     */
    private String Overtime_ID;
    private String UserId;
    /**
     * LastVersion and Version are plain ints defaulting to 0; no code in this class changes or
     * compares them.
     */
    private int LastVersion;
    private int Version;
    private String CreateDT;
    //记录加班情况
    //上下班
    public String classes;
    //加班时长
    //时
    public int hour;
    //分
    public int minute;
    //加班倍数
    public String multiple=Constents.OverTime.WEEKEND.name();
    //加班小时工资
    public int hourMoney;
    //加班补贴
    public String priceSubsidy;
    //加班备注
    public String remake;
    //加班地点
    private String location;
    //假期类型 PublicHoliday 国家法定假日 NotPublicHoliday 不是国家法定假日
    public String vacation;
    //下班休假时长
    public int leaveHour;
    /**
     * Holds the minutes part of the leave duration, paired with leaveHour in the same way that
     * minute pairs with hour; the two ints are stored separately, not as a total in minutes.
     */
    public int leaveMinute;
    //下班休假倍数
    public String leaveMultiple;
    //下班休假每小时的钱
    public int leaveHourMoney;
    //下班休假备注
    public String leaveRemake;
    //下班休假地点
    private String leaveLocation;
    //加班生成的休假时长
    public String time;

    public int getHourMoney() {
        return hourMoney;
    }

    public void setHourMoney(int hourMoney) {
        this.hourMoney = hourMoney;
    }

    public String getPriceSubsidy() {
        // TextUtils.isEmpty covers both null and "", so callers always get at least "0"; for
        // example, an unset subsidy yields "0" rather than null, while the public field itself
        // still holds the raw value.
        if (TextUtils.isEmpty(priceSubsidy)){
            return "0";
        }
        return priceSubsidy;
    }

    public void setPriceSubsidy(String priceSubsidy) {
        this.priceSubsidy = priceSubsidy;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }


    /**
     * OvertimeId is a boxed Long, so it can be null on a record that has no id yet, unlike the
     * primitive long ids of the other records here.
     */
    public Long getOvertimeId() {
        return OvertimeId;
    }

    public void setOvertimeId(Long overtimeId) {
        OvertimeId = overtimeId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    /**
     * Returns the raw field; a new record holds the name of Constents.OverTime.WEEKEND until
     * setMultiple replaces it.
     */
    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }


    /**
     * A new record reports the name of Constents.OverTime_Type.WORK; setType accepts any string,
     * so the values are not checked against that enum.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVacation() {
        return vacation;
    }

    public void setVacation(String vacation) {
        this.vacation = vacation;
    }

    public String getOvertime_ID() {
        return Overtime_ID;
    }

    public void setOvertime_ID(String overtime_ID) {
        Overtime_ID = overtime_ID;
    }

    public String getUserId() {
        return UserId;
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

    public String getCreateDT() {
        return CreateDT;
    }

    public void setCreateDT(String createDT) {
        CreateDT = createDT;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getLeaveHour() {
        return leaveHour;
    }

    public void setLeaveHour(int leaveHour) {
        this.leaveHour = leaveHour;
    }

    public int getLeaveMinute() {
        return leaveMinute;
    }

    public void setLeaveMinute(int leaveMinute) {
        this.leaveMinute = leaveMinute;
    }

    public String getLeaveMultiple() {
        return leaveMultiple;
    }

    public void setLeaveMultiple(String leaveMultiple) {
        this.leaveMultiple = leaveMultiple;
    }

    public int getLeaveHourMoney() {
        return leaveHourMoney;
    }

    public void setLeaveHourMoney(int leaveHourMoney) {
        this.leaveHourMoney = leaveHourMoney;
    }

    public String getLeaveRemake() {
        return leaveRemake;
    }

    public void setLeaveRemake(String leaveRemake) {
        this.leaveRemake = leaveRemake;
    }

    public String getLeaveLocation() {
        return leaveLocation;
    }

    public void setLeaveLocation(String leaveLocation) {
        this.leaveLocation = leaveLocation;
    }

    @Override
    public String toString() {
        // Prints the raw priceSubsidy field, so an unset subsidy shows as null here even though
        // getPriceSubsidy returns "0".
        return "Overtime{" +
                "OvertimeId=" + OvertimeId +
                ", date='" + date + '\'' +
                ", type='" + type + '\'' +
                ", Overtime_ID='" + Overtime_ID + '\'' +
                ", UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                ", CreateDT='" + CreateDT + '\'' +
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
