/*
 * Holds the server's reply when attendance settings are fetched: a status code, message, success
 * flag and one AttendanceSetting payload.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 获取考勤设置的返回结果
 */
public class AttendanceSettingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Code : 200
     * Msg : 提示信息
     * Success : true
     * Data : {}
     */
    private int Code;
    /**
     * No setters exist, so these private fields can only be filled by code that writes fields
     * directly, such as reflection-based JSON parsing.
     */
    private String Msg;
    private boolean Success;
    private AttendanceSetting Data;

    public int getCode() {
        return Code;
    }

    /**
     * Returns null when the reply carried no Data, so check it before use.
     */
    public AttendanceSetting getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "AttendanceSettingResult{" +
                "Code=" + Code +
                ", Msg='" + Msg + '\'' +
                ", Success=" + Success +
                ", Data=" + Data +
                '}';
    }
}
