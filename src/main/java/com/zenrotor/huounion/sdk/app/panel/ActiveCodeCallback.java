/*
 * Answers the activation-code request. Success accepts the agreement, and failure shows the
 * server's message and reports init result -1.
 */
package com.zenrotor.huounion.sdk.app.panel;

import com.zenrotor.huounion.sdk.a.Callback;
import com.zenrotor.huounion.sdk.app.InnerSDK;
import com.zenrotor.huounion.sdk.app.ToastUtils;

/**
 * The activation code's answer: a valid code goes on with init, any other ends it.
 */
class ActiveCodeCallback implements Callback {

    /**
     * The panel is accepted but not kept.
     */
    ActiveCodeCallback(AppProtcolPanel panel) {
    }

    @Override
    public void onSuccess(String message) {
        InnerSDK.getInstance().closeAppProtoclDialogAndReturn(true);
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.show(message);
        InnerSDK.getInstance().closeAppProtoclDialogAndReturn(false);
    }
}
