/*
 * Describes a plan category with a display name, numeric id, background and text colour ints, a
 * deletable flag, a remark and a creation time, plus the shared
 * UserId/LastVersion/Version/CreateDT fields. It implements both Parcelable and Serializable: Java
 * serialization captures every non-transient field, while writeToParcel and the Parcel
 * constructor, reached through CREATOR, move a fixed list of fields in matching order. createTime
 * is not on that list, so a copy rebuilt from a Parcel has createTime null.
 */
package com.example.a14409.overtimerecord.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 计划类型
 */
public class PlanType implements Parcelable, Serializable {
    /**
     * name：计划类型名
     * id： 计划类型id
     * bgColor： 计划背景颜色
     * color：计划类型字体颜色
     * canDel： 计划类型是否可删除
     * remark：计划类型备注
     */
    private String name;
    private long id;

    private int bgColor;
    private int color;
    private boolean canDel;
    private String remark;
    private String createTime;
    private String s1;
    private String s2;
    private int i1;
    private int i2;
    private String PlanType_ID;
    private String UserId;
    private int LastVersion;
    private int Version;
    private String CreateDT;
    public PlanType() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one side without the other shifts
     * all later fields; for example, dropping the remark read would load the next written string
     * into remark.
     */
    protected PlanType(Parcel in) {
        name = in.readString();
        id = in.readLong();
        bgColor = in.readInt();
        color = in.readInt();
        // canDel travels as a single byte, 1 for true and 0 for false, and any non-zero byte is
        // read back as true.
        canDel = in.readByte() != 0;
        remark = in.readString();
        s1 = in.readString();
        s2 = in.readString();
        i1 = in.readInt();
        i2 = in.readInt();
        PlanType_ID = in.readString();
        UserId = in.readString();
        LastVersion = in.readInt();
        Version = in.readInt();
        CreateDT = in.readString();
    }

    /**
     * Android requires this field to rebuild a PlanType from a Parcel; newArray returns an array
     * of the requested size filled with nulls.
     */
    public static final Creator<PlanType> CREATOR = new Creator<PlanType>() {
        @Override
        public PlanType createFromParcel(Parcel in) {
            return new PlanType(in);
        }

        @Override
        public PlanType[] newArray(int size) {
            return new PlanType[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Colours are plain ints with no range check; whatever int is set is parceled and returned
     * unchanged.
     */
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
     * canDel defaults to false, so a PlanType built with the no-arg constructor returns false here
     * until setCanDel(true) is called.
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getS1() {
        return s1;
    }

    public void setS1(String s1) {
        this.s1 = s1;
    }

    public String getS2() {
        return s2;
    }

    public void setS2(String s2) {
        this.s2 = s2;
    }

    public int getI1() {
        return i1;
    }

    public void setI1(int i1) {
        this.i1 = i1;
    }

    public int getI2() {
        return i2;
    }

    public void setI2(int i2) {
        this.i2 = i2;
    }

    public String getPlanType_ID() {
        return PlanType_ID;
    }

    public void setPlanType_ID(String planType_ID) {
        PlanType_ID = planType_ID;
    }

    public String getUserId() {
        return UserId;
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

    public String getCreateDT() {
        return CreateDT;
    }

    public void setCreateDT(String createDT) {
        CreateDT = createDT;
    }

    @Override
    public String toString() {
        return "PlanType{" +
                "name='" + name + '\'' +
                ", id=" + id +
                ", bgColor=" + bgColor +
                ", color=" + color +
                ", canDel=" + canDel +
                ", remark='" + remark + '\'' +
                ", createTime=" + createTime +
                ", s1='" + s1 + '\'' +
                ", s2='" + s2 + '\'' +
                ", i1=" + i1 +
                ", i2=" + i2 +
                ", PlanType_ID='" + PlanType_ID + '\'' +
                ", UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                ", CreateDT='" + CreateDT + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form holds only strings, ints, a long and a byte, and no
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the contract the Parcel constructor reads back: name, id, both
        // colours, canDel, remark, then the remaining strings and ints, then the shared
        // bookkeeping fields.
        parcel.writeString(name);
        parcel.writeLong(id);
        parcel.writeInt(bgColor);
        parcel.writeInt(color);
        parcel.writeByte((byte) (canDel ? 1: 0));
        parcel.writeString(remark);
        parcel.writeString(s1);
        parcel.writeString(s2);
        parcel.writeInt(i1);
        parcel.writeInt(i2);
        parcel.writeString(PlanType_ID);
        parcel.writeString(UserId);
        parcel.writeInt(LastVersion);
        parcel.writeInt(Version);
        parcel.writeString(CreateDT);
    }
}
