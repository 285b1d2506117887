/*
 * Checks that both exit paths finish the Activity and kill the process, and that getConfig reads
 * keys from the shipped settings.
 */
package com.cynerix.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import unity.UnityHost;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Rule
    public final UnityHost host = new UnityHost();

    @Test
    public void theChannelsExitKillsTheGame() throws Exception {
        host.call("tap huouniongame_center_dialog_app_p_accept_btn");
        host.call("exit");
        assertTrue(host.activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void withoutAChannelTheDefaultDialogExits() throws Exception {
        // Removing the activity listener makes the back key fall through to the default dialog,
        // whose positive button1 confirms exit.
        HuoUnionSDK.getInstance().setActivityListener(null);
        host.call("back");
        host.call("tap button1");
        assertTrue(host.activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void getConfigReadsTheShippedSettings() throws Exception {
        assertEquals("uc", host.call("getConfig channel"));
        // A key absent from the settings gives null rather than an empty string.
        assertNull(host.call("getConfig missing"));
    }
}
