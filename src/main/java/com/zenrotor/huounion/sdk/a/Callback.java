/*
 * Two-outcome result listener, each outcome reported with a message string.
 */
package com.zenrotor.huounion.sdk.a;

public interface Callback {
    void onSuccess(String message);

    void onFailure(String message);
}
