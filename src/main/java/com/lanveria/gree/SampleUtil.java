package com.lanveria.gree;

import net.talveren.asdk.api.GreePlatform;
import net.talveren.asdk.api.auth.Authorizer;

public final class SampleUtil {

	private SampleUtil() {
	}

	/**
	 * True when the platform sign-in can be used without a new authorize call: authorized and a
	 * local user is present.
	 */
	public static boolean isReallyAuthorized() {
		return Authorizer.isAuthorized() && GreePlatform.getLocalUser() != null;
	}
}
