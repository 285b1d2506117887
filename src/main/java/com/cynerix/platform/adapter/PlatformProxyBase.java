/*
 * Adapts the host's lower-case lifecycle calls to capitalised On… hooks that a subclass overrides,
 * and keeps the host's callback for sendCallBack2Unity. onCreate must come first: OnCreate stores
 * the Activity that getConfig and finish rely on, so a subclass overriding OnCreate has to call
 * super. Only create, destroy, new intent, activity result, key down, permissions, back and
 * restart reach hooks. Pause, resume, start, stop, saved state, focus, configuration and key up do
 * nothing here.
 */
package com.cynerix.platform.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cynerix.sdk.ICynerixApplicationDelegate;
import com.cynerix.sdk.ICynerixCallBack;
import com.cynerix.sdk.IPlatformDelegate;
import com.cynerix.util.CyneRixTool;

/**
 * Turns the host's lifecycle calls into the On… hooks a platform overrides, and hands results back
 * to the host's ICynerixCallBack.
 */
public abstract class PlatformProxyBase implements ICynerixApplicationDelegate, IPlatformDelegate {

    private static final String CONFIG_FILE = "cynerix_config.properties";
    protected Activity mActivity;
    /**
     * Null until setCallBack runs. Results sent before then are dropped, not queued.
     */
    private ICynerixCallBack callBack;

    public void setCallBack(ICynerixCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Sends the code with an empty message.
     */
    protected void sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode code) {
        sendCallBack2Unity(code, "");
    }

    protected void sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode code, String message) {
        if (callBack != null) {
            callBack.onCallBack(code, message);
        }
    }

    @Override
    public String getConfig(String clientKey) {
        // Reads the key through the stored Activity, so it needs onCreate to have run.
        return CyneRixTool.readValue(mActivity, CONFIG_FILE, clientKey);
    }

    public void OnCreate(Activity activity, Bundle savedInstanceState) {
        mActivity = activity;
    }

    public void OnDestroy() {
    }

    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void OnBackPressed() {
    }

    /**
     * false reports the key as not handled, which is what UnityHost's "back" line gets unless a
     * subclass overrides this.
     */
    protected boolean OnKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    protected void OnNewIntent(Intent intent) {
    }

    protected void OnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    protected void OnRestart() {
    }

    @Override
    public void onCreate(Activity app, Bundle savedInstanceState) {
        OnCreate(app, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        OnDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        OnNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        OnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return OnKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        OnRequestPermissionsResult(requestCode, permissions, results);
    }

    @Override
    public void onBackPressed() {
        OnBackPressed();
    }

    @Override
    public void onRestart() {
        OnRestart();
    }

    @Override
    public void finish() {
        // Throws NullPointerException if called before onCreate, since mActivity is still null
        // then.
        mActivity.finish();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onWindowFocusChanged(boolean onHasFocus) {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Key-up is never consumed here.
        return false;
    }
}
