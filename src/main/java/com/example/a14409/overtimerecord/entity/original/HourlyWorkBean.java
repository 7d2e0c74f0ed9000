/*
 * Holds one hourly-work record (time text, BigDecimal price, float work time, remark and location)
 * plus the UserId/LastVersion/Version/CreateDT fields shared with the other records here, and lets
 * it cross Android component boundaries as a Parcelable. writeToParcel flattens the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together. Price travels as its decimal string and is rebuilt with
 * the BigDecimal string constructor.
 */
package com.example.a14409.overtimerecord.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class HourlyWorkBean implements Parcelable {
    private long id;
    private String time;
    private BigDecimal price;
    /**
     * A bean made with the no-arg constructor starts at -1 and keeps that value until setWorkTime
     * is called; a parceled copy carries whatever value was written.
     */
    private float workTime = -1;//项目耗时
    private String remake;

    private String HourlyWork_ID;
    private String UserId;
    private int LastVersion;
    private int Version ;
    private String CreateDT;

    private String location;


    public HourlyWorkBean() {
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering, adding or removing
     * a read without the matching write shifts every later field onto the wrong bytes.
     */
    protected HourlyWorkBean(Parcel in) {
        id = in.readLong();
        time = in.readString();
        workTime = in.readFloat();
        remake = in.readString();
        HourlyWork_ID = in.readString();
        UserId = in.readString();
        LastVersion = in.readInt();
        Version = in.readInt();
        CreateDT = in.readString();
        // The string constructor reverses BigDecimal.toString exactly, keeping the scale: a price
        // of 12.50 is written as "12.50" and comes back as 12.50, not 12.5.
        price = new BigDecimal(in.readString());
        location = in.readString();
    }

    /**
     * Android uses this static field to rebuild beans from a Parcel; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<HourlyWorkBean> CREATOR = new Creator<HourlyWorkBean>() {
        @Override
        public HourlyWorkBean createFromParcel(Parcel in) {
            return new HourlyWorkBean(in);
        }

        @Override
        public HourlyWorkBean[] newArray(int size) {
            return new HourlyWorkBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(time);
        dest.writeFloat(workTime);
        dest.writeString(remake);
        dest.writeString(HourlyWork_ID);
        dest.writeString(UserId);
        dest.writeInt(LastVersion);
        dest.writeInt(Version);
        dest.writeString(CreateDT);
        // price must be non-null here, since toString is called on it, so a bean whose price was
        // never set cannot be written.
        dest.writeString(price.toString());
        dest.writeString(location);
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

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public float getWorkTime() {

        return workTime;
    }

    public void setWorkTime(float workTime) {
        this.workTime = workTime;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getHourlyWork_ID() {
        return HourlyWork_ID;
    }

    public void setHourlyWork_ID(String hourlyWork_ID) {
        HourlyWork_ID = hourlyWork_ID;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "HourlyWorkBean{" +
                "id=" + id +
                ", time='" + time + '\'' +
                ", price=" + price +
                ", workTime=" + workTime +
                ", remake='" + remake + '\'' +
                ", location='" + location + '\'' +
                ", HourlyWork_ID='" + HourlyWork_ID + '\'' +
                ", UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                ", CreateDT='" + CreateDT + '\'' +
                '}';
    }
}
