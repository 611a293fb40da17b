/*
 * Runs the start screen: onCreate disables both buttons, creates GreeManager, pulls medal data and
 * starts the update check. Only UpdateCallBack, or a sign-out that found a token, turns the
 * buttons back on. A click is filtered, disables both buttons, then either calls checkGreeLogin or
 * signs out through greeLogout. setLoginEnabled and gotoHall are public so other code can
 * re-enable the buttons or leave for the hall.
 */
package com.lanveria.login.gree;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lanveria.ICallBackListener;
import com.lanveria.common.Achievement;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.sample.SampleActivity;
import com.lanveria.common.Log;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.entity.hall.HallActivity;
import com.solratro.AlertPopupWindow;
import com.solratro.ExitPopupWindow;

import com.handmark.pulltorefresh.library.R;
import net.talveren.asdk.core.auth.AuthorizerCore;

/**
 * 登录界面（启动界面）：检查更新，登录平台账号和游戏，然后进入大厅。
 * Login stays disabled until the update check has answered; a required update keeps it disabled.
 */
public class GreeLoginActivity extends SampleActivity {

	/** update.type of Members.prelogin: 1 offers a new version, 2 requires it. */
	private static final int UPDATE_OFFERED = 1;
	private static final int UPDATE_REQUIRED = 2;
	/**
	 * Both update popups are opened under this id.
	 */
	public final int UPDATEPOPUPID = 140;

	private GreeManager greeManager;
	private Button login;
	private Button changeUser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(this, "onCreate");
		setContentView(R.layout.login);
		login = (Button) findViewById(R.id.login);
		changeUser = (Button) findViewById(R.id.login_qiehuan);
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A click flagged by ClickFilter.TestMultiClick is dropped before any button state
				// changes.
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				login.setEnabled(false);
				changeUser.setEnabled(false);
				if (v == login) {
					greeManager.checkGreeLogin();
				} else {
					// Signed in, this only signs out; otherwise it is a fresh login.
					boolean signedIn = AuthorizerCore.getInstance().hasOAuthAccessToken();
					// The token is read before greeLogout, so the branch reflects the state before
					// sign-out.
					greeManager.greeLogout();
					if (signedIn) {
						setLoginEnabled();
					}
				}
			}
		};
		login.setOnClickListener(listener);
		changeUser.setOnClickListener(listener);
		// Off until UpdateCallBack answers, so no login starts before the update check ends.
		login.setEnabled(false);
		changeUser.setEnabled(false);

		// Created after the listeners are set, but no click can reach them yet because both
		// buttons are still disabled.
		greeManager = new GreeManager(this);
		Achievement.pullMedalDataFromWeb(this);
		greeManager.checkUpdata(new UpdateCallBack());
	}

	public void setLoginEnabled() {
		login.setEnabled(true);
		changeUser.setEnabled(true);
	}

	/**
	 * finish() takes the login screen off the back stack once the hall starts.
	 */
	public void gotoHall() {
		startActivity(new Intent(this, HallActivity.class));
		finish();
	}

	private void openUpdateUrl() {
		// With an empty updataUrl, no view intent is sent.
		if (greeManager.updataUrl.length() > 0) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(greeManager.updataUrl)));
		}
	}

	/**
	 * Without an answer login is allowed; an offered update may be skipped, a required one only
	 * leads to the download.
	 */
	private class UpdateCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			// For type 2, the alert's button only opens the download and never calls
			// setLoginEnabled, so login stays blocked.
			if (greeManager.checkUpdata == UPDATE_REQUIRED) {
				openPopupWindow(UPDATEPOPUPID, new AlertPopupWindow(GreeLoginActivity.this,
						getString(R.string.update_notify2), greeManager.desc,
						new PopupWindowBase.ButtonListener() {
							@Override
							public void onClick(int popid, int cmdId) {
								openUpdateUrl();
							}
						}));
			} else if (greeManager.checkUpdata == UPDATE_OFFERED) {
				openPopupWindow(UPDATEPOPUPID, new ExitPopupWindow(GreeLoginActivity.this,
						getString(R.string.update_notify1) + "\n" + greeManager.desc,
						new PopupWindowBase.ButtonListener() {
							@Override
							public void onClick(int popid, int cmdId) {
								// For type 1, cmdId 0 opens the download; any other button, such
								// as cancel with cmdId 1, only skips it. Login is enabled either
								// way.
								if (cmdId == 0) {
									openUpdateUrl();
								}
								setLoginEnabled();
							}
						}));
			} else {
				// Any other type, such as 0, allows login at once.
				setLoginEnabled();
			}
		}

		@Override
		public void onFailed() {
			// Each failure path enables login, so a failed update check never locks the player
			// out.
			setLoginEnabled();
		}

		@Override
		public void onUserDefineError(int code, String message) {
			setLoginEnabled();
		}

		@Override
		public void onJsonError(String errPoint) {
			setLoginEnabled();
		}

		@Override
		public void onNetWorkError(String message) {
			setLoginEnabled();
		}

		@Override
		public void onAbort(String message) {
			setLoginEnabled();
		}
	}
}
