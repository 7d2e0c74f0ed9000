/*
 * Shows an alarm screen over the lock screen. startScreen sets the window to wake the device and
 * show when locked, and initView lays out a horizontal slider and starts a ringtone or vibration.
 * onResume parks the slider at 300dp, and releasing it below 100dp counts as an unlock. close then
 * stops the sound, finishes and opens SplashActivity. The back key takes the same close path, and
 * onDestroy also stops the sound so it cannot outlive the screen.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.AudioPlayer;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.snmi.baselibrary.utils.ApiUtils;

/**
 * 锁屏界面
 *
 */
public class ScreenActivity extends AppCompatActivity {

  TextView screen_now_time;
  private int mCurrentVolume;
  private AudioManager mAudioManager;
  HorizontalScrollView screen_scroll;

  /**
   * startScreen runs before super.onCreate so the window flags are in place before the window is
   * first shown.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    startScreen();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_screen);
    ApiUtils.report("show_alarm_remind");
    initView();
  }

  private void initView() {
    screen_now_time = findViewById(R.id.screen_now_time);
    screen_scroll = findViewById(R.id.screen_scroll);

    View screen_space = findViewById(R.id.screen_space);

    // A spacer as wide as the screen gives the scroll view room to slide, so the 300dp resting
    // offset and the 100dp unlock threshold both fit.
    screen_space.getLayoutParams().width = ScreenUtils.getScreenWidth();

    screen_now_time.setText(DateUtils.currentTime("HH:mm"));

    screen_scroll.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // Only the release is judged. For example, dragging from the 300dp rest to 80dp and
        // lifting unlocks, while lifting at 150dp animates back to 300dp.
        if (event.getAction() == MotionEvent.ACTION_UP) {
          if (screen_scroll.getScrollX() < SizeUtils.dp2px(100)) {
            ApiUtils.report("alarm_unlock");
            close();
          } else {
            // Posted so the snap-back runs after the scroll view has finished handling this same
            // touch event, which would otherwise override it.
            screen_scroll.post(new Runnable() {
              @Override
              public void run() {
                screen_scroll.smoothScrollTo(SizeUtils.dp2px(300), 0);
              }
            });
          }
        }
        // Returning false leaves the touch to the scroll view, so the drag itself still scrolls.
        return false;
      }
    });

    mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);


    playRing();

  }

  private void startScreen() {
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    KeyguardManager keyguardManager =
        (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
    // API 27 and up use the activity methods; older versions need the window flags instead.
    if (Build.VERSION.SDK_INT >= 27) {
      setTurnScreenOn(true);
      setShowWhenLocked(true);
      keyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
      });
    } else {
      getWindow().addFlags(
          WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED//关键代码 锁屏状态下显示
      );
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);//关键代码 点亮屏幕
      getWindow().addFlags(
          WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD//关键代码 解锁
      );
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Posted because scrollTo has no visible effect until the scroll view is laid out.
    screen_scroll.post(new Runnable() {
      @Override
      public void run() {
        screen_scroll.scrollTo(SizeUtils.dp2px(300), 0);
      }
    });
  }

  private void playRing() {
    // A silent ring stream switches the alarm from ringtone to vibration.
    if (mAudioManager.getStreamVolume(AudioManager.STREAM_RING) == 0) {
      AudioPlayer.getInstance(this).vibrate(this);
    } else {
      mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
      AudioPlayer.getInstance(this).play(alert, true);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    AudioPlayer.getInstance(this).stop();
  }

  @Override public void onBackPressed() {
    ApiUtils.report("alarm_unlock_back");
    close();
  }

  private void close() {
    Log.i("ScreenActivity-----", "222");
    AudioPlayer.getInstance(this).stop();
    finish();
    startActivity(new Intent(this, SplashActivity.class));
  }
}
