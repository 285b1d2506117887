/*
 * Declares the app's Application class; all behaviour is inherited from HuoUnionApplication.
 */
package com.cynerix.plugin;

import com.zenrotor.huounion.sdk.HuoUnionApplication;

public class HuoApplication extends HuoUnionApplication {

}
