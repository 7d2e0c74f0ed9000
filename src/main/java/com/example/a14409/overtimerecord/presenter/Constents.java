/*
 * Holds mutable flags and statistics as public static fields, fixed option arrays, and enums for
 * overtime category, record type, leave type and shift. Each enum's getInstance maps a stored name
 * back to a constant and falls back to a fixed default, where valueOf would throw. Because lookups
 * use name(), renaming a constant changes what stored strings resolve to.
 */
package com.example.a14409.overtimerecord.presenter;

import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.bean.TabBean;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;

import java.util.List;

/**
 * 全局常量与共享状态
 */
public class Constents {

    /*------------------------------运行状态标记----------------------------------------*/
    //启动后用户尚未操作
    public static boolean noOperate = false;
    //从启动页返回键进入首页
    public static boolean clickQuitBrowser = false;
    //广告展示开关，由启动页打开
    public static boolean showHomeAD = false;
    /**
     * Further per-screen ad switches, all false at start.
     */
    public static boolean showHomeBannerAD = false;
    public static boolean showCalendarBannerAD = false;
    public static boolean showStatisticsBannerAD = false;
    public static boolean showInsertAd = false;
    //页面恢复时重新应用主题
    public static boolean theme_change = true;
    //首页金额下次刷新时播放滚动动画
    public static boolean setAnimator = false;
    //工资项有改动
    public static boolean ISUPDATE = false;

    /*------------------------------统计结果----------------------------------------*/
    //加班时长
    public static double WORKTIME = 0;
    //加班工资
    public static double OVERTIME = 0;
    //本月收入
    public static double MONTHLY = 0;
    //加班天数
    public static int WORKDAYS = 0;
    //请假天数
    public static int LEAVEDAYS = 0;

    /*------------------------------导航----------------------------------------*/
    //发现页地址
    public static String URL_HOME = "";
    //发现页标签图标
    public static String URL_HOME_ICON = "";
    //底部标签和更多入口
    public static List<TabBean> tabBeanList;

    /*------------------------------登录时待合并的本地数据----------------------------------------*/
    public static List<Overtime> overTimesForMerge;
    /**
     * Null until assigned, because these lists are not created here, so readers must check for
     * null.
     */
    public static List<HourlyWorkBean> hourlyWorksForMerge;
    public static List<PriceTypeBean> priceTypeBeansForMerge;

    /*------------------------------主题----------------------------------------*/
    //主题保存的键
    public static final String theme_set = "theme_set";
    /**
     * Values stored under the theme_set key; only these two themes are defined here.
     */
    public static final String theme_red = "theme_red";
    public static final String theme_blue = "theme_blue";

    /*------------------------------选项----------------------------------------*/
    /**
     * 考勤周期：每月N号开始，到下月N-1号结束
     */
    public static final String[] checkingIn = {
            "1号-当月月底",
            "2号-次月1号", "3号-次月2号", "4号-次月3号", "5号-次月4号", "6号-次月5号",
            "7号-次月6号", "8号-次月7号", "9号-次月8号", "10号-次月9号", "11号-次月10号",
            "12号-次月11号", "13号-次月12号", "14号-次月13号", "15号-次月14号", "16号-次月15号",
            "17号-次月16号", "18号-次月17号", "19号-次月18号", "20号-次月19号", "21号-次月20号",
            "22号-次月21号", "23号-次月22号", "24号-次月23号", "25号-次月24号", "26号-次月25号",
            "27号-次月26号", "28号-次月27号", "29号-次月28号", "30号-次月29号", "31号-次月30号"
    };

    /**
     * 月计薪天数，21.75为法定月计薪天数
     */
    public static final String[] SALARY_DAYS = {
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "21.75", "22", "23", "24", "25", "26", "27", "28", "29",
            "30", "31"
    };

    /**
     * 每日工作时长，下标 = 小时数 - 1
     */
    public static final String[] DAILY_WORK_TIME = {
            "1小时", "2小时", "3小时", "4小时", "5小时", "6小时",
            "7小时", "8小时", "9小时", "10小时", "11小时", "12小时",
            "13小时", "14小时", "15小时", "16小时", "17小时", "18小时",
            "19小时", "20小时", "21小时", "22小时", "23小时", "24小时"
    };

