/*
 * Holds the SDK's process-wide state in one eagerly built singleton. HuoUnionApplication loads the
 * settings first, and HuoUnionHelper.init fills the package-private Activity, callback and
 * orientation fields. setUserToken stores the member's token, which NetworkApi reads on every
 * request.
 */
package com.zenrotor.huounion.sdk;

import android.app.Activity;
import android.content.Context;

import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.plugin.IHuoUnionSDKCallback;
import com.zenrotor.huounion.sdk.util.LogUtils;
import com.zenrotor.huounion.sdk.util.SDKParams;

import java.io.IOException;
import java.io.InputStream;

/**
 * The SDK's state: the game's Activity and callback, the shipped settings, the channel's
 * lifecycle listener and the logged-in member's token.
 */
public class HuoUnionSDK {

    private static final String SDK_PARAMS_FILE = "huounion_sdk.properties";
    private static final HuoUnionSDK instance = new HuoUnionSDK();
    /**
     * Package-private so HuoUnionHelper.init can set these directly. They are null until init
     * runs.
     */
    Activity context;
    IHuoUnionSDKCallback gameCallback;
    boolean landScape;
    private SDKParams sdkParams;
    private IActivityListener activityListener;
    private UserToken userToken;

    public static HuoUnionSDK getInstance() {
        return instance;
    }

    void loadSDKParams(Context context) {
        // Loads at most once. sdkParams is assigned before reading, so even after a failed read it
        // is kept, and no later call retries.
        if (sdkParams != null) {
            return;
        }
        sdkParams = new SDKParams();
        try (InputStream in = context.getAssets().open(SDK_PARAMS_FILE)) {
            sdkParams.load(in);
        } catch (IOException e) {
            LogUtils.e("读取配置失败:" + SDK_PARAMS_FILE);
        }
    }

    public Activity getContext() {
        return context;
    }

    public IHuoUnionSDKCallback getGameCallback() {
        return gameCallback;
    }

    public boolean isLandScape() {
        return landScape;
    }

    public SDKParams getSDKParams() {
        // Null until loadSDKParams has run.
        return sdkParams;
    }

    public Integer getCurrentPlatform() {
        return sdkParams.getInt("platform");
    }

    public IActivityListener getActivityListener() {
        return activityListener;
    }

    public void setActivityListener(IActivityListener activityListener) {
        this.activityListener = activityListener;
    }

    public UserToken getUserToken() {
        // Null until set. NetworkApi then sends an empty token header.
        return userToken;
    }

    public void setUserToken(UserToken userToken) {
        this.userToken = userToken;
    }
}
