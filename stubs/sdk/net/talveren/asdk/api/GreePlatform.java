// Stand-in for the platform SDK's entry point (not the real SDK): the local user is the user of
// this machine while signed in.
package net.talveren.asdk.api;

import net.talveren.asdk.api.auth.Authorizer;

public final class GreePlatform {
	private GreePlatform() {
	}

	/** Null while nobody is signed in or the machine has no user name. */
	public static GreeUser getLocalUser() {
		String name = System.getProperty("user.name", "");
		return Authorizer.isAuthorized() && name.length() > 0 ? new GreeUser(name) : null;
	}
}
