// Stand-in for the platform SDK's token holder (not the real SDK): it keeps the access token pair
// that the stand-in Authorizer hands out for the run.
package net.talveren.asdk.core.auth;

public class AuthorizerCore {
	private static final AuthorizerCore instance = new AuthorizerCore();
	private String token;
	private String secret;

	public static AuthorizerCore getInstance() {
		return instance;
	}

	public synchronized boolean hasOAuthAccessToken() {
		return token != null;
	}

	public synchronized String getOAuthAccessToken() {
		return token;
	}

	public synchronized String getOAuthAccessTokenSecret() {
		return secret;
	}

	/** Used by the stand-in Authorizer: null clears the pair (signed out). */
	public synchronized void setOAuthAccessToken(String token, String secret) {
		this.token = token;
		this.secret = secret;
	}
}
