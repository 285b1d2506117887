/*
 * Returns false after turning off interception, so the touched view still handles the event
 * itself.
 */
package com.zenrotor.huounion.sdk.app.panel;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the agreement's WebView scroll inside the dialog.
 */
class AppProtcolTouchListener implements View.OnTouchListener {

    AppProtcolTouchListener(AppProtcolPanel panel) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Stops the parent from intercepting the rest of this gesture from the WebView.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
