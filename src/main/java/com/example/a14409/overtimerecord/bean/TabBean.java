/*
 * Describes one bottom tab or "more" entry by name, icon, target and category; all four are set
 * once in the constructor, and no method changes them afterwards.
 */
package com.example.a14409.overtimerecord.bean;

/**
 * 底部标签或“更多”入口
 */
public class TabBean {
    //名称
    private String name;
    //图标地址
    private String icon;
    //跳转地址
    private String url;
    //home 底部标签，more 更多入口
    private String category;

    public TabBean(String name, String icon, String url, String category) {
        this.name = name;
        this.icon = icon;
        this.url = url;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Holds whatever text the constructor received; nothing here limits it to home or more.
     */
    public String getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return "TabBean{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", url='" + url + '\'' +
                ", category='" + category + '\'' +
                '}';
    }
}
