/*
 * Identifies a single overtime record for deletion by its server-side Overtime_ID together with
 * the user ID; both fields can only be set and then read through toString.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 删除加班记录参数
 */
public class OverTimeDeleteRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    //服务器上的记录ID
    private String Overtime_ID;
    //用户ID
    private String UserId;

    public void setOvertime_ID(String overtime_ID) {
        Overtime_ID = overtime_ID;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        return "OverTimeDeleteRequest{" +
                "Overtime_ID='" + Overtime_ID + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}
