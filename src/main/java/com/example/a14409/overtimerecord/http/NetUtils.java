/*
 * Sends the app's records to its server and reads them back: overtime, hourly pay, pay units,
 * leave types, leave plans, pay and attendance settings, wage totals and the user account. It also
 * fetches the navigation tabs and offers a few connectivity checks. Most request methods follow
 * one path: check the login state and isConnected(), build a JSON body, form or query map, run the
 * blocking call on ThreadUtils' IO pool, then parse the body with Gson in onSuccess. A result with
 * code 200 (and non-null data where rows are read) goes to ResponseCallBack.onSucces; a failed
 * check, empty body, other code or exception goes to onError. getOverTimeList, setPlan and
 * getPlanTypeList also write the server's rows into local DAOs, and registNetWork and
 * unRegistNetWork share the static networkCallback.
 */
package com.example.a14409.overtimerecord.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.bean.AttendanceSettingRequest;
import com.example.a14409.overtimerecord.bean.AttendanceSettingResult;
import com.example.a14409.overtimerecord.bean.BottomNavigate;
import com.example.a14409.overtimerecord.bean.HourlWorkDeleteRequest;
import com.example.a14409.overtimerecord.bean.HourlyWorkRequest;
import com.example.a14409.overtimerecord.bean.HourlyWorkResult;
import com.example.a14409.overtimerecord.bean.OverTimeDeleteByDateRequest;
import com.example.a14409.overtimerecord.bean.OverTimeDeleteRequest;
import com.example.a14409.overtimerecord.bean.OverTimeRequest;
import com.example.a14409.overtimerecord.bean.OverTimeResult;
import com.example.a14409.overtimerecord.bean.PlanBatchRequest;
import com.example.a14409.overtimerecord.bean.PlanDeleteRequest;
import com.example.a14409.overtimerecord.bean.PlanRequest;
import com.example.a14409.overtimerecord.bean.PlanResult;
import com.example.a14409.overtimerecord.bean.PlanTypeRequest;
import com.example.a14409.overtimerecord.bean.PlanTypeResult;
import com.example.a14409.overtimerecord.bean.PriceTypeRequest;
import com.example.a14409.overtimerecord.bean.PriceTypeResult;
import com.example.a14409.overtimerecord.bean.SalarySettingRequest;
import com.example.a14409.overtimerecord.bean.SalarySettingResult;
import com.example.a14409.overtimerecord.bean.SelfWrappers;
import com.example.a14409.overtimerecord.bean.SuccessResult;
import com.example.a14409.overtimerecord.bean.TabBean;
import com.example.a14409.overtimerecord.bean.TabBeanResult;
import com.example.a14409.overtimerecord.bean.WageStatisticsRequest;
import com.example.a14409.overtimerecord.bean.WageStatisticsResult;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.UploadManager;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.google.gson.Gson;
import com.snmi.baselibrary.utils.ApiUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求管理
 */
public class NetUtils {
    /**
     * Log tag for request, response and error lines; the local-sync traces in this class use a
     * separate tag, synctest.
     */
    private static String Tag = "NetUtils";
    /**
     * 基础请求地址
     */
    static String BASE_URL = System.getProperty("records.server", "http://records-api.example");

    /**
     * 导航配置地址，与 BASE_URL 读同一设置（系统属性 records.server）
     */
    static String NAV_URL = System.getProperty("records.server", "http://nav-config.example");

    /*登录获取用户ID*/
    static String API_BuildUserInfo = "/api/UserInfo/BuildUserInfo";

    /*------------------------------加班数据API START----------------------------------------*/
    /*新增加班数据*/
    static String API_OVERTIME_ADD = "/api/Overtime/AddOvertime";
    /*修改加班数据*/
    static String API_OVERTIME_UPDATE = "/api/Overtime/UpdateOvertime";
    /*删除加班数据*/
    static String API_OVERTIME_DELETE = "/api/Overtime/DeleteOvertime";
    /*按日期删除加班数据*/
    static String API_OVERTIME_DELETE_BY_DATE = "/api/Overtime/DeleteOvertimeByDate";
    /*获取一定时间段内的加班数据*/
    static String API_OVERTIME_GET = "/api/Overtime/GetOvertimeList";
    /*批量新增加班数据*/
    static String API_OVERTIME_ADD_BATCH = "/api/Overtime/BatchAddOvertime";



    /*------------------------------计薪时薪数据API---------------------------------------*/
    /*新增计薪时薪数据*/
    static String API_HOURLY_WORK_ADD = "/api/HourlyWork/AddHourlyWork";
    /*修改计薪时薪数据*/
    static String API_HOURLY_WORK_UPDATE = "/api/HourlyWork/UpdateHourlyWork";
    /*删除计薪时薪数据*/
    static String API_HOURLY_WORK_DELETE = "/api/HourlyWork/DeleteHourlyWork";
    /*获取一定时间段内的计薪时薪数据*/
    static String API_HOURLY_WORK_GET = "/api/HourlyWork/GetHourlyWorkList";
    /*批量上传计薪时薪数据*/
    static String API_HOURLY_WORK_ADD_BATCH = "/api/HourlyWork/BatchAddHourlyWork";




    /*------------------------------计薪单位-------------------------------------------*/
    /*获取一段时间内固定的计薪单位*/
    static String API_PRICETYPE_GET = "/api/PriceType/GetPriceTypeList";
    /*新增计薪单位*/
    static String API_PRICETYPE_ADD = "/api/PriceType/AddPriceType";
    /*修改计薪单位*/
    static String API_PRICETYPE_UPDATE = "/api/PriceType/UpdatePriceType";
    /*删除计薪单位*/
    static String API_PRICETYPE_DELETE = "/api/PriceType/DeletePriceType";
    /*批量新增计薪单位*/
    static String API_PRICETYPE_ADD_BATCH = "/api/PriceType/BatchAddPriceType";



    /*------------------------------假期类型-------------------------------------------*/
    /*获取假期类型列表*/
    static String API_PLANTYPE_GET = "/api/PlanType/GetPlanTypeList";
    /*新增假期类型*/
    static String API_PLANTYPE_ADD = "/api/PlanType/AddPlanType";
    /*批量新增假期类型*/
    static String API_PLANTYPE_ADD_BATCH = "/api/PlanType/BatchAddPlanType";
    /*删除假期类型*/
    static String API_PLANTYPE_DELETE = "/api/PlanType/DeletePlanType";
    /*修改假期类型*/
    static String API_PLANTYPE_UPDATE = "/api/PlanType/UpdatePlanType";





