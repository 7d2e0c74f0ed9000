/*
 * Shares text, files, images and web links to WeChat through its open SDK. Each public method
 * builds a media object, wraps it in a WXMediaMessage, and reads the app id from the manifest
 * meta-data key wxAppid. It then creates an IWXAPI and sends a SendMessageToWX.Req, whose scene
 * argument picks chat, moments or favorites. After sending, unWxMsg shows a toast when WeChat is
 * not installed.
 */
package com.example.a14409.overtimerecord.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class MyShareUtils {

    /**
     * 微信分享 文本
     * @param msg
     * @param wxSceneFavorite share to 微信SceneTimeline 朋友圈 SceneSession 聊天界面 SceneFavorite 微信收藏
     */
    public static void shareWxText(String msg, int wxSceneFavorite) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = msg;

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.description = msg;
        mediaMessage.mediaObject = textObject;

        String wxAppid = MetaDataUtils.getMetaDataInApp("wxAppid");
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), wxAppid,true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is a per-kind prefix plus the current milliseconds, so responses can
        // be matched to requests. Two calls in the same millisecond get the same id.
        req.transaction = "sm_t_" + System.currentTimeMillis();
        req.scene = wxSceneFavorite;
        req.message = mediaMessage;
        api.sendReq(req);

        unWxMsg(api);
    }

    private static void unWxMsg(IWXAPI api) {
        // This check runs after sendReq, so it only informs the user; it does not stop the
        // request.
        if(!api.isWXAppInstalled()){
            ToastUtils.showShort("未安装微信");
        }
    }

    /**
     * 微信分享文件
     *
     * @param file
     * @param wxSceneFavorite share to 微信SceneTimeline 朋友圈 SceneSession 聊天界面 SceneFavorite 微信收藏
     */
    public static void shareWxFile(File file, int wxSceneFavorite) {
        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes. A larger file gets a toast and returns
        // before any WeChat object is created.
        if(file.length() > 10 * 1024 * 1024){
            ToastUtils.showShort("微信最大分享为10M");;
            return;
        }
        // WeChat receives the file's absolute path, not its contents.
        WXFileObject wxFileObject = new WXFileObject(file.getAbsolutePath());

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = wxFileObject;
        mediaMessage.title = file.getName();
        String wxAppid = MetaDataUtils.getMetaDataInApp("wxAppid");
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), wxAppid,true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "sm_i_" + System.currentTimeMillis();
        req.scene = wxSceneFavorite;
        req.message = mediaMessage;
        api.sendReq(req);
        unWxMsg(api);
    }

    /**
     * 微信分享图片
     * @param file
     * @param wxSceneFavorite share to 微信SceneTimeline 朋友圈 SceneSession 聊天界面 SceneFavorite 微信收藏
     */
    public static void shareWxImage(File file,int wxSceneFavorite) {
        // The file is decoded in full here; the Bitmap overload then compresses and sends it.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        shareWxImage(bitmap,wxSceneFavorite);
    }

    /**
     * 微信分享图片
     * @param bitmap
     * @param wxSceneFavorite share to 微信SceneTimeline 朋友圈 SceneSession 聊天界面 SceneFavorite 微信收藏
     */
    public static void shareWxImage(Bitmap bitmap,int wxSceneFavorite) {
        // 压缩后的图片
        WXImageObject wxImageObject = new WXImageObject(ImageUtils.compressBySampleSize(bitmap, 2000, 2000));
        // The image was first downsampled toward 2000x2000 bounds with compressBySampleSize, so
        // large photos shrink before being wrapped.
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = wxImageObject;
        // 构造一个Req
        String wxAppid = MetaDataUtils.getMetaDataInApp("wxAppid");
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), wxAppid,true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "sm_i_" + System.currentTimeMillis(); // transaction字段用于唯一标识一个请求
        req.scene = wxSceneFavorite;
        req.message = mediaMessage;

        // 调用api接口，发送数据到微信
        api.sendReq(req);
        unWxMsg(api);
    }

    /**
     * 微信分享《超链接》封装
     * @param url
     * @param title
     * @param description
     * @param bitmap
     * @param wxSceneFavorite
     */
    public static void shareWxHtml(String url,String title,String description,Bitmap bitmap, int wxSceneFavorite) {
        // 初始化一个WXWebpageObject，填写url
        String wxAppid = MetaDataUtils.getMetaDataInApp("wxAppid");

        // The url given becomes the link opened from the shared card.
        WXWebpageObject webpage = new WXWebpageObject(url);
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The thumbnail is downsampled toward 350x350 bounds and encoded to bytes, because
        // thumbData takes raw image bytes.
        msg.thumbData = ImageUtils.bitmap2Bytes(ImageUtils.compressBySampleSize(bitmap,350,350));

        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), wxAppid,true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "sm_h_" + System.currentTimeMillis(); // transaction字段用于唯一标识一个请求
        req.scene = wxSceneFavorite;
        req.message = msg;

        // 调用api接口，发送数据到微信
        api.sendReq(req);
        unWxMsg(api);
    }


}
