/*
 * Carries one month's extra allowance and deduction with their notes, plus the user ID and the
 * version pair. Amounts are Strings, so no numeric format is checked here. Every field is a String
 * or an int, which is what lets the object travel as a Serializable Intent extra; a field of a
 * non-serializable type would make that fail.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 工资统计上传参数，字段名与 WageStatistics 一致；作为 Intent 参数在页面间传递
 */
public class WageStatisticsRequest implements Serializable {

    /**
     * Fixed, so Java serialization does not derive the ID from the class shape; keep it when
     * fields change so existing serialized forms still read.
     */
    private static final long serialVersionUID = 1L;

    //月份
    private String monthtime;
    //其他津贴
    private String Other_subsidies;
    //其他扣款
    private String other_deductions;
    //其他津贴备注
    private String subsidyRemake;
    //其他扣款备注
    private String deductionRemake;
    //用户ID
    private String UserId;
    //上次同步的版本号
    private int LastVersion;
    //当前版本号
    private int Version;

    public String getMonthtime() {
        return monthtime;
    }

    public void setMonthtime(String monthtime) {
        this.monthtime = monthtime;
    }

    /**
     * Amounts stay as text, such as "150.00", so callers parse them if they need numbers.
     */
    public String getOther_subsidies() {
        return Other_subsidies;
    }

    public void setOther_subsidies(String other_subsidies) {
        Other_subsidies = other_subsidies;
    }

    public String getOther_deductions() {
        return other_deductions;
    }

    public void setOther_deductions(String other_deductions) {
        this.other_deductions = other_deductions;
    }

    public String getSubsidyRemake() {
        return subsidyRemake;
    }

    public void setSubsidyRemake(String subsidyRemake) {
        this.subsidyRemake = subsidyRemake;
    }

    public String getDeductionRemake() {
        return deductionRemake;
    }

    public void setDeductionRemake(String deductionRemake) {
        this.deductionRemake = deductionRemake;
    }

    /**
     * UserId is the one field with a setter but no getter.
     */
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

    @Override
    public String toString() {
        return "WageStatisticsRequest{" +
                "monthtime='" + monthtime + '\'' +
                ", Other_subsidies='" + Other_subsidies + '\'' +
                ", other_deductions='" + other_deductions + '\'' +
                ", subsidyRemake='" + subsidyRemake + '\'' +
                ", deductionRemake='" + deductionRemake + '\'' +
                ", UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                '}';
    }
}
