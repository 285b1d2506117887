/*
 * Checks that an application built on HuoUnionApplication loads the listener class named by the
 * application_proxy setting and forwards its attach, create and configuration events to it in
 * order.
 */
package com.zenrotor.huounion.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.cynerix.plugin.HuoApplication;
import com.zenrotor.huounion.sdk.plugin.IApplicationListener2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HuoUnionApplicationTest {

    /**
     * Static so that the listener the application makes from its class name, which the test never
     * holds, can still record into it.
     */
    static final List<String> calls = new ArrayList<>();

    public static class Listener implements IApplicationListener2 {
        @Override
        public void onProxyCreate(Application app) {
            calls.add("create");
        }

        @Override
        public void onProxyAttachBaseContext(Application app, Context base) {
            calls.add("attach");
        }

        @Override
        public void onProxyConfigurationChanged(Configuration config) {
            calls.add("configuration");
        }
    }

    @Test
    public void theNamedListenerHearsTheApplication() {
        // The setting is put in before the application exists and removed in finally so other
        // tests do not load this listener.
        HuoUnionSDK.getInstance().getSDKParams().setProperty("application_proxy", Listener.class.getName());
        try {
            HuoUnionApplication application = new HuoApplication();
            application.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
            application.onCreate();
            application.onConfigurationChanged(new Configuration());
        } finally {
            HuoUnionSDK.getInstance().getSDKParams().remove("application_proxy");
        }
        // attach must come before create, matching the calls made above.
        assertEquals(List.of("attach", "create", "configuration"), calls);
    }
}
