package com.zenrotor.huounion.sdk.app.panel;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the agreement's WebView scroll inside the dialog.
 */
class c implements View.OnTouchListener {

    c(AppProtcolPanel panel) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
