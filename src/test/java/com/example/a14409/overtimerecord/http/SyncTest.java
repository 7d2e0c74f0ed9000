/*
 * Starts the local records server on port 18765 for each test and provides call and rows, which
 * EverydaySyncTest also uses to read and seed the server. logIn opens MainActivity, switches to
 * the fifth tab and submits a test user. The first two tests check what the first sync sends:
 * every local table and the salary and attendance settings for a new user, and the server records
 * merged with local ones for a known user. The last test checks that the home tab URL and the More
 * list come from the navigation answer.
 */
package com.example.a14409.overtimerecord.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.entity.original.WageStatistics;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.recordsapi.RecordsServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The records server stand-in and the first sync after the Mine tab's test login. */
public class SyncTest extends AppTest {
    /**
     * Must match the port each test passes to RecordsServer.start.
     */
    static final String SERVER = "http://127.0.0.1:18765";
    RecordsServer server;
    long today;

    @Before
    public void up() throws Exception {
        server = RecordsServer.start(18765);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        today = c.getTimeInMillis();
    }

    @After
    public void down() {
        server.stop();
    }

    /** GETs (body null) or POSTs JSON to the stand-in and answers its Data. */
    static JsonObject call(String path, String body) throws Exception {
        // A null body leaves the request a GET, and any body turns it into a JSON POST.
        Request.Builder request = new Request.Builder().url(SERVER + path);
        if (body != null) request.post(RequestBody.create(MediaType.parse("application/json"), body));
        // The call runs synchronously on the test thread and returns the whole parsed answer, so
        // callers pick out Data themselves.
        return JsonParser.parseString(new OkHttpClient().newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    static int rows(String path) throws Exception {
        // Counts the rows array inside Data, so it only works on list endpoints.
        return call(path, null).getAsJsonObject("Data").getAsJsonArray("rows").size();
    }

    static MainActivity logIn(String user) throws InterruptedException {
        MainActivity main = start(MainActivity.class);
        Thread.sleep(600); // past MainActivity's fast-click guard
        main.findViewById(R.id.ll_tab5).performClick();
        idle();
        ((EditText) main.findViewById(R.id.et_test_login)).setText(user);
        // Returns without idling after the login tap, so each caller waits for its own condition.
        main.findViewById(R.id.tv_test_login).performClick();
        return main;
    }

    @Test
    public void loginSendsEveryLocalTable() throws Exception {
        Overtime overtime = new Overtime();
        overtime.setDate(today + "");
        overtime.setHour(2);
        DB.overtimeDao().insert(overtime);
        HourlyWorkBean work = new HourlyWorkBean();
        work.setTime(today + "");
        work.setPrice(new BigDecimal("20"));
        work.setWorkTime(3);
        DB.workDao().insert(work);
        PlanType type = new PlanType();
        type.setName("值班");
        type.setCanDel(true);
        // The generated type ID links the plan row below to this custom type.
        long typeId = DB.planDao().insertType(type);
        PlanBean plan = new PlanBean();
        plan.setTypeId(typeId);
        plan.setTime(today + "");
        DB.planDao().insert(plan);
        WageStatistics wage = new WageStatistics();
        wage.setMonthtime(DateUtils.l2s(today, "yyyyMM"));
        wage.setOther_subsidies("100");
        DB.wageDao().insert(wage);
        PriceTypeBean price = new PriceTypeBean("餐补");
        price.setPrice("30");
        price.setCategory("1");
        // Puts the price row in the same month as the wage row, which is the month the price-type
        // query below uses.
        price.date = wage.getMonthtime();
        DB.priceTypeDao().insert(price);
        SalaryUtils.setSalary("5000");
        // The value here is what the server returns below as AttendanceSplit.
        SaveShare.saveValue(Utils.getApp(), "checking", "5");

        logIn("u1");
        // The local rows start without versions, and login's upload sets each LastVersion to 1.
        idleUntil(() -> DB.priceTypeDao().select().get(0).getLastVersion() == 1 && DB.wageDao().select().get(0).getLastVersion() == 1
                && DB.planDao().select().get(0).getLastVersion() == 1 && DB.overtimeDao().select().get(0).getLastVersion() == 1);

        String span = "?UserId=u1&startTime=" + DateUtils.l2s(today, "yyyy-MM-dd") + "&endTime=" + DateUtils.l2s(today, "yyyy-MM-dd");
        assertEquals("1 1 1 1 1", rows("/api/Overtime/GetOvertimeList" + span) + " " + rows("/api/HourlyWork/GetHourlyWorkList" + span)
                + " " + rows("/api/PlanType/GetPlanTypeList?UserId=u1") + " " + rows("/api/Plan/GetPlanList" + span)
                + " " + rows("/api/PriceType/GetPriceTypeList?UserId=u1&date=" + wage.getMonthtime()));
        // The server answers with the salary as 5000.00, the split as 5 and the subsidy as the
        // string 100.
        assertEquals("5000.00 5 100", call("/api/UserInfo/GetSalarySetting?UserId=u1", null).getAsJsonObject("Data").get("MonthBaseSalary")
                + " " + call("/api/UserInfo/GetAttendanceSetting?UserId=u1", null).getAsJsonObject("Data").get("AttendanceSplit")
                + " " + call("/api/UserInfo/GetWageStatistics?UserId=u1&monthtime=" + wage.getMonthtime(), null).getAsJsonObject("Data").get("Other_subsidies").getAsString());
        // Work and overtime end at 1/1, and the plan table still holds one row, so pulling back
        // after the upload adds no copies.
        assertEquals("1/1 1/1 1 1", DB.workDao().select().get(0).getVersion() + "/" + DB.workDao().select().get(0).getLastVersion()
                + " " + DB.overtimeDao().select().get(0).getVersion() + "/" + DB.overtimeDao().select().get(0).getLastVersion()
                + " " + DB.planDao().typesCustom().get(0).getLastVersion() + " " + DB.planDao().select().size());
    }

    @Test
    public void knownUserGetsServerRecordsAndKeepsLocalOnes() throws Exception {
        String day = DateUtils.l2s(today, "yyyy-MM-dd");
        // Seeds u2's salary, an attendance start on day 10 of this month, and a 3-hour overtime
        // for today.
        call("/api/UserInfo/SetSalarySetting", "{\"UserId\":\"u2\",\"MonthBaseSalary\":8000,\"MonthAttendanceDay\":22,\"WorkHours\":\"8\"}");
        call("/api/UserInfo/SetAttendanceSetting", "{\"UserId\":\"u2\",\"StartTime\":\"" + DateUtils.l2s(today, "yyyy-MM-") + "10\"}");
        call("/api/Overtime/AddOvertime", "{\"UserId\":\"u2\",\"date\":\"" + day + "\",\"hour\":3,\"type\":\"WORK\",\"Version\":1}");
        Overtime before = new Overtime();
        before.setDate((today - 86400000L) + "");
        before.setHour(1);
        // A local row from yesterday that only the device holds.
        DB.overtimeDao().insert(before);

        MainActivity main = logIn("u2");
        idleUntil(() -> DB.overtimeDao().select().size() == 2);
        // Waits past the fast-click guard again before the next tab tap.
        Thread.sleep(600);
        main.findViewById(R.id.ll_tab1).performClick();
        // Switching to the first tab is followed by a wait until the server's start day shows up
        // locally as checking 10.
        idleUntil(() -> DB.overtimeDao().select().size() == 2 && "10".equals(SaveShare.getValue(Utils.getApp(), "checking")));

        assertEquals("8000.00 10", SalaryUtils.getSalary().setScale(2) + " " + SaveShare.getValue(Utils.getApp(), "checking"));
        Overtime fromServer = DB.overtimeDao().selectDate(today).get(0);
        // Today's row holds the server's 3 hours, and yesterday's local row now belongs to u2.
        assertEquals(3 + " u2", fromServer.getHour() + " " + DB.overtimeDao().selectDate(today - 86400000L).get(0).getUserId());
        // The server now holds both the seeded row and the uploaded local one.
        assertEquals(2, rows("/api/Overtime/GetOvertimeList?UserId=u2"));
    }

    @Test
    public void homeTabComesFromTheNavigationAddressWhenItAnswers() throws Exception {
        Constents.URL_HOME = "";
        start(MainActivity.class);
        // With no navigation seeded on the server, the first start leaves URL_HOME empty.
        assertEquals("", Constents.URL_HOME);
        // Seeds one bottom entry, used for the home URL, and one self entry, used for the More
        // list.
        call("/switch/GetJijiabanNavigate", "{\"bottomNavigate\":[{\"Text\":\"发现\",\"NavigateTo\":\"https://find.example/\"}],"
                + "\"selfWrappers\":[{\"Text\":\"工具\",\"ImageUrl\":\"" + SERVER + "/tools.png\",\"NavigateTo\":\"https://tools.example/\"}]}");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // The second start reads the navigation answer in the background, so the test waits until
        // URL_HOME is set.
        idleUntil(() -> !Constents.URL_HOME.isEmpty());
        assertEquals("https://find.example/", Constents.URL_HOME);

        Thread.sleep(600); // past MainActivity's fast-click guard
        tap(main.findViewById(R.id.ll_tab5));
        idleUntil(() -> main.findViewById(R.id.ll_more).getVisibility() == View.VISIBLE);
        tap(((RecyclerView) main.findViewById(R.id.rv_more)).getChildAt(0));
        // Tapping the first More item starts an activity whose url extra is the self entry's
        // address.
        assertEquals("https://tools.example/", nextStarted().getStringExtra("url"));

        Thread.sleep(600);
        tap(main.findViewById(R.id.ll_tab4));
        WebView find = main.findViewById(R.id.webview_main);
        Thread.sleep(600);
        // After the fourth tab is shown, a pause and resume must load the bottom entry's address
        // into the web view.
        home.pause().resume();
        idleUntil(() -> "https://find.example/".equals(shadowOf(find).getLastLoadedUrl()));
        assertEquals("https://find.example/", shadowOf(find).getLastLoadedUrl());
    }
}
