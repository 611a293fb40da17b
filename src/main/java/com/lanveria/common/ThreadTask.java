package com.lanveria.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task's onThreadRun on a worker thread, then its onAfterUIRun on the main thread. With
 * an activity and tips, a progress dialog shows meanwhile; when backCancelable, the back key
 * closes it, calls onUIBackPressed and onAfterUIRun is skipped.
 */
public class ThreadTask {
	public static void start(Context ctx, String tips, boolean backCancelable,
			final OnThreadTask task) {
		final Handler handler = new Handler(Looper.getMainLooper());
		task.tips = tips;
		if (ctx instanceof Activity && !((Activity) ctx).isFinishing() && tips != null
				&& tips.length() > 0) {
			task.progressDialog = new LanveriaProgressDialog(ctx, tips, backCancelable);
			task.progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					task.backPressed = true;
					task.onUIBackPressed();
				}
			});
			task.progressDialog.show();
		}
		new Thread("ThreadTask") {
			public void run() {
				task.onThreadRun();
				handler.post(new Runnable() {
					public void run() {
						if (task.progressDialog != null && task.progressDialog.isShowing()) {
							task.progressDialog.dismiss();
						}
						if (!task.backPressed) {
							task.onAfterUIRun();
						}
					}
				});
			}
		}.start();
	}
}
