/*
 * Connects the HuoUnion framework to the UC game SDK. It reads the game id and orientation from
 * HuoUnion's SDK parameters, initializes UC with them, and registers a receiver whose subscribed
 * handlers pass UC results for init, login, logout, payment and exit back to the HuoUnion
 * fetchers. The singleton shares three pieces of state: gameId, a main-looper Handler and a static
 * orderId that is set through setOrderId. initSDK must run before any event arrives, because most
 * handlers post through handler, which ucSdkInit creates. onDestroy unregisters the receiver and
 * nulls it so a later call skips the unregister.
 */
package com.zenrotor.huounion.uc;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.uc.gamesdk.UCGameSdk;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.util.LogUtils;
import com.zenrotor.huounion.sdk.util.SDKParams;

/**
 * UC sdk初始化和回调
 */
public class UCSDK implements IActivityListener
{

	/**
	 * Stays 0 when HuoUnion returns no SDKParams, and UC is then initialized with game id 0.
	 */
	private int gameId;
	private boolean myLogin = false;
	/**
	 * Static so setOrderId can be called without the instance; onPayUserExit reads it and passes
	 * null if it was never set.
	 */
	private static String orderId;
	private Handler handler;

	public boolean isMyLogin()
	{
		return myLogin;
	}

	public static void setOrderId(String orderId)
	{
		UCSDK.orderId = orderId;
	}

	//单例
	public static class SingletonHolder
	{
		/**
		 * Created the first time getInstance touches SingletonHolder, so every caller gets the
		 * same instance.
		 */
		public static UCSDK instance = new UCSDK();
	}

	public static UCSDK getInstance()
	{
		return SingletonHolder.instance;
	}

	/**
	 * The context argument is not used; UC always receives HuoUnion's own activity from
	 * getContext.
	 */
	public void initSDK(Activity context)
	{
		// Registering as the activity listener is what routes onBackPressed and onDestroy to this
		// class.
		HuoUnionSDK.getInstance().setActivityListener(this);
		ucSdkInit();
	}

	public void ucSdkInit()
	{
		SDKParams develop = HuoUnionSDK.getInstance().getSDKParams();

		if (develop != null) {
			gameId = develop.getInt("app_id");
		}
		// Bound to the main looper so that fetcher callbacks posted from UC events run on the UI
		// thread, whatever thread UC calls back on.
		handler = new Handler(HuoUnionSDK.getInstance().getContext().getMainLooper());
		ucSdkInit(null);
		UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
	}

	private void ucSdkInit(String pullUpInfo)
	{
		boolean isLandscape = isLandScape();

		// 创建ParamInfo类型参数
		ParamInfo gameParamInfo = new ParamInfo();
		gameParamInfo.setGameId(gameId);
		gameParamInfo.setOrientation(isLandscape ? UCOrientation.LANDSCAPE : UCOrientation.PORTRAIT); // 游戏横竖屏显示

		// 创建SDKParams类型参数，通过gameParams关键字存入ParamInfo对象
		cn.gundam.sdk.shell.param.SDKParams sdkParams = new cn.gundam.sdk.shell.param.SDKParams();
		sdkParams.put("gameParams", gameParamInfo);
		sdkParams.put("pullup_info", pullUpInfo); // pullUpInfo为游戏拉起SDK时候的附带信息

		try {
			// If this throws AliLackActivityException, the exception is only printed and HuoUnion
			// gets no init result from this call.
			UCGameSdk.defaultSdk().initSdk(getContext(), sdkParams); // 初始化结果通过SDKEventReceiver回调
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		}
	}

	//判断是不是横屏
	boolean isLandScape()
	{
		// The value from the caller is the default; a configured huosu_isLandScape overrides it,
		// with 1 meaning landscape and any other value except -1 meaning portrait. For example, a
		// config value of 0 gives portrait even when the caller passed true.
		boolean isLandScape = HuoUnionSDK.getInstance().isLandScape();
		LogUtils.e("cp传入:是否横屏isLandScape:" + isLandScape);
		int settingIsLandScape = -1;
		try {
			SDKParams develop = HuoUnionSDK.getInstance().getSDKParams();
			if (develop != null && develop.getInt("huosu_isLandScape") != null) {
				settingIsLandScape = develop.getInt("huosu_isLandScape");
				LogUtils.e("huosu_isLandScape:" + settingIsLandScape);
			}

			if (settingIsLandScape != -1) {
				if (settingIsLandScape == 1) {
					isLandScape = true;
				} else {
					isLandScape = false;
				}
			}
		} catch (Exception e) {
			LogUtils.e("从配置参数获取横竖屏配置失败");
		}
		return isLandScape;
	}

	/**
	 * 返回键时调用UC SDK的退出流程
	 **/

