/*
 * Tests the SDK's real-name form, opened after login: a valid submission is kept by the server and
 * returned by later queries and logins, bad input is stopped by the form, and closing it answers
 * unauthenticated. Replies are query strings naming the record first, then the member.
 */
package com.cynerix.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.util.SDKCalaAgeByIdCard;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unity.UnityHost;

@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    /**
     * An 18-digit ID whose birth-date digits give the birthday asserted below.
     */
    private static final String ID = "110101199003071234";
    @Rule
    public final UnityHost host = new UnityHost();

    @Before
    public void start() throws Exception {
        host.call("tap huouniongame_center_dialog_app_p_accept_btn");
        host.call("login");
        host.call("userRealNameWindow");
    }

    @Test
    public void theServerKeepsTheRecordForQueriesAndLogins() throws Exception {
        host.call("type huouniongame_center_dialog_user_realname_username 张三");
        host.call("type huouniongame_center_dialog_user_realname_RealID " + ID);
        host.call("tap huouniongame_center_dialog_user_realname_submit");
        // Every reply ends with member 10001, the current token and agent 0, after the record
        // fields.
        String member = "&memid=10001&userToken=" + HuoUnionSDK.getInstance().getUserToken().cp_user_token + "&agentid=0";
        // The age comes from SDKCalaAgeByIdCard at run time, so the expectation stays right in
        // later years.
        String record = "isAuthentication=1&realName=张三&idNumber=" + ID + "&userAge=" + SDKCalaAgeByIdCard.CalcAgeByIdNumber(ID) + "&birthday=1990-03-07";
        assertEquals(record + member, host.heard("RealNameBackSuccess").get(0));

        host.call("queryRealNameState");
        assertEquals(record + member, host.heard("QueryRealNameSuccess").get(1));

        host.call("logout");
        host.call("login");
        String again = "&memid=10001&userToken=" + HuoUnionSDK.getInstance().getUserToken().cp_user_token + "&agentid=0";
        // After logging in again the record comes back with the new token but without the userAge
        // field, unlike the submit and query replies.
        assertEquals("isAuthentication=1&realName=张三&idNumber=" + ID + "&birthday=1990-03-07" + again, host.heard("LoginSuccess").get(0));
    }

    @Test
    public void emptyOrBadFieldsAreNotSent() throws Exception {
        host.call("tap huouniongame_center_dialog_user_realname_submit");
        assertTrue(ShadowToast.showedToast("真实姓名不能为空"));
        host.call("type huouniongame_center_dialog_user_realname_username 张三");
        host.call("tap huouniongame_center_dialog_user_realname_submit");
        assertTrue(ShadowToast.showedToast("身份证号不能为空"));
        host.call("type huouniongame_center_dialog_user_realname_RealID 1234567");
        host.call("tap huouniongame_center_dialog_user_realname_submit");
        // Name, then ID, then ID format are checked in turn, and none of the three taps produces a
        // real-name callback.
        assertTrue(ShadowToast.showedToast("身份证号不合法"));
        assertTrue(host.heard("RealNameBackSuccess").isEmpty() && host.heard("RealNameBackFail").isEmpty());
    }

    @Test
    public void anIdTheServerRefusesFails() throws Exception {
        host.call("type huouniongame_center_dialog_user_realname_username 张三");
        // Eight digits pass the form's check that rejected seven, so this ID reaches the server
        // and is refused there.
        host.call("type huouniongame_center_dialog_user_realname_RealID 12345678");
        host.call("tap huouniongame_center_dialog_user_realname_submit");
        assertEquals(1, host.heard("RealNameBackFail").size());
        assertTrue(ShadowToast.showedToast("实名信息不合法"));
    }

    @Test
    public void closingTheFormAnswersUnauthenticated() throws Exception {
        host.call("tap huouniongame_center_dialog_user_realname_close");
        // Closing without submitting still reports success, with isAuthentication=0 at the front.
        assertTrue(host.heard("RealNameBackSuccess").get(0).startsWith("isAuthentication=0&"));
    }
}
