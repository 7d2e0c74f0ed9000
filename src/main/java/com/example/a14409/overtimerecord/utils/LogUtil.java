/*
 * Provides a lazily created singleton, built with double-checked locking, that holds a debug flag.
 * A static log method writes to Logcat under one fixed tag while isLog is true.
 */
package com.example.a14409.overtimerecord.utils;

import android.util.Log;

public class LogUtil {
	public static boolean isLog = true;	
	private boolean isDebug = false;
	private static LogUtil slogUtil;
	private LogUtil() {
	}
	public static LogUtil getInstence() {
		if (slogUtil == null) {
			synchronized (LogUtil.class) {
				if (slogUtil == null) {
					slogUtil = new LogUtil();
				}
			}
		}
		return slogUtil;
	}
	
	public void setDebug(boolean b) {
		this.isDebug = b;
	}
	
	public boolean getDebug() {
		return isDebug;
	}
	
	public static void log(String mes){
		if(isLog){
			Log.d("snmitest", mes);
		}
	}
}
