/*
 * Checks SaveShare, which keeps text by key and reads it back as text or as a number, and
 * SalaryUtils, which takes the salary from SaveShare, derives the hourly salary and keeps numbers
 * by key.
 */
package com.example.a14409.overtimerecord.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.presenter.Constents;

import org.junit.Test;

import java.math.BigDecimal;

public class KeptValuesTest extends AppTest {

    @Test
    public void saveShareKeepsTextAndReadsNumbers() {
        Context app = Utils.getApp();
        assertEquals("", SaveShare.getValue(app, "checking"));
        assertEquals(0d, SaveShare.getNumberValue(app, "checking"), 0);
        SaveShare.saveValue(app, "checking", "25");
        assertEquals("25", SaveShare.getValue(app, "checking"));
        assertEquals(25d, SaveShare.getNumberValue(app, "checking"), 0);
        // Text that is not a number reads as 0 instead of throwing.
        SaveShare.saveValue(app, "checking", "abc");
        assertEquals(0d, SaveShare.getNumberValue(app, "checking"), 0);
    }

    @Test
    public void salaryComesFromSaveShareOnceAndGivesTheHourSalary() {
        SaveShare.saveValue(Utils.getApp(), "salary", "8700");
        assertEquals(0, new BigDecimal("8700").compareTo(SalaryUtils.getSalary()));
        // assertEquals on BigDecimal also compares scale, so the hourly salary must carry exactly
        // two decimals, while the salary checks use compareTo to ignore scale.
        assertEquals(new BigDecimal("50.00"), SalaryUtils.getHourSalary());
        // A later save does not reach getSalary, which still gives the value it read first.
        SaveShare.saveValue(Utils.getApp(), "salary", "1");
        assertEquals(0, new BigDecimal("8700").compareTo(SalaryUtils.getSalary()));

        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMultipleKey(), "1.5");
        assertEquals(0, new BigDecimal("1.5").compareTo(SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMultipleKey())));
    }
}
