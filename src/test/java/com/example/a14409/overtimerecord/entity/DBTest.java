/*
 * Checks three DB DAOs directly: overtime rows read back by day, the plan database created from
 * assets with its built-in shift types, and price types found by month, updated and deleted. The
 * class uses the plain Robolectric runner, not AppTest, so DB's two cached references are the only
 * state reset before each test.
 */
package com.example.a14409.overtimerecord.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.PathUtils;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.PlanType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBTest {

    @Before
    public void freshDatabases() {
        // Nulling both static references keeps a database held from an earlier test from being
        // reused.
        DB.weakReference = null;
        DB.planWeakReference = null;
    }

    @Test
    public void overtimeSavedIsReadBackByDay() {
        Overtime overtime = new Overtime();
        overtime.setDate("1700000000000");
        overtime.setHour(2);
        overtime.setMinute(30);
        long id = DB.overtimeDao().insert(overtime);

        List<Overtime> day = DB.overtimeDao().selectDate(1700000000000L);
        assertEquals(1, day.size());
        assertEquals(id, (long) day.get(0).getOvertimeId());
        assertEquals(2, day.get(0).getHour());
        assertEquals(30, day.get(0).getMinute());
        // The two stamps differ by 86400000 ms, one day, so this query shows selectDate matches
        // the stored day rather than returning any row.
        assertEquals(0, DB.overtimeDao().selectDate(1700086400000L).size());
    }

    @Test
    public void planDatabaseIsCopiedFromAssetsWithDefaultTypes() {
        // The file is absent before the first planDao call and present after it, so that call is
        // what creates the database.
        assertFalse(new File(PathUtils.getInternalAppDbPath("plan_room.db")).exists());
        List<String> names = new ArrayList<>();
        for (PlanType type : DB.planDao().typesDefault()) {
            names.add(type.getName());
            // Every built-in type must be undeletable, and no custom type exists yet.
            assertFalse(type.isCanDel());
        }
        assertTrue(new File(PathUtils.getInternalAppDbPath("plan_room.db")).exists());
        assertEquals("[白班, 早班, 中班, 晚班, 休息]", names.toString());
        assertEquals(0, DB.planDao().typesCustom().size());
    }

    @Test
    public void priceTypeIsFoundByMonthAndUpdated() {
        PriceTypeBean bean = new PriceTypeBean("餐补", "100", "subsidy");
        bean.setDate("202405");
        long id = DB.priceTypeDao().insert(bean);
        PriceTypeBean other = new PriceTypeBean("房补", "300", "subsidy");
        other.setDate("202406");
        DB.priceTypeDao().insert(other);

        // Two rows sit in different months, and selecting the first month must return only its own
        // row.
        List<PriceTypeBean> may = DB.priceTypeDao().select("202405");
        assertEquals(1, may.size());
        assertEquals("餐补", may.get(0).getName());

        PriceTypeBean found = DB.priceTypeDao().selectById(id);
        found.setPrice("120");
        DB.priceTypeDao().upDate(found);
        assertEquals("120", DB.priceTypeDao().selectById(id).getPrice());

        DB.priceTypeDao().del(found);
        assertNull(DB.priceTypeDao().selectById(id));
        // After one of the two rows is deleted, the unfiltered select still finds the other.
        assertEquals(1, DB.priceTypeDao().select().size());
    }
}
