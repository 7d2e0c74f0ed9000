/*
 * Replacement for com.snmi.baselibrary.utils.CommonUtils: startPrivacyActivity opens the named
 * agreement page ("用户协议" or "隐私政策") in CommonWebViewActivity, with the name as its title.
 * The addresses of the agreement pages are placeholders: the real ones are not part of the project.
 */
package com.snmi.baselibrary.utils;

import android.app.Activity;
import android.content.Intent;

import com.snmi.baselibrary.activity.CommonWebViewActivity;

public class CommonUtils {

    private static final String USER_AGREEMENT_URL = "https://agreement.example/user.html";
    private static final String PRIVACY_POLICY_URL = "https://agreement.example/privacy.html";

    private CommonUtils() {
    }

    public static void startPrivacyActivity(Activity activity, String name) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("url", "用户协议".equals(name) ? USER_AGREEMENT_URL : PRIVACY_POLICY_URL);
        activity.startActivity(intent);
    }
}
