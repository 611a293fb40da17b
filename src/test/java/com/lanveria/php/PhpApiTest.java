/*
 * Runs the client's PHP calls against a local PhpServer on port 14000, which setUp starts and
 * points the client at, and tearDown stops. Each test first signs in with a signed Members.Create,
 * as signIn does. It then checks how a JSON or protobuf System.loadInit fills UserInfo and
 * PhpInfo. It also checks which ICallBackListener method afterExplain picks for a rejected key, a
 * reply that is not JSON, and an unreachable server.
 */
package com.lanveria.php;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanveria.ICallBackListener;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.host.AppHost;
import com.lanveria.message.PhpInfo;
import com.lanveria.message.UserInfo;
import com.lanveria.servers.PhpServer;

import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-in calls through PHPPost against the PHP stand-in, and PHPResult's error branches. */
@RunWith(RobolectricTestRunner.class)
public class PhpApiTest {
	private PhpServer server;

	@Before
	public void setUp() throws Exception {
		AppHost.install();
		server = new PhpServer(14000);
		server.pointClientHere();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Members.Create as GreeManager sends it (signed, api-v8), then System.loadInit in JSON. */
	private void signIn() {
		TreeMap<String, Object> param = new TreeMap<String, Object>();
		param.put("sitemid", "gree-42");
		param.put("mnick", "Alice");
		param.put("tokenkey", "tk");
		param.put("tokensecret", "ts");
		param.put("fields", 2097153);
		PHPResult result = post("Members.Create", param, true);
		// The server's JSON reply is the assertion message, so a refused sign-in shows why it was
		// refused.
		assertEquals(result.json, 0, result.code);
		assertTrue(Common.explainNewLogin(result));
		assertTrue(PhpInfo.getInstance().getMid() > 0);
	}

	@Test
	public void signInFillsUserInfo() {
		signIn();
		PHPResult init = post("System.loadInit", new TreeMap<String, Object>(), false);
		assertEquals(0, init.code);
		Common.explainLoadInit3(init);
		assertEquals(0, init.code);
		UserInfo me = UserInfo.getInstance();
		assertEquals("Alice", me.getMnick());
		assertEquals("gree-42", PhpInfo.getInstance().getSitemid());
		assertEquals(20000, me.getMmoney());
		assertEquals(1000, me.getEveryDayAcca());
		assertEquals("147", PHPCMDConstants.CURRENT_SID);
	}

	@Test
	public void protobufLoadInitFillsUserInfo() {
		signIn();
		// Money is zeroed first, so the 20000 asserted next can only have come from the protobuf
		// load.
		UserInfo.getInstance().setMmoney(0);
		assertEquals(0, Common.loadInitProtoBuf(new PHPPost(), true));
		assertEquals(20000, UserInfo.getInstance().getMmoney());
		assertEquals(1, UserInfo.getInstance().getIsFirstLogin());
		// The debug log prints the header: Common's embedded descriptor must parse.
		assertTrue(AuthHead.getInstance().getHeader(new TreeMap<String, Object>(), "System.loadInit").toString()
				.contains("mtkey: "));
	}

	@Test
	public void errorsReachTheirCallbacks() {
		signIn();
		// Replacing the key that sign-in stored makes the server reject the next call, which must
		// end in onFailed.
		PhpInfo.getInstance().setMtkey("stale");
		assertEquals("failed", route(post("System.loadInit", new TreeMap<String, Object>(), false)));

		// Pointing the client at an XML file makes the reply unreadable as JSON, which must route
		// to onJsonError.
		PHPCMDConstants.CURRENT_URL = server.url("/texas/data/medal_zh.xml");
		assertEquals("json", route(post("Members.prelogin", new TreeMap<String, Object>(), false)));

		// With the server stopped the post cannot connect, so the result carries code -1 and
		// routes to onNetWorkError.
		server.stop();
		PHPResult down = post("Members.prelogin", new TreeMap<String, Object>(), false);
		assertEquals(-1, down.code);
		assertEquals("network", route(down));
	}

	private static PHPResult post(String method, TreeMap<String, Object> param, boolean signed) {
		PHPResult result = new PHPResult();
		PHPPost post = new PHPPost();
		post.initPost(0);
		post.PostURL(result, method, param, 5000, signed, signed);
		return result;
	}

	/** Which listener method afterExplain called. */
	private static String route(PHPResult result) {
		// The anonymous listener can only write to an effectively final local, so it writes into a
		// one-element array. The result stays null if afterExplain calls no listener method.
		final String[] called = {null};
		result.afterExplain(new ICallBackListener() {
			public void onSucceed() { called[0] = "ok"; }
			public void onFailed() { called[0] = "failed"; }
			public void onUserDefineError(int code, String message) { called[0] = "user"; }
			public void onJsonError(String errPoint) { called[0] = "json"; }
			public void onNetWorkError(String message) { called[0] = "network"; }
			public void onAbort(String message) { called[0] = "abort"; }
		});
		return called[0];
	}
}
