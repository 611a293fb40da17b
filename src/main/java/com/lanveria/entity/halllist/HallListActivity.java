/*
 * Shows a card-table lobby with four stake tabs, loads each tab's table list through
 * HallListManager, and opens the room screen for a tapped table. A tab click records the tab in
 * UserInfo and currentTab, draws cached tables at once when preFindRoom allows it, then requests a
 * fresh list; the tab's callback redraws only if that tab is still current. Drawing copies the
 * loaded tables and applies the full, empty and quick/common filters and the header sort (orderID,
 * isDesc). It then turns the result into row maps that the inner adapter binds. hallListManager
 * must exist before init(), because init() ends by clicking a default tab.
 */
package com.lanveria.entity.halllist;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanveria.ICallBackListener;
import com.lanveria.RoomActivity;
import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ButtonTouchStateListener;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.utils.GameSettingsSave;
import com.lanveria.db.Table;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.message.UserInfo;
import com.solratro.AlertPopupWindow;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonValue;

import dalvik.system.VMRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class HallListActivity extends LanveriaActivity {
	private Button newplatform;
	private Button chujiplatform;
	private Button zhongjiplatform;
	private Button gaojiplatform;

	/**
	 * The "kong" group mirrors the full-table checkbox group: a clickable button and label, plus a
	 * separate check-mark view whose visibility shows the option's state.
	 */
	private Button listCheckbox;
	private Button listCheckboxCheck;
	private TextView listCheckboxStr;
	private Button listCheckboxkong;
	private Button listCheckboxCheckkong;
	private TextView listCheckboxStrkong;

	/**
	 * Radio pair for quick versus common tables; exactly one of the two check views is visible at
	 * a time, driven by isCommonTable.
	 */
	private Button listRadioQuick;
	private Button listRadioQuickCheck;
	private TextView listRadioQuickStr;
	private Button listRadioCommon;
	private Button listRadioCommonCheck;
	private TextView listRadioCommonStr;

	private boolean ishiddenFullTable = false;
	private boolean ishiddenkongTable = false;

	/**
	 * True shows common tables and false shows quick ones; initview() forces it back to true on
	 * every tab load.
	 */
	private boolean isCommonTable = true;

	private TextView idTitle;
	private TextView fjTitle;
	private TextView mangzhuTitle;
	private TextView zwrsTitle;
	private TextView zxxdTitle;
	private TextView zdxdTitle;

	private ImageView order1;
	private ImageView order2;
	private ImageView order3;
	private ImageView order4;
	private ImageView order5;
	private ImageView order6;
	/**
	 * Sort column 1 to 6, matching the six header titles and arrows order1 to order6; 0 means no
	 * column has been chosen yet. Both this and isDesc are passed straight to sortGameTable.
	 */
	private int orderID = 0;
	private boolean isDesc = false;

	private ListView listView;
	/**
	 * Tables as last loaded for the current tab, in the manager's map order; filters and sorts
	 * work on copies, so this list keeps every loaded row.
	 */
	private List<Table> sourceDataList = null;
	/**
	 * Row maps with keys text1 to text6, rebuilt by displayListView and read by MyListViewAdapter
	 * through this field at bind time.
	 */
	private List<Map<String, Object>> dataList = null;

	private ButtonTouchStateListener otl;

	private HallListManager hallListManager;

	/**
	 * 当前哪个标签，0 -> 新手场，1 -> 初级场，2 -> 中级场，3 -> 高级场
	 */
	private int currentTab = 0;
	/**
	 * 防止重复点击列表项
	 */
	private boolean bClickListViewItem = false;
	/**
	 * Id under which the alert popup is opened with openPopupWindow.
	 */
	public final int ALERTPOPUPIND = 107;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before init(), since init() looks up every view by id. The
		// manager is created first because init() ends in initDisplayData(), which already issues
		// a find request.
		super.onCreate(savedInstanceState);
		Log.v(this, "onCreate");
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().MemoryProf(this, "onCreate");
		LanveriaApp.getApplication().addTrace(this);
		initSet();
		this.setContentView(R.layout.halllist);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		hallListManager = new HallListManager();
		init();
		setListeners();
	}

	/**
	 * The "findroom" extra is set to 1 for RoomActivity; finish() removes the lobby, so returning
	 * from the room does not land back here.
	 */
	private void toRoom() {

		Intent it = null;

		it = new Intent(this, RoomActivity.class);
		it.putExtra("findroom", 1);
		startActivity(it);
		finish();

	}

	public void initSet() {
		// Dalvik-only runtime call, made before the layout is inflated.
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
	}

	private void init() {
		newplatform = (Button) findViewById(R.id.newplatform);
		chujiplatform = (Button) findViewById(R.id.chujiplatform);
		zhongjiplatform = (Button) findViewById(R.id.zhongjiplatform);
		gaojiplatform = (Button) findViewById(R.id.gaojiplatform);

		// 展示所有牌桌 或 隐藏已满牌桌
		listCheckbox = (Button) findViewById(R.id.list_checkbox);
		listCheckboxCheck = (Button) findViewById(R.id.list_checkbox_check);
		listCheckboxStr = (TextView) findViewById(R.id.list_checkbox_str);
		listCheckboxkong = (Button) findViewById(R.id.list_checkbox_kong);
		listCheckboxCheckkong = (Button) findViewById(R.id.list_checkbox_check_kong);
		listCheckboxStrkong = (TextView) findViewById(R.id.list_checkbox_str_kong);

		listRadioQuick = (Button) findViewById(R.id.list_radio_quick);
		listRadioQuickCheck = (Button) findViewById(R.id.list_radio_quick_check);
		listRadioQuickStr = (TextView) findViewById(R.id.list_radio_quick_str);
		listRadioCommon = (Button) findViewById(R.id.list_radio_common);
		listRadioCommonCheck = (Button) findViewById(R.id.list_radio_common_check);
		listRadioCommonStr = (TextView) findViewById(R.id.list_radio_common_str);
		// isCommonTable starts true, so on first setup the common check is visible and the quick
		// check is hidden.
		if (isCommonTable) {
			listRadioQuickCheck.setVisibility(View.GONE);
			listRadioCommonCheck.setVisibility(View.VISIBLE);
		} else {
			listRadioQuickCheck.setVisibility(View.VISIBLE);
			listRadioCommonCheck.setVisibility(View.GONE);
		}
		if (ishiddenFullTable) {
			listCheckboxCheck.setVisibility(View.VISIBLE);
		} else {
			listCheckboxCheck.setVisibility(View.GONE);
		}
		if (ishiddenkongTable) {
			listCheckboxCheckkong.setVisibility(View.VISIBLE);
		} else {
			listCheckboxCheckkong.setVisibility(View.GONE);
		}
		// 六个箭头
		order1 = (ImageView) findViewById(R.id.order_1);
		order2 = (ImageView) findViewById(R.id.order_2);
		order3 = (ImageView) findViewById(R.id.order_3);
		order4 = (ImageView) findViewById(R.id.order_4);
		order5 = (ImageView) findViewById(R.id.order_5);
		order6 = (ImageView) findViewById(R.id.order_6);

		// initview() resets the tab backgrounds and the radio state, and initOrder() hides all six
		// arrows; the chosen tab's highlight is applied later by initDisplayData.
		initview();
		initOrder();

		// table表头
		idTitle = (TextView) findViewById(R.id.id_title); // id
		fjTitle = (TextView) findViewById(R.id.fj_title); // 房间名
		mangzhuTitle = (TextView) findViewById(R.id.mangzhu_title); // 盲注
		zwrsTitle = (TextView) findViewById(R.id.zwrs_title); // 在座人数
		zxxdTitle = (TextView) findViewById(R.id.zxxd_title); // 最小买入
		zdxdTitle = (TextView) findViewById(R.id.zdxd_title); // 最大买入

		listView = (ListView) findViewById(R.id.room_list);
		listView.setVerticalScrollBarEnabled(true);

		otl = new ButtonTouchStateListener();

		dataList = new ArrayList<Map<String, Object>>();
		// The adapter is attached while dataList is still empty, so getCount() returns 0 until a
		// tab's data arrives.
		myListViewAdapter = new MyListViewAdapter(this);
		listView.setAdapter(myListViewAdapter);

		initDisplayData();
	}

	/**
	 * Picks the opening tab from the player's money and the last tab saved in UserInfo. For
	 * example, money 3,000,000 opens tab 0 no matter what is saved. Money 10,000,000 with a saved
	 * tab of 2 opens tab 2. Money 20,000,000 with no saved tab opens tab 1. Any saved tab above 2
	 * falls into the last branch and opens tab 3.
	 */
	private void initDisplayData() {
		long money = UserInfo.getInstance().getMmoney();
		if (money < 5000000L) {
			newplatform.setBackgroundResource(R.drawable.hall_list_click);
			clickNewPlatForm();
		} else {
			if (UserInfo.getInstance().getHallListTab() > 0) {
				// 之前玩过并且选中了
				if (UserInfo.getInstance().getHallListTab() == 1) {
					chujiplatform.setBackgroundResource(R.drawable.hall_list_click);
					clickChujiplatform();
				} else if (UserInfo.getInstance().getHallListTab() == 2) {
					zhongjiplatform.setBackgroundResource(R.drawable.hall_list_click);
					clickZhongjiplatform();
				} else {
					gaojiplatform.setBackgroundResource(R.drawable.hall_list_click);
					clickGaojiplatform();
				}
			} else {
				// 默认
				if (money < 25000000L) {
					chujiplatform.setBackgroundResource(R.drawable.hall_list_click);
					clickChujiplatform();
				} else if (money < 300000000L) {
					gaojiplatform.setBackgroundResource(R.drawable.hall_list_click);
					clickGaojiplatform();
				} else {
					gaojiplatform.setBackgroundResource(R.drawable.hall_list_click);
					clickGaojiplatform();
				}
			}
		}
	}

	/**
	 * The same four-step flow appears in all four tab handlers, differing only in the type number,
	 * the settings key and the callback. The handler sets the type in UserInfo, reads the saved
	 * string for that tab, and may draw what is already held. It then always sends a request using
	 * the type just stored.
	 */
	private void clickNewPlatForm() {
		UserInfo.getInstance().setTtype(0);
		currentTab = 0;

		// 读取保存的设置
		String date = GameSettingsSave.getInstance().getStringValue("xinshouchang", "");
		// 先判断更新 或 读取内存
		boolean flag = hallListManager.preFindRoom(date);
		// When preFindRoom returns true, the tables the manager already holds are drawn
		// immediately, without waiting for the network. The same flag is also handed to the find
		// call.
		if (flag) {
			getNewPlatformSuccess();
		}

		// 根据ttype获取房间列表
		if (LanveriaApp.getApplication().userProtoBuf) {
			hallListManager.findRoomProtoBuf(HallListActivity.this, new NewPlatformListCallBack(), UserInfo.getInstance()
					.getTtype(), flag);
		} else {
			hallListManager.findRoom(HallListActivity.this, new NewPlatformListCallBack(), UserInfo.getInstance()
					.getTtype(), flag);
		}
	}

	private void clickChujiplatform() {
		UserInfo.getInstance().setTtype(1);
		currentTab = 1;

		// 读取保存的设置
		String date = GameSettingsSave.getInstance().getStringValue("chujichang", "");
		boolean flag = hallListManager.preFindRoom(date);
		if (flag) {
			getChuJiSuccess();
		}

		// 根据ttype获取房间列表
		if (LanveriaApp.getApplication().userProtoBuf) {
			hallListManager.findRoomProtoBuf(HallListActivity.this, new ChuJiCallBack(), UserInfo.getInstance()
					.getTtype(), flag);
		} else {
			hallListManager.findRoom(HallListActivity.this, new ChuJiCallBack(), UserInfo.getInstance().getTtype(), flag);
		}
	}

	private void clickZhongjiplatform() {
		UserInfo.getInstance().setTtype(2);
		currentTab = 2;

		// 读取保存的设置
		String date = GameSettingsSave.getInstance().getStringValue("zhongjichang", "");
		boolean flag = hallListManager.preFindRoom(date);
		if (flag) {
			getZhongJiSuccess();
		}

		// 根据ttype获取房间列表
		if (LanveriaApp.getApplication().userProtoBuf) {
			hallListManager.findRoomProtoBuf(HallListActivity.this, new ZhongJiCallBack(), UserInfo.getInstance()
					.getTtype(), flag);
		} else {
			hallListManager.findRoom(HallListActivity.this, new ZhongJiCallBack(), UserInfo.getInstance().getTtype(),
					flag);
		}
	}

	private void clickGaojiplatform() {
		UserInfo.getInstance().setTtype(3);
		currentTab = 3;

		// 读取保存的设置
		String date = GameSettingsSave.getInstance().getStringValue("gaojichang", "");
		boolean flag = hallListManager.preFindRoom(date);
		if (flag) {
			getGaoJiSuccess();
		}

		// 根据ttype获取房间列表
		if (LanveriaApp.getApplication().userProtoBuf) {
			hallListManager.findRoomProtoBuf(HallListActivity.this, new GaoJiCallBack(), UserInfo.getInstance().getTtype(),
					flag);
		} else {
			hallListManager.findRoom(HallListActivity.this, new GaoJiCallBack(), UserInfo.getInstance().getTtype(), flag);
		}
	}

	/**
	 * Toggles hiding of full tables and redraws. If displayData() shows nothing (no data, or every
	 * row filtered out), the toggle is reverted, so the check mark only shows a state that
	 * produced rows.
	 */
	private void clicklistCheckbox() {
		if (ClickFilter.TestMultiClick()) {
			return;
		}
		ishiddenFullTable = !ishiddenFullTable;
		if (!displayData()) {
			// This expression just negates the flag again, undoing the toggle made above.
			ishiddenFullTable = ishiddenFullTable ? false : true;
		}
		if (ishiddenFullTable) {
			listCheckboxCheck.setVisibility(View.VISIBLE);
		} else {
			listCheckboxCheck.setVisibility(View.GONE);
		}
	}

	private void clicklistCheckboxkong() {
		if (ClickFilter.TestMultiClick()) {
			return;
		}
		// Same revert rule as the full-table toggle, applied to the "kong" filter.
		ishiddenkongTable = !ishiddenkongTable;
		if (!displayData()) {
			ishiddenkongTable = ishiddenkongTable ? false : true;
		}
		if (ishiddenkongTable) {
			listCheckboxCheckkong.setVisibility(View.VISIBLE);
		} else {
			listCheckboxCheckkong.setVisibility(View.GONE);
		}
	}

	private void clicklistRadioQuick() {
		if (ClickFilter.TestMultiClick()) {
			return;
		}
		// The previous mode is kept so it can be restored when quick mode yields no rows. On tab
		// 0, quick mode always fails with a toast inside displayData(), so the radio stays on
		// common.
		final boolean temp = isCommonTable;
		isCommonTable = false;
		if (!displayData()) {
			isCommonTable = temp;
		}
		if (isCommonTable) {
			listRadioQuickCheck.setVisibility(View.GONE);
			listRadioCommonCheck.setVisibility(View.VISIBLE);
		} else {
			listRadioQuickCheck.setVisibility(View.VISIBLE);
			listRadioCommonCheck.setVisibility(View.GONE);
		}
	}

	private void clicklistRadioCommon() {
		if (ClickFilter.TestMultiClick()) {
			return;
		}
		// Same pattern as the quick radio; selecting common again when it is already common simply
		// redraws.
		final boolean temp = isCommonTable;
		isCommonTable = true;
		if (!displayData()) {
			isCommonTable = temp;
		}
		if (isCommonTable) {
			listRadioQuickCheck.setVisibility(View.GONE);
			listRadioCommonCheck.setVisibility(View.VISIBLE);
		} else {
			listRadioQuickCheck.setVisibility(View.VISIBLE);
			listRadioCommonCheck.setVisibility(View.GONE);
		}
	}

	private void setListeners() {
		newplatform.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				clickNewPlatForm();
			}

		});

		chujiplatform.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				clickChujiplatform();
			}
		});

		zhongjiplatform.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				clickZhongjiplatform();
			}
		});

		gaojiplatform.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				clickGaojiplatform();
			}
		});

		// The button and its label share one handler, so tapping either toggles the option. The
		// multi-click filter is applied inside the handler rather than here.
		listCheckbox.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clicklistCheckbox();
			}
		});
		listCheckboxStr.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clicklistCheckbox();
			}
		});

		listCheckboxkong.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clicklistCheckboxkong();
			}
		});
		listCheckboxStrkong.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clicklistCheckboxkong();
			}
		});

		listRadioQuick.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clicklistRadioQuick();
			}
		});
		listRadioQuickStr.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clicklistRadioQuick();
			}
		});
		listRadioCommon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clicklistRadioCommon();
			}
		});
		listRadioCommonStr.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clicklistRadioCommon();
			}
		});

		// 表头
		idTitle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				if (orderID == 1) {
					// Equivalent to isDesc = !isDesc.
					isDesc = !isDesc ? true : false;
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
		});
		fjTitle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				if (orderID == 2) {
					isDesc = !isDesc ? true : false;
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
		});
		mangzhuTitle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				if (orderID == 3) {
					isDesc = !isDesc ? true : false;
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
		});
		zwrsTitle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				if (orderID == 4) {
					isDesc = !isDesc ? true : false;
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
		});
		zxxdTitle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				if (orderID == 5) {
					isDesc = !isDesc ? true : false;
				} else {
					orderID = 5;
					initOrder();
				}
				if (isDesc) {
					order5.setBackgroundResource(R.drawable.order_desc);
				} else {
					order5.setBackgroundResource(R.drawable.order_asc);
				}
				order5.setVisibility(View.VISIBLE);
				displayData();
			}
		});
		zdxdTitle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ClickFilter.TestMultiClick()) {
					return;
				}
				if (orderID == 6) {
					isDesc = !isDesc ? true : false;
				} else {
					orderID = 6;
					initOrder();
				}
				if (isDesc) {
					order6.setBackgroundResource(R.drawable.order_desc);
				} else {
					order6.setBackgroundResource(R.drawable.order_asc);
				}
				order6.setVisibility(View.VISIBLE);
				displayData();
			}
		});

		// listView
		listView = (ListView) this.findViewById(R.id.room_list);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v, int arg2, long id) {
				// Only the first tap goes through; the flag is not cleared on this path, because
				// toRoom() finishes the activity.
				if (!bClickListViewItem) {
					bClickListViewItem = true;
				} else {
					return;
				}

				// Saves the current tab so initDisplayData can reopen it on a later visit, if the
				// player's money is at least 5,000,000.
				UserInfo.getInstance().setHallListTab(currentTab);
				UserInfo.getInstance().setRoomtype(1);
				LinearLayout layout = (LinearLayout) v;
				v.setBackgroundColor(0xFF248CEF); // 设置点击之后item的背景色
				TextView textView1 = (TextView) layout.findViewById(R.id.hall_t1);
				// The table id is read back from the row's first column, which displayListView
				// fills with String.valueOf(getTid()); any text that is not an integer would throw
				// NumberFormatException here.
				int tableId = Integer.parseInt(textView1.getText().toString());
				UserInfo.getInstance().setFindSeat(false);
				UserInfo.getInstance().setTid(tableId);
				Log.i(this, "LoginCallBack onFailed:" + tableId);
				toRoom();

			}
		});
	}

	/**
	 * Callback for tab 1 requests. On success it redraws only if tab 1 is still selected, so a
	 * late reply for a tab the user has left does not replace the visible list. Failures show an
	 * alert unless the activity is finishing.
	 */
	private class ChuJiCallBack implements ICallBackListener {
		@Override
		public void onSucceed() {
			if (!isActivityFinished()) {
				if (LanveriaApp.getApplication().isDebug()) {
					LanveriaApp.getApplication().showToast("初级场");
				}
				if (currentTab == 1) {
					getChuJiSuccess();
				}
			}
		}

		@Override
		public void onFailed() {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
			}
		}

		@Override
		public void onJsonError(String error) {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
			}
		}

		@Override
		public void onNetWorkError(String error) {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
			}
		}

		@Override
		public void onUserDefineError(int errorType, String error) {
			if (isActivityFinished()) {

			}
		}

		@Override
		public void onAbort(String error) {
			if (isActivityFinished()) {

			}
		}
	}

	/**
	 * Every failure path funnels into one AlertPopupWindow opened under ALERTPOPUPIND.
	 */
	public void showAlertDialog(String info) {
		openPopupWindow(ALERTPOPUPIND, new AlertPopupWindow(this, info, null));
	}

	/**
	 * Same pattern as ChuJiCallBack, guarded on tab 2.
	 */
	private class ZhongJiCallBack implements ICallBackListener {
		@Override
		public void onSucceed() {
			if (!isActivityFinished()) {
				if (LanveriaApp.getApplication().isDebug()) {
					LanveriaApp.getApplication().showToast("中级场");
				}
				if (currentTab == 2) {
					getZhongJiSuccess();
				}
			}
		}

		@Override
		public void onFailed() {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
			}
		}

		@Override
		public void onJsonError(String error) {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
			}
		}

		@Override
		public void onNetWorkError(String error) {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
			}
		}

		@Override
		public void onUserDefineError(int errorType, String error) {
			if (isActivityFinished()) {

			}
		}

		@Override
		public void onAbort(String error) {
			if (isActivityFinished()) {

			}
		}
	}

	/**
	 * Callbacks can arrive after finish(); this check keeps them from touching views or opening
	 * popups on a closing screen.
	 */
	private boolean isActivityFinished() {
		boolean isFinished = isFinishing();
		return isFinished;
	}

	/**
	 * Same pattern guarded on tab 3, except that a network error shows the net_error text instead
	 * of login_fail.
	 */
	private class GaoJiCallBack implements ICallBackListener {
		@Override
		public void onSucceed() {
			if (!isActivityFinished()) {
				if (LanveriaApp.getApplication().isDebug()) {
					LanveriaApp.getApplication().showToast("高级场");
				}
				if (currentTab == 3) {
					getGaoJiSuccess();
				}
			}
		}

		@Override
		public void onFailed() {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
			}
		}

		@Override
		public void onJsonError(String error) {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
			}
		}

		@Override
		public void onNetWorkError(String error) {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.net_error));
			}
		}

		@Override
		public void onUserDefineError(int errorType, String error) {
			if (isActivityFinished()) {

			}
		}

		@Override
		public void onAbort(String error) {
			if (isActivityFinished()) {

			}
		}
	}

	/**
	 * Same pattern guarded on tab 0; onUserDefineError does nothing.
	 */
	private class NewPlatformListCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			if (!isActivityFinished()) {
				if (LanveriaApp.getApplication().isDebug()) {
					LanveriaApp.getApplication().showToast("新手场");
				}
				if (currentTab == 0) {
					getNewPlatformSuccess();
				}
			}
		}

		@Override
		public void onFailed() {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
			}
		}

		@Override
		public void onJsonError(String error) {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
			}
		}

		@Override
		public void onNetWorkError(String error) {
			if (!isActivityFinished()) {
				showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
			}
		}

		@Override
		public void onUserDefineError(int errorType, String error) {
		}

		@Override
		public void onAbort(String error) {
			if (isActivityFinished()) {

			}
		}
	}

	/**
	 * Each failure clears bClickListViewItem so another row can be tapped; on success it moves to
	 * the room.
	 */
	private class FindServerCallBack implements ICallBackListener {

		@Override
		public void onSucceed() {
			toRoom();
		}

		@Override
		public void onFailed() {
			bClickListViewItem = false;
			showAlertDialog(LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onJsonError(String error) {
			bClickListViewItem = false;
			showAlertDialog(LanveriaApp.getApplication().getString(R.string.login_fail));
		}

		@Override
		public void onNetWorkError(String error) {
			bClickListViewItem = false;
			showAlertDialog(LanveriaApp.getApplication().getString(R.string.net_error));
		}

		@Override
		public void onUserDefineError(int errorType, String error) {
			bClickListViewItem = false;
		}

		@Override
		public void onAbort(String error) {
			bClickListViewItem = false;
		}
	}

	/**
	 * Shared success sequence for every tab. Reset all tab highlights and the radio to common,
	 * hide the arrows, highlight this tab, and restore the default sort. Then rebuild the list.
	 * This order means a user-chosen sort or quick mode does not survive a reload.
	 */
	private void getNewPlatformSuccess() {
		initview();
		initOrder();
		newplatform.setBackgroundResource(R.drawable.hall_list_click);
		defaultOrder();
		initYouXiChangDatas();
	}

	private void getChuJiSuccess() {
		initview();
		initOrder();
		chujiplatform.setBackgroundResource(R.drawable.hall_list_click);
		defaultOrder();
		initYouXiChangDatas();
	}

	private void getGaoJiSuccess() {
		initview();
		initOrder();
		gaojiplatform.setBackgroundResource(R.drawable.hall_list_click);
		defaultOrder();
		initYouXiChangDatas();
	}

	private void getZhongJiSuccess() {
		initview();
		initOrder();
		zhongjiplatform.setBackgroundResource(R.drawable.hall_list_click);
		defaultOrder();
		initYouXiChangDatas();
	}

	/**
	 * Copies the manager's tables, in the map's key iteration order, into a fresh sourceDataList
	 * and draws them. When the manager holds no tables, a non-empty old list is dropped and
	 * nothing is redrawn, so the rows already on screen remain.
	 */
	private void initYouXiChangDatas() {
		if (sourceDataList != null && sourceDataList.size() > 0) {
			sourceDataList.clear();
			sourceDataList = null;
		}
		if (hallListManager != null) {
			LinkedHashMap<Integer, Table> tablelist = hallListManager.getTablelist();
			if (hallListManager != null && tablelist != null && tablelist.size() > 0) {
				sourceDataList = new ArrayList<Table>();
				for (int i : tablelist.keySet()) {
					sourceDataList.add(tablelist.get(i));
				}
				if (sourceDataList == null) {
					LanveriaApp.getApplication().showToast(getResources().getString(R.string.list_parse_fail));
				} else {
					displayData();
				}
			}
		}
	}

	/**
	 * Returns true only when at least one row was drawn. It returns false, with no toast, when
	 * nothing is loaded. It returns false with a toast for quick mode on tab 0, or when the
	 * filters remove every row. The order is: copy, drop full tables, drop empty tables, keep
	 * quick or common tables, then sort by orderID and isDesc.
	 */
	private boolean displayData() {
		if (sourceDataList != null && sourceDataList.size() > 0) {
			if (!isCommonTable && UserInfo.getInstance().getTtype() == 0) {
				LanveriaApp.getApplication().showToast(getString(R.string.alert_null__new_room));
			} else {
				ArrayList<Table> filterData = copySourceDataList();
				if (ishiddenFullTable) {
					hallListManager.deleteFullTable(filterData);
				}
				if (ishiddenkongTable) {
					hallListManager.deletekongTable(filterData);
				}
				// The last argument, 6, is passed to the manager unchanged.
				hallListManager.isQuicklyTable(filterData, isCommonTable, 6);
				hallListManager.sortGameTable(filterData, orderID, isDesc);

				if (filterData != null && filterData.size() != 0) {
					displayListView(filterData);
					return true;
				} else {
					LanveriaApp.getApplication().showToast(getString(R.string.alert_null_room));
				}
			}
		}
		return false;
	}

	/**
	 * Shallow copy: the Table objects are shared, but removals and reordering by the manager
	 * affect only this list, so sourceDataList still holds every loaded row for later filter
	 * changes.
	 */
	private ArrayList<Table> copySourceDataList(){
		ArrayList<Table> ret = new ArrayList<Table>();
		for(Table t : sourceDataList){
			ret.add(t);
		}
		return ret;
	}
	
	/**
	 * Turns each table into one row map keyed text1 to text6, in the filtered order. The adapter
	 * picks up the new list through the dataList field when notified.
	 */
	private void displayListView(List<Table> filterData) {
		if (dataList != null && dataList.size() > 0) {
			dataList.clear();
			dataList = null;
		}
		dataList = new ArrayList<Map<String, Object>>();
		for (Table room : filterData) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("text1", room.getTid());
			map.put("text2", room.getTname());

			// The blind column shows the minimum blind and twice that amount, both converted by
			// ChipinButtonValue: a tblindmin of 50 gives the conversions of 50 and 100, joined by
			// "/".
			long bindM = room.getTblindmin();
			map.put("text3", ChipinButtonValue.getLongConversionString(bindM + 0) + "/"
					+ ChipinButtonValue.getLongConversionString(bindM * 2 + 0));
			// Seat column as seated players over the maximum, for example "3/9".
			map.put("text4", room.getPlay() + "/" + room.getTplayermax());
			map.put("text5", ChipinButtonValue.getLongConversionString(room.getTbuymin()));
			map.put("text6", ChipinButtonValue.getLongConversionString(room.getTbuymax()));

			dataList.add(map);
		}
		if (listView != null) {
			myListViewAdapter.notifyDataSetChanged();
			// Scrolls back to the top so a new filter or sort is seen from its first row.
			listView.setSelection(0);
		}
	}

	/**
	 * Shared reset for the tab highlights and the radio pair. Callers set the active tab's
	 * highlight afterwards.
	 */
	private void initview() {
		newplatform.setBackgroundResource(R.drawable.hall_list);
		chujiplatform.setBackgroundResource(R.drawable.hall_list);
		zhongjiplatform.setBackgroundResource(R.drawable.hall_list);
		gaojiplatform.setBackgroundResource(R.drawable.hall_list);

		isCommonTable = true;
		listRadioQuickCheck.setVisibility(View.GONE);
		listRadioCommonCheck.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides all six sort arrows; the callers then show only the arrow for orderID.
	 */
	private void initOrder() {
		order1.setVisibility(View.GONE);
		order2.setVisibility(View.GONE);
		order3.setVisibility(View.GONE);
		order4.setVisibility(View.GONE);
		order5.setVisibility(View.GONE);
		order6.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
		LanveriaApp.getApplication().MemoryProf(this, "onDestroy");
		Log.v(this, "onDestroy");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.v(this, "onSaveInstanceState");
	}

	@Override
	public void onBackPressed() {
		if (ClickFilter.TestMultiClick()) {
			Log.i(this, "multi click back");
			return;
		}

		back();
	}

	/**
	 * When SdkVersion.Above16() is false, the back key is consumed here: onBackPressed() runs once
	 * on key-down, and both down and up return true. All other keys, and the back key when it
	 * returns true, go to the default dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isBack = false;
		if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			isBack = true;
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				onBackPressed();
			}
		} else {
			isBack = super.dispatchKeyEvent(event);
		}
		return isBack;
	}

	/**
	 * Back leads to HallActivity rather than the previous screen, and finish() removes this lobby
	 * from the stack.
	 */
	private void back() {
		Intent intent = null;

		intent = new Intent(this, HallActivity.class);

		startActivity(intent);

		finish();
	}

	/**
	 * Default sort is column 5, the zxxdTitle header, descending; every tab load reapplies it.
	 */
	private void defaultOrder() {
		orderID = 5;
		isDesc = true;
		order5.setVisibility(View.VISIBLE);
		order5.setBackgroundResource(R.drawable.order_desc);
	}

	private MyListViewAdapter myListViewAdapter = null;

	// 自定义ListView适配器
	private class MyListViewAdapter extends BaseAdapter {
		private LayoutInflater mLayoutInflater;

		public MyListViewAdapter(Context context) {
			mLayoutInflater = LayoutInflater.from(context);
		}

		/**
		 * Reads the dataList field at call time, so the list replaced by displayListView is seen
		 * after notifyDataSetChanged.
		 */
		@Override
		public int getCount() {
			return dataList.size();
		}

		/**
		 * getItem and getItemId are not used for lookup; row clicks read the table id from the
		 * row's text instead.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Standard view-holder reuse: the row layout is inflated and its six text views are looked
		 * up only when no recycled view is given. A recycled row then gets fresh text from the map
		 * at its position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mLayoutInflater.inflate(R.layout.rooms_row, null);
				convertView.setBackgroundResource(R.drawable.dtht_1);
				holder.t1 = (TextView) convertView.findViewById(R.id.hall_t1);
				holder.t2 = (TextView) convertView.findViewById(R.id.hall_t2);
				holder.t3 = (TextView) convertView.findViewById(R.id.hall_t3);
				holder.t4 = (TextView) convertView.findViewById(R.id.hall_t4);
				holder.t5 = (TextView) convertView.findViewById(R.id.hall_t5);
				holder.t6 = (TextView) convertView.findViewById(R.id.hall_t6);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// text1 holds the table id as an object, so String.valueOf renders it; the click
			// handler parses this same text back to an int.
			holder.t1.setText(String.valueOf(dataList.get(position).get("text1")));
			// text2 is cast to String directly; the other columns go through String.valueOf.
			holder.t2.setText((String) dataList.get(position).get("text2"));
			holder.t3.setText(String.valueOf(dataList.get(position).get("text3")));
			holder.t4.setText(String.valueOf(dataList.get(position).get("text4")));
			holder.t5.setText(String.valueOf(dataList.get(position).get("text5")));
			holder.t6.setText(String.valueOf(dataList.get(position).get("text6")));
			return convertView;
		}

		public final class ViewHolder {
			public TextView t1;
			public TextView t2;
			public TextView t3;
			public TextView t4;
			public TextView t5;
			public TextView t6;

		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Each time the window gains focus, showChat() checks for a pending notice before the
		// default handling.
		if (hasFocus) {
			showChat();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	public void showChat() {
		// The flag is cleared before the toast is shown, so later focus changes do not repeat it.
		// The toast uses a custom layout placed at offsets from BitmapConfig, measured from the
		// top-left corner.
		if (UserInfo.getInstance().isQuick_toast()) {
			UserInfo.getInstance().setQuick_toast(false);
			Toast toast = new Toast(this); // 定义一个Toast
			toast.setDuration(android.widget.Toast.LENGTH_LONG);
			LayoutInflater inflater = LayoutInflater.from(this); // 获得一个LayoutInflater
			// 获得用户定义的布局文件
			View v = inflater.inflate(R.layout.quick_notify_toast, null);
			toast.setGravity(Gravity.TOP | Gravity.LEFT, BitmapConfig.quick_toast_x, BitmapConfig.quick_toast_y); // 设置toast的生成位置相对左上角
			toast.setView(v); // 把Layout给Toast
			toast.show(); // 让Toast进行显示
		}
	}

}
