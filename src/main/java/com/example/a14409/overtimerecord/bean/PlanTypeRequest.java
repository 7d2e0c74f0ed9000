/*
 * Mirrors one holiday type for upload, with both its local id and its server PlanType_ID, two
 * display colors, a deletable flag, a remark, a creation time and the version pair. Nearly every
 * field has both a getter and a setter; only UserId is set-only.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 假期类型上传参数，字段名与 PlanType 一致
 */
public class PlanTypeRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    //本地id
    private int id;
    //类型名
    private String name;
    //背景颜色
    private int bgColor;
    //字体颜色
    private int color;
    //是否可删除
    private boolean canDel;
    //备注
    private String remark;
    //创建时间
    private String createTime;
    //服务器上的类型ID
    private String PlanType_ID;
    //用户ID
    private String UserId;
    //上次同步的版本号
    private int LastVersion;
    //当前版本号
    private int Version;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * canDel defaults to false, so a type built without calling setCanDel is sent as not
     * deletable.
     */
    public boolean isCanDel() {
        return canDel;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * createTime is free text; no format is enforced here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * PlanType_ID is the server's key and stays null until a server value is set, while id is the
     * local key and reads 0 when unset.
     */
    public String getPlanType_ID() {
        return PlanType_ID;
    }

    public void setPlanType_ID(String planType_ID) {
        PlanType_ID = planType_ID;
    }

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

    /**
     * Prints every field, with the two color ints in decimal and canDel as true or false.
     */
    @Override
    public String toString() {
        return "PlanTypeRequest{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", bgColor=" + bgColor +
                ", color=" + color +
                ", canDel=" + canDel +
                ", remark='" + remark + '\'' +
                ", createTime='" + createTime + '\'' +
                ", PlanType_ID='" + PlanType_ID + '\'' +
                ", UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                '}';
    }
}
