/*
 * Robolectric tests of the hourly-work tab in MainActivity, which opens on that tab when started
 * with the extra "from" = "hourWork", and of the HourWorkActivity entry screen. Each test seeds
 * its own rows through DB.workDao(), then reads the tab's list rows and month header totals back
 * through the text, totals and row helpers. entryScreen starts the entry screen from the intent
 * the tab fired, fills it in, saves or deletes, and hands the screen's result back to the tab by
 * hand before the tab's refresh is checked.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.ui.activity.HourWorkActivity;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class HourWorkTest extends AppTest {

    /** Stores an entry (id = day) at midnight of that day of this month, as the entry screen does. */
    private static Calendar entry(int day, String price, float hours) {
        Calendar c = Calendar.getInstance();
        // The time fields are zeroed so the stored value is exact local midnight of that day.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), day, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        HourlyWorkBean bean = new HourlyWorkBean();
        // The id equals the day, so selectId(1) in a later test finds the row seeded for day 1.
        bean.setId(day);
        // The time is stored as a decimal string of epoch milliseconds.
        bean.setTime(c.getTimeInMillis() + "");
        bean.setPrice(new BigDecimal(price));
        bean.setWorkTime(hours);
        DB.workDao().insert(bean);
        return c;
    }

    private static String text(Object in, int id) {
        // This accepts either an activity or a single row view, so one helper reads both header
        // fields and list-row fields.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static String totals(Activity tab) {
        // The header's month price and month hours are joined by one space, for example "136.50
        // 7.00".
        return text(tab, R.id.header_hour_work_month_price) + " " + text(tab, R.id.header_hour_work_month_time);
    }

    private static View row(Activity a, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers must ask only for rows already bound.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the control that opens the entry screen, runs the screen, and hands its result back to the tab. */
    private static HourWorkActivity entryScreen(MainActivity main, View control, int hoursChip, String price) throws Exception {
        control.performClick();
        // The tap must have started the entry screen for a result; this takes that request so its
        // result can be routed back later.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        HourWorkActivity screen = start(HourWorkActivity.class, request);
        if (price != null) {
            ((EditText) screen.findViewById(R.id.hour_work_price)).setText(price);
        }
        // A nonzero hoursChip taps that position in the hours list and saves; as the tests check,
        // position 6 gives 3.0 hours and position 8 gives 4.0. Zero takes the delete path and
        // confirms it in the dialog.
        if (hoursChip != 0) {
            row(screen, R.id.hour_work_time_list, hoursChip).performClick();
            // Idling lets the chip selection settle before save reads it.
            idle();
            screen.findViewById(R.id.hour_work_save).performClick();
        } else {
            screen.findViewById(R.id.hour_work_del).performClick();
            idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_yn_yes).performClick();
        }
        // The result code and intent are only final once the screen is finishing.
        idleUntil(screen::isFinishing);
        // Robolectric does not carry a result between activities started this way, so it is
        // delivered to the tab by hand, and then the loop is idled for the refresh.
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        return screen;
    }

    @Test
    public void monthShowsEntriesAndTotalsAndMoves() {
        entry(1, "20.5", 3f);
        Calendar second = entry(2, "18.75", 4f);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("from", "hourWork"));
        // Position 0 holds the newest entry, day 2.
        View newest = row(main, R.id.hour_work_list, 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(second.getTime()), text(newest, R.id.hour_work_time));
        assertEquals(new SimpleDateFormat("EEE", Locale.CHINA).format(second.getTime()), text(newest, R.id.hour_work_week));
        // Day 2's price is 18.75 × 4 = 75.00.
        assertEquals("¥75.00 4.0H", text(newest, R.id.hour_work_price) + " " + text(newest, R.id.hour_work_work_time));
        // The month totals are 20.5 × 3 + 18.75 × 4 = 61.50 + 75.00 = 136.50, over 3 + 4 = 7
        // hours.
        assertEquals("136.50 7.00", totals(main));
        String month = text(main, R.id.hour_work_show_month);

        main.findViewById(R.id.hour_work_top_month).performClick();
        idle();
        // The month label has the form yyyy-MM, so string order matches date order and the earlier
        // month compares lower.
        assertTrue(text(main, R.id.hour_work_show_month).compareTo(month) < 0);
        assertEquals("0.00 0.00", totals(main));
        // An empty month still shows a row at position 0, but one without a price field.
        assertTrue(row(main, R.id.hour_work_list, 0).findViewById(R.id.hour_work_price) == null);
        // Checkout on a month with no records shows the empty-records toast instead of exporting.
        main.findViewById(R.id.tv_checkout).performClick();
        assertEquals("记录为空！", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.hour_work_next_month).performClick();
        // The first tap returns to the current month; the second would pass it and is refused with
        // a toast.
        main.findViewById(R.id.hour_work_next_month).performClick();
        idle();
        assertEquals(month, text(main, R.id.hour_work_show_month));
        assertEquals("不可切换下月记录", ShadowToast.getTextOfLatestToast());
        assertEquals("136.50 7.00", totals(main));
    }

    @Test
    public void addedEntryIsStoredAndListed() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent().putExtra("from", "hourWork"));
        // Hours position 6 at price 20.5 gives 3.0 hours and 20.5 × 3 = 61.50.
        HourWorkActivity add = entryScreen(main, main.findViewById(R.id.hour_work_add), 6, "20.5");
        assertEquals("3.0 ¥61.50", text(add, R.id.hour_work_work_time) + " " + text(add, R.id.hour_work_all_price));
        HourlyWorkBean stored = DB.workDao().select().get(0);
        // The price comes back as a BigDecimal with two decimals, "20.50".
        assertEquals("20.50 3.0", stored.getPrice() + " " + stored.getWorkTime());
        assertEquals(text(main, R.id.hour_work_show_month), new SimpleDateFormat("yyyy-MM", Locale.US)
                .format(Long.parseLong(stored.getTime())));
        assertEquals("¥61.50", text(row(main, R.id.hour_work_list, 0), R.id.hour_work_price));
        assertEquals("61.50 3.00", totals(main));

        // A new entry screen with no extras fills in the last price used.
        assertEquals("20.5", text(start(HourWorkActivity.class), R.id.hour_work_price));
    }

    @Test
    public void entryIsEditedThenDeleted() throws Exception {
        entry(1, "20.5", 3f);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("from", "hourWork"));
        // Tapping the row opens the screen on the existing entry; a null price keeps 20.50, and
        // position 8 makes it 4.0 hours, 20.50 × 4 = 82.00.
        HourWorkActivity edit = entryScreen(main, row(main, R.id.hour_work_list, 0), 8, null);
        assertEquals("20.50 ¥82.00", text(edit, R.id.hour_work_price) + " " + text(edit, R.id.hour_work_all_price));
        // The edit updates row 1 in place.
        assertEquals(4f, DB.workDao().selectId(1).getWorkTime(), 0f);
        assertEquals("82.00 4.00", totals(main));

        entryScreen(main, row(main, R.id.hour_work_list, 0), 0, null);
        assertTrue(DB.workDao().select().isEmpty());
        assertEquals("0.00 0.00", totals(main));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void monthIsExportedAsImage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        entry(1, "20.5", 3f);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("from", "hourWork"));
        File png = new File(PathUtils.getExternalAppCachePath(), "print_hourwork.png");
        // A directory at the file's path makes the first export fail, and the test checks that
        // this failure shows no toast.
        png.mkdirs();
        main.findViewById(R.id.tv_checkout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yn_yes).performClick();
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
        png.delete();
        main.findViewById(R.id.tv_checkout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_yn_yes).performClick();
        idle();
        // Bytes 1 to 3 of every PNG file spell "PNG", so this checks that a real PNG was written.
        assertEquals("PNG", new String(Files.readAllBytes(png.toPath()), 1, 3, StandardCharsets.US_ASCII));
        assertEquals("导出成功，请进入图库查看", ShadowToast.getTextOfLatestToast());
    }
}
