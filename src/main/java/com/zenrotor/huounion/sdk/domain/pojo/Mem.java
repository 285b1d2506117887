/*
 * Carries the channel's token as the body of the login request, which Gson writes as {"sdkToken":
 * ...}.
 */
package com.zenrotor.huounion.sdk.domain.pojo;

/**
 * A channel login, sent to the union's server.
 */
public class Mem {
    private String sdkToken;

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }
}
