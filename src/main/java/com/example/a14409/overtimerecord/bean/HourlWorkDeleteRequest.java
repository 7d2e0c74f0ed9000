/*
 * Names one hourly-work record for deletion by its server-side ID plus the owning user; both
 * fields are write-only and are visible only in the text from toString.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 删除计时工资记录参数
 */
public class HourlWorkDeleteRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    //服务器上的记录ID
    private String HourlyWork_ID;
    //用户ID
    private String UserId;

    public void setHourlyWork_ID(String hourlyWork_ID) {
        HourlyWork_ID = hourlyWork_ID;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        return "HourlWorkDeleteRequest{" +
                "HourlyWork_ID='" + HourlyWork_ID + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}
