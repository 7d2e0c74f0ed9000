/*
 * Holds the server's reply when pay rules are fetched: status code, message, success flag and one
 * SalarySetting payload.
 */
package com.example.a14409.overtimerecord.bean;

import com.example.a14409.overtimerecord.entity.original.SalarySetting;

import java.io.Serializable;

/**
 * 获取计薪规则的返回结果
 */
public class SalarySettingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Code : 200
     * Msg : 提示信息
     * Success : true
     * Data : {}
     */
    private int Code;
    private String Msg;
    private boolean Success;
    private SalarySetting Data;

    public int getCode() {
        return Code;
    }

    /**
     * Returns null when the reply has no Data; no setter exists, so only direct field writing,
     * such as reflection-based JSON parsing, fills it.
     */
    public SalarySetting getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "SalarySettingResult{" +
                "Code=" + Code +
                ", Msg='" + Msg + '\'' +
                ", Success=" + Success +
                ", Data=" + Data +
                '}';
    }
}
