/*
 * Plain serializable holder for one schedule entry, queried by PlanDao from the PlanBean table. It
 * holds a PlanType reference, a time key, text fields and four record-keeping fields shaped like
 * PriceTypeBean's. Every accessor stores or returns its field unchanged, with no checks.
 */
package com.example.a14409.overtimerecord.entity.original;

import java.io.Serializable;

/**
 * 排班计划：某一天（time，当天零点的毫秒数）使用的计划类型 typeId
 */
public class PlanBean implements Serializable {
    /**
     * Id of the PlanType this entry uses; PlanDao.type(typeId) fetches it. Nothing here checks
     * that the type exists.
     */
    private long typeId;
    /**
     * A primitive long, so an unset id reads as 0 rather than null; PlanDao.bean(id) looks rows up
     * by it.
     */
    private long id;
    /**
     * Kept as text. PlanDao.selectFromTime(String) compares it exactly, so the same day must
     * always be written in the same form; a value with an extra leading zero will not match.
     */
    private String time;
    private String remark;
    private String name;
    private String s1;
    private String s2;
    private String s3;
    private int i1;
    private int i2;
    private int i3;
    /**
     * The same UserId, CreateDT, LastVersion and Version quartet that PriceTypeDao_Impl writes for
     * price types; nothing in this class changes them on its own.
     */
    private String UserId;
    private String CreateDT;
    private int LastVersion;
    private int Version;

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public String getS3() {
        return s3;
    }

    public void setS3(String s3) {
        this.s3 = s3;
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

    public int getI3() {
        return i3;
    }

    public void setI3(int i3) {
        this.i3 = i3;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getCreateDT() {
        return CreateDT;
    }

    public void setCreateDT(String CreateDT) {
        this.CreateDT = CreateDT;
    }

    public int getLastVersion() {
        return LastVersion;
    }

    public void setLastVersion(int LastVersion) {
        this.LastVersion = LastVersion;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int Version) {
        this.Version = Version;
    }
}
