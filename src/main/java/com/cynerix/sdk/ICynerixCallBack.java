/*
 * UnityHost records each code by its name(), so renaming a constant changes what tests look up.
 */
package com.cynerix.sdk;

/**
 * The host's side of the bridge: every SDK result reaches Unity as a code and its message.
 */
public interface ICynerixCallBack {
    public enum UsdkCallBackErrorCode {
        InitSuccess, InitFail, LoginSuccess, LoginFail, LogoutFinish, PaySuccess, PayFail, PayCancel,
        QueryRealNameSuccess, RealNameBackSuccess, RealNameBackFail
    }

    public void onCallBack(UsdkCallBackErrorCode code, String message);
}
