/*
 * Tests the pay call from the game's JSON order through login, the role report and the channel's
 * pay screen. Each test starts by accepting the agreement, and ORDER is a pay command whose trade
 * number each test fills in.
 */
package com.cynerix.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cn.uc.gamesdk.UCGameSdk;
import unity.UnityHost;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private static final String ORDER = "pay {\"serverId\":\"2\",\"roleId\":\"r1\",\"roleName\":\"Aria\",\"roleLevel\":\"12\","
            + "\"gameTradeNo\":\"%s\",\"payAmount\":6,\"productName\":\"gems\",\"productQuantity\":1,\"productDesc\":\"gems\",\"productId\":\"gem60\"}";
    @Rule
    public final UnityHost host = new UnityHost();

    @Before
    public void start() throws Exception {
        host.call("tap huouniongame_center_dialog_app_p_accept_btn");
    }

    @Test
    public void aPaidOrderSucceeds() throws Exception {
        // The static paid field of UCGameSdk is switched on by reflection so the channel reports a
        // paid order, and reset in finally so later tests see it off again.
        Field paid = UCGameSdk.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(null, true);
        try {
            host.call("login");
            host.call(String.format(ORDER, "G1001"));
        } finally {
            paid.set(null, false);
        }
        assertEquals(1, host.heard("PaySuccess").size());
        assertTrue(ShadowToast.showedToast("订单成功生成"));
        // The channel's log shows the role data submitted first, from the order's role fields,
        // then the pay call: 6 is sent as amount=6.00 and the trade number as callbackInfo.
        String role = ShadowLog.getLogsForTag("UCGameSdk").get(0).msg;
        assertTrue(role, role.startsWith("submitRoleData") && role.contains("roleId=r1") && role.contains("roleLevel=12"));
        String pay = ShadowLog.getLogsForTag("UCGameSdk").get(1).msg;
        assertTrue(pay, pay.contains("amount=6.00") && pay.contains("callbackInfo=G1001") && pay.contains("signType=MD5"));
        assertEquals(1, ShadowLog.getLogsForTag("onCreateOrderSucc").size());
    }

    @Test
    public void anOrderBeforeLoginFails() throws Exception {
        host.call(String.format(ORDER, "G1002"));
        assertEquals(1, host.heard("PayFail").size());
        assertTrue(ShadowToast.showedToast("请先登录"));
    }

    @Test
    public void parametersTheChannelRefusesFail() throws Exception {
        host.call("login");
        // An empty trade number is refused by the channel, giving one PayFail and no success.
        host.call(String.format(ORDER, ""));
        assertEquals(1, host.heard("PayFail").size());
        assertTrue(host.heard("PaySuccess").isEmpty());
    }
}
