/*
 * Loads every followed link in the same WebView, and returns true so the WebView treats the load
 * as handled.
 */
package com.zenrotor.huounion.sdk.app.panel;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the agreement's links inside its WebView.
 */
class AppProtcolWebViewClient extends WebViewClient {

    AppProtcolWebViewClient(AppProtcolPanel panel) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
