/*
 * Shows a list of match tables with four sortable header columns, and a tapped row sends the
 * player into a room. onCreate lays out the screen, and initUI builds a MatchManager, seeds
 * matchManager.matchlist from preFindRoom, and hands that list and the static topull flag to
 * getMatchZoneTables with InitMatchDataCallBack. The callback attaches the adapter on success or
 * returns to the hall on abort. The adapter reads matchlist by position, so the header listeners
 * sort that list in place and then refresh the adapter through displayData.
 */
package com.lanveria.entity.match;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanveria.ICallBackListener;
import com.lanveria.RoomActivity;
import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.utils.ConfigUtil;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.message.UserInfo;

import dalvik.system.VMRuntime;

import com.handmark.pulltorefresh.library.R;

public class MatchActivity extends LanveriaActivity {

	/**
	 * Static, so it outlives any one instance in the process: it stays true until the first
	 * onSucceed, after which later instances attach the adapter straight away and pass false to
	 * getMatchZoneTables.
	 */
	private static boolean topull = true;
	private MatchManager matchManager;
	private ListView listView;
	public final int ALERTPOPUPID = 123; // alert提示框
	/**
	 * Stays null until a list is ready; displayData checks for null before refreshing it.
	 */
	private MyListViewAdapter myListViewAdapter = null;
	private TextView numbers, bonus, servicecharge, state, knockout_title;
	private int orderID = 0; // 0:没有排列方式,1：按人数排序，2：按底分，3：按服务费，4：按状态
	private boolean isDesc = false; // true:当前为降序，false：当前为升序
	private ImageView order1, order2, order3, order4;
	private RelativeLayout title_knockout;

	private void initUI() {
		numbers = (TextView) findViewById(R.id.numbers);
		bonus = (TextView) findViewById(R.id.bonus);
		servicecharge = (TextView) findViewById(R.id.servicecharge);
		state = (TextView) findViewById(R.id.state);
		knockout_title = (TextView) findViewById(R.id.knockout_title);
		// Only the drawing paint is changed to fake bold, so the text itself stays as the layout
		// sets it.
		TextPaint tpaint = knockout_title.getPaint();
		tpaint.setFakeBoldText(true);

		order1 = (ImageView) findViewById(R.id.order_1);
		order2 = (ImageView) findViewById(R.id.order_2);
		order3 = (ImageView) findViewById(R.id.order_3);
		order4 = (ImageView) findViewById(R.id.order_4);
		title_knockout = (RelativeLayout) findViewById(R.id.title_knockout);
		// Must follow the findViewById of title_knockout, because setpingpu sets that view's
		// background.
		setpingpu();
		listView = (ListView) findViewById(R.id.room_list);
		listView.setVerticalScrollBarEnabled(true);
		matchManager = new MatchManager(this);
		// matchlist has to be assigned before any adapter is attached, because getCount and
		// getItemId read it without a null check.
		matchManager.matchlist = matchManager.preFindRoom();
		// On the first visit (topull true) no adapter is attached here, and the list only appears
		// once InitMatchDataCallBack.onSucceed runs; on later visits a non-empty cached list is
		// shown at once.
		if (matchManager.matchlist != null && matchManager.matchlist.size() > 0&&!topull) {
			// 设置Adapter
			myListViewAdapter = new MyListViewAdapter(this);
			listView.setAdapter(myListViewAdapter);
		}
		matchManager.getMatchZoneTables(new InitMatchDataCallBack(), matchManager.matchlist, topull);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(this, "onCreate");
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().MemoryProf(this, "onCreate");
		LanveriaApp.getApplication().addTrace(this);
		setContentView(R.layout.match_new);
		// Hardware volume keys adjust the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The order matters: setContentView must come before initUI's findViewById calls, and
		// setListeners uses the views and matchManager that initUI fills in.
		initUI();
		initSet();
		setListeners();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.v(this, "onNewIntent");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.v(this, "onStart");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.v(this, "onRestart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.v(this, "onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.v(this, "onPause");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.v(this, "onStop");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.v(this, "onDestroy");
		LanveriaApp.getApplication().MemoryProf(this, "onDestroy");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.v(this, "onSaveInstanceState");
	}

	@Override
	public void onBackPressed() {
		// A back press that ClickFilter flags as a repeat is only logged, so a quick double press
		// cannot start the hall twice.
		if (ClickFilter.TestMultiClick()) {
			Log.i(this, "multi click back");
		} else {
			back();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isClose = false;
		// When SdkVersion.Above16 is false, the back key is handled here: only ACTION_DOWN calls
		// onBackPressed, but both down and up return true, so the superclass never sees either.
		if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				onBackPressed();
			}
			isClose = true;
		} else {
			isClose = super.dispatchKeyEvent(event);
		}
		return isClose;
	}

