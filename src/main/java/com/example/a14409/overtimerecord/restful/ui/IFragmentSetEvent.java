/*
 * Declares the single callback through which a host page hands its EventBus to a child page.
 */
package com.example.a14409.overtimerecord.restful.ui;

import com.google.common.eventbus.EventBus;

/**
 * 宿主页面把自己的消息总线交给子页面
 */
public interface IFragmentSetEvent {

    void event(EventBus bus);
}
