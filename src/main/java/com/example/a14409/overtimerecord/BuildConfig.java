package com.example.a14409.overtimerecord;

/**
 * 描述: 自定义编译相关信息的静态字段
 */
public final class BuildConfig {

	/**
	 * 编译日期
	 */
	public static final String BUILD_TIME = "2024年10月28日10时";

	/**
	 * 版本号
	 */
	public static final String VERSION_NAME = "2.19.7";

	/**
	 * 版本标识
	 */
	public static final int VERSION_CODE = 158;

	/**
	 * 是否为调试版
	 */
	public static final boolean DEBUG = false;

	/**
	 * 编译类型
	 */
	public static final String BUILD_TYPE = "release";


	/**
	 * 友盟统计渠道key
	 */
	public static final String UMENG_CHANNEL_KEY = "YOUR_UMENG_APP_KEY";

	/**
	 * ONE_LOGIN ID
	 */
	public static final String ONE_LOGIN = "YOUR_ONE_LOGIN_SECRET";

	/**
	 * 微信APPID ID
	 */
	public static final String WE_CHAT_ID = "YOUR_WECHAT_APP_ID";



	/**
	 * 渠道名默认值定义
	 */
	public static final String FLAVOR_name = "namedef";

	/**
	 * 渠道值
	 */
	public static final String FLAVOR_channel = "yingyongbao";

	public static final String FLAVOR = "yingyongbaoNamedef";

	/**
	 * 应用包名
	 */
	public static final String APPLICATION_ID = "com.example.a14409.overtimerecord";

	/**
	 * csjappid
	 */
	public static final String CSJ_AppId="YOUR_CSJ_APP_ID";
	/**
	 * csj激励广告id
	 */
	public static final String CSJ_CodeId="YOUR_CSJ_REWARD_CODE_ID";
	/**
	 * csj激励广告id
	 */
	public static final String CSJ_REWARD_VIP_CODE_ID="YOUR_CSJ_REWARD_VIP_CODE_ID";
	/**
	 * csj插屏ID
	 */
	public static final String CSJ_NEW_INTERACTIONEXPRESS_ID ="YOUR_CSJ_INTERACTION_ID";
	/**
	 * csj信息流广告id
	 */
	public static final String CSJ_FEED_ID="YOUR_CSJ_FEED_ID";
	/**
	 * csjbanner广告id
	 */
	public static final String CSJ_BANNER_ID="YOUR_CSJ_BANNER_ID";
	/**
	 * gromore开屏广告id
	 */
	public static final String CSJ_MEDIATION_SPLASH_ID="YOUR_CSJ_SPLASH_ID";
}
