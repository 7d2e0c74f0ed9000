/*
 * Reads the isSynData flag from SPUtil's file through the application context; a missing or
 * non-boolean value reads as false.
 */
package com.example.a14409.overtimerecord.utils;

import com.example.a14409.overtimerecord.MyApplication;

/**
 * 数据同步状态
 */
public class SynUtils {

    /**
     * 本次同步是否已开始（UploadManager.checkAndUpload 写入，退出登录时清除）
     */
    public static boolean isSynData() {
        return SPUtil.getBoolean(MyApplication.getAppContext(), "isSynData", false);
    }
}