    /*------------------------------请假计划-------------------------------------------*/
    /*获取一段时间内的请假计划*/
    static String API_PLAN_GET = "/api/Plan/GetPlanList";
    /*新增或修改请假计划*/
    static String API_PLAN_SET = "/api/Plan/SetPlan";
    /*删除请假计划*/
    static String API_PLAN_DELETE = "/api/Plan/DeletePlan";
    /*批量设置请假计划*/
    static String API_PLAN_BATCH_SET = "/api/Plan/BatchSetPlan";
    /*批量删除请假计划*/
    static String API_PLAN_DELETE_BATCH = "/api/Plan/BatchDeletePlan";




    /*------------------------------计薪规则-------------------------------------------*/
    /*获取计薪规则*/
    static String API_SALARY_SETTING_GET = "/api/UserInfo/GetSalarySetting";
    /*修改或添加计薪规则*/
    static String API_SALARY_SETTING_SET = "/api/UserInfo/SetSalarySetting";




    //注销用户
    static String API_CANCELLLATIONUSER = "/api/UserInfo/CancellationUser";


    /*------------------------------考勤设置-------------------------------------------*/
    /*获取考勤设置*/
    static String API_ATTENDANCE_SETTING_GET = "/api/UserInfo/GetAttendanceSetting";
    /*修改或添加考勤设置*/
    static String API_ATTENDANCE_SETTING_SET = "/api/UserInfo/SetAttendanceSetting";




    /*------------------------------工资详情-------------------------------------------*/
    /*获取工资详情*/
    static String API_WAGESTATISTICS_GET = "/api/UserInfo/GetWageStatistics";
    /*添加或修改工资项*/
    static String API_WAGESTATISTICS_SET = "/api/UserInfo/SetWageStatistics";
    /**
     *请求回调
     */
    public interface ResponseCallBack {

        /**
         * 成功回调
         * @param data
         */
        void onSucces(Object data);

        /**
         * 错误回调
         * @param obj
         */
        void onError(String obj);
    }


    /*创建账号请求*/
     public static void buildUserInfo(ResponseCallBack callBack) {
         //条件判断
         if (!UserUtils.isLoginFirst() || !isConnected()) {
            // No request is sent when the first-login check or isConnected fails, and the error
            // reaches the callback at once on the caller's thread. This check uses isLoginFirst
            // rather than the isLogin used by most other requests; deleteUser uses the same one.
            callBack.onError("");
            return;
        }
        // The body is put together by string concatenation around the user id, not through Gson as
        // in the other POST methods, so it carries only that one field.
        final String onRequestParams = "{\"userId\":\"" + UserUtils.getUserId() + "\"}";
        String Url = BASE_URL + API_BuildUserInfo;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);

         // doInBackground runs the blocking OkHttp call on ThreadUtils' IO pool and returns the
         // raw body text to onSuccess. An IOException is printed and turned into null, which sends
         // onSuccess down its empty-response branch.
         ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
             @Override
             public String doInBackground() {
                 try {
                     // Each call builds a fresh OkHttpClient, so nothing is shared with other
                     // requests: no pool and no settings, including with the OkHttpUtils-based
                     // GETs further down.
                     OkHttpClient client = new OkHttpClient();
                     Request request = new Request.Builder()
                             .url(Url)
                             .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                             .build();

                     Call call = client.newCall(request);//new call
                     Response response = call.execute();//得到Response 对象
                     String result  = response.body().string();
                     return result;
                 } catch (IOException e) {
                     e.printStackTrace();
                 }
                 return null;
             }

