/*
 * Sends the locally stored records for hourly work, overtime, salary settings, attendance period,
 * wage statistics, plan types, plans and price types to the server through NetUtils. sysDataAll
 * runs an incremental pass: each sysDataFor* method sends only rows whose version is greater than
 * lastVersion, then replays pending deletions kept as JSON string lists in the "overtime"
 * SharedPreferences file. checkAndUpload runs a full upload of every row on a background thread.
 * Its callbacks stamp each row version=1 and lastVersion=1 on success, or version=1 and
 * lastVersion=0 on failure. A failed row therefore counts as changed, and the next incremental
 * pass sends it again.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.bean.AttendanceSettingRequest;
import com.example.a14409.overtimerecord.bean.HourlyWorkRequest;
import com.example.a14409.overtimerecord.bean.OverTimeRequest;
import com.example.a14409.overtimerecord.bean.PlanRequest;
import com.example.a14409.overtimerecord.bean.PlanTypeRequest;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.bean.PriceTypeRequest;
import com.example.a14409.overtimerecord.bean.SalarySettingRequest;
import com.example.a14409.overtimerecord.bean.WageStatisticsRequest;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.entity.original.SalarySetting;
import com.example.a14409.overtimerecord.entity.original.WageStatistics;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.snmi.baselibrary.utils.ApiUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide holder for the sync routines. It has no per-instance state, so all coordination
 * goes through the database DAOs, SharedPreferences and the event bus.
 */
public class UploadManager {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static UploadManager sUploadManager;
    /**
     * Posted on EventUtils.eventBus when a batch hourly-work upload in checkAndUpload finishes. It
     * is posted on failure as well, so the event only says that the hourly batch is over.
     */
    public static String UPLOAD_SUCCESS_HOURLY="2";
    /**
     * Double-checked lazy creation: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static UploadManager getInstance(){

        if(sUploadManager==null){
            synchronized (UploadManager.class){
                if(sUploadManager==null){
                    sUploadManager=new UploadManager();
                }
            }
        }
        return sUploadManager;
    }



    /**
     * Incremental sync entry point. Each step builds its requests from current local rows and
     * hands them to NetUtils, then moves on without checking whether earlier steps succeeded.
     * Nothing happens unless the user is logged in and the network is connected.
     */
    public void  sysDataAll(){
        // Both checks come before the usage report, so an offline or logged-out call leaves no
        // trace at all.
        if(!UserUtils.isLogin()||!NetUtils.isConnected()){
            return;
        }
        ApiUtils.report("sysDataAll");
        Log.i("snmitest","sysDataAll");
        // Settings go first, then the record tables, then plan types before plans and price types.
        // The order only decides when each request is issued, because no step waits on another's
        // callback.
        sysDataForAttendance();
        sysDataForSalarySet();
        sysDataForOverTime();
        sysDataForHourly();
        sysDataForWageStatistics();
        sysDataForPlanType();
        sysDataForPlanBean();
        sysDataForPriceTypes();
    }

