/*
 * Robolectric tests of the account flow, driven through host.call and checked by reading messages
 * back by name with host.heard. Each test first presses the agreement's accept button, since init
 * depends on it, then logs in, logs out or reports a role and checks the callbacks, the token
 * stored on the SDK and the channel's log lines.
 */
package com.cynerix.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unity.UnityHost;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public final UnityHost host = new UnityHost();

    @Test
    public void aMemberWithoutRecordIsAskedForRealName() throws Exception {
        host.call("tap huouniongame_center_dialog_app_p_accept_btn");
        host.call("login");
        String token = HuoUnionSDK.getInstance().getUserToken().cp_user_token;
        // A member without a real-name record gets a query result instead of login success: the
        // message carries isAuthentication=0, member 10001, the token just stored and agent 0, and
        // LoginSuccess stays empty.
        assertEquals("isAuthentication=0&memid=10001&userToken=" + token + "&agentid=0", host.heard("QueryRealNameSuccess").get(0));
        assertTrue(host.heard("LoginSuccess").isEmpty());

        host.call("queryRealNameState");
        // A later explicit query must return exactly the same string as the one sent during login.
        assertEquals(host.heard("QueryRealNameSuccess").get(0), host.heard("QueryRealNameSuccess").get(1));
    }

    @Test
    public void aLoginBeforeTheChannelIsReadyFails() throws Exception {
        // Login is called right after the click, before the channel is ready, and must fail
        // exactly once with a toast.
        host.view("huouniongame_center_dialog_app_p_accept_btn").performClick();
        host.call("login");
        assertEquals(1, host.heard("LoginFail").size());
        assertTrue(ShadowToast.showedToast("登录失败"));
    }

    @Test
    public void aSessionTheServerRefusesFailsLogin() throws Exception {
        host.call("tap huouniongame_center_dialog_app_p_accept_btn");
        // An empty Mem goes straight to the server without the channel, so the refusal reaches the
        // game as one LoginFail; host.settle runs before the asserts because the login request is
        // enqueued.
        HuoUnionUserFetcher.accountSuccess(new Mem());
        host.settle();
        assertEquals(1, host.heard("LoginFail").size());
        assertTrue(ShadowToast.showedToast("登录校验失败"));
    }

    @Test
    public void logoutClearsTheToken() throws Exception {
        host.call("tap huouniongame_center_dialog_app_p_accept_btn");
        host.call("login");
        // HuoUnionUserFetcher.onLogoutFinished sets the token to null before the game callback,
        // which the null check below relies on.
        host.call("logout");
        assertEquals(1, host.heard("LogoutFinish").size());
        assertNull(HuoUnionSDK.getInstance().getUserToken());
    }

    @Test
    public void roleReportsReachTheChannelAndRefusalsComeBack() throws Exception {
        host.call("tap huouniongame_center_dialog_app_p_accept_btn");
        host.call("login");
        host.call("playerCreated {\"serverId\":\"2\",\"gender\":\"1\",\"roleName\":\"Aria\"}");
        // The channel's report must hold role id 10001_1, level 1 and zone 2, though the call gave
        // only the server id, gender and name.
        String reported = ShadowLog.getLogsForTag("UCGameSdk").get(0).msg;
        assertTrue(reported, reported.contains("roleId=10001_1") && reported.contains("roleName=Aria")
                && reported.contains("roleLevel=1") && reported.contains("zoneId=2") && reported.contains("zoneName=weltalia"));

        host.call("playerLevelUp {\"serverId\":\"2\",\"gender\":\"1\",\"roleLevel\":\"3\"}");
        // A level-up report is refused by the channel, and the refusal must come back through
        // submitRoleEventResult as code -1, seen in the Unity log.
        assertTrue(ShadowLog.getLogsForTag("Unity").stream().anyMatch(log -> log.msg.equals("submitRoleEventResult code=-1  msg=提交失败")));
    }
}
