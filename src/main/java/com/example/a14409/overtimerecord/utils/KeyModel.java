/*
 * Pairs a key code with its label; both are set only by the constructor and read through the two
 * getters.
 */
package com.example.a14409.overtimerecord.utils;

/**
 * 键盘按键：键码和显示文字
 */
public class KeyModel {

    private int code;
    private String lable;

    public KeyModel(int code, String lable) {
        this.code = code;
        this.lable = lable;
    }

    public int getCode() {
        return code;
    }

    public String getLable() {
        return lable;
    }
}
