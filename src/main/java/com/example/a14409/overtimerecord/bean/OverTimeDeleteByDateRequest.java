/*
 * Identifies overtime records to delete by a date and user ID instead of a record ID; both fields
 * are set-only and show up only in toString.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 按日期删除加班记录参数
 */
public class OverTimeDeleteByDateRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    //加班日期
    private String date;
    //用户ID
    private String UserId;

    public void setDate(String date) {
        this.date = date;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        return "OverTimeDeleteByDateRequest{" +
                "date='" + date + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}
