/*
 * Shows a short toast over the Activity saved by HuoUnionHelper.init, so init must have run.
 */
package com.zenrotor.huounion.sdk.app;

import android.widget.Toast;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(HuoUnionSDK.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
