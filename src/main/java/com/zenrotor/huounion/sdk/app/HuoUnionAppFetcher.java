/*
 * Passes the channel's init and exit results to the game callback saved by HuoUnionHelper.init.
 */
package com.zenrotor.huounion.sdk.app;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

/**
 * Turns the channel's init and exit results into the game's callbacks.
 */
public class HuoUnionAppFetcher {

    public static void onResult(int code, String msg) {
        HuoUnionSDK.getInstance().getGameCallback().onInitResult(code, msg);
    }

    public static void onExistResult(boolean exit) {
        // true gives 1 and false gives 0. -1 comes only from HuoUnionHelper.exitGame.
        HuoUnionSDK.getInstance().getGameCallback().onExitGameResult(exit ? 1 : 0);
    }
}
