/*
 * Mirrors one hourly-work record for upload, holding both the local id and the server's
 * HourlyWork_ID, the work details, the user ID and the LastVersion/Version pair. Only id and the
 * two versions have getters; every other field is set before sending and can be read back only
 * through toString.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 计时工资记录上传参数，字段名与 HourlyWorkBean 一致
 */
public class HourlyWorkRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    //本地id
    private long id;
    //时间
    private String time;
    //单价
    private BigDecimal price;
    //项目耗时
    private float workTime;
    //备注
    private String remake;
    //服务器上的记录ID
    private String HourlyWork_ID;
    //用户ID
    private String UserId;
    //上次同步的版本号
    private int LastVersion;
    //当前版本号
    private int Version;
    //地点
    private String location;

    /**
     * id is a primitive long, so an unset id reads as 0 rather than null.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * price is a BigDecimal, so an amount such as 12.50 keeps its exact digits; workTime is a
     * float, so a value such as 0.1 is stored only approximately.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setWorkTime(float workTime) {
        this.workTime = workTime;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setHourlyWork_ID(String hourlyWork_ID) {
        HourlyWork_ID = hourlyWork_ID;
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

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Strings are wrapped in quotes but price is not, so a null price prints as price=null while a
     * null remake prints as remake='null'.
     */
    @Override
    public String toString() {
        return "HourlyWorkRequest{" +
                "id=" + id +
                ", time='" + time + '\'' +
                ", price=" + price +
                ", workTime=" + workTime +
                ", remake='" + remake + '\'' +
                ", HourlyWork_ID='" + HourlyWork_ID + '\'' +
                ", UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                ", location='" + location + '\'' +
                '}';
    }
}
