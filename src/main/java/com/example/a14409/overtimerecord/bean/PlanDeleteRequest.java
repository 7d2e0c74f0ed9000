/*
 * Identifies the schedule plans to delete by date and user ID; both fields are set-only and reach
 * a reader only through toString.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 删除排班计划参数
 */
public class PlanDeleteRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    //日期
    private String time;
    //用户ID
    private String UserId;

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        return "PlanDeleteRequest{" +
                "time='" + time + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}
