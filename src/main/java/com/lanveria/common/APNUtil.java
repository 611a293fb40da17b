/*
 * Queries the ConnectivityManager for the default proxy and the active network.
 */
package com.lanveria.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;

/** The active network: its proxy, whether it is broadband (not mobile), whether it is up. */
public class APNUtil {

	private static ConnectivityManager cm(Context c) {
		return (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	private static ProxyInfo proxy(Context c) {
		ProxyInfo p = cm(c).getDefaultProxy();
		// A proxy with an empty or null host counts as none, so the getters report no proxy.
		return p != null && p.getHost() != null && p.getHost().length() > 0 ? p : null;
	}

	public static boolean hasProxy(Context c) {
		return proxy(c) != null;
	}

	public static String getApnProxy(Context c) {
		ProxyInfo p = proxy(c);
		return p == null ? null : p.getHost();
	}

	public static int getApnPortInt(Context c) {
		ProxyInfo p = proxy(c);
		// Gives -1 when there is no proxy, so getApnPort then gives "-1".
		return p == null ? -1 : p.getPort();
	}

	public static String getApnPort(Context c) {
		return String.valueOf(getApnPortInt(c));
	}

	public static boolean IsBroadband(Context c) {
		NetworkCapabilities nc = cm(c).getNetworkCapabilities(cm(c).getActiveNetwork());
		// No active network gives false; any network without a cellular transport, such as Wi-Fi,
		// counts as broadband.
		return nc != null && !nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
	}

	public static boolean isActiveNetworkAvailable(Context c) {
		android.net.NetworkInfo ni = cm(c).getActiveNetworkInfo();
		// Needs a connected active network, not just a present one.
		return ni != null && ni.isConnected();
	}
}
