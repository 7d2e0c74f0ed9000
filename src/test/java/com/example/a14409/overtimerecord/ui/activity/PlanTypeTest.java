/*
 * Drives the plan-type screens through Robolectric. The plan screen opens the type list, and the
 * list opens the edit screen. Each save or delete made there must show up in the database, in the
 * list and in the plan screen's type picker. The save helper sends every add and edit down the
 * same path: it fills the name, picks a colour by position and saves. The second test checks the
 * ten-type cap by adding five deletable types to the five the list starts with.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PlanTypeTest extends AppTest {

    /**
     * Counts adapter items rather than child views, so rows that are not laid out still count.
     */
    private static int rows(android.app.Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * The colour is the position of a child in the colour grid, so positions 2 and 4 give the two
     * colours asserted later. The idle after saving lets posted work finish before the caller
     * reads the database.
     */
    private static PlanTypeEditActivity save(Intent intent, String name, int colour) {
        PlanTypeEditActivity edit = start(PlanTypeEditActivity.class, intent);
        ((EditText) edit.findViewById(R.id.input)).setText(name);
        ((RecyclerView) edit.findViewById(R.id.edit_list)).getChildAt(colour).performClick();
        edit.findViewById(R.id.edit_save).performClick();
        idle();
        return edit;
    }

    @Test
    public void ownTypeIsAddedEditedAndDeleted() {
        PlanActivity plan = start(PlanActivity.class);
        tap(plan.findViewById(R.id.plan_edit));
        tap(plan.findViewById(R.id.plan_type_edit));
        // The list starts from the intent the plan screen fired and begins with the five built-in
        // types.
        PlanTypeListActivity list = start(PlanTypeListActivity.class, nextStarted());
        assertEquals(5, rows(list, R.id.listview));

        tap(list.findViewById(R.id.title_right));
        // isFinishing shows that the edit screen closed itself after a valid save.
        assertTrue(save(nextStarted(), "夜班", 2).isFinishing());
        PlanType own = DB.planDao().typesCustom().get(0);
        assertEquals("夜班", own.getName());
        assertEquals(0xFF5AE2DD, own.getBgColor());
        // The list grows to six without being restarted, so it refreshes itself when the edit
        // screen returns.
        assertEquals(6, rows(list, R.id.listview));
        idle();
        // Index 5 is the first row after the five built-in types, which is the new type, and
        // tapping it sets the plan's type text.
        tap(((RecyclerView) plan.findViewById(R.id.plan_type_list)).getChildAt(5));
        assertEquals("夜班", ((TextView) plan.findViewById(R.id.plan_type)).getText().toString());

        idle();
        ((RecyclerView) list.findViewById(R.id.listview)).getChildAt(5).performClick();
        // Saving from a reopened row updates the same id instead of inserting, which the reads by
        // own.getId() below confirm.
        save(nextStarted(), "大夜", 4);
        assertEquals("大夜", DB.planDao().type(own.getId()).getName());
        assertEquals(0xFFD75AE2, DB.planDao().type(own.getId()).getBgColor());

        idle();
        ((RecyclerView) list.findViewById(R.id.listview)).getChildAt(5).performClick();
        PlanTypeEditActivity edit = start(PlanTypeEditActivity.class, nextStarted());
        edit.findViewById(R.id.edit_del).performClick();
        idle();
        // Deleting removes the row from the database, and both lists drop back to five rows.
        assertTrue(DB.planDao().typesCustom().isEmpty());
        assertEquals(5, rows(list, R.id.listview));
        assertEquals(5, rows(plan, R.id.plan_type_list));
    }

    @Test
    public void noMoreThanTenTypes() {
        // Five custom types plus the five built-in ones reach the ten-type limit.
        for (int i = 0; i < 5; i++) {
            PlanType type = new PlanType();
            type.setName("班" + i);
            type.setCanDel(true);
            DB.planDao().insertType(type);
        }
        PlanTypeListActivity list = start(PlanTypeListActivity.class);
        list.findViewById(R.id.title_right).performClick();
        idle();
        assertEquals("最多存在10个标签", ShadowToast.getTextOfLatestToast());
        // A null here shows that no edit screen was opened at the limit.
        assertNull(nextStarted());
    }
}
