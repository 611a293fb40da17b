package com.lanveria.tutorial;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.php.Common;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.lanveria.servers.PhpServer;

import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Test fixture: the PHP stand-in, and a player signed in to it as the sign-in screen leaves one
 * (Members.Create, then System.loadInit into UserInfo), on an 800x480 screen.
 */
public class SignedIn {
	public static PhpServer start(String nick) throws Exception {
		shadowOf(LanveriaApp.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		GameConfig.setScreenWidthHeight(800, 480);
		PhpServer server = new PhpServer(0);
		server.pointClientHere();
		TreeMap<String, Object> param = new TreeMap<String, Object>();
		param.put("sitemid", "site-" + nick);
		param.put("mnick", nick);
		PHPResult login = new PHPResult();
		post().PostURL(login, "Members.Create", param, 15000);
		if (!Common.explainNewLogin(login)) {
			throw new AssertionError("sign-in failed: " + login.json);
		}
		PHPResult init = new PHPResult();
		post().PostURL(init, "System.loadInit", new TreeMap<String, Object>(), 20000);
		Common.explainLoadInit3(init);
		if (init.code != 0) {
			throw new AssertionError("loadInit failed: " + init.json);
		}
		return server;
	}

	private static PHPPost post() {
		PHPPost post = new PHPPost();
		post.initPost(0);
		return post;
	}

	/** Runs the main looper until the condition holds (worker threads answer meanwhile). */
	public static void until(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
