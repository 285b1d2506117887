/*
 * Handles the answer to the real-name form on the main thread. Success parses the record, fills in
 * the age from the id card, closes the form and hands the record to the game. Failure shows a
 * toast and reports -1.
 */
package com.zenrotor.huounion.sdk.app.panel;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.a.Callback;
import com.zenrotor.huounion.sdk.app.ToastUtils;
import com.zenrotor.huounion.sdk.domain.RealResultBean;
import com.google.gson.Gson;
import com.zenrotor.huounion.sdk.util.SDKCalaAgeByIdCard;

/**
 * The server's answer to the real-name form.
 */
class UserRealNameCallback implements Callback {

    private final UserReadNamePanel panel;

    UserRealNameCallback(UserReadNamePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onSuccess(String message) {
        RealResultBean bean = new Gson().fromJson(message, RealResultBean.class);
        // Age is always computed here, unlike HuoUnionHelper.queryRealNameState, which checks
        // status first.
        bean.setAge(SDKCalaAgeByIdCard.CalcAgeByIdNumber(bean.getId_card()));
        panel.dismiss();
        HuoUnionSDK.getInstance().getGameCallback().onRequestUserRealNameSuccess(bean);
    }

    @Override
    public void onFailure(String message) {
        // The form stays open on failure, so the player can correct it and send again.
        ToastUtils.show(message);
        HuoUnionSDK.getInstance().getGameCallback().onRequestUserRealNameError(-1, message);
    }
}
