/*
 * Carries the order, with its server-filled ext, to the channel's IPay.
 */
package com.zenrotor.huounion.sdk.pay;

public class PayInfoWrapper {
    public Order orderInfo;
}
