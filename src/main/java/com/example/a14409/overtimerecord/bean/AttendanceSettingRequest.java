/*
 * Carries the attendance time window and user ID for upload, together with the LastVersion/Version
 * pair. Only the two version fields can be read back; every other field is write-only through its
 * setter.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 考勤设置上传参数，字段名与 AttendanceSetting 一致
 */
public class AttendanceSettingRequest implements Serializable {

    /**
     * Fixed, so Java serialization does not derive an ID from the class shape; keep it when fields
     * are added so existing serialized forms still load.
     */
    private static final long serialVersionUID = 1L;

    //用户ID
    private String UserId;
    //上次同步的版本号
    private int LastVersion;
    //当前版本号
    private int Version;
    //开始时间
    private String StartTime;
    //结束时间
    private String EndTime;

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

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /**
     * Unset Strings print as the text null inside quotes and unset versions print as 0, e.g.
     * UserId='null', Version=0.
     */
    @Override
    public String toString() {
        return "AttendanceSettingRequest{" +
                "UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                '}';
    }
}
