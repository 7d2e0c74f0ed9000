/*
 * Reads and writes pay settings as strings in the SPUtils store "salary", turning them into
 * BigDecimal through ComputeNumber.add. The salary, hour-salary and per-key getters treat a stored
 * zero as unset. They then fill the value from the older SaveShare store or a derivation and write
 * it back, so later calls read it directly. obNumber formats number text for display.
 */
package com.example.a14409.overtimerecord.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.math.BigDecimal;

public class SalaryUtils {

    public final static SPUtils salary = SPUtils.getInstance("salary");


    public static BigDecimal getHourSalary() {
        BigDecimal salary = ComputeNumber.add(SalaryUtils.salary.getString("hour_salary", "0"));
        if (salary.compareTo(BigDecimal.ZERO) == 0) {
            // Derives an hourly rate as monthly salary over 174, kept to 2 places rounding half
            // down: 8700 gives 50.00. A zero salary stores 0.00, which is recomputed on the next
            // call.
            salary = getSalary().divide(new BigDecimal(174),2,BigDecimal.ROUND_HALF_DOWN);
            setHourSalary(salary.toString());
        }
        return salary;
    }

    public static void setHourSalary(String hour_salary) {
        salary.put("hour_salary", hour_salary);
    }

    public static BigDecimal getSalary() {
        BigDecimal salary = ComputeNumber.add(SalaryUtils.salary.getString("salary", "0"));
        if (salary.compareTo(BigDecimal.ZERO) == 0) {
            salary = ComputeNumber.add(SaveShare.getValue(com.blankj.utilcode.util.Utils.getApp(), "salary"));
            setSalary(salary.toString());
        }
        return salary;
    }

    public static void setSalary(String hour_salary) {
        salary.put("salary", hour_salary);
    }

    public static float getWorkDay() {
        //get default workday
        return ComputeNumber.add(SalaryUtils.salary.getString("work_time", "21.75")).setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue();
    }

    public static void setWorkDay(String work_time) {
        salary.put("work_time", work_time);
    }

    public static void setHourMoney(String work_time) {
        salary.put("hour_money", work_time);
    }

    //get hour money by person
    public static BigDecimal getHourMoney() {
        //get default hour money
        return ComputeNumber.add(SalaryUtils.salary.getString("hour_money", "0"));
    }

    public static void setDailyWorkTime(String daily_work_time) {
        salary.put("daily_work_time", daily_work_time);
    }

    public static String getDailyWorkTime() {
        //default 8
        return salary.getString("daily_work_time", "8");
    }

    public static void setNumber(String key, String value) {
        // Keys get a "_" prefix, which keeps them apart from the fixed keys above.
        salary.put("_" + key, value);
    }

    public static BigDecimal getNumber(String key) {
        BigDecimal number = ComputeNumber.add(salary.getString("_" + key, "0"));
        if (number.compareTo(BigDecimal.ZERO) == 0) {
            number = ComputeNumber.add(SaveShare.getValue(com.blankj.utilcode.util.Utils.getApp(), key));
            setNumber(key, number.toString());
        }
        return number;
    }

    public static String obNumber(String number) {
        if (number.contains(".")) {
            String newNumber = null;
            try {
                // Padding both ends with "0" makes ".5" parse as "0.50" and "3.456" as "03.4560",
                // which rounds half up to "3.46"; unparsable text gives "0".
                newNumber = new BigDecimal("0" + number + "0").setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            } catch (Exception e) {
                newNumber = "0";
            }
            return newNumber;
        }

        // Without a dot, empty text gives "0" and "12" gives "12.0".
        return TextUtils.isEmpty(number) ? "0" : number + ".0";
    }
}
