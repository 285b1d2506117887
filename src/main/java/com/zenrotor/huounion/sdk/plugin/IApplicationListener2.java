/*
 * Contract for receiving forwarded Application lifecycle events: creation, base-context attachment
 * and configuration changes.
 */
package com.zenrotor.huounion.sdk.plugin;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.zenrotor.huounion.sdk.domain.NotProguard;

/**
 * Application委托事件监听
 */
@NotProguard
public interface IApplicationListener2 {

	void onProxyCreate(Application app);

	void onProxyAttachBaseContext(Application app,Context base);

	void onProxyConfigurationChanged(Configuration config);
}
