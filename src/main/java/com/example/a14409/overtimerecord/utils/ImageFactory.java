/*
 * Decodes an image file, reduced by a power of two chosen from its size.
 */
package com.example.a14409.overtimerecord.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片压缩
 */
public class ImageFactory {

    //压缩后长边的最大像素
    private static final int MAX_SIDE = 1280;

    /**
     * 按采样率读取图片，长边不超过 MAX_SIDE；文件无法解码时返回 null
     */
    public static Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int w = options.outWidth;
        int h = options.outHeight;
        int sampleSize = 1;
        // Example: 4000x3000 tries 1 and 2 (2000 is still over 1280) and stops at 4, giving about
        // 1000x750. An unreadable file leaves the sizes at -1, so the loop does not run.
        while (Math.max(w, h) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(srcPath, options);
    }
}
