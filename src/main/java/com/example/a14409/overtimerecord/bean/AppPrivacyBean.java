/*
 * Holds a reply with a status code, a message and a nested object carrying the privacy policy URL
 * and the user agreement URL; it only stores and returns these values.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 隐私政策与用户协议地址
 */

public class AppPrivacyBean implements Serializable {

    private int code;
    private String Msg;
    private AppPrivacy data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public AppPrivacy getData() {
        return data;
    }

    public void setData(AppPrivacy data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing AppPrivacyBean, and getData
     * returns null until setData is called.
     */
    public class AppPrivacy{

        private String AppPrivacyUrl;//隐私政策的url
        private String AppUserUrl;//用户协议的url

        public String getAppPrivacyUrl() {
            return AppPrivacyUrl;
        }

        public void setAppPrivacyUrl(String appPrivacyUrl) {
            AppPrivacyUrl = appPrivacyUrl;
        }

        public String getAppUserUrl() {
            return AppUserUrl;
        }

        public void setAppUserUrl(String appUserUrl) {
            AppUserUrl = appUserUrl;
        }
    }
}