    /**
     * Sends each changed hourly-work row individually, then asks the server to delete the ids
     * queued under the "hourlyWork" key.
     */
    public void sysDataForHourly(){
        List<HourlyWorkBean> hourlyWorkBeans = DB.workDao().select();
        for (int i = 0; i < hourlyWorkBeans.size(); i++) {
            // Dirty test used by every sysDataFor* method. For example, a row with version 1 and
            // lastVersion 0, left that way by a failed batch upload, is sent; a row with 1 and 1
            // is skipped.
            if(hourlyWorkBeans.get(i).getVersion()>hourlyWorkBeans.get(i).getLastVersion()){
                HourlyWorkRequest hourlyWorkRequest=new HourlyWorkRequest();
                hourlyWorkRequest.setUserId(UserUtils.getUserId());
                hourlyWorkRequest.setHourlyWork_ID(hourlyWorkBeans.get(i).getHourlyWork_ID());
                // Both the server-side HourlyWork_ID and the local id are sent, so the server can
                // match the row either way.
                hourlyWorkRequest.setId( hourlyWorkBeans.get(i).getId());
                // The stored time is converted to the formatted date-time string the request
                // carries, instead of being sent raw.
                hourlyWorkRequest.setTime( DateUtils.formatDateTime(hourlyWorkBeans.get(i).getTime()));
                hourlyWorkRequest.setPrice( hourlyWorkBeans.get(i).getPrice());
                hourlyWorkRequest.setWorkTime( hourlyWorkBeans.get(i).getWorkTime());
                // The version pair is sent as it stands.
                hourlyWorkRequest.setVersion( hourlyWorkBeans.get(i).getVersion());
                hourlyWorkRequest.setLastVersion( hourlyWorkBeans.get(i).getLastVersion());
                hourlyWorkRequest.setRemake( hourlyWorkBeans.get(i).getRemake());
                hourlyWorkRequest.setLocation(hourlyWorkBeans.get(i).getLocation());
                // Success marks the row sent; errors are ignored.
                NetUtils.saveHourlyWork(hourlyWorkRequest, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        Log.i("snmitest","syndata hourlyWorkBean");
                        HourlyWorkBean bean = DB.workDao().selectId(hourlyWorkRequest.getId());
                        if (bean != null) {
                            bean.setLastVersion(hourlyWorkRequest.getVersion());
                            DB.workDao().upDate(bean);
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }
        }

        // The deletion queue is a JSON-encoded string list stored under "hourlyWork". It is null
        // when nothing was ever stored and may be an empty list after every entry has been
        // removed.
        List<String> deletHourlyWorkBeans = getStringList(MyApplication.getAppContext(), "hourlyWork");
        if(deletHourlyWorkBeans!=null&&deletHourlyWorkBeans.size()>0){
            for (String id:deletHourlyWorkBeans
                 ) {
                // One delete request per queued id. Ids whose request fails stay queued and are
                // retried on the next call.
                NetUtils.deleteHourlyWork(id, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        // On success the id is dropped from the in-memory list and the whole
                        // remaining list is written back. The stored queue therefore shrinks one
                        // confirmed deletion at a time.
                        if(deletHourlyWorkBeans!=null&&deletHourlyWorkBeans.size()>0&&deletHourlyWorkBeans.contains(id)){
                            deletHourlyWorkBeans.remove(id);
                            saveStringList(MyApplication.getAppContext(), "hourlyWork",deletHourlyWorkBeans);
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }
        }
    }

    /**
     * Same pattern as sysDataForHourly for overtime rows. Pending deletions here are keyed by date
     * under "overTime" instead of by id.
     */
    public void sysDataForOverTime() {
        List<Overtime> overtimeList = DB.overtimeDao().select();
        for (int i = 0; i < overtimeList.size(); i++) {
            // Only rows whose version exceeds lastVersion are sent, for example the 1/0 rows that
            // a failed uploadOverTime batch leaves behind.
            if(overtimeList.get(i).getVersion()>overtimeList.get(i).getLastVersion()){
                OverTimeRequest overTimeRequest=new OverTimeRequest();
                overTimeRequest.setUserId(UserUtils.getUserId());
                overTimeRequest.setOvertime_ID(overtimeList.get(i).getOvertime_ID());
                overTimeRequest.setVersion( overtimeList.get(i).getVersion());
                overTimeRequest.setLastVersion( overtimeList.get(i).getLastVersion());
                overTimeRequest.setOvertimeId(overtimeList.get(i).getOvertimeId());
                overTimeRequest.setRemake(overtimeList.get(i).getRemake());
                // The date goes through DateUtils.formatDateTime here, while uploadOverTime uses
                // DateUtils.getDateYYYYMMDD for the same field.
                overTimeRequest.setDate(DateUtils.formatDateTime(overtimeList.get(i).getDate()));
                // Time, classes and vacation are passed through with their original types here,
                // whereas uploadOverTime converts classes and vacation to strings.
                overTimeRequest.setTime( overtimeList.get(i).getTime());
                overTimeRequest.setHourMoney(overtimeList.get(i).getHourMoney());
                overTimeRequest.setHour(overtimeList.get(i).getHour());
                overTimeRequest.setMinute(overtimeList.get(i).getMinute());
                overTimeRequest.setMultiple( overtimeList.get(i).getMultiple());
                overTimeRequest.setType( overtimeList.get(i).getType());
                overTimeRequest.setClasses( overtimeList.get(i).getClasses());
                overTimeRequest.setPriceSubsidy( overtimeList.get(i).getPriceSubsidy());
                overTimeRequest.setVacation( overtimeList.get(i).getVacation());
                overTimeRequest.setLocation( overtimeList.get(i).getLocation());

                // The leave fields travel in the same request as the overtime fields, so one row
                // carries both sides of the record.
                overTimeRequest.setLeaveHour( overtimeList.get(i).getLeaveHour());
                overTimeRequest.setLeaveMinute( overtimeList.get(i).getLeaveMinute());
                overTimeRequest.setLeaveHourMoney( overtimeList.get(i).getLeaveHourMoney());
                overTimeRequest.setLeaveMultiple( overtimeList.get(i).getLeaveMultiple());
                overTimeRequest.setLeaveRemake( overtimeList.get(i).getLeaveRemake());
                overTimeRequest.setLeaveLocation(overtimeList.get(i).getLeaveLocation());
                // As with hourly work, success only logs and does not advance lastVersion.
                NetUtils.saveOvertime(overTimeRequest, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        Log.i("snmitest","syndata Overtime");
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }
        }
        // Deleted overtime is tracked by date, not by id. Each queued string is passed to
        // deleteOverTimeByDate as is.
        List<String> deletOverTimeDateList = getStringList(MyApplication.getAppContext(), "overTime");
        if(deletOverTimeDateList!=null&&deletOverTimeDateList.size()>0){
            for (String date:deletOverTimeDateList
                    ) {
                NetUtils.deleteOverTimeByDate(date, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        // The confirmed date is removed and the shortened list is persisted, so
                        // dates whose delete failed are retried next time.
                        if(deletOverTimeDateList!=null&&deletOverTimeDateList.size()>0&&deletOverTimeDateList.contains(date)){
                            deletOverTimeDateList.remove(date);
                            saveStringList(MyApplication.getAppContext(), "overTime",deletOverTimeDateList);
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }
        }
    }



    /**
     * Uploads the salary configuration when it has changed. Only the first row of the salary table
     * is considered, so the table is treated as a single settings record.
     */
    public void sysDataForSalarySet() {
        List<SalarySetting> salarySetting = DB.salarySettingDao().select();
        // A null or empty table sends nothing.
        if(salarySetting!=null&&salarySetting.size()>0) {
            // The same version-greater-than-lastVersion rule applies to this single row.
            if(salarySetting.get(0).getVersion()>salarySetting.get(0).getLastVersion()){
                SalarySettingRequest saveSalarySetting = new SalarySettingRequest();
                saveSalarySetting.setUserId(UserUtils.getUserId());
                saveSalarySetting.setVersion(salarySetting.get(0).getVersion());
                saveSalarySetting.setLastVersion(salarySetting.get(0).getLastVersion());
                // Each stored value is converted into the BigDecimal or Double the request type
                // expects. The base salary goes through a Double into BigDecimal.valueOf, while
                // the other amounts use the BigDecimal constructor directly.
                saveSalarySetting.setMonthBaseSalary(BigDecimal.valueOf(new Double(salarySetting.get(0).getMonthBaseSalary())));
                saveSalarySetting.setMonthAttendanceDay(new Double(salarySetting.get(0).getMonthAttendanceDay()));
                saveSalarySetting.setWorkSalary(new BigDecimal(salarySetting.get(0).getWorkSalary()));
                saveSalarySetting.setWorkMultiple(new Double(salarySetting.get(0).getWorkMultiple()));
                saveSalarySetting.setWeekSalary(new BigDecimal(salarySetting.get(0).getWeekSalary()));
                saveSalarySetting.setWeekMultiple(new Double(salarySetting.get(0).getWeekMultiple()));
                saveSalarySetting.setHolidaySalary(new BigDecimal(salarySetting.get(0).getHolidaySalary()));
                saveSalarySetting.setHolidayMultiple(new Double(salarySetting.get(0).getHolidayMultiple()));
                saveSalarySetting.setCustomOverSalary(new BigDecimal(salarySetting.get(0).getCustomOverSalary()));
                // An empty custom leave salary is sent as zero, so the request always carries a
                // numeric value for this field.
                if(!TextUtils.isEmpty(salarySetting.get(0).getCustomLeaveSalary())){
                    saveSalarySetting.setCustomLeaveSalary(new BigDecimal(salarySetting.get(0).getCustomLeaveSalary()));
                }else{
                    saveSalarySetting.setCustomLeaveSalary(new BigDecimal("0"));
                }
                saveSalarySetting.setWorkHours(salarySetting.get(0).getWorkHours());
                // Success is only logged. The local version pair is not advanced, so a changed
                // setting is sent on every pass.
                NetUtils.setSalarySetting(saveSalarySetting, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        Log.i("snmitest","syndata SalarySetting");
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }

        }
    }

    /**
     * Sends the attendance period. Its version pair lives in one preference string instead of a
     * table, and the period itself is derived from the "checking" day-of-month preference.
     */
    public void sysDataForAttendance() {
        String checkingVersion = SaveShare.getValue(MyApplication.getAppContext(), "checkingVersion");
        // Both default to 0, which fails the version>lastVersion test, so nothing is sent unless a
        // stored pair says otherwise.
        int version = 0;
        int lastVersion = 0;
        String[] strings;
        // stored as "version#lastVersion"
        if (!TextUtils.isEmpty(checkingVersion)) {
            // For example, a stored value of "3#2" gives version 3 and lastVersion 2, which later
            // passes the dirty test and causes an upload.
            strings = checkingVersion.split("#");
            if(strings!=null&&strings.length>0){
                version=Integer.parseInt(strings[0]);
                lastVersion=Integer.parseInt(strings[1]);
            }

        }
        // An empty "checkingVersion" sends nothing, whatever the "checking" day is.
        if(!TextUtils.isEmpty(checkingVersion)){
            if(version>lastVersion){
                AttendanceSettingRequest attendanceSetting = new AttendanceSettingRequest();
                attendanceSetting.setUserId(UserUtils.getUserId());
                attendanceSetting.setVersion(version);
                attendanceSetting.setLastVersion(lastVersion);
                // Builds the period starting at midnight today. The day of month is then replaced
                // by the stored "checking" value, so the start always falls in the current month.
                Calendar calendar= Calendar.getInstance();
                calendar.setTimeInMillis(new Date().getTime());
                calendar.set(Calendar.HOUR_OF_DAY,0);
                calendar.set(Calendar.MINUTE,0);
                calendar.set(Calendar.SECOND,0);
                calendar.set(Calendar.MILLISECOND,0);
                // For example, with "checking" equal to 15 the start becomes the 15th of the
                // current month at 00:00.
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(Integer.parseInt(SaveShare.getValue(MyApplication.getAppContext(),"checking")), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                long startCheckingTime = calendar.getTime().getTime();
                // Adding one month gives the end boundary, for example the 15th of next month.
                // Calendar.add pulls the day back to the last valid day when the next month is
                // shorter.
                calendar.add(Calendar.MONTH,1);
                long endCheckingTime = calendar.getTime().getTime();
                // Both boundaries are sent as plain "yyyy-MM-dd" strings, so the midnight reset
                // only matters for which calendar day is produced.
                attendanceSetting.setStartTime(DateUtils.l2s(startCheckingTime,"yyyy-MM-dd"));
                attendanceSetting.setEndTime(DateUtils.l2s(endCheckingTime,"yyyy-MM-dd"));
                // As elsewhere in the incremental path, the stored "checkingVersion" is not
                // updated after sending.
                NetUtils.setAttendanceSetting(attendanceSetting, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        Log.i("snmitest","syndata Attendance");
                    }
                    @Override
                    public void onError(String message) {
                    }
                });
            }
        }
    }

    /**
     * Sends each changed monthly wage statistic individually: month, other deductions and other
     * subsidies, plus the version pair.
     */
    public void sysDataForWageStatistics() {
        List<WageStatistics> goalBeans = DB.wageDao().select();
        for (int i = 0; i < goalBeans.size(); i++) {
            if(goalBeans.get(i).getVersion()>goalBeans.get(i).getLastVersion()){
                WageStatisticsRequest mWageStatisticsRequest = new WageStatisticsRequest();
                mWageStatisticsRequest.setUserId(UserUtils.getUserId());
                mWageStatisticsRequest.setVersion( goalBeans.get(i).getVersion());;
                mWageStatisticsRequest.setLastVersion(goalBeans.get(i).getLastVersion());
                // The month value is sent as stored here, whereas checkAndUpload strips the dashes
                // before sending.
                mWageStatisticsRequest.setMonthtime( goalBeans.get(i).getMonthtime());
                mWageStatisticsRequest.setOther_deductions(goalBeans.get(i).getOther_deductions());
                mWageStatisticsRequest.setOther_subsidies(goalBeans.get(i).getOther_subsidies());
                NetUtils.setWagestatistics(mWageStatisticsRequest, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        Log.i("snmitest","syndata wageStatistic");
                    }

                    @Override
                    public void onError(String message) {

                    }
                });

            }
        }
    }

    /**
     * Sends each changed price type individually, including its local id and icon fields, and
     * reads no deletion queue.
     */
    public void sysDataForPriceTypes(){
        List<PriceTypeBean> priceTypeList = DB.priceTypeDao().select();
        for (int i = 0; i < priceTypeList.size(); i++) {
            if(priceTypeList.get(i).getVersion()>priceTypeList.get(i).getLastVersion()){
                PriceTypeRequest priceTypeRequest=new PriceTypeRequest();
                priceTypeRequest.setId(priceTypeList.get(i).getId());
                priceTypeRequest.setUserId(UserUtils.getUserId());
                priceTypeRequest.setPrice( priceTypeList.get(i).getPrice());
                priceTypeRequest.setCategory( priceTypeList.get(i).getCategory());
                priceTypeRequest.setCreateDT( priceTypeList.get(i).getCreateDT());
                priceTypeRequest.setDate( priceTypeList.get(i).getDate());
                priceTypeRequest.setIcon((priceTypeList.get(i).getIcon()));
                priceTypeRequest.setIconIdNormal(priceTypeList.get(i).getIconIdNormal());
                priceTypeRequest.setIconIdSelect( priceTypeList.get(i).getIconIdSelect());
                priceTypeRequest.setName( priceTypeList.get(i).getName());
                priceTypeRequest.setSelect( priceTypeList.get(i).isSelect());
                priceTypeRequest.setPrice(priceTypeList.get(i).getPrice());
                priceTypeRequest.setRemark(priceTypeList.get(i).getRemark());
                priceTypeRequest.setVersion(priceTypeList.get(i).getVersion());
                priceTypeRequest.setLastVersion(priceTypeList.get(i).getLastVersion());
                // Success marks the row sent.
                NetUtils.savePriceType(priceTypeRequest, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        Log.i("snmitest","syndata PriceTypeBean");
                        PriceTypeBean bean = DB.priceTypeDao().selectById(priceTypeRequest.getId());
                        if (bean != null) {
                            bean.setLastVersion(priceTypeRequest.getVersion());
                            DB.priceTypeDao().upDate(bean);
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }
        }
    }
    /**
     * Sends each changed plan, then asks the server to delete the plans queued by time under the
     * "planBean" key.
     */
    public void sysDataForPlanBean() {
        List<PlanBean> planBeans = DB.planDao().select();
        for (int i = 0; i < planBeans.size(); i++) {
            if(planBeans.get(i).getVersion()>planBeans.get(i).getLastVersion()){
                PlanRequest planRequest = new PlanRequest();
                planRequest.setUserId(UserUtils.getUserId());
                // The local id and type id are narrowed to int to fit the request.
                planRequest.setId((int) planBeans.get(i).getId());
                planRequest.setRemark(planBeans.get(i).getRemark());
                planRequest.setName(planBeans.get(i).getName());
                // The time is sent raw here, whereas checkAndUpload formats it with
                // DateUtils.formatDateTime first.
                planRequest.setTime(planBeans.get(i).getTime());
                planRequest.setTypeId((int) planBeans.get(i).getTypeId());
                NetUtils.setPlan(planRequest, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        Log.i("snmitest","syndata PlanBean");
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }
        }
        // Plan deletions are identified by their time string. Each queued value is passed to
        // deletePlan unchanged.
        List<String> deletTimeList = getStringList(MyApplication.getAppContext(), "planBean");
        if(deletTimeList!=null&&deletTimeList.size()>0){
            for (String time:deletTimeList
                 ) {
                NetUtils.deletePlan(time, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        // A confirmed deletion is removed and the remaining queue is saved. Failed
                        // ones stay queued for the next call.
                        if(deletTimeList!=null&&deletTimeList.size()>0&&deletTimeList.contains(time)){
                            deletTimeList.remove(time);
                            saveStringList(MyApplication.getAppContext(), "planBean",deletTimeList);
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }
        }
     }


    /**
     * Sends the changed plan types returned by typesCustom, then processes the deletion queue
     * stored under "planType".
     */
    public void sysDataForPlanType() {
        List<PlanType> planTypes = DB.planDao().typesCustom();
        for (int i = 0; i < planTypes.size(); i++) {
            if(planTypes.get(i).getVersion()>planTypes.get(i).getLastVersion()){
                PlanTypeRequest planTypeRequest=new PlanTypeRequest();
                planTypeRequest.setUserId(UserUtils.getUserId());
                planTypeRequest.setVersion(planTypes.get(i).getVersion());
                planTypeRequest.setLastVersion(planTypes.get(i).getLastVersion());
                // The local id, narrowed to int, goes together with PlanType_ID so both
                // identifiers reach the server.
                planTypeRequest.setId((int) planTypes.get(i).getId());
                planTypeRequest.setPlanType_ID(planTypes.get(i).getPlanType_ID());
                planTypeRequest.setRemark(planTypes.get(i).getRemark());
                planTypeRequest.setName(planTypes.get(i).getName());
                // The creation time is passed through unformatted in this path.
                planTypeRequest.setCreateTime(planTypes.get(i).getCreateTime());
                planTypeRequest.setColor(planTypes.get(i).getColor());
                planTypeRequest.setBgColor(planTypes.get(i).getBgColor());
                planTypeRequest.setCanDel(planTypes.get(i).isCanDel());
                NetUtils.savePlanType(planTypeRequest, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        Log.i("snmitest","syndata PlanType");
                        PlanType type = DB.planDao().type(planTypeRequest.getId());
                        if (type != null) {
                            type.setLastVersion(planTypeRequest.getVersion());
                            DB.planDao().upDateType(type);
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }
        }
        // Queued plan-type ids are sent one delete request each and removed from the stored list
        // only after a success.
        List<String> deletIdList = getStringList(MyApplication.getAppContext(), "planType");
        if(deletIdList!=null&&deletIdList.size()>0){
            for (String id:deletIdList
            ) {
                NetUtils.deletePlanType(id, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object data) {
                        if(deletIdList!=null&&deletIdList.size()>0&&deletIdList.contains(id)){
                            deletIdList.remove(id);
                            saveStringList(MyApplication.getAppContext(), "planType",deletIdList);
                        }
                    }
                    @Override
                    public void onError(String message) {

                    }
                });
            }
        }
    }

    /**
     * Full upload of every local record, whatever its version pair. It is meant to run once per
     * sync session, and the session flag below keeps a second call from starting while it is set.
     */
    public void checkAndUpload() {
        // A call that finds no login, no network or an active sync session returns before
        // reporting or touching any state.
        if(!UserUtils.isLogin()||!NetUtils.isConnected()||SynUtils.isSynData()){
            return;
        }
        ApiUtils.report("checkAndUpload");
            Log.i("snmitest", "checkAndUpload");
            // The "isSynData" preference is written as true before the thread starts, so a call
            // arriving meanwhile sees it at once. This class only ever writes true to it.
            SPUtil.put(MyApplication.getAppContext(), "isSynData", true);
             // All database reads and request building run on a new thread. Each section below
             // issues its requests and moves to the next section without waiting for the
             // callbacks.
             new Thread(new Runnable() {
                @Override
                public void run() {
                    // All hourly rows are read regardless of their version pair and sent in one
                    // batch. The version fields are not put into these requests.
                    List<HourlyWorkBean> hourlyWorkBeans = DB.workDao().select();
                    if(hourlyWorkBeans!=null&&hourlyWorkBeans.size()>0){
                        List<HourlyWorkRequest> hourlyWorkRequests=new ArrayList<>();
                        for (int i = 0; i < hourlyWorkBeans.size(); i++) {
                                HourlyWorkRequest hourlyWorkRequest=new HourlyWorkRequest();
                                hourlyWorkRequest.setUserId(UserUtils.getUserId());
                                hourlyWorkRequest.setHourlyWork_ID(hourlyWorkBeans.get(i).getHourlyWork_ID());
                                hourlyWorkRequest.setId( hourlyWorkBeans.get(i).getId());
                            hourlyWorkRequest.setTime( DateUtils.formatDateTime(hourlyWorkBeans.get(i).getTime()));
                                hourlyWorkRequest.setPrice( hourlyWorkBeans.get(i).getPrice());
                                hourlyWorkRequest.setWorkTime( hourlyWorkBeans.get(i).getWorkTime());
                                hourlyWorkRequest.setRemake( hourlyWorkBeans.get(i).getRemake());
                                hourlyWorkRequest.setLocation(hourlyWorkBeans.get(i).getLocation());
                                hourlyWorkRequests.add(hourlyWorkRequest);
                        }
                        // One batch request carries every hourly row, so the whole batch succeeds
                        // or fails together.
                        NetUtils.saveBatchHourlyWork(hourlyWorkRequests, new NetUtils.ResponseCallBack() {
                            @Override
                            public void onSucces(Object data) {
                                // The requests were built in the same order as the beans, so index
                                // j refers to the same row in both lists. Each row is re-read by
                                // id and stamped 1/1 to mark it as uploaded.
                                for (int j = 0; j < hourlyWorkBeans.size(); j++) {
                                        HourlyWorkBean  hourlyWorkBean=DB.workDao().selectId(hourlyWorkRequests.get(j).getId());
                                        if (hourlyWorkBean != null) {
                                        hourlyWorkBean.setVersion(1);
                                        hourlyWorkBean.setLastVersion(1);
                                        DB.workDao().upDate(hourlyWorkBean);
                                        }
                                    // The event is posted once, after the last row has been
                                    // stamped. Subscribers therefore see it only after every
                                    // hourly row has been updated.
                                    if(j==hourlyWorkBeans.size()-1){
                                        Log.i("snmitest","syndata hourlyWorkBeans success");
                                        EventUtils.eventBus.post(UPLOAD_SUCCESS_HOURLY);
                                    }
                                }
                                Log.i("snmitest","syndata hourlyWorkBean");
                            }

                            @Override
                            public void onError(String message) {
                                // On failure every row is stamped version 1 and lastVersion 0.
                                // That makes it dirty, so sysDataForHourly sends it again on a
                                // later incremental pass.
                                for (int j = 0; j < hourlyWorkBeans.size(); j++) {
                                    HourlyWorkBean  hourlyWorkBean=DB.workDao().selectId(hourlyWorkRequests.get(j).getId());
                                    if (hourlyWorkBean != null) {
                                    hourlyWorkBean.setVersion(1);
                                    hourlyWorkBean.setLastVersion(0);
                                    DB.workDao().upDate(hourlyWorkBean);
                                    }
                                    if(j==hourlyWorkBeans.size()-1){
                                        Log.i("snmitest","syndata hourlyWorkBeans fail");
                                        // The same event constant is posted on failure, so the
                                        // event alone cannot distinguish the two outcomes.
                                        EventUtils.eventBus.post(UPLOAD_SUCCESS_HOURLY);
                                    }
                                }
                            }
                        });
                    }
                    // Overtime is delegated to uploadOverTime with the full range from 0 to
                    // Long.MAX_VALUE, so every stored overtime row is included.
                    uploadOverTime(0, Long.MAX_VALUE);

                    // All custom plan types go in one batch, with the creation time formatted by
                    // DateUtils.formatDateTime.
                    List<PlanType> planTypes = DB.planDao().typesCustom();
                    List<PlanTypeRequest> planTypeRequests=new ArrayList<>();
                    if(planTypes!=null&&planTypes.size()>0){
                        for (int i = 0; i < planTypes.size(); i++) {
                                PlanTypeRequest planTypeRequest=new PlanTypeRequest();
                                planTypeRequest.setUserId(UserUtils.getUserId());
                                planTypeRequest.setPlanType_ID(planTypes.get(i).getPlanType_ID());
                                planTypeRequest.setId((int) planTypes.get(i).getId());
                                planTypeRequest.setCanDel(planTypes.get(i).isCanDel());
                                planTypeRequest.setBgColor(planTypes.get(i).getBgColor());
                                planTypeRequest.setColor(planTypes.get(i).getColor());
                                planTypeRequest.setCreateTime(DateUtils.formatDateTime(planTypes.get(i).getCreateTime()));
                                planTypeRequest.setName(planTypes.get(i).getName());
                                planTypeRequest.setRemark(planTypes.get(i).getRemark());
                                planTypeRequests.add(planTypeRequest);
                        }
                        NetUtils.saveBatchPlanType(planTypeRequests, new NetUtils.ResponseCallBack() {
                            @Override
                            public void onSucces(Object data) {
                                // Each type is looked up again by its request id. Rows that no
                                // longer exist locally are skipped, so nothing is stamped for
                                // them.
                                for (int j = 0; j < planTypes.size(); j++) {
                                    PlanType planType=DB.planDao().type(planTypeRequests.get(j).getId());
                                    if(planType!=null){
                                        planType.setVersion(1);
                                        planType.setLastVersion(1);
                                        DB.planDao().upDateType(planType);
                                        if(j==planTypes.size()-1){
                                            Log.i("snmitest","syndata PlanType success");
                                        }
                                    }
                                }
                                Log.i("snmitest","syndata PlanType");
                            }

                            @Override
                            public void onError(String message) {
                                // On failure found rows are stamped 1/0, so sysDataForPlanType
                                // picks them up later.
                                for (int j = 0; j < planTypes.size(); j++) {
                                    PlanType planType=DB.planDao().type(planTypeRequests.get(j).getId());
                                    if(planType!=null){
                                        planType.setVersion(1);
                                        planType.setLastVersion(0);
                                        DB.planDao().upDateType(planType);
                                        if(j==planTypes.size()-1){
                                            Log.i("snmitest","syndata PlanType fail");
                                        }
                                    }
                                }
                            }
                        });
                    }

                    // Wage statistics are sent one request per month instead of in a batch. Each
                    // callback stamps only its own month.
                    List<WageStatistics> wageStatistics = DB.wageDao().select();
                    if(wageStatistics!=null&&wageStatistics.size()>0){
                        for (int i = 0; i < wageStatistics.size(); i++) {
                            WageStatisticsRequest mWageStatisticsRequest = new WageStatisticsRequest();
                            mWageStatisticsRequest.setUserId(UserUtils.getUserId());
                            mWageStatisticsRequest.setOther_subsidies(wageStatistics.get(i).getOther_subsidies());
                            mWageStatisticsRequest.setOther_deductions(wageStatistics.get(i).getOther_deductions());
                            // Dashes are stripped from the month, so a value shaped "yyyy-MM" is
                            // sent as "yyyyMM".
                            mWageStatisticsRequest.setMonthtime(wageStatistics.get(i).getMonthtime().replaceAll("-",""));
                            String monthtime = wageStatistics.get(i).getMonthtime();
                            NetUtils.setWagestatistics(mWageStatisticsRequest, new NetUtils.ResponseCallBack() {
                                @Override
                                public void onSucces(Object data) {
                                    // The local row is looked up again by its month as stored,
                                    // and is stamped 1/1 only when that
                                    // lookup finds a row.
                                    WageStatistics wageStatistic = DB.wageDao().select(monthtime);
                                    if (wageStatistic != null) {
                                        wageStatistic.setVersion(1);
                                        wageStatistic.setLastVersion(1);
                                        DB.wageDao().upDate(wageStatistic);
                                        Log.i("snmitest","syndata wageStatistics");
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    // On failure the matching row, if found, is stamped 1/0, so
                                    // sysDataForWageStatistics resends it later.
                                    WageStatistics wageStatistic = DB.wageDao().select(monthtime);
                                    if (wageStatistic != null) {
                                        wageStatistic.setVersion(1);
                                        wageStatistic.setLastVersion(0);
                                        DB.wageDao().upDate(wageStatistic);
                                    }
                                }
                            });
                        }
                    }
                    Log.i("snmitest","syndata salarySetting  start");
                    // Salary settings here come from SalaryUtils, not from the salary table that
                    // sysDataForSalarySet reads.
                    if (!TextUtils.isEmpty(SalaryUtils.getSalary()+"")) {
                        SalarySettingRequest saveSalarySetting = new SalarySettingRequest();
                        saveSalarySetting.setMonthBaseSalary(SalaryUtils.getSalary());
                        saveSalarySetting.setMonthAttendanceDay(SalaryUtils.getWorkDay());
                        // The overtime kinds map to request fields as follows: WEEKEND supplies
                        // the work salary and multiple, SUNDAY the week salary and multiple, and
                        // FESTIVAL the holiday salary and multiple.
                        saveSalarySetting.setWorkSalary(SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMoneyKey()));;
                        saveSalarySetting.setWeekSalary(SalaryUtils.getNumber(Constents.OverTime.SUNDAY.getMoneyKey()));;
                        saveSalarySetting.setHolidaySalary(SalaryUtils.getNumber(Constents.OverTime.FESTIVAL.getMoneyKey()));;
                        saveSalarySetting.setWorkMultiple(SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMultipleKey()).doubleValue());
                        saveSalarySetting.setWeekMultiple(SalaryUtils.getNumber(Constents.OverTime.SUNDAY.getMultipleKey()).doubleValue());
                        saveSalarySetting.setHolidayMultiple(SalaryUtils.getNumber(Constents.OverTime.FESTIVAL.getMultipleKey()).doubleValue());
                        // The custom overtime salary is taken from SalaryUtils.getHourMoney(). No
                        // custom leave salary is set in this path.
                        saveSalarySetting.setCustomOverSalary(SalaryUtils.getHourMoney());
                        saveSalarySetting.setWorkHours(SalaryUtils.getDailyWorkTime());
                        saveSalarySetting.setUserId(UserUtils.getUserId());
                        // This request carries no version pair and its callback records nothing
                        // locally.
                        NetUtils.setSalarySetting(saveSalarySetting, new NetUtils.ResponseCallBack() {
                            @Override
                            public void onSucces(Object data) {
                                Log.i("snmitest","syndata salarySetting");
                            }
                            @Override
                            public void onError(String message) {
                            }
                        });
                    }

                    // The attendance period is sent whenever a "checking" day is stored. Unlike
                    // sysDataForAttendance, this ignores the "checkingVersion" pair and sends no
                    // version fields.
                    if (SaveShare.getValue(MyApplication.getAppContext(), "checking") != null && !TextUtils.isEmpty(SaveShare.getValue(MyApplication.getAppContext(), "checking"))) {
                        AttendanceSettingRequest attendanceSetting = new AttendanceSettingRequest();
                        attendanceSetting.setUserId(UserUtils.getUserId());
                        Calendar calendar= Calendar.getInstance();
                        calendar.setTimeInMillis(new Date().getTime());
                        calendar.set(Calendar.HOUR_OF_DAY,0);
                        calendar.set(Calendar.MINUTE,0);
                        calendar.set(Calendar.SECOND,0);
                        calendar.set(Calendar.MILLISECOND,0);
                        // The same construction as sysDataForAttendance: the stored day within the
                        // current month at midnight, up to the same day one month later.
                        calendar.set(Calendar.DAY_OF_MONTH, Math.min(Integer.parseInt(SaveShare.getValue(MyApplication.getAppContext(),"checking")), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        long startCheckingTime = calendar.getTime().getTime();
                        calendar.add(Calendar.MONTH,1);
                        long endCheckingTime = calendar.getTime().getTime();
                        attendanceSetting.setStartTime(DateUtils.l2s(startCheckingTime,"yyyy-MM-dd"));
                        attendanceSetting.setEndTime(DateUtils.l2s(endCheckingTime,"yyyy-MM-dd"));
                        NetUtils.setAttendanceSetting(attendanceSetting, new NetUtils.ResponseCallBack() {
                            @Override
                            public void onSucces(Object data) {
                                Log.i("snmitest","syndata attendanceSetting");
                            }
                            @Override
                            public void onError(String message) {
                            }
                        });
                    }

                    // Plans are sent one request each, with the time formatted by
                    // DateUtils.formatDateTime.
                    List<PlanBean> planBeans = DB.planDao().select();

                    if(planBeans!=null&&planBeans.size()>0){
                        for (int i = 0; i < planBeans.size(); i++) {
                            PlanRequest planRequest=new PlanRequest();
                            planRequest.setTypeId((int) planBeans.get(i).getTypeId());
                            planRequest.setUserId(UserUtils.getUserId());
                            planRequest.setName(planBeans.get(i).getName());
                            planRequest.setRemark(planBeans.get(i).getRemark());
                            planRequest.setId((int) planBeans.get(i).getId());
                            planRequest.setTime(DateUtils.formatDateTime(planBeans.get(i).getTime()));
                            // A final copy of the loop index is needed because the anonymous
                            // callback can only capture effectively final locals.
                            int finalI = i;
                            NetUtils.setPlan(planRequest, new NetUtils.ResponseCallBack() {
                                @Override
                                public void onSucces(Object data) {
                                    Log.i("snmitest","syndata PlanBean");
                                    // The row is found again by the raw stored time of the
                                    // original bean, not by id, and is stamped 1/1 if it still
                                    // exists.
                                    PlanBean bean=DB.planDao().selectFromTime(planBeans.get(finalI).getTime());
                                    if(bean!=null){
                                        bean.setVersion(1);
                                        bean.setLastVersion(1);
                                        DB.planDao().upDate(bean);
                                    }
                                }
                                @Override
                                public void onError(String message) {
                                    // On failure the plan is stamped 1/0, which makes
                                    // sysDataForPlanBean resend it.
                                    PlanBean bean=DB.planDao().selectFromTime(planBeans.get(finalI).getTime());
                                    if(bean!=null){
                                        bean.setVersion(1);
                                        bean.setLastVersion(0);
                                        DB.planDao().upDate(bean);
                                    }
                                }
                            });
                        }
                    }
                    // All price types go in one batch with the same fields that
                    // sysDataForPriceTypes sends individually.
                    List<PriceTypeBean> priceTypeList = DB.priceTypeDao().select();
                    if(priceTypeList!=null&&priceTypeList.size()>0) {
                        List<PriceTypeRequest> priceTypeRequestList=new ArrayList<>();
                        for (int i = 0; i < priceTypeList.size(); i++) {
                            PriceTypeRequest priceTypeRequest=new PriceTypeRequest();
                            priceTypeRequest.setId(priceTypeList.get(i).getId());
                            priceTypeRequest.setUserId(UserUtils.getUserId());
                            priceTypeRequest.setPrice( priceTypeList.get(i).getPrice());
                            priceTypeRequest.setCategory( priceTypeList.get(i).getCategory());
                            priceTypeRequest.setCreateDT( priceTypeList.get(i).getCreateDT());
                            priceTypeRequest.setDate( priceTypeList.get(i).getDate());
                            priceTypeRequest.setIcon((priceTypeList.get(i).getIcon()));
                            priceTypeRequest.setIconIdNormal(priceTypeList.get(i).getIconIdNormal());
                            priceTypeRequest.setIconIdSelect( priceTypeList.get(i).getIconIdSelect());
                            priceTypeRequest.setName( priceTypeList.get(i).getName());
                            priceTypeRequest.setSelect( priceTypeList.get(i).isSelect());
                            priceTypeRequest.setPrice(priceTypeList.get(i).getPrice());
                            priceTypeRequest.setRemark(priceTypeList.get(i).getRemark());
                            priceTypeRequestList.add(priceTypeRequest);
                        }
                        NetUtils.saveBatchPriceType(priceTypeRequestList, new NetUtils.ResponseCallBack() {
                            @Override
                            public void onSucces(Object data) {
                                // Each row is re-read by the id carried in its request and stamped
                                // 1/1. Ids that are gone locally are skipped.
                                for (int j = 0; j < priceTypeRequestList.size(); j++) {
                                    PriceTypeBean priceTypeBean=DB.priceTypeDao().selectById(priceTypeRequestList.get(j).getId());
                                    if(priceTypeBean!=null){
                                        priceTypeBean.setVersion(1);
                                        priceTypeBean.setLastVersion(1);
                                        DB.priceTypeDao().upDate(priceTypeBean);
                                        Log.i("snmitest","syndata PriceTypeBean");
                                    }
                                }
                            }
                            @Override
                            public void onError(String message) {
                                // On failure found rows are stamped 1/0, so the incremental path
                                // retries them.
                                for (int j = 0; j < priceTypeRequestList.size(); j++) {
                                    PriceTypeBean priceTypeBean=DB.priceTypeDao().selectById(priceTypeRequestList.get(j).getId());
                                    if(priceTypeBean!=null){
                                        priceTypeBean.setVersion(1);
                                        priceTypeBean.setLastVersion(0);
                                        DB.priceTypeDao().upDate(priceTypeBean);
                                        Log.i("snmitest","syndata PriceTypeBean error");
                                    }
                                }

                            }
                        });
                    }

                }
            }).start();

    }

    /**
     * Uploads, in one batch, the overtime rows that DB.overtimeDao().selectTimeSpace returns for
     * the given bounds. When that returns null or an empty list, no request is made and no flag is
     * written.
     */
    public static void uploadOverTime(long startTime, long endTime) {
        List<Overtime> overtimes = DB.overtimeDao().selectTimeSpace(startTime, endTime);
        List<OverTimeRequest> overTimeRequestList=new ArrayList<>();
        if (overtimes != null && overtimes.size() > 0) {
            for (int i = 0; i < overtimes.size(); i++) {
                Overtime overtime = overtimes.get(i);
                OverTimeRequest overTimeRequest = new OverTimeRequest();
                overTimeRequest.setUserId(UserUtils.getUserId());
                overTimeRequest.setOvertimeId(overtime.getOvertimeId());
                // Classes and vacation are turned into strings by concatenating an empty string,
                // as the request fields require here.
                overTimeRequest.setClasses(overtime.getClasses()+"");
                overTimeRequest.setRemake(overtime.getRemake());
                overTimeRequest.setHour(overtime.getHour());
                overTimeRequest.setMinute(overtime.getMinute());
                overTimeRequest.setMultiple(overtime.getMultiple());
                overTimeRequest.setPriceSubsidy(overtime.getPriceSubsidy());
                overTimeRequest.setHourMoney(overtime.getHourMoney());
                // The date is sent in the format produced by DateUtils.getDateYYYYMMDD.
                overTimeRequest.setDate(DateUtils.getDateYYYYMMDD(overtime.getDate()));
                overTimeRequest.setTime(overtime.getTime());
                overTimeRequest.setType(overtime.getType());
                overTimeRequest.setVacation(overtime.getVacation()+"");
                overTimeRequest.setLocation(overtime.getLocation());
                overTimeRequest.setLeaveHour(overtime.getLeaveHour());
                overTimeRequest.setLeaveMinute(overtime.getLeaveMinute());
                overTimeRequest.setLeaveHourMoney(overtime.getLeaveHourMoney());
                overTimeRequest.setLeaveMultiple(overtime.getLeaveMultiple());
                overTimeRequest.setLeaveRemake(overtime.getLeaveRemake());
                overTimeRequest.setLeaveLocation(overtime.getLeaveLocation());
                // Overtime_ID is set only when the local row has a non-empty value, so rows
                // without one leave the request field at its default.
                if(!TextUtils.isEmpty(overtime.getOvertime_ID()))
                overTimeRequest.setOvertime_ID(overtime.getOvertime_ID());
                overTimeRequestList.add(overTimeRequest);
            }
            NetUtils.saveBatchOvertime(overTimeRequestList, new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object data) {
                    // The batch outcome is recorded in the "uploadOverTimeSuccess" preference:
                    // true here, false in onError.
                    SPStaticUtils.put("uploadOverTimeSuccess",true);
                    for (int i = 0; i < overtimes.size(); i++) {
                        // Rows are matched back through the overtimeId in each request, which was
                        // built in the same order as overtimes. Any row that is found is stamped
                        // 1/1.
                        Overtime overtime = DB.overtimeDao().selectId(overTimeRequestList.get(i).getOvertimeId());
                        if (overtime != null) {
                            overtime.setVersion(1);
                            overtime.setLastVersion(1);
                            DB.overtimeDao().upDate(overtime);
                        }
                        if(i==overtimes.size()-1){
                            Log.i("snmitest","syndata overtime sucess");
                        }

                    }
                    // The usage report tags the outcome with the name of checkAndUpload, since
                    // that is the caller that passes the full range.
                    ApiUtils.report("checkAndUpload-success");
                }
                @Override
                public void onError(String message) {
                    SPStaticUtils.put("uploadOverTimeSuccess",false);
                    for (int i = 0; i < overtimes.size(); i++) {
                        // On failure found rows are stamped 1/0, making them dirty for
                        // sysDataForOverTime.
                        Overtime overtime = DB.overtimeDao().selectId(overTimeRequestList.get(i).getOvertimeId());
                        if (overtime != null) {
                            overtime.setVersion(1);
                            overtime.setLastVersion(0);
                            DB.overtimeDao().upDate(overtime);
                        }
                        if(i==overtimes.size()-1){
                            Log.i("snmitest","syndata overtime fail");
                        }
                    }
                    ApiUtils.report("checkAndUpload-fail");

                }
            });
        }
    }

    /**
     * Persists a string list into the private "overtime" preferences file as the JSON text built
     * by createJSon. commit writes synchronously, so the list is on disk when the call returns.
     */
    public static void saveStringList(Context context, String key, List<String> cityList) {
        SharedPreferences sp = context.getSharedPreferences("overtime", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString( key,createJSon(cityList, key));
        editor.commit();
    }

    /**
     * Reads back a list written by saveStringList. It returns null when the key is missing or
     * holds an empty string; otherwise it returns whatever parse recovers, which may be an empty
     * list.
     */
    public static List<String> getStringList(Context context,String key)
    {
        SharedPreferences sp = context.getSharedPreferences("overtime", Context.MODE_PRIVATE);
        String city = sp.getString(key,"");
        if(!TextUtils.isEmpty(city)){
            return parse(city,key);
        }
        return null;
    }

    /**
     * Wraps the list in a JSON object under the same key it is stored with. For example, key
     * "planType" with ids "4" and "9" becomes {"planType":["4","9"]}. A null or empty list yields
     * an empty array under the key.
     */
    public static String createJSon(List<String> cityList, String key) {
        JSONObject jo = null;
        try {
            jo = new JSONObject();
            JSONArray ja = new JSONArray();
            if(cityList!=null&&cityList.size()>0){
                for (String strings : cityList) {
                    ja.put(strings);
                }
            }
            // The key is stored both as the preference name and inside the JSON, so parse must be
            // given the same key to find the array.
            jo.put(key, ja);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jo.toString();
    }


    /**
     * Rebuilds the list from JSON produced by createJSon. Any exception is caught and the elements
     * gathered so far are returned, so a call never throws to its caller.
     */
    public static List<String> parse(String cityStr, String key) {
        List<String> cityList = new ArrayList<String>();
        try {
            JSONObject joCity = new JSONObject(cityStr);
            // opt returns null when the key is absent. The following length() call then throws,
            // which the catch turns into an empty list.
            JSONArray array = (JSONArray) joCity.opt(key);
            for (int i = 0; i < array.length(); i++) {
                // Each element is cast to String. A non-string element ends the loop through the
                // catch, keeping only the elements before it.
                cityList.add((String) array.get(i));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityList;
    }
}
