/*
 * Detects whether traffic may be routed through an HTTP proxy or a VPN, using two independent
 * static checks that share no state.
 */
package com.zenrotor.huounion.sdk.util;

import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public class CheckProxy {

	public String TAG = CheckProxy.class.getSimpleName();

	/**
	 * 检查手机是否设置了代理
	 *
	 * @param context 上下文
	 * @return true：设置了代理，false：没有代理
	 */
	public static boolean isWifiProxy(Context context) {
		final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
		String proxyAddress;
		int proxyPort;
		if (IS_ICS_OR_LATER) {
			proxyAddress = System.getProperty("http.proxyHost");
			String portStr = System.getProperty("http.proxyPort");
			// A missing property becomes -1, the no-proxy marker, while a non-numeric value makes
			// parseInt throw.
			proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
		} else {
			proxyAddress = Proxy.getHost(context);
			proxyPort = Proxy.getPort(context);
		}

		// Both parts are required, so a host without a port still counts as no proxy.
		if (!TextUtils.isEmpty(proxyAddress) && proxyPort != -1) {
			return true;
		}
		return false;
	}

	/**
	 * 检查手否使用了目前流行的VPN代理软件
	 */
	public static boolean isVpnUsed() {
		try {
			Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
			if (niList != null) {
				for (NetworkInterface intf : Collections.list(niList)) {
					// Interfaces that are down or have no addresses are skipped, so an idle tun0
					// is not reported.
					if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
						continue;
					}
					if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
						return true; // The VPN is up
					}
				}
			}
		} catch (Throwable e) {
			// Any failure while enumerating interfaces falls through to false.
			e.printStackTrace();
		}
		return false;
	}

}
