/*
 * Shows a lottery wheel popup for an activity page and asks the server for a prize when its button
 * is pressed. The constructor takes the wheel's content, image, activity id and lottery flag and
 * clears any earlier prize id in UserInfo; onCreatePopupWindow then inflates the views, primes the
 * wheel and starts it on its own thread, and wires the button. A press disables the button,
 * restarts the rotation and sends a reward request through ManyHuoDongManager, whose callback
 * either stores the prize id or stops the wheel and reports that there is no reward.
 * UserInfo.ischoujiang_anniu carries whether the button is usable from one opening of the popup to
 * the next.
 */
package com.solratro;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.entity.huodong.ManyGameHuoDongActivity;
import com.lanveria.entity.huodong.ManyHuoDongManager;
import com.lanveria.entity.huodong.ZhuanPanView;
import com.lanveria.message.UserInfo;

import java.util.HashMap;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class ChoujiangPopupWindow extends PopupWindowBase<LanveriaActivity> {
	private ImageView popupview;
	/**
	 * Id under which the network-error alert is opened on the activity.
	 */
	public final int CHOUJIANGERRORPOPUPID = 68945;
	private ZhuanPanView choujiang_zhuan;
	private ImageView choujiang_anniu;

	private Thread thread;
	private ManyGameHuoDongActivity context;
	private Map<String, String> mapContent = new HashMap<String, String>();
	private String zhuanpanImg;
	private int isLottery;
	private String huodongId;
	private ProgressBar zhuanpan_loading;

	String dec;

	public ChoujiangPopupWindow(ManyGameHuoDongActivity mActivity, Map<String, String> mapContent, String zhuanpanImg, String huodongId, int isLottery, String dec) {
		super(mActivity, null);
		context = mActivity;
		this.mapContent = mapContent;
		this.zhuanpanImg = zhuanpanImg;
		this.huodongId = huodongId;
		this.isLottery = isLottery;
		this.dec = dec;
		// One manager per popup; the callback reads its gift and eligibility after each request.
		huodongManager = new ManyHuoDongManager(mActivity);
		// The prize id is cleared here and again before each request, so an id from an earlier
		// draw does not carry over.
		UserInfo.getInstance().choujiang_id = null;
	}

	private ImageView imageView;
	private ManyHuoDongManager huodongManager;

	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw = findViews();
		setValues();
		setListens();
		return pw;
	}

	private void setListens() {
		choujiang_anniu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The button stays disabled until a success reply with eligibility 1; failure
				// paths leave it disabled.
				choujiang_anniu.setEnabled(false);
				choujiang_zhuan.stopRotate();
				choujiang_zhuan.startRotate();
				UserInfo.getInstance().choujiang_id = null;
				// A new callback per request captures the wheel that is current at this moment.
				huodongManager.gethuodongReWardData(new zhuanpanRewardCallBack(), huodongId, isLottery);
			}
		});

	}

	private void setValues() {
		if (dec != null) {
			LanveriaApp.getApplication().showToastTop(dec);
		}
		// When the button is not usable it is greyed with a shared colour filter as well as
		// disabled.
		if (!UserInfo.getInstance().ischoujiang_anniu) {
			choujiang_anniu.setColorFilter(CVPool.getColorMatrixColorFilter());
		}
		choujiang_anniu.setEnabled(UserInfo.getInstance().ischoujiang_anniu);
		choujiang_zhuan.setContext(context, mapContent, zhuanpanImg, zhuanpan_loading, choujiang_anniu, popupview);
		// The wheel view runs as a Runnable on a separate thread; the back key clears its flag.
		thread = new Thread(choujiang_zhuan);
		thread.start();
	}

	private PopupWindow findViews() {
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		int layoutRourse = R.layout.choujiang_popupwindow;
		View vPopupWindow = inflater.inflate(layoutRourse, null, false);
		vPopupWindow.setFocusableInTouchMode(true);
		popupview = (ImageView) vPopupWindow.findViewById(R.id.choujiang_popup);
		imageView = (ImageView) vPopupWindow.findViewById(R.id.imageview);
		// Window size comes from the imageview's layout params in the inflated layout.
		int w = imageView.getLayoutParams().width;
		int h = imageView.getLayoutParams().height;

		PopupWindow popupWindow = new PopupWindow(vPopupWindow, w, h, false);
		// The listener reads choujiang_zhuan only when a key arrives, by which time the assignment
		// below has run.
		vPopupWindow.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					// Back clears the wheel's flag, drops the popup's reference to it and closes;
					// the callback keeps its own reference, so a late reply still reaches the
					// wheel instead of a null field.
					choujiang_zhuan.flag = false;
					choujiang_zhuan = null;
					close();
					return true;
				}
				return false;
			}
		});
		choujiang_anniu = (ImageView) vPopupWindow.findViewById(R.id.choujiang_anniu);

		choujiang_zhuan = (ZhuanPanView) vPopupWindow.findViewById(R.id.choujiang_zhuan);
		zhuanpan_loading = (ProgressBar) vPopupWindow.findViewById(R.id.zhuanpan_loading);
		return popupWindow;
	}

	@Override
	public void onUpdatePopupWindow() {

	}

	private class zhuanpanRewardCallBack implements ICallBackListener {
		// The wheel as it was when the request was sent.
		private final ZhuanPanView choujiang_zhuan = ChoujiangPopupWindow.this.choujiang_zhuan;

		@Override
		public void onSucceed() {
			// A non-null gift becomes the prize id in UserInfo; a null gift stops the wheel here
			// and shows the no-reward toast.
			if (huodongManager.getThisGift() != null) {
				UserInfo.getInstance().choujiang_id = huodongManager.getThisGift();
			} else {
				choujiang_zhuan.stopRotate();
				LanveriaApp.getApplication().showToastTop(context.getString(R.string.noreward));
			}
			choujiang_anniu.setVisibility(View.VISIBLE);
			// Eligibility 0 disables and 1 enables the button, saved in UserInfo for the next
			// opening; any other value leaves both unchanged.
			if (huodongManager.getIscangetreward() == 0) {
				UserInfo.getInstance().ischoujiang_anniu = false;
				choujiang_anniu.setEnabled(false);
			} else if (huodongManager.getIscangetreward() == 1) {
				UserInfo.getInstance().ischoujiang_anniu = true;
				choujiang_anniu.setEnabled(true);
			}
		}

		@Override
		public void onFailed() {
			choujiang_zhuan.stopRotate();
			LanveriaApp.getApplication().showToastTop(context.getString(R.string.noreward));
		}

		@Override
		public void onJsonError(String pCode) {
			choujiang_zhuan.stopRotate();
			LanveriaApp.getApplication().showToastTop(context.getString(R.string.noreward));
		}

		@Override
		public void onNetWorkError(String pCode) {
			choujiang_zhuan.stopRotate();
			// A network error opens an alert instead of a toast; its command 0 starts
			// HallActivity.
			context.openPopupWindow(CHOUJIANGERRORPOPUPID, new RoomAlertPopupWindow(context, context.getString(R.string.noreward), new ButtonListener() {

				@Override
				public void onClick(int popId, int cmdId) {
					if (cmdId == 0) {
						Intent intent = new Intent(context, HallActivity.class);
						context.startActivity(intent);
					}
				}
			}));
		}

		@Override
		public void onUserDefineError(int errid, String errmsg) {
			choujiang_zhuan.stopRotate();
			LanveriaApp.getApplication().showToastTop(context.getString(R.string.noreward));
		}

		@Override
		public void onAbort(String pCode) {
			choujiang_zhuan.stopRotate();
			LanveriaApp.getApplication().showToastTop(context.getString(R.string.noreward));
		}

	}

}