	/**
	 * Empty, and super is not called, so any result sent back to this activity is dropped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	private void setListeners() {
		// getItemId returns the row's getTid, so the id cast to int here is the table id stored
		// for the room screen, with room type 2 and findSeat false set first.
		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				UserInfo.getInstance().setRoomtype(2);
				int tableId = (int) id;
				UserInfo.getInstance().setFindSeat(false);
				UserInfo.getInstance().setTid(tableId);
				toRoom();
			}
		});
		// Tapping the active column flips isDesc; tapping a new column hides every arrow and keeps
		// the current isDesc. For example, if numbers is descending and bonus is tapped, bonus
		// also sorts descending. The arrow is then drawn and the list is re-sorted.
		numbers.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!ClickFilter.TestMultiClick()) {
					if (orderID == 1) {// number
						isDesc = isDesc ? false : true;
					} else {
						orderID = 1;
						initOrder();
					}
					if (isDesc) {
						order1.setBackgroundResource(R.drawable.order_desc);
					} else {
						order1.setBackgroundResource(R.drawable.order_asc);
					}
					order1.setVisibility(View.VISIBLE);
					displayData();
				}
			}
		});
		// Same toggle pattern as the numbers header, for orderID 2 and arrow order2.
		bonus.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!ClickFilter.TestMultiClick()) {
					if (orderID == 2) {// 底分
						isDesc = isDesc ? false : true;
					} else {
						orderID = 2;
						initOrder();
					}
					if (isDesc) {
						order2.setBackgroundResource(R.drawable.order_desc);
					} else {
						order2.setBackgroundResource(R.drawable.order_asc);
					}
					order2.setVisibility(View.VISIBLE);
					displayData();
				}
			}
		});
		// Same toggle pattern, for orderID 3 and arrow order3.
		servicecharge.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!ClickFilter.TestMultiClick()) {
					if (orderID == 3) {// 服务费
						isDesc = isDesc ? false : true;
					} else {
						orderID = 3;
						initOrder();
					}
					if (isDesc) {
						order3.setBackgroundResource(R.drawable.order_desc);
					} else {
						order3.setBackgroundResource(R.drawable.order_asc);
					}
					order3.setVisibility(View.VISIBLE);
					displayData();
				}
			}
		});
		// Same toggle pattern, for orderID 4 and arrow order4.
		state.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!ClickFilter.TestMultiClick()) {
					if (orderID == 4) {// 状态
						isDesc = isDesc ? false : true;
					} else {
						orderID = 4;
						initOrder();
					}
					if (isDesc) {
						order4.setBackgroundResource(R.drawable.order_desc);
					} else {
						order4.setBackgroundResource(R.drawable.order_asc);
					}
					order4.setVisibility(View.VISIBLE);
					displayData();
				}
			}
		});
	}

	/**
	 * Sorts matchlist in place with the current orderID and isDesc, then refreshes the rows. An
	 * empty or null list only shows a toast, although the arrow has already changed. The result is
	 * always true, and callers ignore it.
	 */
	private boolean displayData() {

		if (matchManager.matchlist != null && matchManager.matchlist.size() > 0) {
			matchManager.sortGameTable(orderID, isDesc);
			if (myListViewAdapter != null) {
				myListViewAdapter.notifyDataSetChanged();
			}
		} else {
			LanveriaApp.getApplication().showToast(getString(R.string.alert_null_room));// 没有获取到房间信息
		}

		return true;
	}

	private void initOrder() {
		order1.setVisibility(View.GONE);
		order2.setVisibility(View.GONE);
		order3.setVisibility(View.GONE);
		order4.setVisibility(View.GONE);
	}

