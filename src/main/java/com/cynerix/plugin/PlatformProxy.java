/*
 * Adapts the Unity-facing PlatformProxyBase lifecycle and command methods to the HuoUnion SDK,
 * and, as its IHuoUnionSDKCallback, turns SDK results into Cynerix callback codes for Unity.
 * OnCreate calls sdkInit, which registers this object as the SDK callback. onInitResult then
 * checks the network, and the no-network dialog can rerun sdkInit or end the process. A successful
 * login stores userToken and either reports auth data at once or starts a real-name query. Results
 * reach Unity as '&'-joined key=value strings that mix real-name fields with the stored member id,
 * user token and agent id.
 */
package com.cynerix.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.zenrotor.huounion.sdk.HuoUnionHelper;
import com.zenrotor.huounion.sdk.app.ToastUtils;
import com.zenrotor.huounion.sdk.domain.RealResultBean;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.HuoUnionPay;
import com.zenrotor.huounion.sdk.pay.Order;
import com.zenrotor.huounion.sdk.plugin.IHuoUnionSDKCallback;
import com.zenrotor.huounion.sdk.user.HuoUnionUser;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.PhoneUtil;
import com.cynerix.platform.adapter.PlatformProxyBase;
import com.cynerix.platform.adapter.SdkPayInfo;
import com.cynerix.platform.adapter.SdkRoleInfo;
import com.cynerix.sdk.ICynerixCallBack;

/**
 * Bridges Unity calls to the HuoUnion SDK and relays SDK results back through sendCallBack2Unity.
 * Role reports, real-name queries and onRequestUserRealNameSuccess dereference userToken, so they
 * require a prior onLoginSuccess; onLoginFail and onLogoutFinished reset it to null.
 */
public class PlatformProxy extends PlatformProxyBase implements IHuoUnionSDKCallback
{

    private static String TAG = "Unity";
    /**
     * The no-network dialog last built, kept so checkNetwork can cancel it before possibly showing
     * another.
     */
    private AlertDialog dialog;
    /**
     * Holds the role event last built by playerCreated, playerLevelUp or playerLogin; each call
     * replaces it with a fresh object.
     */
    private HuoUnionUserInfo userInfo;
    /**
     * Besides guarding the login-dependent calls, this supplies the memid, userToken and agentid
     * fields of every auth string sent to Unity.
     */
    private UserToken userToken;
    //请输入自己的服务器ID
    private static String serverId = "2";
    //请输入自己的服务器名称
    private static String serverName = "weltalia";


    @Override
    protected void OnActivityResult (int requestCode, int resultCode, Intent data)
    {
        // The SDK sees the activity result before the base proxy does.
        HuoUnionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        super.OnActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void OnBackPressed ()
    {
        super.OnBackPressed();
    }

    @Override
    public void OnCreate (Activity activity, Bundle savedInstanceState)
    {
        // sdkInit runs after the base class has handled the activity, and it passes mActivity to
        // the SDK.
        super.OnCreate(activity, savedInstanceState);
        Log.i(TAG, "OnCreate ");
        sdkInit();
    }

    @Override
    public void OnDestroy ()
    {
        Log.i(TAG, "OnDestroy ");
    }

    @Override
    protected boolean OnKeyDown (int keyCode, KeyEvent event)
    {
        // The back key starts the SDK's exit flow, and the key event is still passed on to the
        // base class afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            HuoUnionHelper.getInstance().exitGame();
        }
        return super.OnKeyDown(keyCode, event);
    }

    @Override
    protected void OnNewIntent (Intent intent)
    {
        HuoUnionHelper.getInstance().onNewIntent(intent);
        super.OnNewIntent(intent);
    }

