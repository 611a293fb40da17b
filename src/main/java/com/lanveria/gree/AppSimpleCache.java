/*
 * Keeps the signed-in platform user in a static field. With caching off, each getMe call reloads
 * it from the platform; with caching on, a non-null user is kept until setMe replaces or clears
 * it.
 */
package com.lanveria.gree;

import net.talveren.asdk.api.GreePlatform;
import net.talveren.asdk.api.GreeUser;
import net.talveren.asdk.api.auth.Authorizer;

public final class AppSimpleCache {
	private static final String TAG = "AppCache";
	private static boolean on = false; // do we need cache?
	private static GreeUser me = null;
	
	private AppSimpleCache() {
		
	}
	
	public static GreeUser getMe() {
		if (on == false) {
			me = loadMe();
		}else {//打开本地缓存的状况下
			if (me == null) {
				me = loadMe();
			}
		}		
		return me;
	}
	
	private static GreeUser loadMe() {
		GreeUser temp = null;
		// Yields null whenever the platform reports no authorization.
		if (Authorizer.isAuthorized()) {
			temp = GreePlatform.getLocalUser();
		}		
		return temp;
	}
	
	public static void setMe(GreeUser user) {
		me = user;
	}
	
	public static boolean isOn() {
		return on;
	}
	
	public static void setOn(boolean isOn) {
		on = isOn;
	}

}
