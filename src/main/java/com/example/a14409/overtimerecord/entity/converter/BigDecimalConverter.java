/*
 * Room type converters that turn a BigDecimal into a two-decimal string and back.
 */
package com.example.a14409.overtimerecord.entity.converter;

import androidx.room.TypeConverter;

import java.math.BigDecimal;

// bigdecimal不能被room识别
public class BigDecimalConverter {
    @TypeConverter
    public String dToL(BigDecimal price){
        // Rounds half up to two places, so 3.455 becomes "3.46" and 7 becomes "7.00".
        return price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }
    @TypeConverter
    public BigDecimal dToL(String price){
        return new BigDecimal(price);
    }
}
