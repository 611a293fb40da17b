/*
 * Shows a full-screen popup of a six-day login reward strip built from the hall activity's
 * dailywardcount list, animates today's slot, and on confirm asks the server to grant today's
 * reward. onCreatePopupWindow must run findViews, setValues and setListens in that order, because
 * setValues fills the view arrays and sets day, which the slot animation then indexes. The confirm
 * button closes the popup and starts getDayWard, whose background task posts
 * Members.phoneContinuous and stores the returned result flag in getSuccess. EveryDayLoginCallback
 * reads that flag and adds loginwardtoday, taken from the list by setValues, to the user's money.
 */
package com.solratro;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Debug;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.common.ThreadTask;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.message.UserInfo;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyLoginWard extends PopupWindowBase<LanveriaActivity> {

	/**
	 * One slot image per day, indexed 0 to 5; claimed days get the matching drawable from images.
	 */
	private ImageView[] dailyward_srd_day = new ImageView[6];
	/**
	 * Check marks, one per day slot; hidden for today and later days, and shown for today only
	 * when its slot animation ends.
	 */
	private ImageView[] gou = new ImageView[6];
	private TextView[] days = new TextView[6];
	private TextView[] daily_money_days = new TextView[6];
	/**
	 * Second label per day, recolored together with daily_money_days for the days after today.
	 */
	private TextView[] days_ = new TextView[6];
	private final String SPACE = " ";
	/**
	 * Zero-based index of today's slot, read from entry 6 of dailywardcount and clamped to at most
	 * 5 so it can index the six-element arrays; it stays 0 if the list is too short.
	 */
	private int day;
	/**
	 * Today's reward amount as text, the piece after the last plus sign in today's entry;
	 * onSucceed parses it as an integer.
	 */
	private String loginwardtoday;
	private TextView _dayward;
	/**
	 * Value of ret.result from the server reply, written on the background thread by
	 * explainDayWard; 1 means the reward was granted.
	 */
	private int getSuccess;
	private TextView moZuan_text;
	private ImageView plus;
	private TextView continuous_dayward;

	/**
	 * Claimed-state drawables in day order, matching the six slot arrays index for index.
	 */
	private final int[] images = { 
			R.drawable.daily_day1,
			R.drawable.daily_day2, 
			R.drawable.daily_day3,
			R.drawable.daily_day4, 
			R.drawable.daily_day5,
			R.drawable.daily_day6 , };

	private HallActivity context;
	private Button dailyward_confirm;

	public DailyLoginWard(HallActivity context, ButtonListener buttonListener) {
		super(context, buttonListener);
		this.context = context;
	}

	public PopupWindow findViews() {
		LayoutInflater mLayoutInflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vPopupWindow = mLayoutInflater.inflate(R.layout.dailyloginward,
				null, false);

		dailyward_srd_day[0] = (ImageView) vPopupWindow
				.findViewById(R.id.dailyward_srd_day1);
		dailyward_srd_day[1] = (ImageView) vPopupWindow
				.findViewById(R.id.dailyward_srd_day2);
		dailyward_srd_day[2] = (ImageView) vPopupWindow
				.findViewById(R.id.dailyward_srd_day3);
		dailyward_srd_day[3] = (ImageView) vPopupWindow
				.findViewById(R.id.dailyward_srd_day4);
		dailyward_srd_day[4] = (ImageView) vPopupWindow
				.findViewById(R.id.dailyward_srd_day5);
		dailyward_srd_day[5] = (ImageView) vPopupWindow
				.findViewById(R.id.dailyward_srd_day6);

		gou[0] = (ImageView) vPopupWindow.findViewById(R.id.gou1);
		gou[1] = (ImageView) vPopupWindow.findViewById(R.id.gou2);
		gou[2] = (ImageView) vPopupWindow.findViewById(R.id.gou3);
		gou[3] = (ImageView) vPopupWindow.findViewById(R.id.gou4);
		gou[4] = (ImageView) vPopupWindow.findViewById(R.id.gou5);
		gou[5] = (ImageView) vPopupWindow.findViewById(R.id.gou6);

		days[0] = (TextView) vPopupWindow.findViewById(R.id.day1);
		days[1] = (TextView) vPopupWindow.findViewById(R.id.day2);
		days[2] = (TextView) vPopupWindow.findViewById(R.id.day3);
		days[3] = (TextView) vPopupWindow.findViewById(R.id.day4);
		days[4] = (TextView) vPopupWindow.findViewById(R.id.day5);
		days[5] = (TextView) vPopupWindow.findViewById(R.id.day6);

		days_[0] = (TextView) vPopupWindow.findViewById(R.id._day1);
		days_[1] = (TextView) vPopupWindow.findViewById(R.id._day2);
		days_[2] = (TextView) vPopupWindow.findViewById(R.id._day3);
		days_[3] = (TextView) vPopupWindow.findViewById(R.id._day4);
		days_[4] = (TextView) vPopupWindow.findViewById(R.id._day5);
		days_[5] = (TextView) vPopupWindow.findViewById(R.id._day6);

		daily_money_days[0] = (TextView) vPopupWindow
				.findViewById(R.id.daily_money_day1);
		daily_money_days[1] = (TextView) vPopupWindow
				.findViewById(R.id.daily_money_day2);
		daily_money_days[2] = (TextView) vPopupWindow
				.findViewById(R.id.daily_money_day3);
		daily_money_days[3] = (TextView) vPopupWindow
				.findViewById(R.id.daily_money_day4);
		daily_money_days[4] = (TextView) vPopupWindow
				.findViewById(R.id.daily_money_day5);
		daily_money_days[5] = (TextView) vPopupWindow
				.findViewById(R.id.daily_money_day6);
		moZuan_text = (TextView) vPopupWindow.findViewById(R.id.mozuantext);
		dailyward_confirm = (Button) vPopupWindow
				.findViewById(R.id.dailyward_confirm);
		_dayward = (TextView) vPopupWindow.findViewById(R.id.dailyward);
		plus = (ImageView) vPopupWindow.findViewById(R.id.plus);
		continuous_dayward = (TextView) vPopupWindow.findViewById(R.id.continuous_dayward);
		// The popup covers the whole screen, using the sizes held in GameConfig.
		PopupWindow popupWindow = new PopupWindow(vPopupWindow,
				GameConfig.screenWidth, GameConfig.screenHeight, false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		return popupWindow;
	}

	public void setListens() {

		moZuan_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		dailyward_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup closes before the request starts, so the outcome is reported only
				// through toasts and the hall's coin display.
				close();
				getDayWard(new EveryDayLoginCallback());
			}
		});
	}

	private class EveryDayLoginCallback implements ICallBackListener {

		@Override
		public void onSucceed() {
			// Any value other than 1, including the default 0, shows the failure toast instead of
			// granting money.
			if (getSuccess == 1) {
				// 领取成功
				UserInfo.getInstance().setTodayContinue(1);
				if (loginwardtoday != null) {
					LanveriaApp.getApplication().showMoneyToast(loginwardtoday);
					// Adds today's amount to the stored money, e.g. money 1000 and loginwardtoday
					// "50" gives 1050; loginwardtoday must be a plain integer string for parseInt.
					UserInfo.getInstance().setMmoney(
							UserInfo.getInstance().getMmoney()
									+ (Integer.parseInt(loginwardtoday)));
				}
				// Refreshes the hall's coin counter with the new total, prefixed with a dollar
				// sign.
				context.coinnumset("$" + UserInfo.getInstance().getMmoney());
			} else {
				LanveriaApp.getApplication().showToast(
						LanveriaApp.getApplication().getString(
								R.string.fail));
			}
		}

		@Override
		public void onFailed() {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(R.string.fail));
		}

		@Override
		public void onJsonError(String message) {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(R.string.json_err));
		}

		@Override
		public void onNetWorkError(String message) {
			// Debug builds show the raw network message; release builds show the generic network
			// error string.
			if (LanveriaApp.getApplication().isDebug()) {
				LanveriaApp.getApplication().showToast(message);
			} else {
				LanveriaApp.getApplication().showToast(
						LanveriaApp.getApplication().getString(R.string.net_error));
			}
		}

		@Override
		public void onUserDefineError(int code, String error) {
			LanveriaApp.getApplication().showToast(
					LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onAbort(String error) {
		}

	}

	@Override
	public void onUpdatePopupWindow() {
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw = findViews();
		setValues();
		setListens();
		// Today's slot plays the scale animation; when it ends, the listener swaps in the claimed
		// state and plays scale1.
		Animation animation = (AnimationSet) AnimationUtils.loadAnimation(
				context, R.anim.scale);
		dailyward_srd_day[day].setAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The day read here is the one set by setValues, so the slot marked claimed is
				// today's.
				gou[day].setVisibility(View.VISIBLE);
				days[day].setVisibility(View.GONE);
				// On the last slot the plus image is hidden.
				if (day >= 5) {
					plus.setVisibility(View.GONE);
				}
				dailyward_srd_day[day].setImageResource(images[day]);
				Animation animation1 = (AnimationSet) AnimationUtils
						.loadAnimation(context, R.anim.scale1);
				dailyward_srd_day[day].setAnimation(animation1);
				animation1.start();
			}
		});
		animation.start();
		return pw;
	}

	public void setValues() {
		// Seven entries are needed: six reward texts for days 1 to 6 and the today index at
		// position 6; with fewer, nothing is filled and day stays 0.
		if (context.dailywardcount.size() >= 7) {
			daily_money_days[0].setText(context.dailywardcount.get(0));
			daily_money_days[1].setText(context.dailywardcount.get(1));
			daily_money_days[2].setText(context.dailywardcount.get(2));
			daily_money_days[3].setText(context.dailywardcount.get(3));
			daily_money_days[4].setText(context.dailywardcount.get(4));
			daily_money_days[5].setText(context.dailywardcount.get(5));
			// Example: an entry of "7" becomes 7 and is clamped to 5, the last slot.
			day = Integer.parseInt(context.dailywardcount.get(6));
			if (day >= 5) {
				day = 5;
			}
			for (int i = 0; i < gou.length; i++) {
				days[i].getPaint().setFakeBoldText(true);
				days[i].setText(SPACE + days[i].getText());
				// Days before today are shown as claimed, with the day label hidden and the
				// claimed image set.
				if (i < day) {
					if (i < 5) {
						days[i].setVisibility(View.GONE);
						dailyward_srd_day[i].setImageResource(images[i]);
					} else {
						days[5].setVisibility(View.GONE);
						dailyward_srd_day[5].setImageResource(images[5]);
					}
				} else {
					// Today and later days hide their check mark; only days after today get the
					// amber text color, so today keeps the layout's color.
					gou[i].setVisibility(View.GONE);
					if (i > day) {
						daily_money_days[i].setTextColor(Color.rgb(196,
								120, 0));
						days_[i].setTextColor(Color.rgb(196, 120, 0));
					}
				}
			}
			// Today's entry is split on plus signs and the last piece is kept, e.g. "100+50" gives
			// "50".
			String[] sdaycount = context.dailywardcount.get(day).split("\\+");
			// The underlined notice is set only when the hall activity supplies one.
			if (context.mozuanNoitice != null) {
				moZuan_text.setText(context.mozuanNoitice);
				moZuan_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			}
			loginwardtoday = sdaycount[sdaycount.length - 1];
			_dayward.setText("Today to receive" + loginwardtoday + "Bargaining chip");
			TextPaint tp = continuous_dayward.getPaint(); 
			tp.setFakeBoldText(true);
		}
	}

	/**
	 * 解析json数据
	 * 
	 * @param result
	 *            json数据
	 */
	private void explainDayWard(PHPResult result) {
		// Reads the ret object of the reply and copies its result field into getSuccess; a JSON
		// error is logged and recorded on the result.
		JSONObject jsonObject = JSONUtil.getJSONObject(result.obj, "ret");
		try {
			getSuccess = (Integer) jsonObject.get("result");
		} catch (JSONException e) {
			Log.e(this, e);
			result.JsonError(Debug.MName() + " parse ret");
		}
	}

	private void getDayWard(final ICallBackListener callback) {
		OnThreadTask otd = new OnThreadTask() {

			PHPResult result = new PHPResult();
			PHPPost post = new PHPPost();

			@Override
			public void onThreadRun() {
				String method = "Members.phoneContinuous";
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				// The post is initialized, then sent with a single test parameter of 0 and 10000
				// as the timeout argument.
				post.initPost(0);
				param.put("test", 0);
				post.PostURL(result, method, param, 10000);
				// The reply is parsed only when the post reports code 0.
				if (result.code == 0) {
					explainDayWard(result);
				}
			}

			@Override
			public void onAfterUIRun() {
				// Nothing is handed to the callback if the hall activity is finishing, so no toast
				// or coin update reaches a closing screen.
				if(!context.isFinishing()){
					result.afterExplain(callback);
				}
			}

			@Override
			public void onUIBackPressed() {
			}
		};
		ThreadTask.start(context, "", false, otd);
	}

}
