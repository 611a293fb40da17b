package com.lanveria.common;

import android.app.ProgressDialog;
import android.content.Context;

/** A spinning progress dialog with a message; the back key cancels it when allowed. */
public class LanveriaProgressDialog extends ProgressDialog {

	public LanveriaProgressDialog(Context context, String tips, boolean backCancelable) {
		super(context);
		setMessage(tips);
		setIndeterminate(true);
		setCancelable(backCancelable);
		setCanceledOnTouchOutside(false);
	}
}
