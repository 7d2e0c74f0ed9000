/*
 * Stores one user's attendance settings: two version numbers, a creation time, a split value, and
 * start and end times kept as strings, with no parsing or checks on any of them.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 考勤设置
 */

public class AttendanceSetting implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable while the field set stays
     * compatible; changing the number makes older serialized data fail to load.
     */
    private static final long serialVersionUID = 1413599763743880499L;
    /**
     * UserId : 用户ID
     * LastVersion : 最新版本号
     * Version : 当前版本号
     * CreateDT : 创建时间
     * AttendanceSplit : 考勤分成
     * StartTime : 开始时间
     * EndTime : 结束时间
     * */
    private String UserId;
    /**
     * The int fields start at 0 and the String fields at null until their setters run.
     */
    private int LastVersion;
    private int Version;
    private String CreateDT;
    private int AttendanceSplit;
    private String StartTime;
    private String EndTime ;

    public void setUserId(String UserId) {
        // The parameter has the same name as the field, so this. is required here and in the other
        // setters; without it the parameter would be assigned to itself and the field would not
        // change.
        this.UserId = UserId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setLastVersion(int LastVersion) {
        this.LastVersion = LastVersion;
    }

    public int getLastVersion() {
        return LastVersion;
    }

    public void setVersion(int Version) {
        this.Version = Version;
    }

    public int getVersion() {
        return Version;
    }

    public void setCreateDT(String CreateDT) {
        this.CreateDT = CreateDT;
    }

    public String getCreateDT() {
        return CreateDT;
    }

    public void setAttendanceSplit(int AttendanceSplit) {
        this.AttendanceSplit = AttendanceSplit;
    }

    public int getAttendanceSplit() {
        return AttendanceSplit;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    @Override
    public String toString() {
        // Null strings print inside the quotes as the word null, for example StartTime='null'.
        return "AttendanceSetting{" +
                "UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                ", CreateDT='" + CreateDT + '\'' +
                ", AttendanceSplit=" + AttendanceSplit +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                '}';
    }
}
