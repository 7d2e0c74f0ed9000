/*
 * Pairs a start time and an end time in milliseconds as public fields with no checks; 9:00 to
 * 17:30 spans 30,600,000 ms.
 */
package com.example.a14409.overtimerecord.bean;

/**
 * 时间段（毫秒）
 */
public class TimeSpace {
    //开始时间
    public long startTime;
    //结束时间
    public long endTime;

    @Override
    public String toString() {
        return "TimeSpace{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
