/*
 * Describes one price type entry: its name, category, price and remark as strings, two drawable
 * ids for normal and selected display, a selection flag, and server fields for the type id, user,
 * versions and creation time. Four constructors fill different subsets of these. Every field is
 * read and written through plain getters and setters with no validation. PriceTypeRequest holds
 * the same field set.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

public class PriceTypeBean implements Serializable {
    /**
     *
     "PriceType_ID": 0,  类型ID
     "Category": 0,		//类别

     "Icon": "",			//图标路径
     "Name": "",			//类型名称
     "Price": 0,			//金额
     "UserId": "",		//用户ID
     "LastVersion": 0,	//版本号
     "Version": 0,	//版本号
     "CreateDT": "",		//创建时间
     "Remark": "",		//备注
     * */
    private static final long serialVersionUID = 3803265960189116271L;
    /**
     * id and date are public and also have accessors. id is a boxed Long, so it is null until set,
     * unlike the int fields, which start at 0.
     */
    public Long id;
    public String date;
    private String category;
    private String icon;
    private String name;
    /**
     * Price is a String, so it is stored exactly as given, and callers must parse it before doing
     * any arithmetic.
     */
    private String price;
    private String remark;
    private int iconIdNormal;//正常图标
    private int iconIdSelect;//选中图标
    /**
     * Starts false under every constructor except the five-argument one, which takes the starting
     * state as a parameter.
     */
    private boolean isSelect=false;//是否选中,默认未选中
    private String PriceType_ID;
    private String UserId;
    private int LastVersion;
    private int Version;
    private String CreateDT;

    /**
     * Leaves every field at its default: null references, 0 for the ints and false for isSelect.
     */
    public PriceTypeBean() {
    }

    public PriceTypeBean(String name) {
        this.name = name;
    }
    /**
     * Builds an entry for a selectable list. The two icon ids pick the drawable for each state,
     * and isSelect gives the starting state. Price, remark and the server fields stay null or 0.
     */
    public PriceTypeBean(String category, int iconIdNormal, int iconIdSelect, String name, boolean isSelect) {
        this.category = category;
        this.iconIdNormal = iconIdNormal;
        this.iconIdSelect = iconIdSelect;
        this.name = name;
        this.isSelect = isSelect;
    }
    /**
     * Takes name, price and category in that order. Everything else keeps its default, so isSelect
     * is false and both icon ids are 0.
     */
    public PriceTypeBean(String name, String price, String category) {
        this.price = price;
        this.name = name;
        this.category = category;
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

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return this.date;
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
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The getter is named isSelect, like the field, and the setter is setSelect, so callers use
     * these names rather than setIsSelect.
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
        return "PriceTypeBean{" +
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
