/*
 * Lets the player pick a chip amount for a seat with a seek bar, then sends the sit request for
 * that seat. setValues caps the range by the player's money and sets the starting amount. The seek
 * bar listener then maps each progress step to one hundredth of the min..max range and keeps buy
 * and its label in step. Confirming needs enough money for the minimum and a non-null sender:
 * without the money it shows a toast, and without the sender it does nothing.
 */
package com.solratro;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.PopupWindowBase;
import com.dorraro.config.UserValue;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class BuyChipPopupWindow extends PopupWindowBase<RoomActivity> {

	private Button cancel;
	private Button makeSure;
	private Button exit;
	private SeekBar seekbar;
	private TextView minchip;
	private TextView maxchip;
	private TextView buychip;
	private TextView roommoney;

	/**
	 * buy starts at min and is the amount sent with the sit request; setValues may lower max.
	 */
	private long min;
	private long max;
	private long buy;
	private long usermoney;  //用户游戏币
	
	private int seatId; // 选择的座位

	boolean moneyenough = true; // 是否有足够的钱买最小的筹码
	public BuyChipPopupWindow(RoomActivity context,long min,long max,long usermoney,int seatId) {
		super(context, null);
		this.min = min;
		this.max = max;
		this.seatId = seatId;
		buy = min;
		this.usermoney = usermoney;
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw = findViews();
		setValues();
		setListens();
		return pw;
	}

	public PopupWindow findViews() {
		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int layoutRourse = R.layout.buychipwindow;
		View vPopupWindow = inflater.inflate(layoutRourse, null, false);
		vPopupWindow.setFocusableInTouchMode(true);
		ImageView popupview = (ImageView) vPopupWindow
				.findViewById(R.id.buychipid);
		int width = popupview.getLayoutParams().width;
		int height = popupview.getLayoutParams().height;
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height,
				false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		exit = (Button) vPopupWindow.findViewById(R.id.buychipexit);
		cancel = (Button) vPopupWindow.findViewById(R.id.buychipCancel);
		makeSure = (Button) vPopupWindow.findViewById(R.id.buychipOK);
		buychip = (TextView) vPopupWindow.findViewById(R.id.buychip);
		minchip = (TextView) vPopupWindow.findViewById(R.id.minchip);
		maxchip = (TextView) vPopupWindow.findViewById(R.id.maxchip);
		roommoney = (TextView) vPopupWindow.findViewById(R.id.roommoney);
		seekbar = (SeekBar) vPopupWindow.findViewById(R.id.buychipseekbar);

		return popupWindow;
	}

	public void setListens() {
		// Exit and cancel both register index 1 with the base class, and this popup passes no
		// ButtonListener.
		addClickListener(exit, true, 1);
		addClickListener(cancel, true, 1);

		makeSure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!ClickFilter.TestMultiClick()) {
					if (!moneyenough) {
						LanveriaApp.getApplication().showToastTop(LanveriaApp.getApplication().getString(
								R.string.market_cannot_notice));
						
					} else {
						if(getActivity().getmSender() != null){
							// The request is sent and the popup closed only when a sender exists;
							// otherwise the tap does nothing and the popup stays open. The chosen
							// seat is also stored on UserSelf with a count of 2.
							getActivity().getmSender().SendSitRequset(seatId, buy);
							UserSelf.getInstance().setPreSeatID(seatId);
							UserSelf.getInstance().setPreSeatCount(2);
							close();
						}
					}
				}
			}

		});

		seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// Example: min 100 and max 1100 give rate 10, so progress 37 gives buy 370 + 100 =
				// 470, and progress 0 gives exactly min.
				float rate = (float) (max - min) / 100;
				buy = (long) (progress * rate) + min;

				buychip.setText("$"+UserValue.getMoney(buy));
			}
		});
	}

	public void setValues() {
		makeSure.setBackgroundResource(R.drawable.okbutton);
		minchip.setText("$" + min);
		// The cap applies only when the player can afford at least min. For example, min 100, max
		// 5000 and money 800 make max 800. With money below min, max stays unchanged and the flag
		// below blocks buying.
		if (usermoney < max && usermoney >= min) {
			max = usermoney;
		}
		roommoney.setText(getActivity().getString(R.string.room_have_money)
				+ usermoney);

		// When the player cannot afford min, the OK text and the money label are replaced, and
		// tapping OK shows a toast instead of sitting down.
		if (usermoney < min) {
			moneyenough = false;
			makeSure.setText(R.string.room_less_money_to_market);
			roommoney.setText(getActivity().getString(R.string.room_money_less));
		}

		maxchip.setText("$" + max);

		// With min 100, under 2000 the amount starts at 100. Otherwise the bar starts at 50 and
		// buy is the amount that position maps to.
		if (usermoney < min * 20) {
			buy = min;
		} else {
			// setValues runs before setListens, so no progress listener is attached yet and buy
			// must be computed here with the same formula. For example, min 100 and max 1100 give
			// 600.
			seekbar.setProgress(50);
			buy = (long) (50 * ((float) (max - min) / 100)) + min;
		}

		// The buy label goes through UserValue.getMoney, while the min and max labels show the raw
		// numbers.
		buychip.setText("$"+UserValue.getMoney(buy));

	}

	@Override
	public void onUpdatePopupWindow() {

	}

}
