/*
 * Plays one sound at a time and drives a repeating vibration. A single instance holds the current
 * MediaPlayer and Vibrator. Each play method releases the previous player through stopVideo before
 * creating a new one, and the completion listener releases non-looping players when they end. The
 * static sIsRecordStopMusic flag is true while the record_stop raw sound plays; its completion or
 * stopVideo clears it. stop ends both sound and vibration.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.widget.Toast;

import com.example.a14409.overtimerecord.R;

import java.io.IOException;

public class AudioPlayer {
	private Vibrator mVibrator;
	private MediaPlayer mPlayer;
	private static AudioPlayer sAudioPlayer;
    private final Context mContext;
    /**
     * Readable from outside this class to tell whether the record_stop sound is in progress.
     */
    public static boolean sIsRecordStopMusic = false;

    private AudioPlayer(Context context) {
        mContext = context;
    }

    /**
     * The first caller's application context is kept, so the singleton never holds an activity;
     * later calls ignore their context argument.
     */
    public static AudioPlayer getInstance(Context context) {

        if (sAudioPlayer == null) {
            sAudioPlayer = new AudioPlayer(context.getApplicationContext());
        }
        return sAudioPlayer;
	}

	public void stop() {
		stopVideo();
		// mVibrator is only set by vibrate, so this is skipped until vibrate has run once.
		if (mVibrator != null) {
			mVibrator.cancel();
		}
	}

	/**
	 * Unlike stopPlay, this also clears sIsRecordStopMusic, which every play method relies on
	 * before starting a new sound.
	 */
	public void stopVideo() {
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
		sIsRecordStopMusic = false;
	}

    /**
     * 停止播放音乐
     */
    private void stopPlay() {
        // Used by the completion listeners; it leaves sIsRecordStopMusic alone so playRaw's own
        // listener decides when to clear it.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * 播放本地音乐
     *
     * @param uri  音乐文件的uri
     * @param loop 是否循环播放
     */
    public void play(Uri uri, final boolean loop) {
        // Preparation is asynchronous: prepareAsync returns at once and the onPrepared listener
        // starts the sound when it finishes.
        stopVideo();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(com.blankj.utilcode.util.Utils.getApp(), uri);
            // If setDataSource throws, the toast is shown but the listeners are still attached to
            // the unprepared player.
            mPlayer.prepareAsync();
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            Toast.makeText(mContext, "播放失败", Toast.LENGTH_SHORT).show();
        }
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (loop) {
                    mPlayer.setLooping(true);
                    mPlayer.start();
                } else {
                    mPlayer.start();
                }
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A looping player never completes, so only one-shot sounds release themselves
                // here.
                if (!mPlayer.isLooping()) {
                    stopPlay();
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(mContext, "播放失败", Toast.LENGTH_SHORT).show();
                // Returning false tells MediaPlayer the error was not handled, so it then calls
                // the completion listener, which releases a non-looping player.
                return false;
            }
        });
    }
    /**
     * 播放本地音乐
     *
     * @param dataSource  音乐文件的路径
     * @param loop 是否循环播放
     */
    public void play(String dataSource, final boolean loop) {
        // Same flow as play(Uri, ...), but the source is a path or URL string rather than a URI
        // resolved through the app context.
        stopVideo();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(dataSource);
            mPlayer.prepareAsync();
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            Toast.makeText(mContext, "播放失败", Toast.LENGTH_SHORT).show();
        }
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (loop) {
                    mPlayer.setLooping(true);
                    mPlayer.start();
                } else {
                    mPlayer.start();
                }
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!mPlayer.isLooping()) {
                    stopPlay();
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(mContext, "播放失败", Toast.LENGTH_SHORT).show();
                return false;
            }
        });
    }


    /**
     * 播放raw里面的音乐
     *
     * @param resId 资源文件id
     * @param loop  是否循环播放
     */
    public void playRaw(final int resId, boolean loop) {
        stopVideo();
        // MediaPlayer.create returns an already prepared player, so it can start right away; it
        // returns null when the resource cannot be loaded, and then nothing plays.
        mPlayer = MediaPlayer.create(mContext, resId);
        if (mPlayer == null) {
            return;
        }
        if (loop) {
            mPlayer.setLooping(true);
            mPlayer.start();
        } else {
            mPlayer.start();
        }
        // Set only after start, so the flag marks a sound that is actually playing.
        if (resId == R.raw.record_stop) {
            sIsRecordStopMusic = true;
        }

        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!mPlayer.isLooping()) {
                    stopPlay();
                }
                // Clears the flag when a one-shot record_stop finishes; a looping one never
                // completes, so it stays set until stopVideo.
                if (resId == R.raw.record_stop) {
                    sIsRecordStopMusic = false;
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(mContext, "播放失败", Toast.LENGTH_SHORT).show();
                return false;
            }
        });
    }

    public void vibrate(Activity activity) {
        // The Vibrator is kept in a field so stop can cancel the pattern, which otherwise repeats
        // indefinitely.
        mVibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        long[] pattern = {1000, 3000}; // 静止1秒，振动3秒
        mVibrator.vibrate(pattern, 0);  // 从下标0开始循环重复，直到cancel
    }

}
