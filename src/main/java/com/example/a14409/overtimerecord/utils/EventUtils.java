/*
 * One Guava EventBus, created at class load and shared by every caller.
 */
package com.example.a14409.overtimerecord.utils;

import com.google.common.eventbus.EventBus;

/**
 * 应用内消息总线，页面之间用字符串消息通知刷新
 */
public class EventUtils {

    public static final EventBus eventBus = new EventBus();
}
