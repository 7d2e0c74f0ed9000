/*
 * Replacement for com.snmi.lib.utils.ImageUtils: draws a view into a bitmap, rounds a bitmap's
 * corners, and saves a bitmap as a PNG file that is then added to the gallery.
 */
package com.snmi.lib.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    private static final String TAG = "ImageUtils";

    private ImageUtils() {
    }

    /**
     * Draws the view at its current size on the given background colour (0: transparent). A view
     * that has not been laid out yet is measured at its wanted size first, and one whose content
     * changed since its last layout is laid out again at its width. Returns null for a null view or
     * one with no size.
     */
    public static Bitmap view2Bitmap(View view, int backgroundColor) {
        if (view == null) {
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0 || view.isLayoutRequested()) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : spec, spec);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (backgroundColor != 0) {
            canvas.drawColor(backgroundColor);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * A copy of src, the same size, with rounded corners of the given radius in px, drawn inset by
     * the given margin in px (the rim left is transparent). recycle frees src afterwards.
     */
    public static Bitmap bitmapRadius(Bitmap src, int margin, int radius, boolean recycle) {
        if (src == null || src.isRecycled()) {
            return src;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (recycle) {
            src.recycle();
        }
        return out;
    }

    /**
     * Writes the bitmap as a PNG to file (making its folder), then adds a copy to the pictures
     * collection of the gallery. Returns false if either step failed.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, File file) {
        if (bitmap == null || bitmap.isRecycled() || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
        } catch (Exception e) {
            Log.e(TAG, "saveImageToGallery: writing " + file, e);
            return false;
        } finally {
            closeQuietly(os);
        }
        if (context == null) {
            return false;
        }
        return addToGallery(context, file);
    }

    private static boolean addToGallery(Context context, File file) {
        String name = file.getName();
        if (!name.toLowerCase().endsWith(".png")) {
            name = name + ".png";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = null;
            InputStream in = null;
            OutputStream out = null;
            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                out = resolver.openOutputStream(uri);
                if (out == null) {
                    resolver.delete(uri, null, null);
                    return false;
                }
                in = new FileInputStream(file);
                copy(in, out);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "addToGallery: " + file, e);
                if (uri != null) {
                    try {
                        resolver.delete(uri, null, null);
                    } catch (Exception ignored) {
                    }
                }
                return false;
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
        // Before Android 10 the picture is copied into the shared Pictures folder and scanned.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dest = new File(dir, name);
        InputStream in = null;
        OutputStream out = null;
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            in = new FileInputStream(file);
            out = new FileOutputStream(dest);
            copy(in, out);
        } catch (Exception e) {
            Log.e(TAG, "addToGallery: " + dest, e);
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{dest.getAbsolutePath()}, new String[]{"image/png"}, null);
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