    /**
     * 加班类别，倍数和小时工资按各自的键保存在 SalaryUtils 中
     * WEEKEND 工作日加班（默认1.5倍）
     * SUNDAY 休息日加班（默认2倍）
     * FESTIVAL 节假日加班（默认3倍）
     * OTHER 自定义小时工资，金额记在记录自身
     */
    public enum OverTime {
        /**
         * Each constant's name() is also the prefix of its settings keys, for example
         * "WEEKEND_multiple" and "WEEKEND_money".
         */
        WEEKEND("工作日加班"),
        SUNDAY("休息日加班"),
        FESTIVAL("节假日加班"),
        OTHER("自定义");

        /**
         * Display label only; getInstance never matches against it.
         */
        private final String show;

        OverTime(String show) {
            this.show = show;
        }

        public String getShow() {
            return show;
        }

        //倍数保存的键
        public String getMultipleKey() {
            // Built from name(), so FESTIVAL yields "FESTIVAL_multiple". Renaming the constant
            // changes the key, and values saved under the old key are no longer found.
            return name() + "_multiple";
        }

        //小时工资保存的键
        public String getMoneyKey() {
            // Same scheme for the hourly wage: SUNDAY yields "SUNDAY_money".
            return name() + "_money";
        }

        /**
         * 按名称取类别，空值或未知名称按工作日加班处理
         */
        public static OverTime getInstance(String name) {
            // Compares against name() exactly and case-sensitively: "SUNDAY" gives SUNDAY, while
            // "sunday" or the label "休息日加班" fall through to WEEKEND.
            if (name != null) {
                for (OverTime overTime : values()) {
                    if (overTime.name().equals(name)) {
                        return overTime;
                    }
                }
            }
            return WEEKEND;
        }
    }

    /**
     * 记录类型
     * WORK 加班  LEAVE 请假  ALL 加班和请假  EMPTY 无记录
     */
    public enum OverTime_Type {
        WORK,
        LEAVE,
        ALL,
        EMPTY;

        /**
         * 按名称取类型，空值或未知名称按加班处理
         */
        public static OverTime_Type getInstance(String name) {
            // Same exact scan: "LEAVE" gives LEAVE, but "leave" or "" gives WORK, so an unreadable
            // type is treated as overtime.
            if (name != null) {
                for (OverTime_Type type : values()) {
                    if (type.name().equals(name)) {
                        return type;
                    }
                }
            }
            return WORK;
        }
    }

    /**
     * 请假类型
     */
    public enum OverTime_Vacation {
        PERSONAL_LEAVE("事假"),
        SICK_LEAVE("病假"),
        ANNUAL_LEAVE("年假"),
        ODD_NAPS("调休"),
        MARRIAGE_LEAVE("婚假"),
        MATERNITY_LEAVE("产假"),
        FUNERAL_LEAVE("丧假"),
        /**
         * This OTHER is a separate constant from OverTime.OTHER; each getInstance searches only
         * its own enum.
         */
        OTHER("其他");

        private final String show;

        OverTime_Vacation(String show) {
            this.show = show;
        }

        public String getShow() {
            return show;
        }

        /**
         * 按名称取请假类型，空值或未知名称按事假处理
         */
        public static OverTime_Vacation getInstance(String name) {
            // "SICK_LEAVE" maps to SICK_LEAVE, but the label "病假" is not a name and maps to
            // PERSONAL_LEAVE.
            if (name != null) {
                for (OverTime_Vacation vacation : values()) {
                    if (vacation.name().equals(name)) {
                        return vacation;
                    }
                }
            }
            return PERSONAL_LEAVE;
        }
    }

    /**
     * 班次
     */
    public enum ChoiceClass {
        DAY_SHIFT("白班"),
        MORNING_SHIFT("早班"),
        MIDDLE_SHIFT("中班"),
        EVENING_SHIFT("晚班"),
        REST("休息");

        private final String show;

        ChoiceClass(String show) {
            this.show = show;
        }

        public String getShow() {
            return show;
        }

        /**
         * 按名称取班次，空值或未知名称按白班处理
         */
        public static ChoiceClass getInstance(String name) {
            // "REST" gives REST; lower-case or unknown text gives DAY_SHIFT, so a missing shift
            // reads as a day shift.
            if (name != null) {
                for (ChoiceClass choiceClass : values()) {
                    if (choiceClass.name().equals(name)) {
                        return choiceClass;
                    }
                }
            }
            return DAY_SHIFT;
        }
    }
}
