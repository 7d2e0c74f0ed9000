/*
 * Exports a list of overtime records as an image saved to the gallery. After the user confirms in
 * a yes/no dialog, the records and the date range are bound to an inflated print layout that is
 * never shown on screen. That layout is rendered to a bitmap, which is written out with a toast on
 * success.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.ui.adapter.TimeInfoListAdapter;
import com.example.a14409.overtimerecord.ui.view.YNDialog;
import com.xuexiang.xui.widget.toast.XToast;

import java.io.File;
import java.util.List;

public class ExportImage {

    /**
     * Does nothing when no activity is on top; otherwise the export runs only from the confirm
     * button.
     */
    public static void outOvertime(List<Overtime> overtimes, long startTime, long endTime) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        YNDialog yNDialog = new YNDialog(activity, "导出会将加班记录以图片形式保存到手机相册，确认操作吗？", new YNDialog.OnDefClick() {
            @Override
            public void onY() {
                printPicture(overtimes, startTime, endTime);
            }
        });
        yNDialog.show();
    }

    private static void printPicture(List<Overtime> overtimes, long startTime, long endTime) {
        // The top activity is looked up again because this runs later, after confirmation, when it
        // may differ or be gone.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.print_infolist, null);


        TimeInfoListAdapter timeInfoListAdapter = new TimeInfoListAdapter();
        RecyclerView infolist = view.findViewById(R.id.infolist);
        infolist.setAdapter(timeInfoListAdapter);

        TextView time = view.findViewById(R.id.data);
        // Both ends use year年month月day日 with zero-padded month and day, joined by " - ".
        time.setText(DateUtils.l2s(startTime, "yyyy年MM月dd日") + " - " + DateUtils.l2s(endTime, "yyyy年MM月dd日"));

        timeInfoListAdapter.setNewData(overtimes);

        // The list data is set before rendering so the bitmap includes the records. Save failures
        // are only logged, and no message is shown.
        Bitmap bitmap = ImageUtils.view2Bitmap(view);
        if (bitmap != null) {
            try {
                // The bitmap is written to a fixed cache file name, so each export overwrites the
                // previous temporary file.
                // The success toast appears only when the image was saved.
                if (com.snmi.lib.utils.ImageUtils.saveImageToGallery(activity, bitmap, new File(PathUtils.getExternalAppCachePath(), "temp_print.png"))) {
                    XToast.info(activity, "导出成功，请进入图库查看").show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
    }


}
