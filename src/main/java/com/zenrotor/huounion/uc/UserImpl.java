/*
 * Implements HuoUnion's IUser contract on top of the UC SDK, and constructing it triggers UCSDK
 * initialization. Login, logout, account switch and role submission call UC directly, and their
 * results arrive later through UCSDK's event receiver. Only exceptions thrown synchronously are
 * reported from here, and the methods that do nothing are the ones isSupportMethod reports as
 * unsupported.
 */
package com.zenrotor.huounion.uc;

import android.app.Activity;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.user.IUser;
import com.zenrotor.huounion.sdk.util.LogUtils;

public class UserImpl implements IUser
{

	public UserImpl(Activity context)
	{
		// Each construction runs initSDK again, which reinitializes UC and registers the receiver
		// again.
		UCSDK.getInstance().initSDK(context);
	}

	@Override
	public void login()
	{
		try {
			LogUtils.e("登录");
			// A thrown exception is reported as a failure straight away; otherwise the result
			// comes from UCSDK's login events.
			UCGameSdk.defaultSdk().login(HuoUnionSDK.getInstance().getContext(), null);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.e("登录失败");
			HuoUnionUserFetcher.accountResult(-1, "登录失败", false);
		}
	}

	@Override
	public void switchLogin()
	{
		Activity mActivity = HuoUnionSDK.getInstance().getContext();
		if (mActivity != null) {
			try {
				//切换账号通过注销sdk登录实现
				UCGameSdk.defaultSdk().logout(mActivity, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void showAccountCenter()
	{
	}

	@Override
	public void logout()
	{
		try {
			// Exceptions are only printed, so onLogoutFinished is not called for them.
			UCGameSdk.defaultSdk().logout(HuoUnionSDK.getInstance().getContext(), null);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 提交角色扩展数据：roleCTime roleLevel roleName roleId zoneId zoneName
	 */
	@Override
	public void submitRoleEvent(final HuoUnionUserInfo huoUnionUserInfo)
	{
		try {
			final SDKParams roleParams = new SDKParams();
			roleParams.put("roleId", huoUnionUserInfo.getRoleId());
			roleParams.put("roleName", huoUnionUserInfo.getRoleName());
			// The level is widened to long before it is stored.
			roleParams.put("roleLevel", (long) huoUnionUserInfo.getRoleLevel());
			// A create time of 0 is replaced with the current epoch time in seconds; for example,
			// 1500000 ms becomes 1500.
			roleParams.put("roleCTime", huoUnionUserInfo.getCreate_time() != 0 ? huoUnionUserInfo.getCreate_time() : System.currentTimeMillis() / 1000);
			roleParams.put("zoneId", huoUnionUserInfo.getServerId());
			roleParams.put("zoneName", huoUnionUserInfo.getServerName());
			LogUtils.e("LONG_ROLE_CTIME:" + huoUnionUserInfo.getCreate_time());
			UCGameSdk.defaultSdk().submitRoleData(HuoUnionSDK.getInstance().getContext(), roleParams);
		} catch (Exception e) {
			// Any exception, including a null huoUnionUserInfo, is reported with code -1; success
			// is not reported here.
			HuoUnionUserFetcher.onSubmitRoleEventResult(-1, "提交失败");
			e.printStackTrace();
		}
	}

	@Override
	public void showFloatButton()
	{
	}

	@Override
	public void hideFloatButton()
	{
	}

	/**
	 * 渠道不支持实名信息查询
	 */
	@Override
	public void requesChannelSDKUserRealName()
	{
		// Reports error code 0 right away, and no request is sent to UC.
		HuoUnionUserFetcher.onGetUserAuthInfoError(0, "渠道不支持");
	}

	@Override
	public boolean isSupportMethod(String methodName)
	{
		// The account center, float button and channel real-name query do nothing on UC.
		return !"showAccountCenter".equals(methodName) && !"showFloatButton".equals(methodName)
				&& !"hideFloatButton".equals(methodName) && !"requesChannelSDKUserRealName".equals(methodName);
	}
}
