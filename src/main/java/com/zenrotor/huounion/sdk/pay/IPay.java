/*
 * The contract HuoUnionPay calls with the server-filled order and the member's token.
 */
package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.domain.pojo.UserToken;

/**
 * A channel's pay.
 */
public interface IPay {
    boolean isSupportMethod(String tag);

    void pay(PayInfoWrapper payInfo, UserToken token);
}
