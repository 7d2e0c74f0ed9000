/*
 * Robolectric tests of the monthly page, page 1 of StatisticsActivity's pager, after a first run
 * that sets a 3000 salary. Subsidies added through SubsidyAndDeductionActivity and items changed
 * through EditActivity must show in the lists and in the month's pay, which the assertions show as
 * salary plus subsidies minus deductions. Each sub-screen is started from the intent the page
 * fired, and back() hands its result to the page before the test waits for the refresh.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.ui.activity.EditActivity;
import com.example.a14409.overtimerecord.ui.activity.StatisticsActivity;
import com.example.a14409.overtimerecord.ui.activity.SubsidyAndDeductionActivity;
import com.example.a14409.overtimerecord.ui.activity.start.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MonthlyTest extends AppTest {

    /**
     * The statistics activity is set up anew before each test and read by the helpers.
     */
    private StatisticsActivity statistics;

    /** First run with a 3000 salary, then the statistics' monthly page. */
    @Before
    public void monthlyPage() {
        StartActivity setup = start(StartActivity.class);
        ((TextView) setup.findViewById(R.id.appinfo_money)).setText("3000");
        // Saving the setup stores the salary and starts the next screen; nextStarted drains that
        // intent so open() later sees only the page's own intent.
        setup.findViewById(R.id.appinfo_next).performClick();
        idle();
        nextStarted();
        statistics = start(StatisticsActivity.class);
        ((ViewPager) statistics.findViewById(R.id.tab_vp)).setCurrentItem(1);
        idle();
    }

    private String text(int id) {
        return ((TextView) statistics.findViewById(id)).getText().toString();
    }

    private RecyclerView list(int id) {
        return statistics.findViewById(id);
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toast keeps its text in android.R.id.message inside its own view.
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens the screen the tap started. */
    private Activity open(Class<? extends Activity> screen) {
        Intent next = nextStarted();
        // This fails if the tap started a screen other than the one expected.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** Hands the closed screen's result back to the monthly page. */
    private void back(Activity screen, Intent started) {
        // The screen must have finished before its result is handed over.
        assertTrue(screen.isFinishing());
        // The result code passed is always RESULT_OK; only the result intent comes from the
        // screen.
        shadowOf(statistics).receiveResult(started, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    @Test
    public void addedSubsidyIsListedAndCountedInThePay() throws InterruptedException {
        statistics.findViewById(R.id.add_subsidy_btn).performClick();
        SubsidyAndDeductionActivity add = (SubsidyAndDeductionActivity) open(SubsidyAndDeductionActivity.class);
        add.findViewById(R.id.btn_save).performClick();
        idle();
        // Saving with no category chosen is refused.
        assertEquals("请选择类别", toast());
        ((RecyclerView) add.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(1).itemView.performClick(); // 餐补
        add.findViewById(R.id.btn_save).performClick();
        idle();
        // A category with no amount is refused.
        assertEquals("金额不能为空", toast());
        ((TextView) add.findViewById(R.id.et_price)).setText("120.5");
        ((TextView) add.findViewById(R.id.et_remake)).setText("午餐");
        add.findViewById(R.id.btn_save).performClick();
        // The save button is disabled right after the tap, so a second tap before the reply does
        // nothing.
        assertFalse("a second tap before the reply saves nothing", add.findViewById(R.id.btn_save).isEnabled());
        idleUntil(add::isFinishing);
        // The screen's intent carries the month key under "date", and the DAO selects rows by that
        // key.
        String month = add.getIntent().getStringExtra("date");
        List<PriceTypeBean> rows = DB.priceTypeDao().select(month);
        // The subsidy is stored with the typed amount and remark, and category 0.
        assertEquals("餐补 120.5 午餐 0", rows.get(0).getName() + " " + rows.get(0).getPrice() + " " + rows.get(0).getRemark() + " " + rows.get(0).getCategory());
        back(add, add.getIntent());

        // The list refreshes asynchronously after the result arrives.
        idleUntil(() -> list(R.id.rv_subsidy).getAdapter().getItemCount() == 1);
        assertEquals("120.50元", text(R.id.monthly_subsidy_total));
        // The pay is 3000 + 120.50 = 3120.50.
        assertEquals("3120.50元", text(R.id.monthly_money));
    }

    @Test
    public void itemAndOtherAmountsAreEditedAndCleared() throws InterruptedException {
        // The month key, yyyyMM, is made from the start of the page's current time span, so the
        // seeded row matches what the page queries.
        String month = com.example.a14409.overtimerecord.utils.Utils.obWageName(
                new java.util.Date(StatisticsAllViewFragment.TIME_SPACE_LIVE_DATA.getValue().startTime), "yyyyMM");
        PriceTypeBean rent = new PriceTypeBean("1", R.drawable.icon_leave_fangzu_normal, R.drawable.icon_leave_fangzu_select, "房租", false);
        rent.setPrice("500");
        rent.setDate(month);
        DB.priceTypeDao().insert(rent);
        // Posting the same value again makes the page reload and pick up the inserted row.
        StatisticsAllViewFragment.TIME_SPACE_LIVE_DATA.postValue(StatisticsAllViewFragment.TIME_SPACE_LIVE_DATA.getValue());
        idleUntil(() -> list(R.id.rv_leave).getAdapter().getItemCount() == 1);
        // The rent is a deduction: 3000 − 500 = 2500.00.
        assertEquals("2500.00元", text(R.id.monthly_money));

        list(R.id.rv_leave).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity edit = open(EditActivity.class);
        // The edit screen shows the stored amount with two decimals.
        assertEquals("500.00", ((TextView) edit.findViewById(R.id.et_price)).getText().toString());
        ((TextView) edit.findViewById(R.id.et_price)).setText("450");
        edit.findViewById(R.id.btn_save).performClick();
        idleUntil(edit::isFinishing);
        back(edit, edit.getIntent());
        idleUntil(() -> text(R.id.monthly_leave_total).equals("450.00元"));
        // The DAO keeps the amount as typed, "450", not formatted.
        assertEquals("450", DB.priceTypeDao().select(month).get(0).getPrice());

        statistics.findViewById(R.id.monthly_subsidy_other).performClick();
        edit = open(EditActivity.class);
        ((TextView) edit.findViewById(R.id.et_price)).setText("30");
        edit.findViewById(R.id.btn_save).performClick();
        back(edit, edit.getIntent());
        idleUntil(() -> text(R.id.monthly_subsidy_other).equals("30.00元"));
        // 3000 − 450 + 30 = 2580.00.
        assertEquals("2580.00元", text(R.id.monthly_money));

        list(R.id.rv_leave).findViewHolderForAdapterPosition(0).itemView.performClick();
        edit = open(EditActivity.class);
        edit.findViewById(R.id.btn_delete).performClick();
        back(edit, edit.getIntent());
        idleUntil(() -> list(R.id.rv_leave).getAdapter().getItemCount() == 0);
        statistics.findViewById(R.id.monthly_subsidy_other).performClick();
        edit = open(EditActivity.class);
        edit.findViewById(R.id.btn_delete).performClick();
        back(edit, edit.getIntent());
        // With both the rent and the other amount deleted, the pay is back to the salary alone.
        idleUntil(() -> text(R.id.monthly_money).equals("3000.00元"));
        assertEquals("3000.00元", text(R.id.monthly_money));
        assertEquals(0, DB.priceTypeDao().select(month).size());
    }
}
