/*
 * Shows a weekly summary passed in through the starting intent and lets the user share a picture
 * of it. processLogic copies the intent's char-sequence extras into the text views, with "info"
 * parsed as HTML. A share click draws the view_pic card into a bitmap, hands it to a share helper
 * and reports the event. For share_qq, the bitmap is first written as a PNG into the cache
 * directory and passed on as a URI string.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.utils.MyShareUtils;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.utils.ShareUtils;

import java.io.File;

public class ShareActivity extends BaseActivity {
    @BindView(R.id.weekly_date_pre)
    TextView weekly_date_pre;
    @BindView(R.id.max_day)
    TextView max_day;
    @BindView(R.id.weekly_hours)
    TextView weekly_hours;
    @BindView(R.id.weekly_hours_average)
    TextView weekly_hours_average;
    @BindView(R.id.weekly_days)
    TextView weekly_days;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.weekly_msg)
    TextView weekly_msg;
    @BindView(R.id.view_pic)
    CardView view_pic;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent, the text views keep their layout text.
        if (intent == null)
            return;
        max_day.setText(intent.getCharSequenceExtra("max"));
        weekly_date_pre.setText(intent.getCharSequenceExtra("time"));
        weekly_hours.setText(intent.getCharSequenceExtra("hour"));
        weekly_hours_average.setText(intent.getCharSequenceExtra("average"));
        weekly_days.setText(intent.getCharSequenceExtra("day"));
        // "info" is rendered only when non-empty, as legacy-mode HTML; the cast needs the extra to
        // have been stored as a String.
        if (!TextUtils.isEmpty(intent.getCharSequenceExtra("info"))) {
            info.setText(HtmlCompat.fromHtml((String) intent.getCharSequenceExtra("info"), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        weekly_msg.setText(intent.getCharSequenceExtra("msg"));
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.back, R.id.share_wx, R.id.share_wx_space, R.id.share_qq})
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.share_wx) {
            Bitmap bitmap = obBitmap();
            // The second argument selects the target: 0 here for share_wx, and 1 below for
            // share_wx_space.
            MyShareUtils.shareWxImage(bitmap, 0);
            // The bitmap is recycled right after the share call returns, so each click draws a
            // fresh one.
            bitmap.recycle();
            ApiUtils.report("share_WeChat");
        } else if (v.getId() == R.id.share_wx_space) {
            Bitmap bitmap = obBitmap();
            MyShareUtils.shareWxImage(bitmap, 1);
            bitmap.recycle();
            ApiUtils.report("share_pyq");
        } else if (v.getId() == R.id.share_qq) {
            Bitmap bitmap = obBitmap();
            // The millisecond timestamp in the name gives each share its own file.
            File file = new File(getCacheDir(), "temp_share" + System.currentTimeMillis() + ".png");
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG, true);
            bitmap.recycle();
            // The PNG is written before this call, so the file exists when its URI is handed over.
            ShareUtils.shareImageToQQ(this, UriUtils.file2Uri(file).toString());
            ApiUtils.report("share_QQ");
        }
    }

    private Bitmap obBitmap() {
        // Renders view_pic, the card holding the summary, into a new bitmap through the library's
        // view2Bitmap helper.
        return com.snmi.lib.utils.ImageUtils.view2Bitmap(view_pic, 0);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_share;
    }
}
