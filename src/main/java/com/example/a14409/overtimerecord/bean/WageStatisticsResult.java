/*
 * Carries one server reply for wage statistics: a status code, a message, a success flag and a
 * WageStatistics payload. Callers read it through getCode and getData; Msg and Success have no
 * getters and show up only in toString.
 */
package com.example.a14409.overtimerecord.bean;

import com.example.a14409.overtimerecord.entity.original.WageStatistics;

import java.io.Serializable;

/**
 * 获取工资统计的返回结果
 */
public class WageStatisticsResult implements Serializable {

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
    private WageStatistics Data;

    public int getCode() {
        return Code;
    }

    public WageStatistics getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "WageStatisticsResult{" +
                "Code=" + Code +
                ", Msg='" + Msg + '\'' +
                ", Success=" + Success +
                ", Data=" + Data +
                '}';
    }
}