	/**
	 * Of all the outcomes, only onSucceed and onAbort act; the other failures leave the screen
	 * with no adapter and no message.
	 */
	private class InitMatchDataCallBack implements ICallBackListener {
		@Override
		public void onSucceed() {
			// Clearing the static flag makes later instances show the preFindRoom list immediately
			// in initUI.
			topull = false;
			myListViewAdapter = new MyListViewAdapter(MatchActivity.this);
			listView.setAdapter(myListViewAdapter);
			myListViewAdapter.notifyDataSetChanged();
		}

		@Override
		public void onFailed() {
		}

		@Override
		public void onJsonError(String message) {
		}

		@Override
		public void onNetWorkError(String message) {
		}

		@Override
		public void onUserDefineError(int code, String message) {
		}

		@Override
		public void onAbort(String message) {
			back();
		}

	}

	private class MyListViewAdapter extends BaseAdapter {
		private LayoutInflater mLayoutInflater;

		public MyListViewAdapter(Context context) {
			super();
			mLayoutInflater = LayoutInflater.from(context);
		}

		/**
		 * Assumes matchlist is non-null, which holds as long as the adapter is created only after
		 * initUI has assigned it.
		 */
		@Override
		public int getCount() {
			return matchManager.matchlist.size();
		}

		/**
		 * Always null; row data is read by position straight from matchlist.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return matchManager.matchlist.get(position).getTid();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled, with their child views cached in a ViewHolder stored as the
			// view's tag, so every field below must be set on each call.
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = mLayoutInflater.inflate(R.layout.rooms_row_new, null);
				convertView.setBackgroundResource(R.drawable.dtht_1);
				holder.t1 = (TextView) convertView.findViewById(R.id.hall_t1);
				holder.t2 = (TextView) convertView.findViewById(R.id.hall_t2);
				holder.t3 = (TextView) convertView.findViewById(R.id.hall_t3);
				holder.t4 = (TextView) convertView.findViewById(R.id.bilie);
				holder.t5 = (TextView) convertView.findViewById(R.id.hall_t5);
				holder.reLayout1 = (RelativeLayout) convertView.findViewById(R.id.relative1);
				holder.reLayout2 = (RelativeLayout) convertView.findViewById(R.id.relative2);
				holder.reLayout3 = (RelativeLayout) convertView.findViewById(R.id.relative3);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// 桌子号
			holder.t1.setText(new StringBuilder().append(matchManager.matchlist.get(position).getTid()).toString());
			// 底分
			holder.afee = matchManager.matchlist.get(position).getAfee();
			// 服务费
			holder.servicefee = matchManager.matchlist.get(position).getTservice();
			// Base fee of 1000 or more: t2 shows the fee times 4.5, 2.7 and 1.8, cut to whole
			// thousands. For afee 2000 that gives 9000, 5400 and 3600, shown as "9k / 5k / 3k". t3
			// shows "2k" for a round thousand, but "2500" in full for afee 2500. A service fee of
			// 1000 or more is cut to thousands, so 1500 becomes "1k".
			if (holder.afee >= 1000) {
				holder.tempcost = (int) (holder.afee / 1000);
				holder.t2.setText(new StringBuilder()
						.append((int) (holder.afee * 4.5) / 1000).append("k / ")
						.append((int) (holder.afee * 2.7) / 1000).append("k / ")
						.append((int) (holder.afee * 1.8) / 1000).append("k").toString());
				if (holder.servicefee >= 1000) {
					holder.t3.setText(new StringBuilder()
							.append(holder.afee % 1000 == 0 ? holder.tempcost + "k" : String.valueOf(holder.afee))
							.append(" + ").append(holder.servicefee / 1000)
							.append("k").toString());
				} else {
					holder.t3.setText(new StringBuilder()
							.append(holder.afee % 1000 == 0 ? holder.tempcost + "k" : String.valueOf(holder.afee))
							.append(" + ")
							.append(holder.servicefee).toString());
				}
				/**
				 * 重新处理带k的数据
				 */
			} else if ((int) (holder.afee * 4.5) >= 1000 && (int) (holder.afee * 2.7) >= 1000
					&& (int) (holder.afee * 1.8) >= 1000) {
				// Fee under 1000, but all three multiples reach 1000. For afee 600 the multiples
				// are 2700, 1620 and 1080, shown as "2k / 1k / 1k", and t3 shows the raw fee.
				holder.temp_cost1 = new StringBuilder().append((int) (holder.afee * 4.5) / 1000)
						.append("k").toString();
				holder.temp_cost2 = new StringBuilder().append((int) (holder.afee * 2.7) / 1000)
						.append("k").toString();
				holder.temp_cost3 = new StringBuilder().append((int) (holder.afee * 1.8) / 1000)
						.append("k").toString();
				holder.t2.setText(new StringBuilder().append(holder.temp_cost1).append(" / ")
						.append(holder.temp_cost2).append(" / ").append(holder.temp_cost3)
						.toString());

				if (holder.servicefee >= 1000) {
					holder.t3.setText(new StringBuilder()
							.append(holder.afee).append(" + ").append(holder.servicefee / 1000)
							.append("k").toString());
				} else {
					holder.t3.setText(new StringBuilder().append(holder.afee).append(" + ")
							.append(holder.servicefee).toString());
				}
			} else if ((int) (holder.afee * 4.5) >= 1000 && (int) (holder.afee * 2.7) >= 1000
					&& (int) (holder.afee * 1.8) < 1000) {
				// Only the 1.8 multiple is under 1000. For afee 500 the multiples are 2250, 1350
				// and 900, shown as "2k / 1k / 900".
				holder.temp_cost1 = new StringBuilder().append((int) (holder.afee * 4.5) / 1000)
						.append("k").toString();
				holder.temp_cost2 = new StringBuilder().append((int) (holder.afee * 2.7) / 1000)
						.append("k").toString();
				holder.t2.setText(new StringBuilder().append(holder.temp_cost1).append(" / ")
						.append(holder.temp_cost2).append(" / ")
						.append((int) (holder.afee * 1.8)).toString());

				if (holder.servicefee >= 1000) {
					holder.t3.setText(new StringBuilder()
							.append(holder.afee).append(" + ").append(holder.servicefee / 1000)
							.append("k").toString());
				} else {
					holder.t3.setText(new StringBuilder().append(holder.afee).append(" + ")
							.append(holder.servicefee).toString());
				}
			} else if ((int) (holder.afee * 4.5) >= 1000 && (int) (holder.afee * 2.7) < 1000
					&& (int) (holder.afee * 1.8) < 1000) {
				// Only the 4.5 multiple reaches 1000. For afee 300 the multiples are 1350, 810 and
				// 540, shown as "1k / 810 / 540".
				holder.temp_cost1 = new StringBuilder().append((int) (holder.afee * 4.5) / 1000)
						.append("k").toString();
				holder.t2.setText(new StringBuilder().append(holder.temp_cost1)
						.append(" / ").append((int) (holder.afee * 2.7)).append(" / ")
						.append((int) (holder.afee * 1.8)).toString());

				if (holder.servicefee >= 1000) {
					holder.t3.setText(new StringBuilder()
							.append(holder.afee).append(" + ").append(holder.servicefee / 1000)
							.append("k").toString());
				} else {
					holder.t3.setText(new StringBuilder().append(holder.afee).append(" + ")
							.append(holder.servicefee).toString());
				}
			} else if ((int) (holder.afee * 4.5) < 1000 && (int) (holder.afee * 2.7) < 1000
					&& (int) (holder.afee * 1.8) < 1000) {
				// Every multiple is under 1000, so all three are shown in full. For afee 200 that
				// is "900 / 540 / 360", and zero or negative fees also fall here.
				holder.t2.setText(new StringBuilder().append((int) (holder.afee * 4.5)).append(" / ")
						.append((int) (holder.afee * 2.7)).append(" / ")
						.append((int) (holder.afee * 1.8)).toString());

				if (holder.servicefee >= 1000) {
					holder.t3.setText(new StringBuilder()
							.append(holder.afee).append(" + ").append(holder.servicefee / 1000)
							.append("k").toString());
				} else {
					holder.t3.setText(new StringBuilder().append(holder.afee).append(" + ")
							.append(holder.servicefee).toString());
				}
			}
			// 状态设置
			if (matchManager.matchlist.get(position).getPlay() == 0) {// 准备中
				// A play count of 0 hides all three status overlays.
				holder.reLayout1.setVisibility(View.GONE);
				holder.reLayout2.setVisibility(View.GONE);
				holder.reLayout3.setVisibility(View.GONE);

			} else if (matchManager.matchlist.get(position).getPlay() == 1) {
				// A play count of 1 shows only the first overlay.
				holder.reLayout1.setVisibility(View.VISIBLE);
				holder.reLayout2.setVisibility(View.GONE);
				holder.reLayout3.setVisibility(View.GONE);
			} else {

				// Any other count shows the second overlay and resizes its image. That image's
				// layout params are written back even when the count is 9 and the width is left
				// unchanged.
				holder.reLayout1.setVisibility(View.GONE);
				holder.reLayout2.setVisibility(View.VISIBLE);
				holder.reLayout3.setVisibility(View.GONE);

				holder.state = (ImageView) holder.reLayout2.findViewById(R.id.hall_t7);
				holder.para = holder.state.getLayoutParams();
				// A count of 9 replaces the second overlay with the third.
				if (matchManager.matchlist.get(position).getPlay() == 9) {
					holder.reLayout1.setVisibility(View.GONE);
					holder.reLayout2.setVisibility(View.GONE);
					holder.reLayout3.setVisibility(View.VISIBLE);
				} else {
					// The width grows with the count: for play 2, (int)(36.4) - 18 = 18 is passed
					// to ConfigUtil.getX.
					holder.para.width = ConfigUtil
							.getX((int) (matchManager.matchlist.get(position).getPlay() * 18.2) - 18);
				}
				holder.state.setLayoutParams(holder.para);
			}
			// Shows the play count out of a fixed 9, for example "5/9".
			holder.t4.setText(new StringBuilder()
					.append(matchManager.matchlist.get(position).getPlay()).append("/")
					.append(9).toString());
			// A full table of 9 gets the first label and text in white at alpha 0x7D; every other
			// count gets the second label and opaque white. Both branches set every color because
			// rows are recycled.
			if (matchManager.matchlist.get(position).getPlay() == 9) {
				holder.t5.setText("进行中");
				holder.t1.setTextColor(Color.parseColor("#7DFFFFFF"));
				holder.t2.setTextColor(Color.parseColor("#7DFFFFFF"));
				holder.t3.setTextColor(Color.parseColor("#7DFFFFFF"));
				holder.t4.setTextColor(Color.parseColor("#7DFFFFFF"));
				holder.t5.setTextColor(Color.parseColor("#7DFFFFFF"));
			} else {
				holder.t5.setText("准备中");
				holder.t1.setTextColor(Color.parseColor("#FFFFFF"));
				holder.t2.setTextColor(Color.parseColor("#FFFFFF"));
				holder.t3.setTextColor(Color.parseColor("#FFFFFF"));
				holder.t4.setTextColor(Color.parseColor("#FFFFFF"));
				holder.t5.setTextColor(Color.parseColor("#FFFFFF"));
			}
			return convertView;
		}

		/**
		 * Besides the cached views, afee, servicefee, tempcost and temp_cost1 to temp_cost3 are
		 * scratch values that each getView call overwrites.
		 */
		public final class ViewHolder {
			public RelativeLayout	reLayout1, reLayout2, reLayout3;
			public TextView t1, t2, t3, t4, t5;
			public ImageView	state;
			public ViewGroup.LayoutParams para;
			public int				afee, servicefee, tempcost;
			public String temp_cost1, temp_cost2, temp_cost3;
		}

	};

	/**
	 * Calling finish removes this screen from the back stack, so the room does not return here on
	 * back; the extra findroom is set to 3.
	 */
	private void toRoom() {
		Intent intent = new Intent(this, RoomActivity.class);
		intent.putExtra("findroom", 3);
		startActivity(intent);
		finish();
	}

	/**
	 * Used by the back key and by onAbort: it opens the hall and finishes this screen.
	 */
	private void back() {
		Intent intent = new Intent(this, HallActivity.class);
		startActivity(intent);
		finish();
	}
	/**
	 * Called once from onCreate after initUI; it sets the Dalvik target heap utilization to 0.75.
	 */
	public void initSet(){
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
	}
	/**
	 * Decodes the title_knockout drawable and tiles it in both directions, with dithering, as the
	 * title bar background.
	 */
	private void setpingpu() {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.title_knockout);
		BitmapDrawable logo = new BitmapDrawable(bitmap);
		logo.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		logo.setDither(true);
		title_knockout.setBackgroundDrawable(logo);
	}
}