             @Override
             public void onSuccess(String result) {
                 // TextUtils.isEmpty treats both null (a failed call) and an empty body as no
                 // response, and both lead to onError(null).
                 if (!TextUtils.isEmpty(result)) {
                     Log.i(Tag, Url + " onResponse:" + result);
                     try {
                         Gson gson = new Gson();
                         SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                         // Success requires a parsed object and code 200. Here the whole
                         // SuccessResult goes to the caller, whereas most other handlers pass only
                         // getData().
                         if (resultBack != null && resultBack.getCode() == 200) {
                             callBack.onSucces(resultBack);
                             Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                         }else {
                             callBack.onError(null);
                             Log.i(Tag, Url + " onResponse result is null");
                         }
                     } catch (Exception e) {
                         // The try also covers the callback, so an exception thrown inside
                         // onSucces ends here and the caller then receives onError as well.
                         e.printStackTrace();
                         Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                         callBack.onError(null);
                     }
                 }else{
                     Log.i(Tag, Url + " onResponse is null");
                     callBack.onError(null);
                 }
             }

         });


    }


    /*上传加班*/
     public static void saveOvertime(OverTimeRequest overTimeRequest, ResponseCallBack callBack) {
         // An analytics event is reported for every attempt before any check. Each failed check
         // below reports its own event, so a call that is both logged out and offline reports both
         // before failing.
         ApiUtils.report("addOverTime");
         //条件判断
         if (!UserUtils.isLogin() || !isConnected()) {
             if(!UserUtils.isLogin()){
                 ApiUtils.report("addOverTimeNotLogin");
             }
             if(!isConnected()){
                 ApiUtils.report("addOverTimeNotNet");
             }
            callBack.onError("");
            return;
        }
        // The request object is serialized whole and unchanged; the version read next only picks
        // the endpoint and is not altered.
        final String onRequestParams = new Gson().toJson(overTimeRequest);
        String Url;

         // The version picks the endpoint: above 1 goes to the update path, 0 or 1 to the add
         // path. For example, version 2 posts to UpdateOvertime and version 1 posts to
         // AddOvertime.
         if(overTimeRequest.getVersion()>1){
             Url = BASE_URL + API_OVERTIME_UPDATE;
         }else{
             Url = BASE_URL + API_OVERTIME_ADD;
         }
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);


         ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
             @Override
             public String doInBackground() {
                 try {
                     OkHttpClient client = new OkHttpClient();
                     Request request = new Request.Builder()
                             .url(Url)
                             .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                             .build();

                     Call call = client.newCall(request);//new call
                     Response response = call.execute();//得到Response 对象
                     String result  = response.body().string();
                     return result;
                 } catch (IOException e) {
                     e.printStackTrace();
                 }
                 return null;
             }

             @Override
             public void onSuccess(String result) {
                 if (!TextUtils.isEmpty(result)) {
                     Log.i(Tag, Url + " onResponse:" + result);
                     try {
                         Gson gson = new Gson();
                         SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                         if (resultBack != null && resultBack.getCode() == 200) {
                             // Only the data part of the response reaches the caller. The success
                             // event below is reported after onSucces returns, so if the callback
                             // throws, the catch sends onError and no success event is recorded.
                             callBack.onSucces(resultBack.getData());
                             Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                             ApiUtils.report("addOverTimeSuccess");
                         }else {
                             callBack.onError(null);
                             Log.i(Tag, Url + " onResponse result is null");
                         }
                     } catch (Exception e) {
                         e.printStackTrace();
                         Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                         callBack.onError(null);
                     }
                 }else{
                     Log.i(Tag, Url + " onResponse is null");
                     callBack.onError(null);
                 }
             }

         });

    }

    /**
     * 批量加班添加
     * 上传给服务器OverTime集合
     * @param overTimeRequest
     * @param callBack
     */
    public static void saveBatchOvertime(List<OverTimeRequest> overTimeRequest, ResponseCallBack callBack){
        //条件判断
        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // The whole list becomes one JSON array in a single POST; an empty list is still sent, as
        // an empty array.
        final String onRequestParams = new Gson().toJson(overTimeRequest);
        String Url = BASE_URL + API_OVERTIME_ADD_BATCH;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();
                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        // Any code other than 200 fails the whole batch for the caller, since
                        // nothing here reports which items the server accepted.
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }


    /**
     * 获取指定时间段的加班数据
     *DataVersion 数据版本号
     * 开始时间毫秒值
     * @param longStart
     * 结束时间毫秒值
     * @param longEnd
     * @param callBack
     */
    public static void getOverTimeList(String DataVersion, long longStart, long longEnd, ResponseCallBack callBack) {

        // Login and network checks: when either fails, no request is made and the local store is
        // not touched.
        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // Query parameters for the GET; DataVersion and UserId are always present, and the dates
        // are added only as decided next.
        final Map<String, String> onRequestParams = new HashMap<>();
        onRequestParams.put("DataVersion", DataVersion);
        onRequestParams.put("UserId", UserUtils.getUserId());
        // Both bounds must be positive for the dates to be sent, formatted as yyyy-MM-dd. A zero
        // or negative bound leaves both out, but the same raw bounds are still used for the local
        // span queries after the response.
        if(longStart>0&&longEnd>0){
            //对开始结束时间进行处理
            //设置开始时间
            //设置结束时间
            onRequestParams.put("startTime",  DateUtils.l2s(longStart, "yyyy-MM-dd"));
            onRequestParams.put("endTime",  DateUtils.l2s(longEnd, "yyyy-MM-dd"));
        }

        String Url = BASE_URL + API_OVERTIME_GET;
        // The log shows the formatted dates even when the condition above left them out of the
        // request.
        Log.i(Tag, Url + " onRequestParams:" +DataVersion+"&"+ DateUtils.l2s(longStart, "yyyy-MM-dd")+"&"+  DateUtils.l2s(longEnd, "yyyy-MM-dd"));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // OkHttpUtils appends the map as query parameters to a GET, and execute()
                    // blocks this IO thread until the body arrives.
                    String result  = OkHttpUtils
                            .get()
                            .url(Url)
                            .params(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        OverTimeResult resultBack=gson.fromJson(result,OverTimeResult.class);
                        // Besides code 200, the data object must be present because its rows are
                        // read below; a missing data object is reported as an error without
                        // touching the local store.
                        if (resultBack != null && resultBack.getCode() == 200&&resultBack.getData()!=null) {

                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                            /*保存到本地数据库*/
                            List<Overtime> netData = resultBack.getData().getRows();
                            // Local rows in the span are read before anything changes, so the
                            // branch below sees the state from before this sync.
                            List<Overtime> localData = DB.overtimeDao().selectTimeSpace(longStart,longEnd);
                            // The server wins when it has rows: every local row in the span is
                            // deleted and the server rows are written in. When the server has
                            // none, the local rows are kept and, if there are any, passed to
                            // UploadManager.uploadOverTime for the same span.
                            if(netData!=null&&netData.size()>0){
                                /*删除该时间段内的本地数据*/
                                if(localData!=null&&localData.size()>0){
                                    for (Overtime overtime : localData) {
                                        DB.overtimeDao().del(overtime);
                                    }
                                }
                                for (int i=0;i<netData.size();i++) {
                                    Overtime onTime = netData.get(i);
                                    // Ids come from the clock plus the loop index, so rows written
                                    // in one pass differ. With a clock reading T and three rows,
                                    // they get T, T+1 and T+2, unless the lookup below swaps in an
                                    // existing id.
                                    onTime.setOvertimeId(System.currentTimeMillis() + i);
                                    // A row without a multiple gets one from getWeekDay. This has
                                    // to happen before the next line, because getWeekDay parses
                                    // the date as text in its server form.
                                    if(TextUtils.isEmpty(onTime.getMultiple())){
                                        onTime.setMultiple(getWeekDay(onTime.getDate()));
                                    }
                                    // From here on the row's date is the day's start in epoch
                                    // milliseconds, held as a string, which is the form the local
                                    // overtime rows use.
                                    onTime.setDate(DateUtils.getLongDate(onTime.getDate(), "yyyy-MM-dd") + "");
                                    // If the day lookup finds a local row, the server row takes
                                    // the first match's id and overwrites it through upDate.
                                    // Otherwise it is inserted with its clock-based id, so each
                                    // day ends up with at most one row from this pass.
                                    List<Overtime> dd = DB.overtimeDao().selectDate(DateUtils.getLongDate(onTime.getDate(), "yyyy-MM-dd"));
                                    if (dd != null && dd.size() > 0) {
                                        onTime.setOvertimeId(dd.get(0).getOvertimeId());
                                        DB.overtimeDao().upDate(onTime);
                                    } else {
                                        DB.overtimeDao().insert(onTime);
                                    }

                                }
                            }else{
                                 /*获取本地数据库开始结束时间段内的全部数据*/
                                if(localData!=null&&localData.size()>0){
                                    /*将数据上传*/
                                    UploadManager.uploadOverTime(longStart,longEnd);
                                }
                            }
                            // the caller gets the rows once their dates are in the local form
                            callBack.onSucces(netData);
                            // The span is read again after the sync only to log what is now
                            // stored. When the server returned no rows, the callback above has
                            // already received that null or empty list.
                            List<Overtime> overtimedata = DB.overtimeDao().selectTimeSpace(longStart,longEnd);
                            if(overtimedata.size()>0){
                                for (Overtime overtime : overtimedata) {
                                    Log.i("synctest","overtimedata localdata"+ overtime.toString());
                                }
                            }else{
                                Log.i("synctest","overtimedata localdata null"+DateUtils.getDate(longStart+"")+"--"+DateUtils.getDate(longEnd+""));
                            }
                        }else {

                            // A non-200 code or missing data ends here, before any local read or
                            // write.
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        // Exceptions from the DAO calls also land here, so a failed local write is
                        // reported as onError even though the server answered 200.
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }


        });
    }

    /**
     * Used by getOverTimeList to fill an empty multiple. It parses the date text with a pattern
     * that includes the time of day and returns the name() of one of two Constents.OverTime
     * values, chosen by the day of the week.
     */
    private static String getWeekDay(String date) {
        String weekDay;
        Calendar calendar = Calendar.getInstance();
        long longtime = DateUtils.getLongDate(date,"yyyy-MM-dd HH:mm:ss");
        calendar.setTimeInMillis(longtime);
        // Saturday and Sunday share the first branch and every other day takes the second.
        // Calendar.getInstance uses the device's default time zone, so the day of week is judged
        // in local time.
        if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY){
            weekDay =  Constents.OverTime.SUNDAY.name();
        }else{
            weekDay =  Constents.OverTime.WEEKEND.name();
        }
        return weekDay;
    }

    /**
     * 删除重复的加班数据（相同的日期）
     */
    public static void deleteDuplicateLocal(List<Overtime> overtimesBydate) {
        // Collects the ids of rows to delete. Rows are compared by the day DateUtils.getDate gives
        // for their date; the first row of each day, in list order, is kept and every later row
        // with that day is marked. The nested scan makes this quadratic in the list size.
        List<Long> ids = new ArrayList<>();
        for (Overtime local:overtimesBydate) {
            int number=0;
            for (Overtime overtime:overtimesBydate) {
                if(DateUtils.getDate(local.getDate()).equals(DateUtils.getDate(overtime.getDate()))){
                    number++;
                    Log.i("synctest","deleteDuplicateLocaldate---"+DateUtils.getDate(local.getDate())+"   "+local.getOvertimeId());
                    // A row is marked only when the inner scan reaches that same object with the
                    // day count already above 1, which means an earlier row shares its day. For [A
                    // day1, B day1, C day2]: A's scan counts 1 at A, so A stays; B's scan counts 2
                    // at B, so B is marked; C is alone. The result is [B].
                    if(number>1&&overtime==local){
                        ids.add(local.getOvertimeId());
                    }
                }
            }
        }
        Log.i("synctest","deleteDuplicateLocal---"+ids.size()+"  "+ids.toString());
        // Each id is looked up again before deleting, so ids no longer stored are skipped instead
        // of failing.
        if(ids!=null&&ids.size()>0){
            int lenth =0 ;
            for (int i=0;i<ids.size();i++) {
                Overtime overtime = DB.overtimeDao().selectId(ids.get(i));
                if (overtime != null) {
                    DB.overtimeDao().del(overtime);
                    lenth++;
                    // The refresh event is posted once, on the delete that brings the counter up
                    // to the number of collected ids. If any id was not found, the counter never
                    // gets there and no event is posted.
                    if (lenth == ids.size()) {
                        EventUtils.eventBus.post("updateOverTimes");
                    }
                    Log.i("synctest", "deleteDuplicateLocal---delete" + overtime.getOvertimeId());
                }
            }
        }
    }

    /**
     * 删除加班数据
     * OverTime_ID 加班记录ID
     * @param callBack
     */
    public static void deleteOverTime(String OverTime_ID, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }

        // The delete request carries the record id and the current user id; Gson turns it into the
        // JSON body.
        OverTimeDeleteRequest request=new OverTimeDeleteRequest();
        request.setOvertime_ID(OverTime_ID);
        request.setUserId(UserUtils.getUserId());
        final String onRequestParams = new Gson().toJson(request);
        String Url = BASE_URL + API_OVERTIME_DELETE;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            // Only the response data is forwarded. No local row is removed here,
                            // so the caller handles the local side.
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }

    /**
     * 按日期删除加班数据
     * date 加班日期
     * @param callBack
     */
    public static void deleteOverTimeByDate(String date, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }

        OverTimeDeleteByDateRequest request=new OverTimeDeleteByDateRequest();
        // The date is sent exactly as passed in, with no conversion, unlike deletePlan, which runs
        // its time through DateUtils.getDate.
        request.setDate(date);
        request.setUserId(UserUtils.getUserId());
        final String onRequestParams = new Gson().toJson(request);
        String Url = BASE_URL + API_OVERTIME_DELETE_BY_DATE;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }



    /*获取任务日期和工资结算日期*/
    public static void getSalarySetting(ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // The only query parameter is UserId; it is placed in the URL and not sent in a body.
        Map<String, String> onRequestParams = new HashMap<>();
        onRequestParams.put("UserId",UserUtils.getUserId());

        String Url = BASE_URL + API_SALARY_SETTING_GET;
        Log.i(Tag, Url + " onRequestParams:" +UserUtils.getUserId());
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    String result  = OkHttpUtils
                            .get()
                            .url(Url)
                            .params(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        // The settings are parsed into SalarySettingResult, and its data object
                        // goes to the caller as it is, even when null, because only the code is
                        // checked.
                        SalarySettingResult resultBack=gson.fromJson(result,SalarySettingResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }


    /*获取任务日期和工资结算日期*/
    public static void checkSalarySetting(ResponseCallBack callBack) {

        // Request and parsing are the same as in getSalarySetting. Only the login check differs:
        // isLoginWithoutBuild instead of isLogin, so this can run when isLogin would block it.
        if (!UserUtils.isLoginWithoutBuild() || !isConnected()) {
            callBack.onError("");
            return;
        }
        Map<String, String> onRequestParams = new HashMap<>();
        onRequestParams.put("UserId",UserUtils.getUserId());

        String Url = BASE_URL + API_SALARY_SETTING_GET;
        Log.i(Tag, Url + " onRequestParams:" +UserUtils.getUserId());
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    String result  = OkHttpUtils
                            .get()
                            .url(Url)
                            .params(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SalarySettingResult resultBack=gson.fromJson(result,SalarySettingResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }

    /*保存任务日期和工资结算日期*/
    public static void setSalarySetting(final SalarySettingRequest request, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // A zero version is raised to 1 on the caller's own object before serialization, so the
        // server never receives version 0 and the caller sees the change afterwards.
        if(request.getVersion()==0){
            request.setVersion(1);
        }
        // Serialization happens after that adjustment, so the JSON carries the corrected version.
        final String onRequestParams = new Gson().toJson(request);

        String Url = BASE_URL + API_SALARY_SETTING_SET;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }



    /*获取考勤设置*/
    public static void getAttendanceSetting(ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // The only parameter is the user id, sent as a query parameter on the GET.
        Map<String, String> onRequestParams = new HashMap<>();
        onRequestParams.put("UserId",UserUtils.getUserId());

        String Url = BASE_URL + API_ATTENDANCE_SETTING_GET;
        Log.i(Tag, Url + " onRequestParams:" +UserUtils.getUserId());
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    String result  = OkHttpUtils
                            .get()
                            .url(Url)
                            .params(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        // Parsed into AttendanceSettingResult; its data goes to the caller without
                        // a null check, so a 200 reply with no data reaches onSucces as null.
                        AttendanceSettingResult resultBack=gson.fromJson(result, AttendanceSettingResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }


    /*保存考勤设置*/
    public static void setAttendanceSetting(final AttendanceSettingRequest request, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // Same as in setSalarySetting: version 0 becomes 1 on the caller's object before it is
        // serialized.
        if(request.getVersion()==0){
            request.setVersion(1);
        }
        final String onRequestParams = new Gson().toJson(request);

        String Url = BASE_URL + API_ATTENDANCE_SETTING_SET;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }



    /*获取工资统计内容*/
    public static void getWageStatistics(String monthtime, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        Map<String, String> onRequestParams = new HashMap<>();
        onRequestParams.put("UserId",UserUtils.getUserId());
        // The month value is sent unchanged here, whereas setWagestatistics removes hyphens from
        // its value before sending.
        onRequestParams.put("monthtime",monthtime);
        String Url = BASE_URL + API_WAGESTATISTICS_GET;
        Log.i(Tag, Url + " onRequestParams:" +UserUtils.getUserId()+"&"+monthtime);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    String result  = OkHttpUtils
                            .get()
                            .url(Url)
                            .params(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        // The wage statistics data goes to the caller without touching any local
                        // table.
                        WageStatisticsResult resultBack=gson.fromJson(result, WageStatisticsResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }


    /*保存工资统计内容*/
    public static void setWagestatistics(final WageStatisticsRequest request, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // Every hyphen is removed from the month value on the caller's object, so 12-34 is sent as
        // 1234. A null month value throws here, on the caller's thread, before any request is
        // made, since nothing around this call catches it.
        if(request.getMonthtime().contains("-")){
            request.setMonthtime(request.getMonthtime().replaceAll("-",""));
        }
        final String onRequestParams = new Gson().toJson(request);

        String Url = BASE_URL + API_WAGESTATISTICS_SET;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }


    /*上传计薪时薪*/
    public static void saveHourlyWork(HourlyWorkRequest hourlyWorkBean, ResponseCallBack callBack) {

        //条件判断
        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        final String onRequestParams = new Gson().toJson(hourlyWorkBean);
        String Url;
        // Same endpoint choice as saveOvertime: version above 1 goes to UpdateHourlyWork, 0 or 1
        // to AddHourlyWork.
        if(hourlyWorkBean.getVersion()>1){
            Url = BASE_URL + API_HOURLY_WORK_UPDATE;
        }else{
            Url = BASE_URL + API_HOURLY_WORK_ADD;
        }
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);


        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }

    /**
     * 批量计时添加
     * 上传给服务器HourlyWork集合
     * @param hourlyWorkRequests
     * @param callBack
     */
    public static void saveBatchHourlyWork(List<HourlyWorkRequest> hourlyWorkRequests, ResponseCallBack callBack){
        //条件判断
        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // The list is sent as one JSON array in a single request to the batch endpoint, with no
        // version-based routing.
        final String onRequestParams = new Gson().toJson(hourlyWorkRequests);
        String Url = BASE_URL + API_HOURLY_WORK_ADD_BATCH;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }


    /*修改计时时薪*/
    public static void  updateHourlyWork(String version, String lastVersion,String hourlyWork_ID, String time, String price, String workTime, String remake, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }

        // Unlike the JSON methods, this one sends a form. Map keys are case-sensitive, so Version
        // (the app's version name) and version (the record's version argument) are both sent.
        Map<String, String> onRequestParams = new HashMap<>();
        onRequestParams.put("Version", AppUtils.getAppVersionName());
        onRequestParams.put("pkgName", AppUtils.getAppPackageName());
        onRequestParams.put("userId", UserUtils.getUserId());
        onRequestParams.put("time",time);
        onRequestParams.put("price", price);
        onRequestParams.put("workTime", workTime);
        onRequestParams.put("remake", remake);
        onRequestParams.put("hourlyWork_ID", hourlyWork_ID);
        // lastVersion and version are passed through as given; the update endpoint is used
        // whatever their values.
        onRequestParams.put("lastVersion",lastVersion);
        onRequestParams.put("version", version);

        String Url = BASE_URL + API_HOURLY_WORK_UPDATE;
        Log.i(Tag, Url + " onRequestParams:" +time+"&"+price+"&"+workTime+"&"+remake);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {

                    // OkHttpUtils.post with params sends the map as form fields, not as a JSON
                    // body.
                    String result  = OkHttpUtils
                            .post()
                            .url(Url)
                            .params(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }

    /*获取计时时薪*/
    public static void  getHourlyWork(String DataVersion, long longStart, long longEnd, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // Unlike getOverTimeList, both dates are always sent; a bound of 0 is still formatted as a
        // date.
        Map<String, String> onRequestParams = new HashMap<>();
        onRequestParams.put("DataVersion", DataVersion);
        onRequestParams.put("UserId", UserUtils.getUserId());
        onRequestParams.put("startTime",  DateUtils.l2s(longStart, "yyyy-MM-dd"));
        onRequestParams.put("endTime",  DateUtils.l2s(longEnd, "yyyy-MM-dd"));

        String Url = BASE_URL + API_HOURLY_WORK_GET;
        Log.i(Tag, Url + " onRequestParams:" +DataVersion+"&"+ DateUtils.l2s(longStart, "yyyy-MM-dd")+"&"+  DateUtils.l2s(longEnd, "yyyy-MM-dd"));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    String result  = OkHttpUtils
                            .get()
                            .url(Url)
                            .params(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        HourlyWorkResult resultBack=gson.fromJson(result,HourlyWorkResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            // The parsed data goes to the caller with nothing written to the local
                            // store, and a null data object is forwarded without a check.
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }

    /*删除计时时薪*/
    public static void  deleteHourlyWork(String hourlyWork_ID, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }

        // The delete request holds the entry id and the current user id and is serialized as the
        // JSON body.
        HourlWorkDeleteRequest request=new HourlWorkDeleteRequest();
        request.setHourlyWork_ID(hourlyWork_ID);
        request.setUserId(UserUtils.getUserId());
        final String onRequestParams = new Gson().toJson(request);
        String Url = BASE_URL + API_HOURLY_WORK_DELETE;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }

    
    



    /**************************************************假期计划**********************************************************/
    /*批量上传假期计划*/
    public static void  setPlanBatch(List<PlanBatchRequest> planRequestList, ResponseCallBack callBack) {

        // Same login and network check as the single-plan calls; on failure, nothing is sent.
        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }

        // The whole list goes as one JSON array to the batch endpoint, and one code decides
        // success for every item.
        final String onRequestParams = new Gson().toJson(planRequestList);
        String Url = BASE_URL + API_PLAN_BATCH_SET;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }

    /*上传假期计划*/
    public static void  setPlan(PlanRequest planRequest, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // The caller's time is replaced with DateUtils.getDate's form before serialization. The
        // response handler later parses this same converted value with the yyyy-MM-dd pattern to
        // find the local plan.
        planRequest.setTime(DateUtils.getDate(planRequest.getTime()));
        final String onRequestParams = new Gson().toJson(planRequest);
        String Url = BASE_URL + API_PLAN_SET;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            // The caller is told of success before the local write, so if the
                            // write throws, onError follows the onSucces call already made.
                            callBack.onSucces(resultBack.getData());
                            /*更新数据库*/
                           // local plans keep the day's start in epoch milliseconds
                           PlanBean planBean = DB.planDao().selectFromTime(DateUtils.getLongDate(planRequest.getTime(), "yyyy-MM-dd") + "");
                           // An existing local plan for the day only has both version fields set
                           // to 1; its name, remark and type are not replaced by the request's
                           // values.
                           if(planBean!=null){
                               planBean.setVersion(1);
                               planBean.setLastVersion(1);
                               DB.planDao().upDate(planBean);
                           }else{
                               // With no local plan for the day, one is built from the request
                               // with both versions at 1 and the time in epoch milliseconds.
                               PlanBean newPlanBean=new PlanBean();
                               newPlanBean.setVersion(1);
                               newPlanBean.setLastVersion(1);
                               newPlanBean.setName(planRequest.getName());
                               newPlanBean.setRemark(planRequest.getRemark());
                               newPlanBean.setTypeId(planRequest.getTypeId());
                               newPlanBean.setTime(DateUtils.getLongDate(planRequest.getTime(), "yyyy-MM-dd") + "");
                               newPlanBean.setUserId(planRequest.getUserId());

                               DB.planDao().insert(newPlanBean);
                           }
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }

    /*获取假期计划*/
    public static void  getPlanList(String DataVersion, long longStart, long longEnd, String typeid, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        Map<String, String> onRequestParams = new HashMap<>();
        onRequestParams.put("DataVersion", DataVersion);
        onRequestParams.put("UserId", UserUtils.getUserId());
        onRequestParams.put("startTime",  DateUtils.l2s(longStart, "yyyy-MM-dd"));
        onRequestParams.put("endTime",  DateUtils.l2s(longEnd, "yyyy-MM-dd"));
        // typeId goes in the query with the span and the data version, so the server filters the
        // plans by type.
        onRequestParams.put("typeId", typeid);

        String Url = BASE_URL + API_PLAN_GET;
        Log.i(Tag, Url + " onRequestParams:" +UserUtils.getUserId()+"--"+DataVersion+"&"+ DateUtils.l2s(longStart, "yyyy-MM-dd")+"&"+  DateUtils.l2s(longEnd, "yyyy-MM-dd"));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    String result  = OkHttpUtils
                            .get()
                            .url(Url)
                            .params(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        PlanResult resultBack=gson.fromJson(result, PlanResult.class);
                        if (resultBack != null && resultBack.getCode() == 200&&resultBack.getData()!=null) {
                            // Only the rows list reaches the caller; nothing is written locally,
                            // unlike getPlanTypeList.
                            callBack.onSucces(resultBack.getData().getRows());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }

    /*批量删除假期计划*/
    public static void  deleteBatchPlan(PlanBatchRequest planBatchRequest, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }

        // The whole batch request becomes a single JSON body for the batch-delete endpoint.
        final String onRequestParams = new Gson().toJson(planBatchRequest);
        String Url = BASE_URL + API_PLAN_DELETE_BATCH;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }

    /*删除假期计划*/
    public static void  deletePlan(String time, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }

        PlanDeleteRequest request=new PlanDeleteRequest();
        // The time goes through DateUtils.getDate, the same conversion setPlan applies, so a
        // delete names the day in the form that was used when it was saved.
        request.setTime(DateUtils.getDate(time));
        request.setUserId(UserUtils.getUserId());
        final String onRequestParams = new Gson().toJson(request);
        String Url = BASE_URL + API_PLAN_DELETE;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }

    
    
    
    
    /**************************************************假期类型**********************************************************/

    /*添加假期类型*/
    public static void  savePlanType(PlanTypeRequest planTypeRequest, ResponseCallBack callBack) {

        //条件判断
        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        final String onRequestParams = new Gson().toJson(planTypeRequest);
        String Url;
        // Same endpoint choice as the other save methods: version above 1 goes to UpdatePlanType,
        // 0 or 1 to AddPlanType.
        if(planTypeRequest.getVersion()>1){
            Url = BASE_URL + API_PLANTYPE_UPDATE;
        }else{
            Url = BASE_URL + API_PLANTYPE_ADD;
        }
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);


        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }

    /**
     * 批量创建假期类型
     * @param planTypeRequests
     * @param callBack
     */

    public static void  saveBatchPlanType(List<PlanTypeRequest> planTypeRequests, ResponseCallBack callBack) {

        //条件判断
        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // All types go in one JSON array to the batch endpoint, with no version-based routing.
        final String onRequestParams = new Gson().toJson(planTypeRequests);
        String Url = BASE_URL + API_PLANTYPE_ADD_BATCH;

        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }


    /**
     * Fetches the plan types for a data version, passes the rows to the caller, then upserts each
     * into the local store by id. Local types missing from the server's answer are left in place,
     * and an empty answer changes nothing locally.
     */
    public static void  getPlanTypeList(String DataVersion, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        Map<String, String> onRequestParams = new HashMap<>();
        onRequestParams.put("DataVersion", DataVersion);
        onRequestParams.put("UserId", UserUtils.getUserId());

        String Url = BASE_URL + API_PLANTYPE_GET;
        Log.i(Tag, Url + " onRequestParams:" +DataVersion+"&"+ UserUtils.getUserId());
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    String result  = OkHttpUtils
                            .get()
                            .url(Url)
                            .params(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        PlanTypeResult resultBack=gson.fromJson(result, PlanTypeResult.class);
                        if (resultBack != null && resultBack.getCode() == 200&&resultBack.getData()!=null) {
                            // The caller gets the rows before they are saved, so a failure in the
                            // local write below results in onError after onSucces.
                            callBack.onSucces(resultBack.getData().getRows());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());

                            /*保存到本地数据库*/
                            List<PlanType> netData = resultBack.getData().getRows();
                            if(netData!=null&&netData.size()>0){
                                for (PlanType planType : netData) {
                                    Log.i("synctest","PlanTypedata netdata"+ planType .toString());
                                    // Upsert by server id: an existing local type with that id is
                                    // overwritten, otherwise the type is inserted.
                                    PlanType olddata = DB.planDao().type(planType.getId());
                                    if(olddata!=null){
                                        DB.planDao().upDateType(planType);
                                    }else{
                                        DB.planDao().insertType(planType);
                                    }
                                }
                                // The custom types are read back only to log what is stored after
                                // the upsert.
                                List<PlanType> localData = DB.planDao().typesCustom();
                                if(localData.size()>0){
                                    for (PlanType planType : localData) {
                                        Log.i("synctest","PlanTypedata localdata"+ planType.toString());
                                    }
                                }
                            }

                        }else {

                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }


    /*删除假期类型*/
    public static void  deletePlanType(final String planType_ID, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }

        // PlanTypeRequest is reused with only the type id and user id set; fields left unset are
        // serialized by Gson's default rules.
        PlanTypeRequest request=new PlanTypeRequest();
        request.setPlanType_ID(planType_ID);
        request.setUserId(UserUtils.getUserId());
        final String onRequestParams = new Gson().toJson(request);
        String Url = BASE_URL + API_PLANTYPE_DELETE;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }

    
    
    /**************************************************计薪单位**********************************************************/
    
    
    public static void  getPriceTypeList(String DataVersion, String monthtime, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        Map<String, String> onRequestParams = new HashMap<>();
        onRequestParams.put("DataVersion", DataVersion);
        onRequestParams.put("UserId", UserUtils.getUserId());
        // The month value is sent under the key date, together with the data version and the user
        // id.
        onRequestParams.put("date", monthtime);

        String Url = BASE_URL + API_PRICETYPE_GET;
        Log.i(Tag, Url + " onRequestParams:" +UserUtils.getUserId() +"--"+DataVersion+"&"+monthtime);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    String result  = OkHttpUtils
                            .get()
                            .url(Url)
                            .params(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        PriceTypeResult resultBack=gson.fromJson(result, PriceTypeResult.class);
                        if (resultBack != null && resultBack.getCode() == 200&&resultBack.getData()!=null) {
                            // Only the rows list is passed on, and nothing is stored locally here.
                            callBack.onSucces(resultBack.getData().getRows());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }



    /*删除计薪单位*/
    public static void  deletePriceType(final String id, ResponseCallBack callBack) {

        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }

        // The delete request is built from the given id plus the current user id and sent as JSON.
        PriceTypeRequest request=new PriceTypeRequest();
        request.setPriceType_ID(id);
        request.setUserId(UserUtils.getUserId());
        final String onRequestParams = new Gson().toJson(request);
        String Url = BASE_URL + API_PRICETYPE_DELETE;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }


    /**
     * Adds or updates one pay unit. It needs a login and a connection, sends the JSON of the
     * request, and picks the endpoint from its version in the same way as the other save methods.
     */
    public static void  savePriceType(PriceTypeRequest priceTypeRequest, ResponseCallBack callBack) {

        //条件判断
        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        String Url;
        final String onRequestParams = new Gson().toJson(priceTypeRequest);

        // For example, version 3 goes to UpdatePriceType, while version 0 or 1 goes to
        // AddPriceType.
        if(priceTypeRequest.getVersion()>1){
            Url = BASE_URL + API_PRICETYPE_UPDATE;
        }else{
            Url = BASE_URL + API_PRICETYPE_ADD;
        }
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);


        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }

    /**
     * Sends every pay unit in one JSON array to the batch endpoint; no version-based routing is
     * applied.
     */
    public static void  saveBatchPriceType(List<PriceTypeRequest> PriceRequests, ResponseCallBack callBack) {

        //条件判断
        if (!UserUtils.isLogin() || !isConnected()) {
            callBack.onError("");
            return;
        }
        final String onRequestParams = new Gson().toJson(PriceRequests);
        String Url = BASE_URL + API_PRICETYPE_ADD_BATCH;

        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            callBack.onSucces(resultBack.getData());
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });


    }

    /**
     * Fetches the navigation config from NAV_URL with no login check, merges the bottom tabs and
     * the extra entries into one TabBean list, passes it to the caller and keeps it in
     * Constents.tabBeanList.
     */
    public static void getTabAndMore(ResponseCallBack callBack) {
        // Only connectivity is checked; when offline, onError gets null at once and no request is
        // made.
        if(!isConnected()){
            callBack.onError(null);
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                // The URL is built on the IO thread from the package name, the version code and
                // the analytics channel, joined as plain text into the query.
                String onRequestParams =  NAV_URL + "/switch/GetJijiabanNavigate?pkgName="+ AppUtils.getAppPackageName()+"&vname="+AppUtils.getAppVersionCode()+ "&brand=" +AnalyticsConfig.getChannel(MyApplication.getAppContext());
                Log.i(Tag, "getTabAndMore onRequeset:" +onRequestParams);
                try {
                    String result  = OkHttpUtils
                            .get()
                            .url(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, "getTabAndMore onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        TabBeanResult resultBack=gson.fromJson(result, TabBeanResult.class);
                        // The config sits under getDetail rather than getData, and a missing
                        // detail counts as an error.
                        if (resultBack != null && resultBack.getCode() == 200&&resultBack.getDetail()!=null) {

                            // 组合底部tab和更多内容
                            List<SelfWrappers> moreTabs = resultBack.getDetail().getSelfWrappers();
                            List<BottomNavigate> homeTabs = resultBack.getDetail().getBottomNavigate();
                            // Bottom tabs come first, tagged home, followed by the extra entries,
                            // tagged more. With 2 bottom tabs and 3 extras the list has 5 entries:
                            // home at 0 and 1, more at 2 to 4. A missing list is skipped, so the
                            // result can be empty and still passed on as success.
                            ArrayList<TabBean> tabBeans=new ArrayList<>();
                            if(homeTabs!=null&&homeTabs.size()>0){
                                for (BottomNavigate bottomNavigate : homeTabs) {
                                    tabBeans.add(new TabBean(bottomNavigate.getText(),bottomNavigate.getImageUrl(),bottomNavigate.getNavigateTo(),"home"));
                                }
                            }
                            if(moreTabs!=null&&moreTabs.size()>0){
                                for (SelfWrappers moreTab : moreTabs) {
                                    tabBeans.add(new TabBean(moreTab.getText(),moreTab.getImageUrl(),moreTab.getNavigateTo(),"more"));
                                }
                            }
                            callBack.onSucces(tabBeans);
                            // The shared list is updated only after onSucces returns; if the
                            // callback throws, the catch sends onError and the previous cached
                            // list stays.
                            Constents.tabBeanList=tabBeans;
                            Log.i(Tag, "getTabAndMore onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, "getTabAndMore onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, "getTabAndMore onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, "getTabAndMore onResponse is null");
                    callBack.onError(null);
                }
            }

        });
    }

    /**
     * Uses the same endpoint and query as getTabAndMore but hands back only the first bottom tab.
     * A missing or empty bottom list is an error, and nothing is cached.
     */
    public static void getHomeTab(ResponseCallBack callBack) {
        if(!isConnected()){
            callBack.onError(null);
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                String onRequestParams =  NAV_URL + "/switch/GetJijiabanNavigate?pkgName="+ AppUtils.getAppPackageName()+"&vname="+AppUtils.getAppVersionCode()+ "&brand=" +AnalyticsConfig.getChannel(MyApplication.getAppContext());
                Log.i(Tag, "getTabAndMore onRequeset:" +onRequestParams);
                try {
                    String result  = OkHttpUtils
                            .get()
                            .url(onRequestParams)
                            .build()
                            .execute().body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, "getTabAndMore onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        TabBeanResult resultBack=gson.fromJson(result, TabBeanResult.class);
                        // All links in the chain must be present and the bottom list non-empty
                        // before element 0 is read, so get(0) cannot go out of range here.
                        if (resultBack != null && resultBack.getCode() == 200&&resultBack.getDetail()!=null&&resultBack.getDetail().getBottomNavigate()!=null&&resultBack.getDetail().getBottomNavigate().size()>0) {
                            callBack.onSucces(resultBack.getDetail().getBottomNavigate().get(0));
                            Log.i(Tag, "getHomeTab onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, "getHomeTab onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, "getHomeTab onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, "getHomeTab onResponse is null");
                    callBack.onError(null);
                }
            }

        });
    }
    /*注销用户*/
    public static void  deleteUser(ResponseCallBack callBack) {

        // Same first-login check as buildUserInfo, not isLogin; on failure, nothing is sent.
        if (!UserUtils.isLoginFirst() || !isConnected()) {
            callBack.onError("");
            return;
        }
        // The body is built by hand around the user id, as in buildUserInfo.
        final String onRequestParams = "{\"userId\":\"" + UserUtils.getUserId() + "\"}";
        String Url = BASE_URL + API_CANCELLLATIONUSER;
        Log.i(Tag, Url + " onRequestParams:" +onRequestParams);

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(Url)
                            .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),onRequestParams))
                            .build();

                    Call call = client.newCall(request);//new call
                    Response response = call.execute();//得到Response 对象
                    String result  = response.body().string();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(Tag, Url + " onResponse:" + result);
                    try {
                        Gson gson = new Gson();
                        SuccessResult resultBack=gson.fromJson(result,SuccessResult.class);
                        if (resultBack != null && resultBack.getCode() == 200) {
                            // As in buildUserInfo, the whole SuccessResult goes to the caller, not
                            // just its data. No local data is cleared here.
                            callBack.onSucces(resultBack);
                            Log.i(Tag, Url + " onResponse result"+resultBack.toString());
                        }else {
                            callBack.onError(null);
                            Log.i(Tag, Url + " onResponse result is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(Tag, Url + " onResponse Exception"+e.getMessage());
                        callBack.onError(null);
                    }
                }else{
                    Log.i(Tag, Url + " onResponse is null");
                    callBack.onError(null);
                }
            }

        });

    }




    /**
     * Holds the callback that registNetWork last registered, so that unRegistNetWork can remove
     * it. It stays null until registNetWork runs on API 21 or later.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;
    /**
     * 检测网络状态
     * @param context
     * @return
     */
    public static boolean iConnected(Context context) {
        //得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On API 23 and above only the active network counts, and it must have Wi-Fi, cellular or
        // VPN transport; any other transport, such as Ethernet, gives false. Older versions fall
        // back to NetworkInfo.isConnected on the active network.
        boolean isConnection = false;
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||        // 检查是否有WIFI
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||    // 检查是否有蜂窝网络
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {         // 检查是否有Vpn
                        return true;
                    }
                }
            } else {
                NetworkInfo networkinfo = manager.getActiveNetworkInfo();
                if(networkinfo != null && networkinfo.isConnected()){
                    return true;
                }
            }
        }
        return isConnection;
    }

    /**
     * Returns true if any network the system knows of has cellular transport, even when a
     * different network is the active one. Before API 23 only the active network, as a mobile
     * type, counts. Any exception gives false.
     */
    public static boolean isMobileData(Context context) {
        boolean isConnected = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                if (Build.VERSION.SDK_INT < 23) {
                    NetworkInfo networkinfo = manager.getActiveNetworkInfo();
                    if(networkinfo != null && networkinfo.isConnected() &&  networkinfo.getType() == ConnectivityManager.TYPE_MOBILE ){
                        return true;
                    }
                } else{
                    //得到所有网络类型的网络信息
                    Network[] networks = manager.getAllNetworks();
                    for (Network network : networks) {
                        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(network);
                        if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {     // 检查是否有蜂窝网络
                            return true;
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isConnected;
    }

    /**
     * Unlike isMobileData, this checks only the active network, so it returns true only when the
     * current default network is cellular. Without a ConnectivityManager it returns false.
     */
    public static boolean isOnlyMobileData(Context context) {
        //得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnection = false;
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {     // 检查是否有蜂窝网络
                        return true;
                    }
                }
            } else {
                NetworkInfo networkinfo = manager.getActiveNetworkInfo();
                if(networkinfo != null && networkinfo.isConnected() &&  networkinfo.getType() == ConnectivityManager.TYPE_MOBILE ){
                    return true;
                }
            }
        }
        return isConnection;
    }

    /**
     * On API 21 and above, creates and registers a NetworkCallback and keeps it in
     * networkCallback. Each call replaces the stored callback, and unRegistNetWork removes only
     * the one stored last; on older versions nothing is registered.
     */
    public static void  registNetWork(Context mActivity) {
        try{
            ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT>=21){


               networkCallback=new  ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);

                    }

                    @Override
                    public void onLosing(Network network, int maxMsToLive) {
                        super.onLosing(network, maxMsToLive);
                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                    }

                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                        super.onCapabilitiesChanged(network, networkCapabilities);
                        // Only transport logging happens on a capability change; no shared state
                        // is updated and no request is started from here.
                        boolean isInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            Log.i("synctest","nettype==NetType.CELLULAR");
                        }
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) ){
                            Log.i("synctest","nettype==NetType.WIFI");
                        }
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            Log.i("synctest","nettype==NetType.ETHERNET");

                        }
                        }

                    @Override
                    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                        super.onLinkPropertiesChanged(network, linkProperties);
                    }
                };
                // Callbacks arrive only for networks that match this request: cellular transport
                // with the internet capability. Any exception from the manager is caught and
                // printed below.
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build(), networkCallback);

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Does nothing when no callback was stored or on API below 21. The field is not cleared
     * afterwards, and exceptions from the manager are caught and printed.
     */
    public static void unRegistNetWork(Context mActivity) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (networkCallback != null && Build.VERSION.SDK_INT >= 21) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false until the stored boolean KEY_IS_SHOW_PRIVACYDIALOG is true, then defers to
     * NetworkUtils.isConnected. Every request method in this class checks this, so before the flag
     * is set they all fail through onError without touching the network.
     */
    public static boolean isConnected() {
        boolean isNet = false;

        if (SPStaticUtils.getBoolean("KEY_IS_SHOW_PRIVACYDIALOG", false)) {
           isNet = NetworkUtils.isConnected();
        }
        return isNet;
    }


    /**
     * Maps the active network to a number: -1 for no active network or any type other than mobile
     * and Wi-Fi (Ethernet, for one), 0 for mobile, 1 for Wi-Fi.
     */
    public static int getNetWorkInfo(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return -1;
        }
        int netType = -1;
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                netType = 0;
                break;
            case ConnectivityManager.TYPE_WIFI:
                netType = 1;
                break;
        }
        return netType;
    }
}
