/*
 * Drives the "my" tab: a count of work-day records, the signed-in user's avatar and nickname or a
 * login prompt, a grid of server-supplied links, a banner ad, red dots and entries to other
 * screens. onCreateView binds the views, registers with two buses and fills the count from the
 * local database. Later refreshes come from onResume, from visibility changes and from bus
 * messages: EventUtils.eventBus delivers plain strings to handleEventMessage, and greenrobot
 * EventBus delivers EventMessage objects to onReceiveMsg. Every click goes through one
 * onViewClicked switch. The rewarded-video flow ends by posting "hide_ad", which clears this
 * fragment's banner.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.TabBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.CheckingActivity;
import com.example.a14409.overtimerecord.ui.activity.MessageActivity;
import com.example.a14409.overtimerecord.ui.activity.MoreSettingActivity;
import com.example.a14409.overtimerecord.ui.activity.SalaryActivity;
import com.example.a14409.overtimerecord.ui.activity.WeatherActivity;
import com.example.a14409.overtimerecord.ui.activity.WebviewActivity;
import com.example.a14409.overtimerecord.ui.adapter.MoreAdapter;
import com.example.a14409.overtimerecord.ui.view.JobDialog;
import com.example.a14409.overtimerecord.utils.AppMarketUtil;
import com.example.a14409.overtimerecord.utils.DBUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.ToastUtil;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.ad.BannerAdCsjUtils;
import com.snmi.lib.bean.EventMessage;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.lib.utils.VideoHelpAdUtils;
import com.snmi.login.ui.activity.EditeUserActivity;
import com.snmi.login.ui.bean.UserBean;
import com.snmi.login.ui.utils.SharedPUtils;
import com.snmi.login.ui.view.AdvisoryKfDialog;
import com.snmi.snmi_sugg.Interface.KfInterface;
import com.snmi.snmi_sugg.Interface.SuggestionInterface;
import com.snmi.snmi_sugg.SuggestionActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.toast.XToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面
 */
