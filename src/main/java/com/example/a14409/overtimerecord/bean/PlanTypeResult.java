/*
 * Holds the server's reply for the holiday type list: status code, message, success flag and a
 * Data wrapper whose rows are PlanType entries.
 */
package com.example.a14409.overtimerecord.bean;

import com.example.a14409.overtimerecord.entity.original.PlanType;

import java.io.Serializable;
import java.util.List;

/**
 * 获取假期类型列表的返回结果
 */
public class PlanTypeResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Code : 200
     * Msg : 提示信息
     * Success : true
     * Data : {"rows":[]}
     */
    private int Code;
    private String Msg;
    private boolean Success;
    /**
     * The field has the same name as its nested type; Java resolves the type and the field apart,
     * so getData returns this nested Data.
     */
    private Data Data;

    public int getCode() {
        return Code;
    }

    public Data getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "PlanTypeResult{" +
                "Code=" + Code +
                ", Msg='" + Msg + '\'' +
                ", Success=" + Success +
                ", Data=" + Data +
                '}';
    }

    /**
     * 返回的数据列表
     */
    public static class Data implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Null when the reply carries no rows array, which callers must tell apart from an empty
         * list.
         */
        private List<PlanType> rows;

        public List<PlanType> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "rows=" + rows +
                    '}';
        }
    }
}
