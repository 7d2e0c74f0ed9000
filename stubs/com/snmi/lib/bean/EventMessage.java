/*
 * Replacement for com.snmi.lib.bean.EventMessage: a text message posted on the greenrobot event
 * bus.
 */
package com.snmi.lib.bean;

public class EventMessage {

    private final String message;

    public EventMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
