/*
 * Walks through up to eight screens. Each round advances the main looper, captures whichever
 * window is on top and clicks an AlertDialog's positive button. It then moves on to the next
 * activity started, and stops early when none was started.
 */
package com.example.a14409.overtimerecord;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPStaticUtils;

import com.example.a14409.overtimerecord.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start in its host: creates the application from the manifest, drives SplashActivity
 * through its lifecycle, follows each activity it starts and saves a PNG of each screen under
 * target/screens/. -Dfrom=PAGE passes the "from" extra, -Dlink=URI a deep link, -Dlater starts as a
 * later launch (past the first-run salary page). Asserts nothing;
 * the test command leaves it out (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        if (System.getProperty("later") != null) {
            // Written before any activity is built, so SplashActivity reads it from its very first
            // step.
            SPStaticUtils.put("isStartState", false);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // A link replaces the MAIN intent with a VIEW intent; the from extra is then added to
        // whichever intent remains.
        if (System.getProperty("link") != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("link")));
        }
        if (System.getProperty("from") != null) {
            intent.putExtra("from", System.getProperty("from"));
        }
        // setup() takes the activity through create, start, post-create, resume and visible, so it
        // is laid out before the first capture.
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 1; activity != null && i <= 8; i++) {
            // Advances the paused main looper by three seconds of clock time, so tasks posted with
            // delays up to that long run before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog draws in its own window, so its decor view is captured instead of
            // the activity behind it.
            View view = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            // Both sides are at least 1 because createBitmap rejects a zero size, which a view
            // that was never laid out would give.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // File names start with the round number, so the screens sort in the order they
            // appeared.
            File png = new File(dir, i + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png);
            // Only AlertDialogs are clicked; other dialog types are left as they are.
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Takes the earliest started activity not yet taken; null when none was started, which
            // ends the loop.
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            // The started class is loaded by name and built with the started intent, so its extras
            // reach it just as they did for the first activity.
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
