/*
 * Holds one month's wage summary: the month, attendance, other subsidies and deductions with their
 * remarks, the personal-leave deduction, social security, provident fund and income tax, plus the
 * UserId/LastVersion/Version/CreateDT fields shared with the other records here. Every field is
 * public, and each getter or setter only reads or writes one field, so direct field access and the
 * accessors behave the same. All amounts are Strings with no parsing or defaults, which leaves
 * number handling to the code that uses them.
 */
package com.example.a14409.overtimerecord.entity.original;

/**
 * 工资统计数据表
 */
public class WageStatistics {
    //月时间
    public    String monthtime;
    //本月出勤
    public    String take_working;
    //其他津贴
    public    String   Other_subsidies;
    //其他扣款
    public    String   other_deductions;
    //事假扣除
    public    String leave_for_personal_affairs;
    //社保数单位
    public    String social_security;
    //公积金数
    public    String accumulation_fund;
    //个人所得税
    public    String income_tax;
    //其他津贴备注
    public String subsidyRemake;
    //其他扣款备注
    public String deductionRemake;


    /**
     * These four fields are public here but private in the other records, so any code can change
     * them directly without going through the setters.
     */
    public String UserId;
    /**
     * Both version fields are ints defaulting to 0, and nothing in this class updates them.
     */
    public int LastVersion;
    public int Version;
    public String CreateDT;

    /**
     * monthtime is free text and no format is enforced here, so grouping by month depends on
     * callers writing it consistently.
     */
    public String getMonthtime() {
        return monthtime;
    }

    public void setMonthtime(String monthtime) {
        this.monthtime = monthtime;
    }

    public String getTake_working() {
        return take_working;
    }

    public void setTake_working(String take_working) {
        this.take_working = take_working;
    }

    /**
     * The field is spelled Other_subsidies with a capital O, while its accessors are
     * getOther_subsidies and setOther_subsidies; code that reads the public field directly must
     * use that spelling.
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

    public String getLeave_for_personal_affairs() {
        return leave_for_personal_affairs;
    }

    public void setLeave_for_personal_affairs(String leave_for_personal_affairs) {
        this.leave_for_personal_affairs = leave_for_personal_affairs;
    }

    public String getSocial_security() {
        return social_security;
    }

    public void setSocial_security(String social_security) {
        this.social_security = social_security;
    }

    public String getAccumulation_fund() {
        return accumulation_fund;
    }

    public void setAccumulation_fund(String accumulation_fund) {
        this.accumulation_fund = accumulation_fund;
    }

    public String getIncome_tax() {
        return income_tax;
    }

    public void setIncome_tax(String income_tax) {
        this.income_tax = income_tax;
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

    @Override
    public String toString() {
        // Lists every field and shows null for any amount or remark that was never set, which
        // helps when checking what a record actually holds.
        return "WageStatistics{" +
                "monthtime='" + monthtime + '\'' +
                ", take_working='" + take_working + '\'' +
                ", Other_subsidies='" + Other_subsidies + '\'' +
                ", other_deductions='" + other_deductions + '\'' +
                ", leave_for_personal_affairs='" + leave_for_personal_affairs + '\'' +
                ", social_security='" + social_security + '\'' +
                ", accumulation_fund='" + accumulation_fund + '\'' +
                ", income_tax='" + income_tax + '\'' +
                ", subsidyRemake='" + subsidyRemake + '\'' +
                ", deductionRemake='" + deductionRemake + '\'' +
                ", UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                ", CreateDT='" + CreateDT + '\'' +
                '}';
    }
}
