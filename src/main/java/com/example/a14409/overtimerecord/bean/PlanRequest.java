/*
 * Mirrors one schedule plan for upload: plan type, local id, date, remark, name and user. Unlike
 * the other upload requests here, it has no server ID or version fields, and id is the one field
 * with a setter but no getter.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 排班计划上传参数，字段名与 PlanBean 一致
 */
public class PlanRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    //计划类型id
    private int typeId;
    //本地id
    private int id;
    //日期
    private String time;
    //备注
    private String remark;
    //名称
    private String name;
    //用户ID
    private String UserId;

    /**
     * typeId is a primitive int, so an unset type reads as 0.
     */
    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Quotes are added around each String value, so an unset name prints as name='null'.
     */
    @Override
    public String toString() {
        return "PlanRequest{" +
                "typeId=" + typeId +
                ", id=" + id +
                ", time='" + time + '\'' +
                ", remark='" + remark + '\'' +
                ", name='" + name + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}
