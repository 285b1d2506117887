/*
 * pay sends the order to the union server asynchronously through NetworkApi, and only when that
 * request succeeds does the channel's IPay, set earlier through setPay, receive a wrapper around
 * the same Order along with the token the SDK stored at login. A failed request never reaches the
 * channel: HuoUnionPayFetcher reports it to the game as a pay failure with code -1.
 */
package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.a.Callback;
import com.zenrotor.huounion.sdk.domain.NetworkApi;

/**
 * The game's pay: the server makes the channel's pay parameters for the logged-in member, and
 * the channel's IPay takes them from the order's ext.
 */
public class HuoUnionPay {

    private static final HuoUnionPay instance = new HuoUnionPay();
    private IPay pay;

    public static HuoUnionPay getInstance() {
        return instance;
    }

    public void setPay(IPay pay) {
        this.pay = pay;
    }

    public void pay(final Order order) {
        NetworkApi.getInstance().order(order).enqueue(new Callback() {
            @Override
            public void onSuccess(String message) {
                order.setExt(message);
                PayInfoWrapper wrapper = new PayInfoWrapper();
                wrapper.orderInfo = order;
                pay.pay(wrapper, HuoUnionSDK.getInstance().getUserToken());
            }

            @Override
            public void onFailure(String message) {
                HuoUnionPayFetcher.onChannelPayResult(-1, message);
            }
        });
    }
}