	@Override
	public boolean onBackPressed()
	{
		try {
			UCGameSdk.defaultSdk().exit(getContext(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Always consumes the back press; whether the game actually exits is decided later by the
		// exit events.
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	//UcSDK监听回调

	private SDKEventReceiver eventReceiver = new SDKEventReceiver()
	{

		/**
		 * 初始化
		 */
		@Subscribe(event = 1)
		private void onInitSucc()
		{
			// Unlike the other handlers this one is not posted through handler, so the fetcher
			// runs on UC's callback thread; the log records whether that thread is the main
			// thread.
			LogUtils.e("初始化成功isMain:" + (Looper.myLooper() == Looper.getMainLooper()));
			HuoUnionAppFetcher.onResult(1, "初始化成功");
		}

		@Subscribe(event = 2)
		private void onInitFailed(String desc)
		{
			LogUtils.e("初始化失败:" + desc);
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					HuoUnionAppFetcher.onResult(-1, "初始化失败");
				}
			});
		}

		/**
		 * 登录成功
		 **/
		@Subscribe(event = 4)
		private void onLoginSucc(final String sid)
		{
			LogUtils.e("登录成功:" + sid);
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					Mem mem = new Mem();
					// The UC sid becomes the member's SDK token and is handed to HuoUnion as a
					// successful account.
					mem.setSdkToken(sid);
					HuoUnionUserFetcher.accountSuccess(mem);
				}
			});
		}

		@Subscribe(event = 5)
		private void onLoginFailed(String desc)
		{
			LogUtils.e("登录失败:" + desc);
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					HuoUnionUserFetcher.accountResult(-1, "登录失败", false);
				}
			});
		}

		/**
		 * 订单创建回调，只打印日志
		 */
		@Subscribe(event = 7)
		private void onCreateOrderSucc(OrderInfo orderInfo)
		{
			// Logs the static orderId, which can differ from orderInfo.getOrderId().
			LogUtils.e("订单创建成功:" + orderId);
			if (orderInfo != null) {
				StringBuilder builder = new StringBuilder();
				builder.append(String.format("'orderId':'%s'", orderInfo.getOrderId()));
				builder.append(String.format("'orderAmount':'%s'", orderInfo.getOrderAmount()));
				builder.append(String.format("'payWay':'%s'", orderInfo.getPayWay()));
				builder.append(String.format("'payWayName':'%s'", orderInfo.getPayWayName()));
				Log.i("onCreateOrderSucc", "此处为订单⽣成回调，客户端⽆⽀付成功回调， 订单是否成功以服务端回调为准:" + " callback orderInfo = " + builder);
			}
		}

		@Subscribe(event = 8)
		private void onPayUserExit(final OrderInfo orderInfo)
		{
			LogUtils.e("onPayUserExit:" + orderInfo);

			if (orderInfo != null) {
				StringBuilder builder = new StringBuilder();
				builder.append(String.format("'orderId':'%s'", orderInfo.getOrderId()));
				builder.append(String.format("'orderAmount':'%s'", orderInfo.getOrderAmount()));
				builder.append(String.format("'payWay':'%s'", orderInfo.getPayWay()));
				builder.append(String.format("'payWayName':'%s'", orderInfo.getPayWayName()));
				Log.i("onPayUserExit", "此处为订单⽣成回调，客户端⽆⽀付成功回调， 订单是否成功以服务端回调为准:" + " callback orderInfo = " + builder);
			}

			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					// Reports the static orderId, not the id carried in orderInfo, and does so
					// even when orderInfo is null.
					HuoUnionPayFetcher.onChannelPaySuccess(orderId);
				}
			});
		}


		/**
		 * 注销成功
		 **/
		@Subscribe(event = 13)
		private void onLogoutSucc()
		{
			LogUtils.e("注销成功");
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					HuoUnionUserFetcher.onLogoutFinished(1);
				}
			});
		}

		@Subscribe(event = 14)
		private void onLogoutFailed()
		{
			LogUtils.e("注销失败");
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					HuoUnionUserFetcher.onLogoutFinished(-1);
				}
			});
		}

		/**
		 * 退出成功
		 **/
		@Subscribe(event = 15)
		private void onExitSucc(String desc)
		{
			LogUtils.e("退出成功");
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					HuoUnionAppFetcher.onExistResult(true);
				}
			});
		}

		/**
		 * 退出取消
		 **/
		@Subscribe(event = 16)
		private void onExitCanceled(String desc)
		{
			// Only logs; HuoUnion gets no exit result, so the game keeps running.
			LogUtils.e("取消退出，选择继续游戏:" + desc);
		}
	};

	public UCGameSdk getUCGameSdk()
	{
		return UCGameSdk.defaultSdk();
	}

	public Activity getContext()
	{
		return HuoUnionSDK.getInstance().getContext();
	}


	//生命周期回调
	@Override
	public void onStart()
	{
	}

	@Override
	public void onRestart()
	{
	}

	@Override
	public void onResume()
	{
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onStop()
	{
	}


	@Override
	public void onDestroy()
	{
		if (eventReceiver != null) {
			// The null check means repeated onDestroy calls unregister only once.
			UCGameSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiver); // 使用完成后，需要反注册
			eventReceiver = null;
		}
	}

	@Override
	public void onNewIntent(Intent intent)
	{
	}

	@Override
	public void onRequestPermissionsResult(
			int requestCode, String[] permissions, int[] grantResults)
	{
	}
}
