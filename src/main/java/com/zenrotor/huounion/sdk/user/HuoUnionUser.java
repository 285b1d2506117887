/*
 * A process-wide singleton that forwards each account call to the IUser given through setUser.
 * Until that happens every call is dropped, because each method checks for null and does nothing,
 * so nothing reaches the channel and this class reports nothing back.
 */
package com.zenrotor.huounion.sdk.user;

/**
 * The game's account calls, handed to the channel's IUser once init has made it.
 */
public class HuoUnionUser {

    private static final HuoUnionUser instance = new HuoUnionUser();
    /**
     * Replaced by each setUser call, so only the latest channel receives calls.
     */
    private IUser user;

    public static HuoUnionUser getInstance() {
        return instance;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    public void login() {
        if (user != null) {
            user.login();
        }
    }

    public void logout() {
        if (user != null) {
            user.logout();
        }
    }

    public void switchLogin() {
        if (user != null) {
            user.switchLogin();
        }
    }

    public void showAccountCenter() {
        if (user != null) {
            user.showAccountCenter();
        }
    }

    public void submitRoleEvent(HuoUnionUserInfo huoUnionUserInfo) {
        if (user != null) {
            user.submitRoleEvent(huoUnionUserInfo);
        }
    }

    public void showFloatButton() {
        if (user != null) {
            user.showFloatButton();
        }
    }

    public void hideFloatButton() {
        if (user != null) {
            user.hideFloatButton();
        }
    }

    public void requesChannelSDKUserRealName() {
        if (user != null) {
            user.requesChannelSDKUserRealName();
        }
    }
}
