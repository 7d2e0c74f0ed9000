/*
 * Sends the user to an installed app store's detail page. goThirdApp gates a one-time prompt with
 * a saved preference flag, an optional random draw and the static tag. It then calls goStore,
 * which probes for known store packages with isAvilible and hands the first one found to
 * openDialog; that shows GoStoreDialog, whose callback runs startAppStore. goStore(String) probes
 * in a different order and opens the store directly without a dialog. When the market intent
 * cannot be started, startAppStore falls back to WebviewActivity.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.ui.activity.WebviewActivity;
import com.example.a14409.overtimerecord.ui.view.GoStoreDialog;

import java.util.Random;

public class AppMarketUtil {

	private static String HUAWEI    = "com.huawei.appmarket";
	private static String YINGYONGBAO = "com.tencent.android.qqdownloader";
	private static String SAMSUNG = "com.sec.android.app.samsungapps";
	public static final String VIVO = "com.bbk.appstore";
	public static String OPPO = "com.oppo.market";
    public static String XIAOMI = "com.xiaomi.market";
    /**
     * Process-wide guard for goThirdApp: once set to 1 it is not reset in this class, so goStore
     * runs at most once per process through that path.
     */
    public static int tag = 0;

    public static void goThirdApp() {
		goThirdApp(true);
	}
	/**
	 *
	 * @param isRandom true:仅以20%的概率继续，false：不设随机概率
	 */
	public static void goThirdApp(boolean isRandom) {
		// The preference is written before the random draw, so a call that loses the draw still
		// blocks every later call.
		if (SPStaticUtils.getBoolean("AppMarketUtil", false)) {
			return;
		}
		SPStaticUtils.put("AppMarketUtil", true);
		// nextInt(100) yields 0..99; values 0..79 return here, so only 80..99 (20 of 100) go on.
		if (isRandom && new Random().nextInt(100) < 80) {
			return;
		}
		if (tag == 0){
			tag = 1;
			goStore();
		}
	}

    public static void goStore() {
        // Stores are probed in a fixed order and the first installed one wins; if none is found,
        // the empty string makes the dialog callback show a toast instead of launching.
        if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), HUAWEI)) {
            openDialog(HUAWEI);
        } else if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), YINGYONGBAO)) {
            openDialog(YINGYONGBAO);
        } else if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), VIVO)) {
            openDialog(VIVO);
        }else if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), XIAOMI)) {
            openDialog(XIAOMI);
        }else if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), SAMSUNG)) {
            openDialog(SAMSUNG);
        }else if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), OPPO)) {
            openDialog(OPPO);
        }  else {
            openDialog("");
        }
    }

    /**
     * Opens the store page for pkgNmae directly, checking OPPO first; with no known store
     * installed, the empty market lets the system choose.
     */
    public static void goStore(String pkgNmae) {
        if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), OPPO)) {
            openDialog(OPPO, pkgNmae);
        } else if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), HUAWEI)) {
            openDialog(HUAWEI, pkgNmae);
        } else if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), YINGYONGBAO)) {
            openDialog(YINGYONGBAO, pkgNmae);
        } else if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), VIVO)) {
            openDialog(VIVO, pkgNmae);
        }else if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), XIAOMI)) {
            openDialog(XIAOMI, pkgNmae);
        }else if (isAvilible(com.blankj.utilcode.util.Utils.getApp(), SAMSUNG)) {
            openDialog(SAMSUNG, pkgNmae);
        }else {
            openDialog("", pkgNmae);
        }
    }

	private static void openDialog(String market) {
		// Without a foreground activity there is nothing to attach the dialog to, so the prompt is
		// dropped silently.
		if (ActivityUtils.getTopActivity() == null) {
			return;
		}
		new GoStoreDialog((ActivityUtils.getTopActivity()), () -> {
			if (TextUtils.isEmpty(market)) {
				ToastUtils.showShort("未检测到应用市场");
			} else {
                // The top activity is read again when the callback runs, and the page shown is for
                // this app's own package.
                startAppStore(ActivityUtils.getTopActivity(), AppUtils.getAppPackageName(), market);
			}
		}).show();
	}

    private static void openDialog(String market, String pkgNmae) {
        if (ActivityUtils.getTopActivity() == null) {
            return;
        }
        // Any failure from startAppStore is only printed, so callers get no signal.
        try {
            startAppStore(ActivityUtils.getTopActivity(), pkgNmae, market);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动到应用商店app详情界面
     *
     * @param appPkg    目标App的包名
     * @param marketPkg 应用商店包名 ,如果为""则由系统弹出应用商店列表供用户选择,否则调转到目标市场的应用详情界面，某些应用商店可能会失败
     */
    public static void startAppStore(Context context, String appPkg, String marketPkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage pins the intent to that store; leaving it unset lets the system resolve
            // any app that handles market URIs.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // Needed because the context may not be an activity, and starting an activity from a
            // non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.d("市场", "startAppStore=" + e.getMessage());
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("url", "https://appgallery.huawei.com/#/Featured");
            context.startActivity(intent);
            e.printStackTrace();
        }
    }

	public static boolean isAvilible(Context context, String packageName) {
		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed or
			// not visible to this app, which maps to false.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			Log.d("市场", "PackageManager=" + e.getMessage());
			return false;
		}
    }

}
