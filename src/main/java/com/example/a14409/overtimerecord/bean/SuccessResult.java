/*
 * Carries a generic service reply: a numeric code, a message, a success flag and a data payload
 * held as a plain string.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 接口返回状态
 */

public class SuccessResult implements Serializable {

    /**
     * A fixed serialVersionUID ties serialized instances to this field layout.
     */
    private static final long serialVersionUID = -9090767633830353622L;
    /**
     * Code : 1
     * Msg : 获取版本信息成功
     * Success : true
     * Data : {}
     */

    private int Code;
    private String Msg;
    private boolean Success;
    /**
     * Data is typed as String, so callers get the payload as text, and any structure inside it has
     * to be parsed separately.
     */
    private String Data;

    public void setCode(int Code) {
        this.Code = Code;
    }

    public int getCode() {
        return Code;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getMsg() {
        return Msg;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Returns false until setSuccess(true) is called, because a primitive boolean starts as false.
     */
    public boolean getSuccess() {
        return Success;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "SuccessResult{" +
                "Code=" + Code +
                ", Msg='" + Msg + '\'' +
                ", Success=" + Success +
                ", Data='" + Data + '\'' +
                '}';
    }
}
