/*
 * Hands a UC channel payment to the UC game SDK. The order's ext field is parsed as JSON, and its
 * fields are copied into SDKParams. The order id is recorded on UCSDK, and UCGameSdk.pay is then
 * called with the SDK context. An empty ext, a missing accountId or any exception reports code -1
 * with a failure message through HuoUnionPayFetcher.onChannelPayResult.
 */
package com.zenrotor.huounion.uc;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.google.gson.Gson;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.IPay;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.util.LogUtils;

import org.json.JSONObject;

/**
 * 支付接口的uc实现
 */

public class PayImpl implements IPay {
	/**
	 * The activity is ignored, and pay takes its context from HuoUnionSDK instead.
	 */
	public PayImpl(Activity c) {
	}

	/**
	 * 判断是否支持该方法，这里全部支持
	 */
	@Override
	public boolean isSupportMethod(String tag) {
		return true;
	}

	/**
	 * uc游戏支付方式的实现
	 */
	@Override
	public void pay(PayInfoWrapper payInfo, UserToken token) {
		String extraJsonStr = payInfo.orderInfo.getExt();
		if (!TextUtils.isEmpty(extraJsonStr)) {
			try {
				JSONObject object = new JSONObject(extraJsonStr);
				// optString yields an empty string for absent keys, so only accountId is validated
				// and other missing fields pass through empty.
				String accountId = object.optString("accountId");
				String sign = object.optString("sign");
				String notifyUrl = object.optString("notifyUrl");
				String callbackInfo = object.optString("callbackInfo");
				String amount = object.optString("amount");
				String cpOrderId = object.optString("cpOrderId");
				String signType = object.optString("sign_type");
				// Both sign_type and signType are accepted, and the snake_case key wins when both
				// are present.
				if (TextUtils.isEmpty(signType)) {
					signType = object.optString("signType");
				}
				// Without an accountId, payment stops after a toast and reports failure code -1.
				if (TextUtils.isEmpty(accountId)) {
					Toast.makeText(HuoUnionSDK.getInstance().getContext(), "获取用户id为空，暂时无法支付，请重启再试", 3).show();
					LogUtils.e("accountId====:" + accountId);
					HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败");
					return;
				}
				SDKParams sdkParams = new SDKParams();
				sdkParams.put("callbackInfo", callbackInfo);
				sdkParams.put("amount", amount);
				sdkParams.put("cpOrderId", cpOrderId);
				sdkParams.put("accountId", accountId);
				sdkParams.put("signType", signType);
				sdkParams.put("notifyUrl", notifyUrl);
				sdkParams.put("sign", sign);
				LogUtils.e("sdkParams:" + new Gson().toJson(sdkParams));
				UCSDK.setOrderId(cpOrderId);
				UCGameSdk.defaultSdk().pay(HuoUnionSDK.getInstance().getContext(), sdkParams);
			} catch (Exception e) {
				// A malformed ext string, or an exception from the SDK calls below, ends here and
				// is reported as failure.
				e.printStackTrace();
				LogUtils.e("获取支付数据失败:" + extraJsonStr);
				HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败");
			}

		} else {
			// A null or empty ext string leaves nothing to pay with.
			LogUtils.e("获取支付数据失败");
			HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败");
		}
	}

}
