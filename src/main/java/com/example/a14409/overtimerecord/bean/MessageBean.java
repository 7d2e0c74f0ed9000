/*
 * Holds one message with title, content, ID, type and creation time, and turns itself into JSON
 * through fastjson whenever it is converted to a string.
 */
package com.example.a14409.overtimerecord.bean;

import com.alibaba.fastjson.JSON;

/**
 * 公众号消息
 */
public class MessageBean {
    //消息标题
    private String megTitle;
    //消息内容
    private String msgContent;
    //消息ID
    private String msgId;
    //消息类型
    private String msgType;
    //创建时间（毫秒）
    private long createdAtStamp;

    /**
     * fastjson names JSON keys after getters, so this getter's spelling makes the key megTitle.
     */
    public String getMegTitle() {
        return megTitle;
    }

    public void setMegTitle(String megTitle) {
        this.megTitle = megTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public long getCreatedAtStamp() {
        return createdAtStamp;
    }

    public void setCreatedAtStamp(long createdAtStamp) {
        this.createdAtStamp = createdAtStamp;
    }

    /**
     * 返回 JSON，消息列表以 List.toString() 保存后可按 JSON 数组读回
     */
    @Override
    public String toString() {
        // Two messages in a list give text of the form [{...}, {...}]; fastjson leaves out null
        // fields by default, so an unset title has no key, while createdAtStamp always appears, as
        // 0 when unset.
        return JSON.toJSONString(this);
    }
}
