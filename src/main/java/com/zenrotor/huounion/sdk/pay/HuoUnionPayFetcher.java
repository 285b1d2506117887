/*
 * Forwards the channel's pay outcomes to the SDK's game callback: a success drops its order id,
 * and every coded result reaches the game as a failure.
 */
package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

/**
 * Turns the channel's pay results into the game's callbacks.
 */
public class HuoUnionPayFetcher {

    public static void onChannelPaySuccess(String orderId) {
        HuoUnionSDK.getInstance().getGameCallback().onPaySuccess();
    }

    public static void onChannelPayResult(int code, String msg) {
        HuoUnionSDK.getInstance().getGameCallback().onPayFail(code, msg);
    }
}
