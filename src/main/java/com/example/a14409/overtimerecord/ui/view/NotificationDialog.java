/*
 * Builds the settings intents in openSettings only when the open button is pressed. Either button
 * then closes the dialog, whether or not a settings screen opened.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;

import com.example.a14409.overtimerecord.R;

/**
 * Asks the user to turn notifications on; the confirm button opens the app's notification
 * settings, or its details page where those cannot be opened.
 */
public class NotificationDialog extends AppCompatDialog {
    private Context mContext;

    public NotificationDialog(Context context) {
        super(context, R.style.SmDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_notification, null);
        setContentView(view);

        Button buttonCancel = view.findViewById(R.id.bt_notification_cancel);
        Button buttonOpen = view.findViewById(R.id.bt_notification_open);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttonOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openSettings only logs its failures, so dismiss() always follows.
                openSettings();
                dismiss();
            }
        });
    }

    private void openSettings() {
        String packageName = mContext.getPackageName();
        try {
            // The notification settings action is tried first.
            // "android.provider.extra.APP_PACKAGE" is the package extra the platform's Settings
            // defines, and "app_package" with "app_uid" are the extras older Android releases read
            // for the same screen.
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
            intent.putExtra("app_package", packageName);
            intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The details screen takes the app as a package: URI instead of an extra.
                intent.setData(Uri.fromParts("package", packageName, null));
                mContext.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
