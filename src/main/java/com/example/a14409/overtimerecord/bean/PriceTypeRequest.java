/*
 * Carries the same fifteen fields as PriceTypeBean for use with the service calls. It has plain
 * getters and setters, only the default constructor and no validation. No conversion between the
 * two classes appears here, so moving data from one to the other means copying each field by hand.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 此类用于配合接口的使用，每个参数具体意义看PriceTypeBean
 */

public class PriceTypeRequest implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 3824241620067917623L;
    /**
     * Public, as in PriceTypeBean, and also reachable through getId and setId. It stays null until
     * set because it is a boxed Long.
     */
    public Long id;
    public String date;
    private String category;
    private String icon;
    private String name;
    private String price;
    private String remark;
    private int iconIdNormal;//正常图标
    private int iconIdSelect;//选中图标
    /**
     * Stays false unless setSelect changes it, since no constructor here takes a starting state.
     */
    private boolean isSelect=false;//是否选中,默认未选中
    private String PriceType_ID;
    private String UserId;
    /**
     * The version fields are ints and read as 0 when never set.
     */
    private int LastVersion;
    private int Version;
    private String CreateDT;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIconIdNormal() {
        return iconIdNormal;
    }

    public void setIconIdNormal(int iconIdNormal) {
        this.iconIdNormal = iconIdNormal;
    }

    public int getIconIdSelect() {
        return iconIdSelect;
    }

    public void setIconIdSelect(int iconIdSelect) {
        this.iconIdSelect = iconIdSelect;
    }

    /**
     * The boolean accessors are isSelect and setSelect, the same names as in PriceTypeBean, so
     * copying code can call the same names on both classes.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPriceType_ID() {
        return PriceType_ID;
    }

    public void setPriceType_ID(String priceType_ID) {
        PriceType_ID = priceType_ID;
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
        // Prints every field in the same order as PriceTypeBean.toString and differs only in the
        // class prefix, so logged values of the two classes can be compared field by field.
        return "PriceTypeRequest{" +
                "id=" + id +
                ", date='" + date + '\'' +
                ", category='" + category + '\'' +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", remark='" + remark + '\'' +
                ", iconIdNormal=" + iconIdNormal +
                ", iconIdSelect=" + iconIdSelect +
                ", isSelect=" + isSelect +
                ", PriceType_ID='" + PriceType_ID + '\'' +
                ", UserId='" + UserId + '\'' +
                ", LastVersion=" + LastVersion +
                ", Version=" + Version +
                ", CreateDT='" + CreateDT + '\'' +
                '}';
    }
}