    @Override
    protected void OnRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults)
    {
        // Unlike the other forwarded lifecycle calls, the base class handles permission results
        // before the SDK.
        super.OnRequestPermissionsResult(requestCode, permissions, grantResults);
        HuoUnionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void OnRestart ()
    {
        HuoUnionHelper.getInstance().onRestart();
        super.OnRestart();
    }

    public void callPlugin (String s, String s1, String s2, String s3)
    {
        Log.i(TAG, "callPlugin ");

    }

    public boolean callPluginRBool (String s, String s1, String s2, String s3)
    {
        Log.i(TAG, "callPluginRBool ");
        return true;
    }

    public float callPluginRFloat (String s, String s1, String s2, String s3)
    {
        Log.i(TAG, "callPluginRFloat ");
        return 1.11f;
    }

    public int callPluginRInt (String s, String s1, String s2, String s3)
    {
        Log.i(TAG, "callPluginRInt ");
        return 1;
    }

    public String callPluginRString (String s, String s1, String s2, String s3)
    {
        Log.i(TAG, "callPluginRString ");
        return "callPluginRString";
    }

    @Override
    public void exit (String clientKey)
    {
        Log.i(TAG, "exit ");
        // Uses the SDK exit flow, the same one the back key starts, rather than the private
        // exitGame that kills the process directly.
        HuoUnionHelper.getInstance().exitGame();

    }

    //隐藏浮标
    public void hideFloatButton ()
    {
        HuoUnionUser.getInstance().hideFloatButton();
    }

    @Override
    public void login (String clientKey)
    {
        Log.i(TAG, "login ");
        HuoUnionUser.getInstance().login();

    }

    @Override
    public void logout (String clientKey)
    {
        Log.i(TAG, "logout ");
        HuoUnionUser.getInstance().logout();
    }

    @Override
    public void onExitGameResult (int code)
    {
        Log.d(TAG, "onExistResult is " + code);
        switch (code) {
            case 1:
                HuoUnionHelper.getInstance().killGame(mActivity);
                break;
            case -1:
                HuoUnionHelper.getInstance().showDefaultExitUI();
                break;
            // Any other exit code leaves the game running with nothing shown.
            default:
                break;
        }
    }

    @Override
    public void onInitResult (int code, String msg)
    {
        Log.d(TAG, "onResult code is " + code + " msg is " + msg);
        // Codes other than 1 and -1 send nothing to Unity.
        if (code == -1) {
            sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode.InitFail);
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
        }
        if (code == 1) {
            sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode.InitSuccess);

        }
        // Runs for every code, success included, so a missing connection still brings up the retry
        // dialog after a good init.
        checkNetwork();
    }

    @Override
    public void onLoginFail (int code, String msg)
    {
        Log.d(TAG, "onLoginResult code is " + code + " msg is " + msg);
        // The token is dropped for every failure code, but Unity is told and a toast shown only
        // for code -1.
        userToken = null;
        if (code == -1) {
            sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode.LoginFail);
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoginSuccess (UserToken token)
    {
        this.userToken = token;
        // needAuth only feeds the debug log; Unity receives the separate auth string.
        StringBuilder needAuth = new StringBuilder("\n实名认证信息：");
        StringBuilder auth = new StringBuilder();

        // A null authInfo counts as unauthenticated. Authenticated users get LoginSuccess with a
        // payload such as
        // isAuthentication=1&realName=…&idNumber=…&birthday=…&memid=…&userToken=…&agentid=…, with
        // no trailing '&'.
        if (token.authInfo != null && token.authInfo.isAuthentication) {
            auth.append("isAuthentication=1&")
                    .append("realName=" + userToken.authInfo.realname + "&")
                    .append("idNumber=" + userToken.authInfo.idNumber + "&")
                    .append("birthday=" + userToken.authInfo.birthday + "&")
                    .append("memid=" + userToken.cp_mem_id + "&")
                    .append("userToken=" + userToken.cp_user_token + "&")
                    .append("agentid=" + userToken.agent_id);

            needAuth.append("onLoginSuccess 认证 \n");
            Log.d(TAG, needAuth.toString());
            sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode.LoginSuccess, auth.toString());

        } else {
            // No LoginSuccess is sent on this path; Unity instead learns the state from
            // QueryRealNameSuccess once the query answers.
            HuoUnionHelper.getInstance().queryRealNameState(token.cp_mem_id);
            needAuth.append("onLoginSuccess 未认证 \n");
            Log.d(TAG, needAuth.toString());

        }
    }


    @Override
    public void onLogoutFinished (int code)
    {
        Log.d(TAG, "onLogoutFinished");
        userToken = null;
        // Unity gets LogoutFinish whatever code the SDK reports.
        sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode.LogoutFinish);
    }

    @Override
    public void onPayFail (int code, String msg)
    {
        // This toast with the raw code appears for every failure, including codes that send Unity
        // nothing.
        ToastUtils.show("支付失败:" + code);
        Log.d(TAG, "onPayResult code is " + code + " msg is " + msg);
        if (code == -1) {
            sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode.PayFail);
            ToastUtils.show(msg);
        } else if (code == 0) {
            sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode.PayCancel);
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onPaySuccess ()
    {
        Log.d(TAG, "onPaySuccess");
        sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode.PaySuccess);
        // The SDK success call only triggers PaySuccess to Unity and a toast; no order data is
        // passed on.
        ToastUtils.show("订单成功生成");
    }

    @Override
    public void onQueryRealNameStateResult (RealResultBean realResultBean)
    {
        StringBuilder review = new StringBuilder();
        // Status 1 adds the real-name fields, age included; status 0 adds only isAuthentication=0;
        // any other status adds no auth flag.
        if (realResultBean.getStatus() == 1) {
            review.append("isAuthentication=1&");
            review.append("realName=" + realResultBean.getReal_name() + "&");
            review.append("idNumber=" + realResultBean.getId_card() + "&");
            review.append("userAge=" + realResultBean.getAge() + "&");
            review.append("birthday=" + realResultBean.getBirthday() + "&");


        }
        if (realResultBean.getStatus() == 0) {
            // Only the unauthenticated case logs the full result bean.
            Log.d(TAG, "-- onQueryRealNameStateResult realInfo=" + realResultBean.toString());
            review.append("isAuthentication=0&");

        }
        // The member fields are left out if a logout or login failure cleared the token before the
        // query returned.
        if (userToken != null) {
            review.append("memid=" + userToken.cp_mem_id + "&");
            review.append("userToken=" + userToken.cp_user_token + "&");
            review.append("agentid=" + userToken.agent_id);
        }
        Log.d(TAG, "onQueryRealNameStateResult status=" + realResultBean.getStatus());
        // Sent for every status. With status 0 and a live token the payload is
        // isAuthentication=0&memid=…&userToken=…&agentid=…; with status 1 and no token it ends in
        // a trailing '&'; an unknown status with no token sends an empty string.
        sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode.QueryRealNameSuccess, review.toString());

    }

    @Override
    public void onRequestUserRealNameError (int code, String msg)
    {
        Log.d(TAG, "请求渠道用户实名信息失败 onRequestUserRealNameError code=" + code + " , msg" + msg);
        // Only the code and message are logged; Unity gets RealNameBackFail with no payload.
        sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode.RealNameBackFail);
    }

    @Override
    public void onRequestUserRealNameSuccess (RealResultBean realResultBean)
    {
        Log.d(TAG, "请求渠道用户实名信息成功 onRequestUserRealNameSuccess realInfo=" + realResultBean.toString());
        StringBuilder review = new StringBuilder();
        // isAuthentication carries the raw status value rather than a fixed 0 or 1, and all five
        // real-name fields are included whatever that status is.
        review.append("isAuthentication=" + realResultBean.getStatus() + "&");
        review.append("realName=" + realResultBean.getReal_name() + "&");
        review.append("idNumber=" + realResultBean.getId_card() + "&");
        review.append("userAge=" + realResultBean.getAge() + "&");
        review.append("birthday=" + realResultBean.getBirthday() + "&");
        review.append("memid=" + userToken.cp_mem_id + "&");
        review.append("userToken=" + userToken.cp_user_token + "&");
        review.append("agentid=" + userToken.agent_id);
        Log.d(TAG, "onRequestUserRealNameSuccess status=" + realResultBean.getStatus());
        // Uses RealNameBackSuccess, not QueryRealNameSuccess, so Unity can tell this reply from
        // the login-time query.
        sendCallBack2Unity(ICynerixCallBack.UsdkCallBackErrorCode.RealNameBackSuccess, review.toString());

    }

    @Override
    public void openAppstoreComment (String clientKey)
    {
        Log.i(TAG, "openAppstoreComment ");
    }

    @Override
    public void openUserCenter (String clientKey)
    {
        Log.i(TAG, "openUserCenter ");
        // Opens the SDK's account centre; the clientKey argument is not passed on.
        HuoUnionUser.getInstance().showAccountCenter();
    }

    @Override
    public void pay (String payInfo)
    {
        Log.i(TAG, "pay ");
        // The pay info string is parsed by SdkPayInfo.
        SdkPayInfo sdkPayInfo = new SdkPayInfo(payInfo);
        HuoUnionUserInfo payRoleInfo = new HuoUnionUserInfo();
        // The role event is submitted before the order is built and paid, so the SDK receives the
        // paying role's details first.
        payRoleInfo.setEvent("5");//支付前上报角色事件
        // The server id comes from the pay info, but the server name is the fixed serverName
        // field.
        payRoleInfo.setServerId(sdkPayInfo.serverId);//服务器id
        payRoleInfo.setServerName(serverName);//服务器名称
        // Seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000.
        payRoleInfo.setOnlineTime(System.currentTimeMillis() / 1000);//当前时间戳
        payRoleInfo.setRoleId(sdkPayInfo.roleId);//玩家角色id
        payRoleInfo.setRoleName(sdkPayInfo.roleName);//角色名称
        // roleLevel must parse as an int; otherwise NumberFormatException is thrown here and
        // neither the role event nor the order is sent.
        payRoleInfo.setRoleLevel(Integer.parseInt(sdkPayInfo.roleLevel));//角色等级
        payRoleInfo.setRoleVip(0);//vip等级
        HuoUnionUser.getInstance().submitRoleEvent(payRoleInfo);
        Order order = new Order();
        // The game's trade number serves both as the CP order id and as the ext field.
        order.setCpOrderId(sdkPayInfo.gameTradeNo);
        order.setCurrency("CNY");
        order.setProductPrice(sdkPayInfo.payAmount);
        order.setProductName(sdkPayInfo.productName);
        order.setExt(sdkPayInfo.gameTradeNo);
        order.setProductCnt(sdkPayInfo.productQuantity);
        order.setIsStandard(1);
        order.setProductDesc(sdkPayInfo.productDesc);
        order.setProductId(sdkPayInfo.productId);
        Log.i(TAG, sdkPayInfo.gameTradeNo + " " + sdkPayInfo.payAmount + " " + sdkPayInfo.productName + " " + sdkPayInfo.productQuantity + " " + sdkPayInfo.productDesc + " " + sdkPayInfo.productId);
        // The outcome returns through onPaySuccess or onPayFail.
        HuoUnionPay.getInstance().pay(order);
    }

    //创建角色的时候调用该方法上报SDK
    public void playerCreated (String roleInfo)
    {
        // Role id joins the stored member id and the gender field, e.g. member 1001 and gender 2
        // give "1001_2". A new role always reports level 1 and VIP 0.
        SdkRoleInfo sdkRoleInfo = new SdkRoleInfo(roleInfo);
        userInfo = new HuoUnionUserInfo();
        userInfo.setEvent("2");//上报角色创建事件
        userInfo.setServerId(sdkRoleInfo.serverId);//服务器id
        userInfo.setServerName(serverName);//服务器名称
        // Creation reports the current time in seconds.
        userInfo.setOnlineTime(System.currentTimeMillis() / 1000);//在线时间 角色创建填写当前时间戳
        userInfo.setRoleId(userToken.cp_mem_id + "_" + sdkRoleInfo.gender);//玩家角色id
        userInfo.setRoleName(sdkRoleInfo.roleName);//角色名称
        userInfo.setRoleLevel(1);//角色等级
        userInfo.setRoleVip(0);//vip等级
        Log.i(TAG, "create:" + userToken.cp_mem_id + "_" + sdkRoleInfo.gender + " " + sdkRoleInfo.roleName + " " + sdkRoleInfo.serverId);
        HuoUnionUser.getInstance().submitRoleEvent(userInfo);
    }

    //角色升级的时候调用该方法上报SDK
    public void playerLevelUp (String roleInfo)
    {
        // Uses the same role id scheme as playerCreated, so the same member and gender map to the
        // same id across events.
        SdkRoleInfo sdkRoleInfo = new SdkRoleInfo(roleInfo);
        userInfo = new HuoUnionUserInfo();
        userInfo.setEvent("3");//上报角色升级事件
        userInfo.setServerId(sdkRoleInfo.serverId);//服务器id
        userInfo.setServerName(serverName);//服务器名称
        // Unlike the login and creation reports, online time is sent as 1 rather than a timestamp,
        // and no VIP level is set.
        userInfo.setOnlineTime(1);
        userInfo.setRoleId(userToken.cp_mem_id + "_" + sdkRoleInfo.gender);//玩家角色id
        userInfo.setRoleName(sdkRoleInfo.roleName);//角色名称
        // A non-numeric roleLevel throws before the event is submitted.
        userInfo.setRoleLevel(Integer.parseInt(sdkRoleInfo.roleLevel));//角色等级
        Log.i(TAG, "LEVELUP:" + userToken.cp_mem_id + "_" + sdkRoleInfo.gender + " " + sdkRoleInfo.roleName + " " + sdkRoleInfo.roleLevel);
        HuoUnionUser.getInstance().submitRoleEvent(userInfo);
    }

    //登陆游戏的时候调用该方法上报SDK
    public void playerLogin (String roleInfo)
    {
        // The login event reuses the member-id-plus-gender role id.
        SdkRoleInfo sdkRoleInfo = new SdkRoleInfo(roleInfo);
        userInfo = new HuoUnionUserInfo();
        userInfo.setEvent("1");//上报角色登录事件
        userInfo.setServerId(sdkRoleInfo.serverId);//服务器id
        userInfo.setServerName(serverName);//服务器名称
        userInfo.setOnlineTime(System.currentTimeMillis() / 1000);//当前时间戳
        userInfo.setRoleId(userToken.cp_mem_id + "_" + sdkRoleInfo.gender);//玩家角色id
        userInfo.setRoleName(sdkRoleInfo.roleName);//角色名称
        // As in playerLevelUp, a non-numeric roleLevel throws before anything is sent.
        userInfo.setRoleLevel(Integer.parseInt(sdkRoleInfo.roleLevel));//角色等级
        userInfo.setRoleVip(0);//vip等级
        Log.i(TAG, "ONLINE:" + userToken.cp_mem_id + "_" + sdkRoleInfo.gender + " " + sdkRoleInfo.roleName + " " + sdkRoleInfo.roleLevel + " " + sdkRoleInfo.serverId);
        HuoUnionUser.getInstance().submitRoleEvent(userInfo);
    }

    public void queryRealNameState ()
    {
        // This is the same query onLoginSuccess issues for unauthenticated users, so its answer
        // reaches Unity through onQueryRealNameStateResult.
        HuoUnionHelper.getInstance().queryRealNameState(userToken.cp_mem_id);
        Log.i(TAG, "queryRealNameState: " + userToken.cp_mem_id);
    }

    @Override
    public void releaseSdkResource (String clientKey)
    {
        Log.i(TAG, "releaseSdkResource ");
    }

    //显示浮标
    public void showFloatButton ()
    {
        HuoUnionUser.getInstance().showFloatButton();
    }

    @Override
    public void submitRoleEventResult (int code, String msg)
    {
        // Role event results are only logged; Unity is not notified.
        Log.d(TAG, "submitRoleEventResult code=" + code + "  msg=" + msg);
    }

    @Override
    public void switchAccount (String clientKey)
    {
        Log.i(TAG, "switchAccount ");
        // Hands account switching to the SDK; the outcome arrives through the login and logout
        // callbacks.
        HuoUnionUser.getInstance().switchLogin();
    }

    //    退出游戏 调用
    private void exitGame ()
    {
        // Finishes the activity, then kills the process. This is reached only from the no-network
        // dialog's quit button.
        try {
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //如果没网络则弹出提醒对话框   已打开则重新初始化   退出则结束游戏
    private void checkNetwork ()
    {
        // Cancelling the earlier dialog keeps repeated init results from stacking dialogs, even
        // though a new one appears only when the network is down.
        if (dialog != null) {
            dialog.cancel();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        if (!PhoneUtil.isNetworkAvailable()) {
            builder.setMessage("网络未连接,请设置网络");
            builder.setPositiveButton("已打开", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick (DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                    // Retrying reruns sdkInit, which leads to another onInitResult and so another
                    // network check.
                    sdkInit();
                }
            });
            builder.setNegativeButton("退出", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick (DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                    // Choosing quit ends the process without going through the SDK exit flow.
                    exitGame();
                }
            });
            dialog = builder.create();
            dialog.show();
        }

    }

    /**
     * Registers this proxy as the callback object, so SDK results land in the on* methods of this
     * class.
     */
    private void sdkInit ()
    {
        //HuoUnionSDKCallback this sdk回调
        HuoUnionHelper.getInstance().init(mActivity, this, true);
    }

    public void userRealNameWindow (String s)
    {
        // Asks the SDK for the channel user's real-name data; the s argument is not passed on.
        HuoUnionHelper.getInstance().requesUserRealName();

        Log.i(TAG, "userRealNameWindow: ");
    }
}
