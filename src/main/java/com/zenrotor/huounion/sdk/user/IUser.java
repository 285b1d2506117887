/*
 * The channel side of HuoUnionUser's calls; results come back through HuoUnionUserFetcher rather
 * than return values.
 */
package com.zenrotor.huounion.sdk.user;

/**
 * A channel's account calls.
 */
public interface IUser {
    void login();

    void switchLogin();

    void showAccountCenter();

    void logout();

    void submitRoleEvent(HuoUnionUserInfo huoUnionUserInfo);

    void showFloatButton();

    void hideFloatButton();

    void requesChannelSDKUserRealName();

    boolean isSupportMethod(String methodName);
}
