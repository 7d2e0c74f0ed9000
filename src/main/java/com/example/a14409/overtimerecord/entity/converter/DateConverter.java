/*
 * Room type converters that store a Date as its epoch-millisecond Long and rebuild the Date from
 * that Long.
 */
package com.example.a14409.overtimerecord.entity.converter;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    //注意这里的类名和方法名都是自定义的
    @TypeConverter
    public Long dToL(Date date){
        return date.getTime();
    }
    @TypeConverter
    public Date lToD(Long time){
        Date date = new Date(time);
        return date;
    }
}
