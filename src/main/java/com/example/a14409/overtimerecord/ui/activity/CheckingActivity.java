/*
 * Lets the user choose the day of the month on which the attendance period starts. loadViewLayout
 * fills a wheel from Constents.checkingIn and mirrors the current pick into the checkingIn text.
 * loadData then asks the server for the stored setting and falls back to the day cached under the
 * "checking" key. Pressing determine runs saveData, which sends a new period only when the picked
 * day differs from the cached one. saveLocalData then writes the day and a "version#lastVersion"
 * string to SaveShare, posts "updateOverTimes" on the event bus and closes the screen.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.AttendanceSetting;
import com.example.a14409.overtimerecord.bean.AttendanceSettingRequest;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.view.WheelView;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.UserUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class CheckingActivity extends BaseActivity{
    @BindView(R.id.finish_head)
    ImageView finishHead;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.checking_in)
    TextView checkingIn;
    @BindView(R.id.checking_wheel_view)
    WheelView checkingWheelView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadViewLayout() {
        headTitle.setText("考勤周期");
        checkingWheelView.setOffset(1);
        checkingWheelView.setItems(Arrays.asList(Constents.checkingIn));
        checkingWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // checkingIn is nulled when the view bindings are released, and this check keeps a
                // late wheel callback from writing to it then.
                if(checkingIn != null){
                    checkingIn.setText(item);
                }
            }
        });
        // Runs after the wheel has its items, since setData selects an index among them.
        loadData();
    }

    /**
     * Last setting returned by the server, null until loadData succeeds. saveData prefers it over
     * the cached version string.
     */
    AttendanceSetting mAttendanceSetting;
    private void loadData(){
        NetUtils.getAttendanceSetting(new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object obj) {
                mAttendanceSetting = (AttendanceSetting) obj;
                // Appending "" always yields a non-empty string, so in effect only the null check
                // on mAttendanceSetting decides which branch runs.
                if(mAttendanceSetting != null && !TextUtils.isEmpty(mAttendanceSetting.getAttendanceSplit()+"")){
                    setData(mAttendanceSetting.getAttendanceSplit()+"");
                    // Caches the server's day and its "version#lastVersion" pair so the screen and
                    // saveData still have values when the server cannot be reached.
                    SaveShare.saveValue(CheckingActivity.this,"checking",mAttendanceSetting.getAttendanceSplit()+"");
                    SaveShare.saveValue(CheckingActivity.this,"checkingVersion",mAttendanceSetting.getVersion()+"#"+mAttendanceSetting.getLastVersion());
                }else{
                    setData(SaveShare.getValue(CheckingActivity.this,"checking"));
                }
            }

            @Override
            public void onError(String errorMsg) {
                // On a network failure the last locally cached day is shown instead.
                setData(SaveShare.getValue(CheckingActivity.this,"checking"));
            }
        });
    }

    /**
     * Selects the wheel entry whose text begins with the given day followed by "号-". For example,
     * checking "5" matches an entry starting "5号-". The loop runs from the last index down without
     * breaking, so when several entries match, the lowest index is the one left selected. If
     * nothing matches, the text and the wheel stay as they were.
     */
    private void setData(String checking){
        if(checkingIn == null){
            return;
        }
        try {
            for(int i=Constents.checkingIn.length-1;i>=0;i--){
                if(Constents.checkingIn[i].startsWith(checking + "号-")){
                    checkingIn.setText(Constents.checkingIn[i]);
                    checkingWheelView.setSeletion(i);
                }
            }
        } catch (Exception e) {
            // Any exception during matching falls back to the first entry.
            e.printStackTrace();
            checkingIn.setText(Constents.checkingIn[0]);
            checkingWheelView.setSeletion(0);
        }

    }

    /**
     * isNetSucess chooses the cached version pair. After a successful send both halves are the
     * request's version; otherwise they are the request's version and lastVersion. The stored day
     * is the text before "号", so "5号-..." stores "5". The screen closes in every case once
     * checkingIn is bound, but when the text has no "号" nothing is saved or posted.
     */
    private void saveLocalData(boolean isNetSucess,final AttendanceSettingRequest attendanceSettingRequest){
        if(checkingIn == null){
            return;
        }
        if(!TextUtils.isEmpty(checkingIn.getText()) && checkingIn.getText().toString().contains("号")){
            SaveShare.saveValue(CheckingActivity.this,"checking",checkingIn.getText().toString().split("号")[0]);
            if(isNetSucess){
                SaveShare.saveValue(CheckingActivity.this,"checkingVersion",
                        attendanceSettingRequest.getVersion() +"#"+ attendanceSettingRequest.getVersion());
            }else{
                SaveShare.saveValue(CheckingActivity.this,"checkingVersion",
                        attendanceSettingRequest.getVersion() +"#"+ attendanceSettingRequest.getLastVersion());
            }
            // Posted only after a day has been saved, so listeners hear nothing when the text held
            // no day.
            EventUtils.eventBus.post("updateOverTimes");
        }
        finish();
    }

    /**
     * Compares the picked day numerically with the cached "checking" value. If they are equal,
     * nothing is sent and the screen stays open. Otherwise it builds a request whose version is
     * one more than the current one. That version comes from mAttendanceSetting if it is loaded,
     * or else from the cached string, where "3#2" gives version 4 and lastVersion 2.
     */
    private void saveData(){
        final AttendanceSettingRequest attendanceSettingRequest = new AttendanceSettingRequest();

        String checkingDay = checkingIn.getText().toString();
        final String[] dd = checkingDay.split("号");
        if(dd.length == 0 || TextUtils.isEmpty(dd[0])){
            return;
        }
        String dang = SaveShare.getValue(CheckingActivity.this,"checking");
        // A missing cached day counts as different from the picked one.
        if(TextUtils.isEmpty(dang) || Integer.parseInt(dang) != Integer.parseInt(dd[0])){
            if(mAttendanceSetting != null){
                attendanceSettingRequest.setVersion(mAttendanceSetting.getVersion()+1);
                attendanceSettingRequest.setLastVersion(mAttendanceSetting.getLastVersion());
            }else{
                String version = SaveShare.getValue(CheckingActivity.this,"checkingVersion");
                if(!TextUtils.isEmpty(version)){
                    String[] vv = version.split("#");
                    if(vv != null && vv.length > 0){
                        int ver = Integer.parseInt(vv[0]);
                        int lastVersion = Integer.parseInt(vv[1]);
                        attendanceSettingRequest.setVersion(ver+1);
                        attendanceSettingRequest.setLastVersion(lastVersion);
                    }
                }
            }

            attendanceSettingRequest.setUserId(UserUtils.getUserId());
            // The period runs from the chosen day of this month to the same day next month
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(new Date().getTime());
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            calendar.set(Calendar.MILLISECOND,0);
            // Picking day 10 gives a start on the 10th of the current month and an end on the 10th
            // of the next month, both at midnight and sent as yyyy-MM-dd.
            calendar.set(Calendar.DAY_OF_MONTH,Math.min(Integer.parseInt(dd[0]), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            long startTime = calendar.getTime().getTime();
            // Calendar.add keeps the day of month where it can and clamps it to the last day when
            // the next month is shorter.
            calendar.add(Calendar.MONTH,1);
            long endTime = calendar.getTime().getTime();
            attendanceSettingRequest.setStartTime(DateUtils.l2s(startTime,"yyyy-MM-dd"));
            attendanceSettingRequest.setEndTime(DateUtils.l2s(endTime,"yyyy-MM-dd"));
            // Local state is updated on both outcomes, so the choice survives a failed request.
            // Only the cached version pair differs between them.
            NetUtils.setAttendanceSetting(attendanceSettingRequest, new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object obj) {
                    saveLocalData(true,attendanceSettingRequest);
                }

                @Override
                public void onError(String errorMsg) {
                    saveLocalData(false,attendanceSettingRequest);
                }
            });
        }

    }

    /**
     * The back and cancel views both close without saving, while determine attempts a save.
     */
    @OnClick({R.id.finish_head, R.id.cancel, R.id.determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_head:
                this.finish();
                break;
            case R.id.cancel:
                this.finish();
                break;
            case R.id.determine:
                saveData();
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_checking;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
