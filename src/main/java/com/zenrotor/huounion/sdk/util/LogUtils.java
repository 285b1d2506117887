/*
 * Sends error lines to the Android log under one fixed tag shared by the SDK.
 */
package com.zenrotor.huounion.sdk.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "HuoUnionSDK";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
