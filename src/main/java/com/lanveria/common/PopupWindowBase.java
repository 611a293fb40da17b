package com.lanveria.common;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the popups that LanveriaActivity opens by id. showPopupWindow builds the window with
 * onCreatePopupWindow and shows it on the activity; its dismiss listener takes the id off the
 * activity's list.
 */
public abstract class PopupWindowBase<T extends LanveriaActivity> {

	/** popid: the id the popup was opened with; cmdId: the button's index. */
	public interface ButtonListener {
		void onClick(int popid, int cmdId);
	}

	private T activity;
	private ButtonListener listener;
	private int id;
	protected PopupWindow mPopupWindow;
	protected PopupWindow.OnDismissListener dismisslistener;

	public PopupWindowBase(T activity, ButtonListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public abstract PopupWindow onCreatePopupWindow();

	public abstract void onUpdatePopupWindow();

	public T getActivity() {
		return activity;
	}

	public void setId(int popid) {
		id = popid;
	}

	public PopupWindow getPopupWindow() {
		return mPopupWindow;
	}

	public void showPopupWindow(int gravity, int x, int y, boolean focusable) {
		mPopupWindow = onCreatePopupWindow();
		if (mPopupWindow == null) {
			activity.removePopupId(id);
			return;
		}
		mPopupWindow.setFocusable(focusable);
		dismisslistener = new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				activity.removePopupId(id);
			}
		};
		mPopupWindow.setOnDismissListener(dismisslistener);
		mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
	}

	public void close() {
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}

	/** A click on v tells the listener (popid, cmdId), then closes the popup if asked. */
	protected void addClickListener(View v, final boolean closeOnClick, final int cmdId) {
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (listener != null) {
					listener.onClick(id, cmdId);
				}
				if (closeOnClick) {
					close();
				}
			}
		});
	}
}
