/*
 * Holds one user's salary configuration: monthly base salary, attendance days, overtime multiples
 * and amounts for workdays, weekends and holidays, custom overtime and leave subsidies, and normal
 * working hours, plus the UserId/LastVersion/Version/CreateDT fields shared with the other records
 * here. Every figure is stored as a String, and each accessor only reads or writes its field, so
 * parsing, defaults and validation happen wherever the values are used. Unlike some of the other
 * records here, the class is neither Parcelable nor Serializable.
 */
package com.example.a14409.overtimerecord.entity.original;

/**
 * 工资设置数据表
 */
public class SalarySetting {
    /**
     * Id is a primitive long, so a setting that has not been given an id reads 0 rather than null.
     */
    private long Id;
    private String UserId;
    /**
     * LastVersion and Version are plain ints starting at 0; this class never changes or compares
     * them.
     */
    private int LastVersion;
    private int Version;
    private String CreateDT;

    //月基本工资
    private String MonthBaseSalary;
    //月基准出勤天数
    private String MonthAttendanceDay;
    //工作日加班倍数
    private String WorkMultiple;
    //工作日加班时长
    private String WorkSalary;
    //周末加班倍数
    private String WeekMultiple;
    //周末加班时长
    private String WeekSalary;
    //节假日加班倍数
    private String HolidayMultiple;
    //节假日加班时长
    private String HolidaySalary;
    //加班补贴
    private String CustomOverSalary;
    //休假补贴
    private String CustomLeaveSalary;
    //正常上班的时长
    private String WorkHours;

    public String getWorkHours() {
        return WorkHours;
    }

    public void setWorkHours(String workHours) {
        WorkHours = workHours;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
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

    /**
     * Returns the stored text unchanged, or null when it was never set. Converting it, for example
     * "5000" to a number, is left to the caller, and a non-numeric value would only fail there.
     */
    public String getMonthBaseSalary() {
        return MonthBaseSalary;
    }

    public void setMonthBaseSalary(String monthBaseSalary) {
        MonthBaseSalary = monthBaseSalary;
    }

    public String getMonthAttendanceDay() {
        return MonthAttendanceDay;
    }

    public void setMonthAttendanceDay(String monthAttendanceDay) {
        MonthAttendanceDay = monthAttendanceDay;
    }

    /**
     * Multiples are text too; for example, "1.5" stays the string "1.5" here, and nothing checks
     * that it is a valid number.
     */
    public String getWorkMultiple() {
        return WorkMultiple;
    }

    public void setWorkMultiple(String workMultiple) {
        WorkMultiple = workMultiple;
    }

    /**
     * WorkSalary, WeekSalary and HolidaySalary are set and returned independently of their
     * multiples; this class derives no value from another.
     */
    public String getWorkSalary() {
        return WorkSalary;
    }

    public void setWorkSalary(String workSalary) {
        WorkSalary = workSalary;
    }

    public String getWeekMultiple() {
        return WeekMultiple;
    }

    public void setWeekMultiple(String weekMultiple) {
        WeekMultiple = weekMultiple;
    }

    public String getWeekSalary() {
        return WeekSalary;
    }

    public void setWeekSalary(String weekSalary) {
        WeekSalary = weekSalary;
    }

    public String getHolidayMultiple() {
        return HolidayMultiple;
    }

    public void setHolidayMultiple(String holidayMultiple) {
        HolidayMultiple = holidayMultiple;
    }

    public String getHolidaySalary() {
        return HolidaySalary;
    }

    public void setHolidaySalary(String holidaySalary) {
        HolidaySalary = holidaySalary;
    }

    public String getCustomOverSalary() {
        return CustomOverSalary;
    }

    public void setCustomOverSalary(String customOverSalary) {
        CustomOverSalary = customOverSalary;
    }

    public String getCustomLeaveSalary() {
        return CustomLeaveSalary;
    }

    public void setCustomLeaveSalary(String customLeaveSalary) {
        CustomLeaveSalary = customLeaveSalary;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, showing the word null for any figure that was
        // never set.
        return "SalarySetting{" +
                "Id=" + Id +
                ", UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                ", CreateDT='" + CreateDT + '\'' +
                ", MonthBaseSalary='" + MonthBaseSalary + '\'' +
                ", MonthAttendanceDay='" + MonthAttendanceDay + '\'' +
                ", WorkMultiple='" + WorkMultiple + '\'' +
                ", WorkSalary='" + WorkSalary + '\'' +
                ", WeekMultiple='" + WeekMultiple + '\'' +
                ", WeekSalary='" + WeekSalary + '\'' +
                ", HolidayMultiple='" + HolidayMultiple + '\'' +
                ", HolidaySalary='" + HolidaySalary + '\'' +
                ", CustomOverSalary='" + CustomOverSalary + '\'' +
                ", CustomLeaveSalary='" + CustomLeaveSalary + '\'' +
                ", WorkHours='" + WorkHours + '\'' +
                '}';
    }
}
