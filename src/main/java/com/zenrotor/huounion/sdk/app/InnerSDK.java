/*
 * Gates channel start-up behind the agreement panel. init remembers the Activity and shows the
 * panel. closeAppProtoclDialogAndReturn then either starts the channel with that Activity or
 * reports init result -1 to the game. An accepted Activity is remembered, so a repeat init with it
 * starts the channel at once.
 */
package com.zenrotor.huounion.sdk.app;

import android.app.Activity;
import android.app.ProgressDialog;

import com.zenrotor.huounion.sdk.app.panel.AppProtcolPanel;
import com.zenrotor.huounion.sdk.pay.HuoUnionPay;
import com.zenrotor.huounion.sdk.user.HuoUnionUser;
import com.zenrotor.huounion.uc.PayImpl;
import com.zenrotor.huounion.uc.UserImpl;

/**
 * Init behind the agreement: the channel starts once the player accepts it, and a later init of
 * the same Activity does not ask again.
 */
public class InnerSDK {

    private static final InnerSDK instance = new InnerSDK();
    private Activity activity;
    /**
     * Compared by identity, so a new Activity instance, even of the same class, sees the panel
     * again.
     */
    private Activity agreedActivity;
    private AppProtcolPanel appProtcolPanel;
    private ProgressDialog progressDialog;

    public static InnerSDK getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        if (activity == agreedActivity) {
            initChannel();
            return;
        }
        appProtcolPanel = new AppProtcolPanel(activity);
        appProtcolPanel.show();
    }

    public void closeAppProtoclDialogAndReturn(boolean agree) {
        hideAppProtoclDialog();
        // Any progress dialog from showProgressDialog is closed, whatever the answer.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (agree) {
            agreedActivity = activity;
            initChannel();
        } else {
            HuoUnionAppFetcher.onResult(-1, "未同意用户协议");
        }
    }

    private void initChannel() {
        // New user and pay implementations are built on every start, bound to the current
        // Activity.
        HuoUnionUser.getInstance().setUser(new UserImpl(activity));
        HuoUnionPay.getInstance().setPay(new PayImpl(activity));
    }

    public void hideAppProtoclDialog() {
        if (appProtcolPanel != null) {
            appProtcolPanel.dismiss();
        }
    }

    public void showProgressDialog() {
        // Needs init first, since the dialog is shown over the stored Activity.
        progressDialog = ProgressDialog.show(activity, null, "请稍候...");
    }
}
