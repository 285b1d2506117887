/*
 * A singleton whose app id is read afresh from the SDK's settings on each call, giving null when
 * the app_id key is missing.
 */
package com.zenrotor.huounion.sdk.util;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

public class PhoneInfoMap {

    private static final PhoneInfoMap instance = new PhoneInfoMap();

    public static PhoneInfoMap getInstance() {
        return instance;
    }

    public String getAppId() {
        return HuoUnionSDK.getInstance().getSDKParams().getProperty("app_id");
    }
}
