/*
 * Static helpers used across the app's screens: they open activities and outside apps (APK
 * installer, WeChat mini program, QQ chat or group, statistics, feedback, web view, add-overtime),
 * sort Overtime records into work or leave, schedule a daily reminder broadcast, and report when a
 * GIF has played its frames. Their shared state sits in SharedPreferences through SPStaticUtils:
 * "recordDate" and "isNewUser" drive the onboarding dialogs, "sp_remind_time_hour" and
 * "sp_remind_time_minute" set the reminder, and "initMessage", "new_msg" and "installDate" track
 * the welcome message and install age. Only startAddOverTimeActivity needs the instance from
 * getInstance; the other members are static.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.bean.MessageBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.AddOverTimeActivty;
import com.example.a14409.overtimerecord.ui.activity.StatisticsActivity;
import com.example.a14409.overtimerecord.ui.activity.WebviewActivity;
import com.example.a14409.overtimerecord.ui.view.RecordInfoDialog;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.login.ui.fragment.MyFragment;
import com.snmi.snmi_sugg.SuggestionActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import me.jessyan.autosize.AutoSize;

public class ServiceUtils {
    /**
     * Created lazily by getInstance and reused after that.
     */
    private static ServiceUtils serviceUtils;
    /**
     * Overwritten on every setRemind call, so it holds the last AlarmManager fetched.
     */
    public static AlarmManager alarm;

    /**
     * Values for the "type" extra of startAddOverTimeActivity; the FROMPAGE strings below are the
     * values for its "fromPage" extra.
     */
    public static int TYPE_OVERTIME = 0;//记加班
    public static int TYPE_LEAVE = 1;//记请假
    public static String FROMPAGE_MAIN = "main";//日历中添加加班
    public static String FROMPAGE_TIME = "time";//次数、金额中添加加班
    public static String FROMPAGE_CALENDAR = "calendar";//日历中添加加班

    /**
     * Builds the instance on the first call under the class lock. The second null check inside the
     * lock stops two threads that both passed the first check from each building one.
     */
    public static ServiceUtils getInstance() {
        if (serviceUtils == null) {
            synchronized (ServiceUtils.class) {
                if (serviceUtils == null) {
                    serviceUtils = new ServiceUtils();
                }
            }
        }
        return serviceUtils;
    }

    /**
     * Loads the GIF into imageView. Once it is ready, sets its loop count to count and schedules
     * gifListener.gifPlayComplete after the sum of all frame delays. Glide exposes no per-frame
     * delay, so the listener reaches its GifDecoder by reflection (GifDrawable.state, then
     * GifState.frameLoader, then GifFrameLoader.gifDecoder) and calls getDelay(i). Example: frames
     * of 100, 100 and 200 give a 400 ms wait. If the load fails or any reflective step throws, the
     * callback is never posted.
     */
    public static void setGifOneTime(final Context context, String imgUrl, final ImageView imageView, final int count, final ServiceUtils.GifListener gifListener) {
        Glide.with(context).asGif()//强制Glide返回一个GifDrawable
                .load(imgUrl)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its default failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        int time = 0;

                        try {
                            Field field = GifDrawable.class.getDeclaredField("state");
                            field.setAccessible(true);

                            Class gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                            Field gifFrameLoaderField = gifStateClass.getDeclaredField("frameLoader");
                            gifFrameLoaderField.setAccessible(true);

                            Class gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                            Field gifDecoderField = gifFrameLoaderClass.getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);
                            Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object gifDecoder = gifDecoderField.get(gifFrameLoaderField.get(field.get(resource)));

                            Method getDelayMethod = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelayMethod.setAccessible(true);

                            //设置播放次数
                            resource.setLoopCount(count);
                            //获得总帧数
                            int count = resource.getFrameCount();
                            //计算每帧的延时时间
                            for (int i = 0; i < count; i++) {
                                // Each frame's delay is added to time, which postDelayed below
                                // takes as milliseconds.
                                int delay = (int) getDelayMethod.invoke(gifDecoder, i);
                                time += delay;
                            }
                            //所有帧的延时之后回调播放完成

                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (gifListener != null) {
                                        gifListener.gifPlayComplete();
                                    }
                                }
                            }, time);
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // Returning false means Glide still sets the drawable into imageView and
                        // starts it.
                        return false;
                    }
                })
                .into(imageView);
    }

    //安装APK
    public static void doApk(Context context, String apkName) {
        // Does nothing if the path does not exist. Any failure while building or starting the
        // intent is only logged under the "SDK" tag.
        try {
            File apkfile = new File(apkName);
            if (apkfile.exists()) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT > 23) {
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uriForFile = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", apkfile);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                } else {
                    // Older versions take the raw file URI. NEW_TASK lets this start from a
                    // non-Activity context.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.addCategory(Intent.CATEGORY_DEFAULT);
                    install.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
                }
                context.startActivity(install);
            }
        } catch (Exception e) {
            Log.d("SDK", "安装错误------>" + e.getMessage());
        }
    }

    //小程序
    //    第一步：appId：小程序原始id
    // 第二步：path：页面路径
    public static void gotoMiniProgram(Context context, String miniPropramId, String path) {
        // Builds a request for the release build of the mini program, with miniPropramId as
        // userName and path choosing the page, then sends it through the WeChat SDK. The result of
        // sendReq is ignored.
        Log.i("snmitest", "miniPropramId=" + miniPropramId + "path=" + path);
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniPropramId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    //弹出加班天数弹窗
    public static void popRecordInfoDialog(Context context, String date) {
        // context must be an Activity, since it is cast both here for AutoSize and later for the
        // task guide.
        AutoSize.autoConvertDensityOfGlobal((Activity) context);
        try {
            //第二种情况：添加加班
            String dateBase = SPStaticUtils.getString("recordDate");
            // "recordDate" is written only while it is empty, so every later call measures from
            // the first recorded day. The first call stores date and shows dialog stage 1 if
            // "isNewUser" is true.
            if (!TextUtils.isEmpty(dateBase)) {
                long f0 = DateUtils.getLongDate(date, "yyyy-MM-dd");
                long l0 = DateUtils.getLongDate(SPStaticUtils.getString("recordDate"), "yyyy-MM-dd");
                // Gap in milliseconds between this date and the stored day. Exactly 172800000 (2 ×
                // 24 × 3600 × 1000, two days) shows dialog stage 3 if still a new user; that case
                // and any larger gap clear "isNewUser". A gap under two days changes nothing.
                long l = f0 - l0;
                if (l == 172800000) {
                    //第三次加班
                    if (SPStaticUtils.getBoolean("isNewUser", false)) {
                        new RecordInfoDialog(context, 3).show();
                    }
                    SPStaticUtils.put("isNewUser", false);
                    //第四次加班及之后
                } else if (DateUtils.getLongDate(date, "yyyy-MM-dd") - DateUtils.getLongDate(SPStaticUtils.getString("recordDate"), "yyyy-MM-dd") > 172800000) {
                    SPStaticUtils.put("isNewUser", false);
                }
            } else {
                //第一种情况：记录第一次添加加班的日期
                SPStaticUtils.put("recordDate", date);
                if (SPStaticUtils.getBoolean("isNewUser", false)) {
                    new RecordInfoDialog(context, 1).show();
                }
            }

            // One second later, if nothing above threw, shows the task guide with an ad on the
            // Activity. Its click opens the task screen with the source "task_dialog".
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (context != null) {
                            com.snmi.lib.utils.HelpUtils.showTaskGuideWithAd((Activity) context, new com.snmi.lib.utils.HelpUtils.OnClick() {
                                @Override
                                public void onClick() {
                                    UserUtils.goToTaskActivity(context, "task_dialog");
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null name returns false without a query. getApplicationInfo throws
     * NameNotFoundException for a package that is not installed, which also maps to false.
     */
    public static boolean checkApkInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            if (info != null) {
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 抛出找不到的异常，说明没有安装
            return false;
        }
    }

    /****************
     *
     * 发起手Q客户端申请加群流程
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public static boolean joinQQGroup(Context context, String key) {
        // Only ActivityNotFoundException, raised when no installed app handles this scheme,
        // becomes false. Other exceptions from startActivity are not caught here.
        String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key;
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /* 跳转至指定qq聊天界面
     * 指定Qq，直接发起聊天
     * */
    public static boolean openQQChat(Context context, String QQ) {
        // Same rule as joinQQGroup: false only on ActivityNotFoundException. QQ is appended to the
        // URI unchecked.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + QQ;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Like openQQChat, but uses chat_type=group, so qqGroup is taken as a group number.
     */
    public static boolean openQQGroup(Context context, String qqGroup) {
        String url = "mqqwpa://im/chat?chat_type=group&uin=" + qqGroup;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * @param date     ，添加加班对应的日期
     * @param type     ， 0：记加班 1：记请假
     * @param fromPage ，FROMPAGE_CALENDAR = "calendar",FROMPAGE_MAIN = "main",FROMPAGE_TIME = "time";
     */
    public void startAddOverTimeActivity(final Activity context, String date, int type, String fromPage) {
        // This is an instance method, so callers go through getInstance(). The date, the record
        // kind (TYPE_OVERTIME or TYPE_LEAVE) and the source page travel as the extras "date",
        // "type" and "fromPage".
        Intent intent = new Intent(context, AddOverTimeActivty.class);
        intent.putExtra("date", date);
        intent.putExtra("type", type);//0：记加班 1：记请假
        intent.putExtra("fromPage", fromPage);//页面来源
        context.startActivity(intent);
    }

    /**
     * 判断是否是工作时间
     *
     * @param ot
     * @return
     */
    public static boolean isWorkType(Overtime ot) {
        // Work means type WORK, EMPTY, or ALL with hour plus minute at least 0. A null record or
        // an empty type is never work. An ALL record that also has leave time passes both this and
        // isLeaveType.
        if (ot != null && !TextUtils.isEmpty(ot.getType())
                && ot.getType().equals(Constents.OverTime_Type.WORK.name())) {//以前加班
            return true;
        } else if (ot != null && !TextUtils.isEmpty(ot.getType())
                && ot.getType().equals(Constents.OverTime_Type.ALL.name()) &&
                (ot.getHour() + ot.getMinute()) >= 0) {//加班时间不小于0
            return true;
        } else if (ot != null && !TextUtils.isEmpty(ot.getType())
                && ot.getType().equals(Constents.OverTime_Type.EMPTY.name())) {//空数据
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是请假时间
     *
     * @param ot
     * @return
     */
    public static boolean isLeaveType(Overtime ot) {
        // Leave means type LEAVE, or ALL with leaveHour plus leaveMinute above zero. Example: ALL
        // with 0 h 30 min of leave counts; ALL with 0 h 0 min does not.
        if (ot != null && !TextUtils.isEmpty(ot.getType())
                && ot.getType().equals(Constents.OverTime_Type.LEAVE.name())) { //以前请假
            return true;
        } else if (ot != null && !TextUtils.isEmpty(ot.getType())
                && ot.getType().equals(Constents.OverTime_Type.ALL.name()) && (ot.getLeaveHour() + ot.getLeaveMinute()) > 0) {//请假时间大于0
            return true;
        } else {
            return false;
        }

    }

    /**
     * 是否开启了通知
     *
     * @param context
     * @return
     */
    public static boolean checkNotifySetting(Context context) {
        // Reflects the app-wide notification switch only, not any single channel.
        boolean isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        return isOpened;
    }

    /**
     * 设置闹钟
     *
     * @param context
     * @param isRemind
     */
    public static void setRemind(Context context, boolean isRemind) {
        Log.i("snmitest", "setRemind");
        Intent intent = new Intent();
        // The broadcast's action is the package name, so a receiver has to filter on it. cancel
        // can find the alarm because it rebuilds an equal PendingIntent (same action, request code
        // 0).
        intent.setAction(context.getPackageName());
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
        alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (isRemind) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            // Setting the zone after the current time makes the hour and minute below fall on the
            // GMT+8 wall clock, whatever the device zone is.
            c.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            // The saved values are strings and default to 21:00. A value that is not numeric makes
            // parseInt throw NumberFormatException.
            int hour = Integer.parseInt(SPStaticUtils.getString("sp_remind_time_hour", "21"));//24小时制，0-23
            int minute = Integer.parseInt(SPStaticUtils.getString("sp_remind_time_minute", "00"));
            c.set(Calendar.HOUR_OF_DAY, hour);
            c.set(Calendar.MINUTE, minute);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            // 首次闹铃执行时间
            long oriTime = SystemClock.elapsedRealtime();//开机到现在的时间
            long oriInMillis = System.currentTimeMillis();//系统时间
            long firstInMillis = c.getTimeInMillis();
            // If today's slot has already passed, the first alarm moves to tomorrow. Example: at
            // 22:00 with a 21:00 slot, firstInMillis becomes 23 hours from now.
            if (oriInMillis > firstInMillis) {
                c.add(Calendar.DATE, 1);
                firstInMillis = c.getTimeInMillis();
            }
            // ELAPSED_REALTIME_WAKEUP counts from boot, so the wall-clock gap is added to the
            // current elapsed time. In the example the alarm fires at elapsedRealtime plus 23
            // hours, then repeats every INTERVAL_DAY.
            long betweenInMills = oriTime + firstInMillis - oriInMillis;
            alarm.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, betweenInMills, AlarmManager.INTERVAL_DAY, sender);
        } else {
            alarm.cancel(sender);
        }
    }

    /**
     * 根据Drawable获取Bitmap
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        // 取drawable的长宽
        int w = drawable.getIntrinsicWidth();
        // Drawables with no intrinsic size report -1 (a plain ColorDrawable does), which makes
        // createBitmap throw IllegalArgumentException. Otherwise the bitmap takes the intrinsic
        // size and the drawable is drawn to fill it.
        int h = drawable.getIntrinsicHeight();

        // 建立对应的bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        // 建立对应bitmap的画布
        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        // 把drawable内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 获取当前默认桌面的包名
     */
    public static String getCurrentLauncherPackageName(Context context) {
        // 通过查询，获得当前Android系统中的默认Launcher
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Both no match and the system package "android" return "", so a non-empty result is
        // always a concrete launcher package.
        final ResolveInfo res = context.getPackageManager().resolveActivity(intent, 0);
        // 如果没有设置默认的Launcher, 则会返回"android", 设置了则返回对应的包名
        if (res == null || res.activityInfo == null) {
            return "";
        }
        if (res.activityInfo.packageName.equals("android")) {
            // 有多个桌面程序存在，且未指定默认项时;
            return "";
        } else {
            return res.activityInfo.packageName;
        }

    }

    /**
     * Callback for setGifOneTime, run on the main thread once the summed frame delay has passed.
     */
    public interface GifListener{
        void gifPlayComplete();
    }

    //公众号回复消息点击事件
    public static void msgOnClick(Context context, String type, String content) {
        // type picks the destination. content is used only for "type_url", as the page address.
        // Unknown types do nothing, and a null type throws NullPointerException from the String
        // switch. "type_vip" needs an Activity context.
        switch (type) {
            case "type_statistics":
                Intent intent = new Intent(context, StatisticsActivity.class);
                intent.putExtra("selectStartTime", new Date().getTime());
                context.startActivity(intent);
                break;
            case "type_feedback":
                Intent i = new Intent(context, SuggestionActivity.class);
                i.putExtra("kfNumber", ADConstant.KF_NUMBER);
                i.putExtra("clzName", MyFragment.class.getName());
                context.startActivity(i);
                break;
            case "type_vip":
                UserUtils.goToVipActivity((Activity) context, "message_vip");
                break;
            case "type_qq":
                // If QQ is installed, opens its group-join flow. Otherwise sends the user to an
                // app store page for the QQ package.
                if (ServiceUtils.checkApkInstalled(context, "com.tencent.mobileqq")) {
                    ServiceUtils.joinQQGroup(context, "YOUR_QQ_GROUP_KEY");
                } else {
                    AppMarketUtil.goStore("com.tencent.mobileqq");
                }
                break;
            case "type_task":
                UserUtils.goToTaskActivity(context, "message_task");
                break;
            case "type_url":
                Intent i2 = new Intent(context, WebviewActivity.class);
                i2.putExtra("url", content);
                context.startActivity(i2);
                break;
        }
    }

    /**
     * context must be an Activity. via is reported once the VIP flow has been started.
     */
    public static void goToVIP(Context context, String via) {
        com.snmi.lib.utils.HelpUtils.onVipClick((Activity) context);
        ApiUtils.report(via);
    }

    /**
     * 跳转意向反馈界面
     *
     * @param context
     * @param className
     */
    public static void goToFeedBack(Context context, String className, String via) {
        // Unlike the feedback case in msgOnClick, this passes a fixed kfNumber and the caller's
        // class name, then reports via.
        Intent i = new Intent(context, SuggestionActivity.class);
        i.putExtra("kfNumber", "YOUR_KF_NUMBER");
        i.putExtra("clzName", className);
        context.startActivity(i);
        ApiUtils.report(via);

    }

    /**
     * 初始化公众号消息
     */
    public static void initMessage() {
        // "initMessage" defaults to true and is set false at the end, so the welcome message is
        // seeded only once while the preferences last. It overwrites "message" in the
        // "message_info" file with the list's toString() and sets "new_msg" to true.
        if (SPStaticUtils.getBoolean("initMessage", true)) {
            List<MessageBean> messageBeans=new ArrayList<>();

            MessageBean messageBean = new MessageBean();
            messageBean.setMegTitle("");//公众号消息标题
            messageBean.setMsgContent("欢迎使用记加班，使用过程中如果遇到任何问题，请加入QQ群：123456789，和全国的工友一起交流哦~");//消息内容
            messageBean.setMsgId("init");
            messageBean.setMsgType("type_text");
            messageBean.setCreatedAtStamp(System.currentTimeMillis());//消息创建的时间
            messageBeans.add(messageBean);
            SPUtils.getInstance("message_info").put("message", messageBeans.toString());
            SPStaticUtils.put("new_msg", true);
            SPStaticUtils.put("initMessage", false);
        }

    }

    /**
     * 获取APP安装时间
     * @return 时间
     */
    public static long getFirstInstallDate() {
        // Stays 0, and 0 is returned, if the package lookup throws.
        long firstInstallTime = 0;
        PackageManager pm = MyApplication.getAppContext().getPackageManager();
        try {
            PackageInfo pin = pm.getPackageInfo(MyApplication.getAppContext().getPackageName(), 0);
            firstInstallTime = pin.firstInstallTime;
            long lastUpdate = pin.lastUpdateTime;
            Log.i("snmitest", "firstInstallTime=" + DateUtils.l2s(firstInstallTime, "yyyy-MM-dd HH:mm:ss")+"      "+DateUtils.l2s(lastUpdate, "yyyy-MM-dd HH:mm:ss"));
            // Formatting to "yyyy-MM-dd HH:mm:ss" and parsing back drops the milliseconds, so the
            // result is a whole-second timestamp.
            return DateUtils.stringToLong(DateUtils.l2s(firstInstallTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static boolean isOldUser() {
        // True when the stored "installDate" is at least 14 days (1000*60*60*24*14 = 1,209,600,000
        // ms, which still fits in an int) later than the package's first install time.
        return (SPStaticUtils.getLong("installDate") - getFirstInstallDate())>=1000*60*60*24*14;
    }
}
