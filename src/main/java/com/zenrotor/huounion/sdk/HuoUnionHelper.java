/*
 * Acts as the game-facing singleton. init stores the Activity, callback and orientation in
 * HuoUnionSDK before InnerSDK starts the agreement flow, and every later call reads that shared
 * state. Lifecycle calls go to the channel's IActivityListener when one is set and are ignored
 * otherwise. Exit and real-name results return only through the game callback saved by init.
 */
package com.zenrotor.huounion.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.zenrotor.huounion.sdk.a.Callback;
import com.zenrotor.huounion.sdk.app.InnerSDK;
import com.zenrotor.huounion.sdk.domain.NetworkApi;
import com.zenrotor.huounion.sdk.domain.RealResultBean;
import com.google.gson.Gson;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.plugin.IHuoUnionSDKCallback;
import com.zenrotor.huounion.sdk.user.HuoUnionUser;
import com.zenrotor.huounion.sdk.util.LogUtils;
import com.zenrotor.huounion.sdk.util.SDKCalaAgeByIdCard;

/**
 * The game's entry to the SDK: init, the Activity's lifecycle, exit and the real-name calls.
 */
public class HuoUnionHelper {

    private static final HuoUnionHelper instance = new HuoUnionHelper();

    public static HuoUnionHelper getInstance() {
        return instance;
    }

    public void init(Activity activity, IHuoUnionSDKCallback callback, boolean isLandScape) {
        HuoUnionSDK sdk = HuoUnionSDK.getInstance();
        // Set before InnerSDK.init, because that call may show a dialog or report a result at
        // once, and both need the context and gameCallback.
        sdk.context = activity;
        sdk.gameCallback = callback;
        sdk.landScape = isLandScape;
        InnerSDK.getInstance().init(activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a channel listener, these lifecycle forwards do nothing.
        IActivityListener listener = HuoUnionSDK.getInstance().getActivityListener();
        if (listener != null) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        IActivityListener listener = HuoUnionSDK.getInstance().getActivityListener();
        if (listener != null) {
            listener.onNewIntent(intent);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        IActivityListener listener = HuoUnionSDK.getInstance().getActivityListener();
        if (listener != null) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onRestart() {
        IActivityListener listener = HuoUnionSDK.getInstance().getActivityListener();
        if (listener != null) {
            listener.onRestart();
        }
    }

    /**
     * The channel shows its own exit flow; without one the game hears -1 and may show the default.
     */
    public void exitGame() {
        IActivityListener listener = HuoUnionSDK.getInstance().getActivityListener();
        // onBackPressed returning true means the channel took over the exit. false, or no
        // listener, gives -1, unlike the 1 or 0 sent by HuoUnionAppFetcher.onExistResult.
        if (listener == null || !listener.onBackPressed()) {
            HuoUnionSDK.getInstance().getGameCallback().onExitGameResult(-1);
        }
    }

    public void killGame(Activity activity) {
        // The Activity is finished first, then the whole process is killed.
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void showDefaultExitUI() {
        // Uses the Activity saved by init, so init must have been called.
        final Activity activity = HuoUnionSDK.getInstance().getContext();
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        killGame(activity);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void queryRealNameState(String memId) {
        // The answer arrives on the main thread. A failure is only logged, and the game hears
        // nothing.
        NetworkApi.getInstance().queryRealName(memId).enqueue(new Callback() {
            @Override
            public void onSuccess(String message) {
                RealResultBean bean = new Gson().fromJson(message, RealResultBean.class);
                // Age is computed from the id card only when status is 1. Otherwise it keeps its
                // default of 0.
                if (bean.getStatus() == 1) {
                    bean.setAge(SDKCalaAgeByIdCard.CalcAgeByIdNumber(bean.getId_card()));
                }
                HuoUnionSDK.getInstance().getGameCallback().onQueryRealNameStateResult(bean);
            }

            @Override
            public void onFailure(String message) {
                LogUtils.e("查询实名信息失败:" + message);
            }
        });
    }

    public void requesUserRealName() {
        // Delegates to HuoUnionUser, whose user InnerSDK.initChannel sets once the agreement is
        // accepted.
        HuoUnionUser.getInstance().requesChannelSDKUserRealName();
    }
}
