// Stand-in for the platform SDK's sign-in (not the real SDK): no account screen and no server;
// authorize signs in the user of this machine with a fresh token pair. Listeners run on the main
// thread.
package net.talveren.asdk.api.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import net.talveren.asdk.core.auth.AuthorizerCore;

public class Authorizer {
	public interface AuthorizeListener {
		void onAuthorized();
		void onCancel();
		void onError();
	}

	public interface UpdatedLocalUserListener {
		void onUpdateLocalUser();
	}

	public interface LogoutListener {
		void onLogout();
		void onError();
		void onCancel();
	}

	private static final Handler main = new Handler(Looper.getMainLooper());

	public static boolean isAuthorized() {
		return AuthorizerCore.getInstance().hasOAuthAccessToken();
	}

	public static void authorize(Activity activity, final AuthorizeListener listener,
			final UpdatedLocalUserListener updated) {
		main.post(new Runnable() {
			public void run() {
				// Without a user name on this machine there is nobody to sign in.
				if (System.getProperty("user.name", "").length() == 0) {
					listener.onError();
					return;
				}
				AuthorizerCore.getInstance().setOAuthAccessToken(UUID.randomUUID().toString(),
						UUID.randomUUID().toString());
				listener.onAuthorized();
				updated.onUpdateLocalUser();
			}
		});
	}

	/** Signs out; nobody is signed in again until authorize is called. */
	public static void logout(Activity activity, final LogoutListener listener,
			AuthorizeListener reauthorize) {
		main.post(new Runnable() {
			public void run() {
				AuthorizerCore.getInstance().setOAuthAccessToken(null, null);
				listener.onLogout();
			}
		});
	}
}
