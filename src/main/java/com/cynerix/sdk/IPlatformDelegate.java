/*
 * Declares platform account, payment and store actions; each takes a client key except pay, which
 * takes an order JSON string, and only getConfig returns a value.
 */
package com.cynerix.sdk;

public interface IPlatformDelegate {
    public void login(String clientKey);
    public void logout(String clientKey);
    public void switchAccount(String clientKey);
    public void pay(String orderJSON);
    public void exit(String clientKey);
    public String getConfig(String clientKey);
    public void openAppstoreComment(String clientKey);
    public void openUserCenter(String clientKey);
    public void releaseSdkResource(String clientKey);
}
