/*
 * Static helpers for photo files: time-stamped file names, resolving a picked image's path,
 * conversions between bitmaps, strings and Base64 text, and writing bitmaps or decoded Base64
 * bytes to disk. picListToString runs PathToBase64String on each path it keeps.
 */
package com.example.a14409.overtimerecord.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FileUtils {

    public FileUtils() {

    }

    /*
     * 生产随机的名称
     * */
    public static String getPhotoFileName() {
        // Produces IMG_, eight date digits, an underscore, six time digits and .jpg. Two calls
        // within the same second yield the same name.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        Date date = new Date(System.currentTimeMillis());
        return dateFormat.format(date) + ".jpg";
    }


    public static String getPhotoPath(Context mContext, Intent data) {
        String mPhotoPath = "";
        Uri uri = data.getData();

        mPhotoPath = uri.getPath(); //先默认它的uri中带有它真实的路径
        // The last path segment is checked first. A .jpg or .png suffix in any case, such as
        // a.PNG, returns the raw URI path at once; any other suffix, or none, falls through to the
        // media store query.
        String fileName = mPhotoPath.substring(mPhotoPath.lastIndexOf("/") + 1);
        //如果这个fileName没有后缀，就证明该路径是错误的，需要将mPhotoPath置null
        //文件名中找到"."
        if (fileName.lastIndexOf(".") != -1) {//如果光用这个路径处理再用的话是拍照中暂不做处理
            String fileSuffix = fileName.substring(fileName.lastIndexOf(".")).toLowerCase();
            if (!(fileSuffix.equals(".jpg") || fileSuffix.equals(".png"))) {//根据具体情况而定如果有更多类型就继续添加
                mPhotoPath = null;
            } else {
                return mPhotoPath;
            }
        }
        //暂时将它定义在utils中，为了减少资源的耗费可以将他定义在BaseActivity中
        @SuppressLint("Recycle") Cursor cursor = ((Activity) mContext).managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        mPhotoPath = cursor.getString(actual_image_column_index);
        return mPhotoPath;
    }

    /*
     * Base64解码 ---Bitmap
     *
     * */
    public static Bitmap base64StrToBitmap(String data) {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image, so callers get
        // null rather than an exception.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap;
    }

    /*
     * Bitmap -- Base64字符串
     *
     * */
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // PNG is lossless, so quality 100 has no effect; the DEFAULT flag wraps the Base64 output
        // into lines.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        String string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    /*
     * 字符串——Base64字符串
     * */
    public static String StringToBase64String(String str) {

        // getBytes uses the platform default charset, which is UTF-8 on Android.
        String string = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
        return string;
    }

    /*
     * 路径转Base64编码后的字符串
     *
     * */
    public static String PathToBase64String(String mPhotoPath) {
        String encodedImage = "";
        // A null or empty path yields an empty string. Otherwise the image is loaded through
        // ImageFactory and re-encoded as JPEG at quality 100.
        if (mPhotoPath != null && mPhotoPath.length() > 0) {
            Bitmap b = ImageFactory.compressImageFromFile(mPhotoPath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT);
        }
        return encodedImage;
    }

    /*
     * base64转为文件
     * @base64Code 字符串格式
     * @path 存储路径
     *
     * */
    public static void decoderBase64File(String base64Code, String savePath)
            throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);

        File file =new File(savePath);
        if(!file.exists()){
            file.createNewFile();
        }
        // The stream truncates any existing file, so old contents are replaced; exceptions reach
        // the caller.
        FileOutputStream out = new FileOutputStream(savePath);
        out.write(buffer);
        out.close();
    }
    /**
     * 说明：进行数据的处理
     * 将图片路径列表转为Base64字符串列表
     */
    public static ArrayList<String> picListToString(ArrayList<String> picList) {
        ArrayList<String> stringList = new ArrayList<>();
        int currentPosition = picList.size();
        //判断最后的一个url是不是一个空字符串
        if (!(picList.get(picList.size() - 1).length() > 0)) {
            currentPosition = currentPosition - 1;
        }
        for (int i = 0; i < currentPosition; i++) {
            String path = FileUtils.PathToBase64String(picList.get(i));
            stringList.add(path);
        }
        return stringList;
    }
    public static void saveBitmap(String picName, Bitmap bm) {
        File f = new File(picName);
        // Any existing file is deleted first. Write errors are only logged, so the caller cannot
        // tell whether the save failed.
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
