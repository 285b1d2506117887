/*
 * Hooks the SDK into Application startup. The settings are loaded in attachBaseContext, before any
 * Activity exists. A listener built by reflection then receives attach, create and configuration
 * changes.
 */
package com.zenrotor.huounion.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.zenrotor.huounion.sdk.plugin.IApplicationListener2;
import com.zenrotor.huounion.sdk.util.LogUtils;

/**
 * Loads the SDK settings and hands the Application's lifecycle to the IApplicationListener2 that
 * they name under application_proxy, when they name one.
 */
public class HuoUnionApplication extends Application {

    private IApplicationListener2 listener;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        HuoUnionSDK.getInstance().loadSDKParams(base);
        String name = HuoUnionSDK.getInstance().getSDKParams().getProperty("application_proxy");
        // With no application_proxy key, or when reflection fails and only logs, listener stays
        // null and the later hooks are skipped.
        if (name != null) {
            try {
                // The named class needs a no-argument constructor. It is built once per
                // Application.
                listener = (IApplicationListener2) Class.forName(name).getDeclaredConstructor().newInstance();
                listener.onProxyAttachBaseContext(this, base);
            } catch (ReflectiveOperationException e) {
                LogUtils.e("Application代理加载失败:" + name);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (listener != null) {
            listener.onProxyCreate(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (listener != null) {
            listener.onProxyConfigurationChanged(newConfig);
        }
    }
}
