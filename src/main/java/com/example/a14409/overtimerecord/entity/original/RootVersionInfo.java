/*
 * Plain holder for a long id and seven pairs of int counters, one local and one service value each
 * for overtime, hourly work, salary, wage setting, plan, plan type and attendance data. Accessors
 * read and write the fields directly with no validation, and RootVersionInfoDao stores and loads
 * whole objects.
 */
package com.example.a14409.overtimerecord.entity.original;

/**
 * 各数据表本地与服务器的版本号
 */
public class RootVersionInfo {
    /**
     * A primitive long, so a fresh object has id 0, not null.
     */
    private long id;
    /**
     * Each counter is a primitive int, so a new object reports 0 for every local and service
     * version until a setter runs.
     */
    private int overTimeLocalVersion;
    /**
     * Pairs line up by prefix, for example overTimeLocalVersion with overTimeServiceVersion.
     * Nothing in this class compares them or keeps one at or above the other.
     */
    private int overTimeServiceVersion;
    private int hourlyWorkLocalVersion;
    private int hourlyWorkServiceVersion;
    private int salaryLocalVersion;
    private int salaryServiceVersion;
    private int wageSettingLocalVersion;
    private int wageSettingServiceVersion;
    private int planLocalVersion;
    private int planServiceVersion;
    /**
     * Plan and plan type are tracked separately, matching PlanDao's two tables, PlanBean and
     * PlanType.
     */
    private int planTypeLocalVersion;
    private int planTypeServiceVersion;
    private int attendanceLocalVersion;
    private int attendanceServiceVersion;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOverTimeLocalVersion() {
        return overTimeLocalVersion;
    }

    /**
     * Overwrites the value as given; negative or lower numbers are accepted.
     */
    public void setOverTimeLocalVersion(int overTimeLocalVersion) {
        this.overTimeLocalVersion = overTimeLocalVersion;
    }

    public int getOverTimeServiceVersion() {
        return overTimeServiceVersion;
    }

    public void setOverTimeServiceVersion(int overTimeServiceVersion) {
        this.overTimeServiceVersion = overTimeServiceVersion;
    }

    public int getHourlyWorkLocalVersion() {
        return hourlyWorkLocalVersion;
    }

    public void setHourlyWorkLocalVersion(int hourlyWorkLocalVersion) {
        this.hourlyWorkLocalVersion = hourlyWorkLocalVersion;
    }

    public int getHourlyWorkServiceVersion() {
        return hourlyWorkServiceVersion;
    }

    public void setHourlyWorkServiceVersion(int hourlyWorkServiceVersion) {
        this.hourlyWorkServiceVersion = hourlyWorkServiceVersion;
    }

    public int getSalaryLocalVersion() {
        return salaryLocalVersion;
    }

    public void setSalaryLocalVersion(int salaryLocalVersion) {
        this.salaryLocalVersion = salaryLocalVersion;
    }

    public int getSalaryServiceVersion() {
        return salaryServiceVersion;
    }

    public void setSalaryServiceVersion(int salaryServiceVersion) {
        this.salaryServiceVersion = salaryServiceVersion;
    }

    public int getWageSettingLocalVersion() {
        return wageSettingLocalVersion;
    }

    public void setWageSettingLocalVersion(int wageSettingLocalVersion) {
        this.wageSettingLocalVersion = wageSettingLocalVersion;
    }

    public int getWageSettingServiceVersion() {
        return wageSettingServiceVersion;
    }

    public void setWageSettingServiceVersion(int wageSettingServiceVersion) {
        this.wageSettingServiceVersion = wageSettingServiceVersion;
    }

    public int getPlanLocalVersion() {
        return planLocalVersion;
    }

    public void setPlanLocalVersion(int planLocalVersion) {
        this.planLocalVersion = planLocalVersion;
    }

    public int getPlanServiceVersion() {
        return planServiceVersion;
    }

    public void setPlanServiceVersion(int planServiceVersion) {
        this.planServiceVersion = planServiceVersion;
    }

    public int getPlanTypeLocalVersion() {
        return planTypeLocalVersion;
    }

    public void setPlanTypeLocalVersion(int planTypeLocalVersion) {
        this.planTypeLocalVersion = planTypeLocalVersion;
    }

    public int getPlanTypeServiceVersion() {
        return planTypeServiceVersion;
    }

    public void setPlanTypeServiceVersion(int planTypeServiceVersion) {
        this.planTypeServiceVersion = planTypeServiceVersion;
    }

    public int getAttendanceLocalVersion() {
        return attendanceLocalVersion;
    }

    public void setAttendanceLocalVersion(int attendanceLocalVersion) {
        this.attendanceLocalVersion = attendanceLocalVersion;
    }

    public int getAttendanceServiceVersion() {
        return attendanceServiceVersion;
    }

    public void setAttendanceServiceVersion(int attendanceServiceVersion) {
        this.attendanceServiceVersion = attendanceServiceVersion;
    }
}