public class MyFragment extends Fragment implements SuggestionInterface, KfInterface {
    /**
     * ButterKnife fills these view fields in onCreateView and sets them to null again in unbind,
     * so code that runs late, such as network callbacks, must check for null first.
     */
    @BindView(R.id.head_image)
    ImageView head_image;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.day_number)
    TextView dayNumber;
    @BindView(R.id.unlogin_state)
    View unlogin_state;
    @BindView(R.id.et_test_login)
    EditText et_test_login;
    @BindView(R.id.tv_test_login)
    TextView tv_test_login;
    @BindView(R.id.tv_no_login)
    TextView tv_no_login;
    @BindView(R.id.rv_more)
    RecyclerView rv_more;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    /**
     * Binding handle from ButterKnife.bind; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.token)
    View token;
    @BindView(R.id.my_action_1)
    View my_action_1;
    @BindView(R.id.my_action_2)
    View my_action_2;
    @BindView(R.id.test)
    View test;
    @BindView(R.id.test2)
    View test2;
    @BindView(R.id.new_fun_dot)
    View new_fun_dot;
    @BindView(R.id.new_weather_dot)
    View new_weather_dot;
    @BindView(R.id.new_video_dot)
    View new_video_dot;
    /**
     * Set by useCamera to the path handed to the camera app as its output.
     */
    private File file;
    /**
     * Read by setUserState: if it is true when a fresh login is first seen, the my_action_1 click
     * is replayed. onViewClicked clears it on every click.
     */
    boolean isClickAction = false;
    @BindView(R.id.view_placeholder)
    View view_placeholder;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.tv_userid)
    TextView tv_userid;
    @BindView(R.id.rl_go_vip)
    RelativeLayout rl_go_vip;
    @BindView(R.id.rl_my_top)
    RelativeLayout rl_my_top;
    @BindView(R.id.rl_test_login)
    RelativeLayout rl_test_login;
    @BindView(R.id.rl_more_ad)
    RelativeLayout rl_more_ad;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_new_my_dot)
    ImageView iv_new_my_dot;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the fragment manager adds the
        // returned view to the container.
        View view = inflater.inflate(R.layout.overtime_my_fragment, container, false);
        // Binding has to happen before any bound field is touched below.
        unbinder = ButterKnife.bind(this, view);
        // Both registrations are undone in onDestroyView. Keep the calls paired so a recreated
        // view does not subscribe the same fragment twice.
        EventUtils.eventBus.register(this);
        EventBus.getDefault().register(this);
        try {
            // The start value is the local count of WORK records over the full time range, 0 to
            // Long.MAX_VALUE. If the query throws, "0天" is shown. onResume later replaces it with
            // a count fetched from the network.
            dayNumber.setText(DBUtils.selectTypeSize(Constents.OverTime_Type.WORK.name(), 0L, Long.MAX_VALUE) + "天");
        } catch (Exception e) {
            e.printStackTrace();
            dayNumber.setText("0天");
        }
        ViewUtils.configTitle(view);
        setUserState();
        getMore();
        // showLoginAndVip shows exactly one of these two: the top user area or the placeholder.
        rl_my_top.setVisibility(MyApplication.showLoginAndVip ? View.VISIBLE : View.GONE);
        view_placeholder.setVisibility(MyApplication.showLoginAndVip ? View.GONE : View.VISIBLE);
        if (AdManager.isAdFree) {
            // INVISIBLE keeps the entry's space in the layout, where GONE would close the gap.
            rl_more_ad.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setUserState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // VIP or ad-free users get an empty banner container and a hidden close button. Other
        // users get a banner. While isOverAuditTime returns false for the given time string,
        // showBannerAd also receives ADConstant.AD_AUDITING_DURATION.
        if (SharedPUtils.getIsVip(getContext()) || AdManager.isAdFree()) {
            flAd.removeAllViews();
            ivClose.setVisibility(View.GONE);
        } else {
            if (AdManager.isOverAuditTime("2024年10月28日10时")) {
                BannerAdCsjUtils.showBannerAd(getActivity(), getClass().getSimpleName(), flAd, ivClose);
            } else {
                BannerAdCsjUtils.showBannerAd(getActivity(), getClass().getSimpleName(), flAd, ivClose, ADConstant.AD_AUDITING_DURATION);
            }
        }
        setTheme();
        // The user info and the network count are refreshed only when this fragment is the visible
        // tab.
        if (getUserVisibleHint()) {
            setUserState();
            updateOverTimeCount(true);
        }
        // The key is "new_msg_daily" followed by today's date as yyyy/MM/dd, with a default of
        // true. The dot therefore shows on each new day until the iv_my_ring click stores false
        // under that day's key.
        if (SPStaticUtils.getBoolean("new_msg_daily" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())), true)) {
            iv_new_my_dot.setVisibility(View.VISIBLE);
        } else {
            iv_new_my_dot.setVisibility(View.GONE);
        }
        // The VIP entry shows when the is_open_ad flag (default false) is set or the user is
        // already a VIP, and is hidden otherwise.
        if (SPStaticUtils.getBoolean("is_open_ad")) {
            rl_go_vip.setVisibility(View.VISIBLE);
        } else if (SharedPUtils.getIsVip(getActivity())) {
            rl_go_vip.setVisibility(View.VISIBLE);
        } else {
            rl_go_vip.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage eventMessage) {
        if (eventMessage.getMessage().equals("hide_ad")) {
            flAd.removeAllViews();
            ivClose.setVisibility(View.GONE);
        }
    }

    private void setTheme() {
        // If no theme is stored, red is used. Any stored value other than theme_red gets the blue
        // button and blue text.
        if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
            tv_no_login.setBackgroundResource(R.drawable.home_btn_red_new);
            dayNumber.setTextColor(getResources().getColor(R.color.color_theme_red));
        } else {
            tv_no_login.setBackgroundResource(R.drawable.home_btn);
            dayNumber.setTextColor(getResources().getColor(R.color.color_theme_blue));
        }
    }

    /**
     * When fromNet is true, the full record list is fetched and records of type WORK, ALL or EMPTY
     * are counted. For example, 5 records with 3 WORK, 1 ALL and 1 of another type show "4天". A
     * null or empty list leaves the text as it was. When the request fails, or fromNet is false,
     * the local database count of WORK records alone is shown.
     */
    public void updateOverTimeCount(boolean fromNet) {
        if (fromNet) {
            NetUtils.getOverTimeList("", 0L, 0L, new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object obj) {
                    // The callback hands over an Object, so this cast is unchecked and relies on
                    // getOverTimeList passing a list of Overtime.
                    List<Overtime> overtimes = (List<Overtime>) obj;
                    if (overtimes != null && overtimes.size() > 0) {
                        List<Overtime> overtimeList = new ArrayList<>();
                        for (Overtime overtime : overtimes) {
                            if (overtime.getType().equals(Constents.OverTime_Type.WORK.name())
                                    || overtime.getType().equals(Constents.OverTime_Type.ALL.name())
                                    || overtime.getType().equals(Constents.OverTime_Type.EMPTY.name())) {
                                overtimeList.add(overtime);
                            }
                        }
                        // The response can arrive after onDestroyView, when ButterKnife has nulled
                        // dayNumber.
                        if (dayNumber != null) {
                            try {
                                dayNumber.setText(overtimeList.size() + "天");
                            } catch (Exception e) {
                                e.printStackTrace();
                                dayNumber.setText("0天");
                            }
                        }
                    }
                }
                @Override
                public void onError(String e) {
                    if (dayNumber != null) {
                        try {
                            // This fallback counts WORK records only, while the network path above
                            // also counts ALL and EMPTY.
                            dayNumber.setText(DBUtils.selectTypeSize(Constents.OverTime_Type.WORK.name(), 0L, Long.MAX_VALUE) + "天");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            });
        } else {
            if (dayNumber != null) {
                try {
                    dayNumber.setText(DBUtils.selectTypeSize(Constents.OverTime_Type.WORK.name(), 0L, Long.MAX_VALUE) + "天");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @com.google.common.eventbus.Subscribe
    public void handleEventMessage(String eventMessage) {
        if (eventMessage.equals("showJob")) {
            new JobDialog(getActivity()).show();
        }
        if (eventMessage.equals("updateCount")) {
            updateOverTimeCount(true);
        }
        if (eventMessage.equals("updateCountLocal")) {
            updateOverTimeCount(true);
        }
        if (eventMessage.equals("logout")) {
            onResume();
        }
        if (eventMessage.equals("updateNotifications")) {
            iv_new_my_dot.setVisibility(View.VISIBLE);
        }
    }

    private void getMore() {
        // Loads the tab entries and keeps every one whose category is not "home". The section is
        // hidden when none are left, when the result is null or empty, or when the request fails.
        NetUtils.getTabAndMore(new NetUtils.ResponseCallBack() {
            @Override
            public void onError(String e) {
                if (ll_more != null) {
                    ll_more.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSucces(Object obj) {
                // The view may already be gone when the response arrives. In that case nothing is
                // touched.
                if (ll_more == null) {
                    return;
                }
                List<TabBean> TabBeans = (List<TabBean>) obj;
                if (TabBeans != null && TabBeans.size() > 0) {
                    List<TabBean> beans = new ArrayList<>();
                    for (TabBean t : TabBeans) {
                        if (!t.getCategory().equals("home")) {
                            beans.add(t);
                        }
                    }
                    // setMore runs even for an empty list; the section is then hidden just after.
                    setMore(beans);
                    if (beans.size() > 0) {
                        ll_more.setVisibility(View.VISIBLE);
                    } else {
                        ll_more.setVisibility(View.GONE);
                    }
                } else {
                    ll_more.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setMore(List<TabBean> TabBeans) {
        if (TabBeans != null && TabBeans.size() > 0) {
            Log.i("snmitest", "TabBeans=====" + TabBeans.toString());
        } else {
            Log.i("snmitest", "TabBeans=====null");
        }

        // Each call builds a new adapter for a 4-column grid. A tap opens the item's url in
        // WebviewActivity, stores false in SPUtils under that url as the key, and rebinds that
        // cell. It also reports "more_" plus the position, so the third cell reports "more_2".
        MoreAdapter moreAdapter = new MoreAdapter();
        moreAdapter.setNewData(TabBeans);
        rv_more.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_more.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TabBean TabBean = (TabBean) moreAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra("url", TabBean.getUrl());
                startActivity(intent);
                SPUtils.getInstance().put(TabBean.getUrl(), false);
                moreAdapter.notifyItemChanged(position);
                ApiUtils.report("more_" + position);
            }
        });
    }

    private void setUserState() {
        // Returns early while the fragment is detached or before binding, since setUserVisibleHint
        // can fire at either time.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (head_image == null) {
            return;
        }
        // A user counts as logged in only when the success flag is set and a stored user object
        // exists. Otherwise the logged-out avatar, empty name and login prompt are shown.
        if (SharedPUtils.getUserSuccess(activity) && SharedPUtils.getUserLogin(MyApplication.getAppContext()) != null) {
            if (UserUtils.openLoginActivity) {
                // The flag is reset before posting, so "loginSuccess" goes out once each time the
                // login screen is opened.
                UserUtils.openLoginActivity = false;
                EventUtils.eventBus.post("loginSuccess");
            }
            UserBean.User user = SharedPUtils.getUserLogin(activity);
            Log.i("snmitest", "userinfo" + user.getUserid() + "----" + user.getNickname() + "---" + user.getSex() + "---" + user.getHeadimgurl());
            Glide.with(head_image).load(user.getHeadimgurl()).into(head_image);
            userName.setText(user.getNickname());
            unlogin_state.setVisibility(View.GONE);

            // "login_complete" defaults to true. It is reported once with the userid and then
            // stored as false, so later refreshes skip this block.
            if (SPStaticUtils.getBoolean("login_complete", true)) {
                ApiUtils.report("login_complete:" + user.getUserid());
                SPStaticUtils.put("login_complete", false);
                if (isClickAction) {
                    isClickAction = false;
                    // Replays the action that was interrupted by login. onViewClicked resets
                    // isClickAction again.
                    onViewClicked(my_action_1);
                }
            }
        } else {
            head_image.setImageResource(R.mipmap.psn_head);
            userName.setText("");
            unlogin_state.setVisibility(View.VISIBLE);
        }
    }

    private void useCamera() {
        // Builds a path of the form <external storage>/test/<current millis>.jpg and creates the
        // parent folder. The path is converted to a Uri through UriUtils.file2Uri and passed as
        // EXTRA_OUTPUT with a read grant. Request code 1 identifies the result.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();

        Uri cameraUri = UriUtils.file2Uri(file);


        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

        startActivityForResult(intent, 1);
    }

    public void applyWritePermission() {
        // On API 23 and up, WRITE_EXTERNAL_STORAGE is checked at runtime. If granted, the camera
        // opens now; if not, a request with code 1 is made and onRequestPermissionsResult
        // continues. Below 23 the permission is granted at install, so the camera opens directly.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean per = false;
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), perms[0]) == PackageManager.PERMISSION_GRANTED) {
                per = true;
            }
            if (per) {
                useCamera();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            useCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera opens only for request code 1 with a first result of granted. Any other
        // outcome shows the storage-permission toast, including an empty result from a cancelled
        // request.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            useCamera();
        } else {
            Toast.makeText(getActivity(), "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the binding and both bus registrations made in onCreateView.
        super.onDestroyView();
        unbinder.unbind();
        EventUtils.eventBus.unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void doReqSuccessed(Activity context) {
        ToastUtil.showToast(context, "反馈成功");
        context.finish();
    }

    @Override
    public void doReqFailed(Activity context) {
        ToastUtil.showToast(context, "反馈失败");
        context.finish();
    }

    @Override
    public void showDialog(Activity context) {
        new AdvisoryKfDialog(context, "").showDialog(context);
    }

    @OnClick({R.id.clocing_in, R.id.feedback, R.id.my_login_state, R.id.users, R.id.wodecaoke
            , R.id.rl_weather, R.id.test, R.id.test2, R.id.token, R.id.tv_test_login, R.id.ksVideo_in, R.id.tv_userid, R.id.rl_vip_buy, R.id.rl_more_settting, R.id.rl_more_ad, R.id.iv_my_ring, R.id.rl_kf, R.id.my_action_1, R.id.my_action_2})
    public void onViewClicked(View view) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        isClickAction = false;
        switch (view.getId()) {
            case R.id.clocing_in:
                startActivity(new Intent(activity, CheckingActivity.class));
                ApiUtils.report("mine_date_setting");
                return;
            case R.id.wodecaoke:
                startActivity(new Intent(activity, SalaryActivity.class));
                ApiUtils.report("mine_salary_setting");
                return;
            case R.id.rl_weather://天气
                startActivity(new Intent(getActivity(), WeatherActivity.class));
                //红点消失;
                SPStaticUtils.put("new_weather_dot", false);
                new_weather_dot.setVisibility(View.GONE);
                ApiUtils.report("weather_click");
                return;
            case R.id.rl_vip_buy:
                // Users who are not logged in are sent to login and the click is reported.
                // Logged-in users open the VIP screen with the source tag "go_vip_my".
                if (!SharedPUtils.getUserSuccess(activity)) {
                    UserUtils.goToLoginActivity(activity);
                    ApiUtils.report("user_login");
                    break;
                }
                UserUtils.goToVipActivity(getActivity(), "go_vip_my");
                break;
            case R.id.feedback:
                Intent intent = new Intent(getActivity(), SuggestionActivity.class);
                // Passes an empty kfNumber and this class's name as clzName.
                intent.putExtra("kfNumber", "");
                intent.putExtra("clzName", MyFragment.class.getName());
                startActivity(intent);
                return;
            case R.id.rl_kf://在线客服
                new AdvisoryKfDialog(activity, "").showDialog(activity);
                return;
            case R.id.ksVideo_in:
                Intent intent1 = new Intent(getActivity(), WebviewActivity.class);
                intent1.putExtra("url", "http://verify.example");
                intent1.putExtra("title", "职场攻略");
                startActivity(intent1);
                ApiUtils.report("find_click");
                // Stores false under "new_fun_dot_my" so the feature dot stays hidden.
                SPStaticUtils.put("new_fun_dot_my", false);
                new_fun_dot.setVisibility(View.GONE);
                return;
            case R.id.my_login_state:
                // A logged-in user opens the profile editor, with the wxAppid metadata value
                // passed along. Anyone else goes to login.
                if (SharedPUtils.getUserSuccess(activity)) {
                    Intent intent2 = new Intent(activity, EditeUserActivity.class);
                    intent2.putExtra("user_WxAppid", MetaDataUtils.getMetaDataInApp("wxAppid"));
                    startActivity(intent2);
                } else {
                    UserUtils.goToLoginActivity(activity);
                    ApiUtils.report("user_login");
                }
                return;
            case R.id.users:
                // Joins the group when the package is installed. Otherwise the store page for that
                // package is opened.
                boolean checkApkInstalled = ServiceUtils.checkApkInstalled(getActivity(), "com.tencent.mobileqq");
                if (checkApkInstalled) {
                    ServiceUtils.joinQQGroup(getActivity(), "YOUR_QQ_GROUP_KEY&authKey=YOUR_QQ_AUTH_KEY&noverify=0&group_code=YOUR_QQ_GROUP_CODE");
                } else {
                    AppMarketUtil.goStore("com.tencent.mobileqq");
                }
                ApiUtils.report("usergroup_click");
                return;
            case R.id.tv_userid:
                return;
            case R.id.test:
                // Shows an input dialog prefilled with a URL. Whatever is entered replaces the
                // static ADConstant.APP_TASK_URL for the rest of the process, is shown in a toast,
                // and then the task screen opens.
                new MaterialDialog.Builder(getContext())
                        .input(
                                "https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_id=301981897327&pid=YOUR_PID&goods_sign=Y9v25CXI7PtKwp-VwfraQ3cMmU-HZNkQ_JT3BJuIL2&customParameters=%7B%22uid%22%3A%22YOUR_UID%22%2C%22sid%22%3A%22YOUR_SID%22%7D&cpsSign=YOUR_CPS_SIGN&duoduo_type=2",
                                "https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_id=301981897327&pid=YOUR_PID&goods_sign=Y9v25CXI7PtKwp-VwfraQ3cMmU-HZNkQ_JT3BJuIL2&customParameters=%7B%22uid%22%3A%22YOUR_UID%22%2C%22sid%22%3A%22YOUR_SID%22%7D&cpsSign=YOUR_CPS_SIGN&duoduo_type=2",
                                new MaterialDialog.InputCallback() {
                                    @Override
                                    public void onInput(MaterialDialog dialog, CharSequence input) {

                                        ADConstant.APP_TASK_URL = input.toString();
                                        ToastUtils.showLong(ADConstant.APP_TASK_URL);
                                        UserUtils.goToTaskActivity(getActivity(), "test");
                                    }
                                }).show();
                return;
            case R.id.test2:
                // Same flow as the case above, with a different prefilled URL.
                new MaterialDialog.Builder(getContext())
                        .input(
                                "https://campaign.example/mission/test1/#/",
                                "https://campaign.example/mission/test1/#/",
                                new MaterialDialog.InputCallback() {
                                    @Override
                                    public void onInput(MaterialDialog dialog, CharSequence input) {
                                        ADConstant.APP_TASK_URL = input.toString();
                                        ToastUtils.showLong(ADConstant.APP_TASK_URL);
                                        UserUtils.goToTaskActivity(getActivity(), "test");
                                    }
                                }).show();
                return;
            case R.id.token:
                XToast.info(getContext(), "token复制成功").show();
                return;
            case R.id.tv_test_login:
                // Only a non-empty userid proceeds; an empty one shows a toast.
                if (!TextUtils.isEmpty(et_test_login.getText().toString())) {
                    // The current local overtime, work and price-type rows are copied into static
                    // Constents fields before the login state changes.
                    Constents.overTimesForMerge = DB.overtimeDao().select();
                    Constents.hourlyWorksForMerge = DB.workDao().select();
                    Constents.priceTypeBeansForMerge = DB.priceTypeDao().select();
                    SharedPUtils.setUserSuccess(MyApplication.getAppContext(), true);
                    // Stores a login with fixed placeholder fields and the typed userid. It then
                    // posts "loginSuccess" and reruns onResume so the user block, ads and count
                    // refresh.
                    SharedPUtils.setUserLogin(MyApplication.getAppContext(),
                            "name",
                            "token",
                            "icon",
                            "0",
                            et_test_login.getText().toString());
                    EventUtils.eventBus.post("loginSuccess");
                    onResume();
                } else {
                    ToastUtils.showLong("请输入用户 userid");
                }
                break;
            case R.id.rl_more_settting:
                startActivity(new Intent(getActivity(), MoreSettingActivity.class));
                ApiUtils.report("more_setting_click");
                return;
            case R.id.rl_more_ad:
                showAdWatchCountDialog();
                break;
            case R.id.iv_my_ring:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                // Stores false under today's dated key, the same key onResume checks, so the
                // message dot stays off until the date changes.
                SPStaticUtils.put("new_msg_daily" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())), false);
                iv_new_my_dot.setVisibility(View.INVISIBLE);
                ApiUtils.report("btn_my_message");
                break;
            default:
                break;
        }
        if (SharedPUtils.getUserSuccess(activity)) {
            String userid = SharedPUtils.getUserLogin(activity).getUserid();
        }
    }

    /**
     * Shows today's rewarded-video count from AdManager in the dialog text. Confirming starts
     * watchVideoAd.
     */
    private void showAdWatchCountDialog() {
        int todayWatchCount = AdManager.getTodayAdCount();
        new MaterialDialog.Builder(getContext())
                .title("观看视频提示")
                .content("观看一次视频可获得1小时免广告特权。\n累计观看三次视频可获得24小时免广告特权。\n今日已观看 " + todayWatchCount + " 次视频。")
                .positiveText("继续观看")
                .negativeText("取消")
                .onPositive((dialog, which) -> watchVideoAd())
                .show();
    }

    private void watchVideoAd() {
        // Only the error and reward callbacks act; the others are left empty. A valid reward calls
        // AdManager.onAdWatched and posts "hide_ad" on greenrobot EventBus, and onReceiveMsg then
        // clears the banner on the main thread.
        VideoHelpAdUtils.initVideoAd(new VideoHelpAdUtils.OnClickCallBack() {
            @Override
            public void onError() {
                ToastUtils.showLong("获取广告失败，请重试");
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdCloseForResult(int mRit) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid) {
                if (isRewardValid) {
                    ToastUtils.showLong("恭喜您获得免广告奖励");
                    //处理有效奖励逻辑
                    AdManager.onAdWatched();
                    EventBus.getDefault().post(new EventMessage("hide_ad"));
                }
            }
        });
    }

    @OnClick()
    public void onViewClicked() {
    }
}
