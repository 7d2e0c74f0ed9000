/*
 * Robolectric tests of RecordActivity's weekly and monthly overtime report, of sharing its card
 * through ShareActivity, of saving the card as an image once storage permission is granted, and of
 * RecordListActivity's month export. Native graphics are on for the whole class so the images
 * really render. Before each test, external storage is mounted, the period start day is set to 1
 * and the weekend hourly rate to 30, so each record's pay is hours × 30.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.RecordActivity;
import com.example.a14409.overtimerecord.ui.activity.RecordListActivity;
import com.example.a14409.overtimerecord.ui.activity.ShareActivity;
import com.example.a14409.overtimerecord.utils.DBUtils;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordWeekTest extends AppTest {

    /**
     * This is the number of milliseconds in a day, used to step dates from a midnight.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        // This gives today's local midnight, with milliseconds cleared below.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Midnight of this week's Monday. */
    private static long monday() {
        Calendar c = today();
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7; Sunday goes back 6 days and any other
        // day adds 2 − day, so Wednesday (4) goes back 2.
        c.add(Calendar.DATE, c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? -6 : 2 - c.get(Calendar.DAY_OF_WEEK));
        return c.getTimeInMillis();
    }

    private static void record(long date, int hour, int minute) {
        Overtime o = new Overtime();
        o.setDate(date + "");
        o.setHour(hour);
        o.setMinute(minute);
        // A zero subsidy keeps pay at hours × rate.
        o.setPriceSubsidy("0");
        DBUtils.insertOverTime(o);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private RecordActivity openReport() throws InterruptedException {
        RecordActivity r = start(RecordActivity.class);
        // The report fills in asynchronously; max_day is empty until it loads.
        idleUntil(() -> !text(r, R.id.max_day).isEmpty());
        return r;
    }

    @Before
    public void rate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SaveShare.saveValue(Utils.getApp(), "checking", "1");
        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMoneyKey(), "30");
    }

    @Test
    public void weekReportShowsTotalsAndKeepsMoneyHidden() throws InterruptedException {
        record(monday(), 2, 30);
        record(monday() + DAY, 1, 0);
        RecordActivity r = openReport();
        // Two of the week's seven days have records.
        assertEquals("2/7", text(r, R.id.max_day));
        // The heading spans Monday to Sunday, Monday + 6 days.
        assertEquals(DateUtils.l2s(monday(), "MM月dd日") + "-" + DateUtils.l2s(monday() + 6 * DAY, "MM月dd日"), text(r, R.id.weekly_date_pre));
        assertEquals("3.50小时", text(r, R.id.weekly_hours));
        // 2.5 + 1 = 3.5 hours over 2 days gives 1.75 hours a day.
        assertEquals("1.75小时", text(r, R.id.weekly_hours_average));
        assertEquals("2天", text(r, R.id.weekly_days));
        // 75.00 is Monday's 2.5 × 30.
        assertEquals("+75.00", text(r, R.id.weekly_price));
        // The week's pay is 3.5 × 30 = 105.00.
        assertTrue(text(r, R.id.info).endsWith("加班费105.00元"));

        // The hide control masks the money figures with asterisks.
        r.findViewById(R.id.iv_hide).performClick();
        idle(); // the views' click debouncing lets the next click through after a loop pass
        assertTrue(text(r, R.id.info).endsWith("加班费****元"));
        r.findViewById(R.id.weekly_date_left).performClick();
        idleUntil(() -> text(r, R.id.max_day).equals("0/7"));
        // The previous week has no records.
        assertEquals("0小时", text(r, R.id.weekly_hours));

        ((TabLayout) r.findViewById(R.id.title_tab)).getTabAt(1).select();
        idleUntil(() -> text(r, R.id.weekly_date_pre).contains("年"));
        // Tab 1 switches to the month, with a yyyy年MM月 heading, and the money stays masked after
        // the switch.
        assertEquals(DateUtils.l2s(System.currentTimeMillis(), "yyyy年MM月"), text(r, R.id.weekly_date_pre));
        assertTrue(text(r, R.id.info).endsWith("加班费****元"));
    }

    @Test
    public void reportCardIsSharedAndSavedAfterPermission() throws Exception {
        record(monday(), 2, 30);
        RecordActivity r = openReport();
        r.findViewById(R.id.share).performClick();
        // The share screen is started from the intent the share tap fired.
        ShareActivity share = start(ShareActivity.class, nextStarted());
        assertEquals("1/7", text(share, R.id.max_day));
        assertTrue(text(share, R.id.info).endsWith("加班费75.00元"));
        share.findViewById(R.id.share_wx).performClick();
        idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // WeChat is not installed under Robolectric, so that button only shows a toast.
        assertEquals("未安装微信", toast.getText().toString());
        share.findViewById(R.id.share_qq).performClick();
        idle();
        // The QQ share fires a chooser whose EXTRA_INTENT wraps the send intent.
        Intent sent = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared image goes out as a URI from the utilcode file provider.
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM).toString().contains(".utilcode.fileprovider/"));
        // Exactly one temp_share file is written to the cache.
        assertEquals(1, share.getCacheDir().list((dir, name) -> name.startsWith("temp_share")).length);

        tap(r.findViewById(R.id.save));
        // Confirming the dialog asks for storage permission.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(r).getLastRequestedPermission();
        shadowOf(r.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted, and the callback is invoked by hand with the request's own
        // code and permissions.
        r.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("保存成功，请查看图库", ShadowToast.getTextOfLatestToast());
        // The share card under the report is filled in before it is drawn.
        assertEquals("1/7", text(r, R.id.max_day_share));
        assertEquals(1, r.getExternalCacheDir().list((dir, name) -> name.startsWith("save_temp")).length);

        // a second save of the same card gives the same picture: the first held every text
        Thread.sleep(5);
        // With the permission granted, this tap saves without the dialog.
        tap(r.findViewById(R.id.save));
        File[] saved = r.getExternalCacheDir().listFiles((dir, name) -> name.startsWith("save_temp"));
        assertEquals(2, saved.length);
        byte[] first = Files.readAllBytes(saved[0].toPath()), second = Files.readAllBytes(saved[1].toPath());
        // sameAs compares the two decoded bitmaps pixel by pixel.
        assertTrue(BitmapFactory.decodeByteArray(first, 0, first.length).sameAs(BitmapFactory.decodeByteArray(second, 0, second.length)));
    }

    @Test
    public void allRecordsOfAMonthAreListedAndExported() throws InterruptedException {
        Calendar first = today();
        first.set(Calendar.DATE, 1);
        for (int i = 0; i < 8; i++) {
            // Eight one-hour records fall on days 1 to 8 of this month.
            record(first.getTimeInMillis() + i * DAY, 1, 0);
        }
        RecordActivity r = openReport();
        ((TabLayout) r.findViewById(R.id.title_tab)).getTabAt(1).select();
        // Only the prefix is checked, since the month's length varies.
        idleUntil(() -> text(r, R.id.max_day).startsWith("8/"));
        assertEquals(8, ((ViewGroup) r.findViewById(R.id.weekly_views)).getChildCount());
        // The month's pay is 8 × 1 × 30 = 240.00.
        assertTrue(text(r, R.id.info).endsWith("加班费240.00元"));
        r.findViewById(R.id.export_btn).performClick();
        Intent more = nextStarted();
        assertEquals(RecordListActivity.class.getName(), more.getComponent().getClassName());

        RecordListActivity list = start(RecordListActivity.class, more);
        // The list screen shows one child for each of the 8 records.
        assertEquals(8, ((ViewGroup) list.findViewById(R.id.listview)).getChildCount());
        list.findViewById(R.id.list_export).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yn_yes).performClick();
        assertEquals("导出成功，请进入图库查看", ShadowToast.getTextOfLatestToast());
        // The export writes temp_print.png to the external app cache.
        assertTrue(new File(PathUtils.getExternalAppCachePath(), "temp_print.png").length() > 0);
    }
}
