/*
 * Stand-in for com.snmi.lib.utils.VideoHelpAdUtils, the maker's reward video loader. No video ad is
 * loaded and no reward is earned: the callback hears onError at once.
 */
package com.snmi.lib.utils;

public class VideoHelpAdUtils {

    private VideoHelpAdUtils() {
    }

    public interface OnClickCallBack {
        void onError();

        void onVideoComplete();

        void onAdClose();

        void onAdCloseForResult(int count);

        void onRewardArrived(boolean isRewardValid);
    }

    public static void initVideoAd(OnClickCallBack callBack) {
        if (callBack != null) {
            callBack.onError();
        }
    }
}
