/*
 * The single sink the fetchers report to: init, login, logout, role report, pay and real-name
 * results all end here, failures with a code and message, successes with a token or real-name
 * record where there is one.
 */
package com.zenrotor.huounion.sdk.plugin;

import com.zenrotor.huounion.sdk.domain.RealResultBean;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;

/**
 * The game's side of the SDK: every result arrives here on the main thread.
 */
public interface IHuoUnionSDKCallback {
    void onInitResult(int code, String msg);

    void onLoginSuccess(UserToken token);

    void onLoginFail(int code, String msg);

    void onLogoutFinished(int code);

    void onPaySuccess();

    void onPayFail(int code, String msg);

    void onExitGameResult(int code);

    void submitRoleEventResult(int code, String msg);

    void onQueryRealNameStateResult(RealResultBean realResultBean);

    void onRequestUserRealNameSuccess(RealResultBean realResultBean);

    void onRequestUserRealNameError(int code, String msg);
}
