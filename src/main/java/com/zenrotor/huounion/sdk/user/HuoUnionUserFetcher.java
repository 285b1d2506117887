/*
 * A channel login is only reported to the game after the union server accepts it: accountSuccess
 * sends the channel's Mem, stores the token parsed from the reply on the SDK, then calls
 * onLoginSuccess, and a refused request becomes onLoginFail with code -1. Logout clears that
 * stored token before telling the game.
 */
package com.zenrotor.huounion.sdk.user;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.a.Callback;
import com.zenrotor.huounion.sdk.app.panel.UserReadNamePanel;
import com.zenrotor.huounion.sdk.domain.NetworkApi;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.google.gson.Gson;

/**
 * Turns the channel's account results into the game's callbacks; a channel login becomes a
 * member of the union's server first.
 */
public class HuoUnionUserFetcher {

    public static void accountSuccess(Mem mem) {
        NetworkApi.getInstance().login(mem).enqueue(new Callback() {
            @Override
            public void onSuccess(String message) {
                // The token is stored before the game hears of success, so the game can already
                // read it from the SDK inside onLoginSuccess.
                UserToken token = new Gson().fromJson(message, UserToken.class);
                HuoUnionSDK.getInstance().setUserToken(token);
                HuoUnionSDK.getInstance().getGameCallback().onLoginSuccess(token);
            }

            @Override
            public void onFailure(String message) {
                HuoUnionSDK.getInstance().getGameCallback().onLoginFail(-1, message);
            }
        });
    }

    /**
     * Every coded account result is reported as a login failure with the channel's own code and
     * message.
     */
    public static void accountResult(int code, String msg, boolean flag) {
        HuoUnionSDK.getInstance().getGameCallback().onLoginFail(code, msg);
    }

    public static void onLogoutFinished(int code) {
        HuoUnionSDK.getInstance().setUserToken(null);
        HuoUnionSDK.getInstance().getGameCallback().onLogoutFinished(code);
    }

    public static void onSubmitRoleEventResult(int code, String msg) {
        HuoUnionSDK.getInstance().getGameCallback().submitRoleEventResult(code, msg);
    }

    /**
     * The channel has no real-name information, so the SDK's own form asks the player.
     */
    public static void onGetUserAuthInfoError(int code, String msg) {
        // The error code and message are dropped; the form opens on the context stored on the SDK.
        new UserReadNamePanel(HuoUnionSDK.getInstance().getContext()).show();
    }
}
