/*
 * Tests the agreement panel that gates channel init, through its accept, close and reject buttons,
 * and the no-network dialog shown when accepting offline. Results are read from the init callbacks
 * the host heard, the toasts, and the dialogs Robolectric recorded.
 */
package com.cynerix.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Process;
import android.widget.Button;

import com.zenrotor.huounion.sdk.app.panel.AppProtcolPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import unity.UnityHost;

@RunWith(RobolectricTestRunner.class)
public class InitTest {

    @Rule
    public final UnityHost host = new UnityHost();

    @Test
    public void acceptingTheAgreementInitsTheChannel() throws Exception {
        host.call("tap huouniongame_center_dialog_app_p_accept_btn");
        assertEquals(1, host.heard("InitSuccess").size());
        assertTrue(host.heard("InitFail").isEmpty());
    }

    @Test
    public void closingTheAgreementFailsInit() throws Exception {
        host.call("tap huouniongame_center_dialog_header_close");
        assertEquals(1, host.heard("InitFail").size());
        assertTrue(host.heard("InitSuccess").isEmpty());
        assertTrue(ShadowToast.showedToast("未同意用户协议"));
    }

    @Test
    public void theFirstRejectOnlyWarns() throws Exception {
        host.call("tap huouniongame_center_dialog_app_p_reject_btn");
        assertTrue(ShadowToast.showedToast("再次拒接会直接退出游戏哦"));
        // The reject button is looked up again after the tap and its new label compared as plain
        // text, while no init failure may be sent yet.
        assertEquals("退出游戏", ((Button) host.view("huouniongame_center_dialog_app_p_reject_btn")).getText().toString());
        assertTrue(host.heard("InitFail").isEmpty());
    }

    @Test
    public void withoutNetworkTheGameAsksAgainThenExits() throws Exception {
        // Clearing the active network makes PhoneUtil.isNetworkAvailable return false, so
        // accepting shows the no-network alert instead of finishing init.
        shadowOf(host.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        host.call("tap huouniongame_center_dialog_app_p_accept_btn");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("网络未连接,请设置网络", shadowOf(dialog).getMessage().toString());

        host.call("tap button1");
        // After the positive button the test expects InitSuccess twice while only one
        // AppProtcolPanel was ever shown, so retrying must not reopen the agreement.
        assertEquals(2, host.heard("InitSuccess").size());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AppProtcolPanel).count());

        // button2, the negative button, ends the game: the Activity finishes and the process is
        // killed.
        host.call("tap button2");
        assertTrue(host.activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
