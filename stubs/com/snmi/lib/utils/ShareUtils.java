/*
 * Replacement for com.snmi.lib.utils.ShareUtils: shareImageToQQ sends the image at the given uri
 * with a share intent, to QQ when it is installed and through the system chooser otherwise.
 */
package com.snmi.lib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class ShareUtils {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private ShareUtils() {
    }

    public static void shareImageToQQ(Context context, String imageUri) {
        if (context == null || imageUri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent qq = new Intent(intent).setPackage(QQ_PACKAGE);
        Intent toStart = qq.resolveActivity(context.getPackageManager()) != null
                ? qq : Intent.createChooser(intent, "分享到");
        if (!(context instanceof android.app.Activity)) {
            toStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(toStart);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可分享的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
