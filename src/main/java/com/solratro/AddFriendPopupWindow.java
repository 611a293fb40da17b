/*
 * Shows a popup with a requesting user's name and a friend_wantadd string, and on OK replies to
 * the room server and then records the friendship through the Members.addFriend web call. The
 * constructor reads the name from the shared Table. onCreatePopupWindow then inflates the views,
 * fills the text and wires the buttons, in that order, because setValues and setListens use the
 * fields that findViews assigns. The OK handler sends a socket reply and posts a Msg. That
 * message's handler runs the HTTP request in a ThreadTask and shows a toast with the outcome.
 */
package com.solratro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.Msg;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.common.ThreadTask;
import com.lanveria.message.UserInfo;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

public class AddFriendPopupWindow extends PopupWindowBase<RoomActivity> {

	private TextView textView;
	private Button makeSure;
	private Button cancel;

	private String fromName;
	private int sid;
	private int fuid;
	private int tuid;
	public boolean first = false;

	/**
	 * The user found for sid supplies the name, but only when the user for tid is also found.
	 * Otherwise fromName stays empty and the text starts directly with the string resource. The
	 * name is copied while holding the lock on that User object.
	 */
	public AddFriendPopupWindow(RoomActivity context, int sid, int tid,
			int fu_id, int tu_id) {
		super(context, null);
		this.sid = sid;
		this.fuid = fu_id;
		this.tuid = tu_id;
		User from = Table.getInstance().getUser(sid);
		User to = Table.getInstance().getUser(tid);
		fromName = "";
		if (from != null && to != null) {
			synchronized (from) {
				fromName = new String(from.getName());
			}
		}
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

		View vPopupWindow = inflater
				.inflate(R.layout.popupexit, null, false);
		vPopupWindow.setFocusableInTouchMode(true);
		View view = vPopupWindow.findViewById(R.id.messagebg);
		int height = view.getLayoutParams().height;// 计算长度
		int width = view.getLayoutParams().width; // 弹出窗口的宽度
		// The window takes its size from the layout params of the messagebg view, so resizing that
		// view in the layout resizes the popup.
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height,
				false);
		popupWindow.update();
		makeSure = (Button) vPopupWindow.findViewById(R.id.BtnOK);
		cancel = (Button) vPopupWindow.findViewById(R.id.BtnCancel);
		textView = (TextView) vPopupWindow.findViewById(R.id.textTest);
		return popupWindow;
	}

	public void setValues() {
		textView.setText(fromName
				+ LanveriaApp.getApplication().getString(R.string.friend_wantadd));
	}

	public void setListens() {
		makeSure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!ClickFilter.TestMultiClick()) {
					// The room socket is told first, using the local user's id from UserInfo along
					// with sid, fuid and tuid exactly as the constructor received them.
					getActivity().getmSender().RequestAddFriendSuccess(
							UserInfo.getInstance().getTid(), sid, fuid, tuid);
					// The HTTP step is not run here; a Msg is posted instead. Its onMsg starts a
					// ThreadTask whose onThreadRun does the request and whose onAfterUIRun reports
					// the result. The popup closes right after posting, so the task relies only on
					// the captured fields.
					new Msg(245, null) {
						@Override
						public void onMsg(int cmd, Object param) {
							ThreadTask.start(getActivity(),
									"", false,
									new OnThreadTask() {
										// phpResult is shared by the two callbacks: onThreadRun
										// sets its code and onAfterUIRun reads it.
										PHPResult phpResult = new PHPResult();
										PHPPost post = new PHPPost();

										public void onThreadRun() {
                                            final String method = "Members.addFriend";
                                            final TreeMap <String,Object> param = new TreeMap <String,Object>();
                                            // Only fuid is sent, as ftoid; sid and tuid are not
                                            // part of this request.
                                            param.put("ftoid", fuid);
                                            post.initPost(0);
                                            post.PostURL(phpResult, method, param, 5000, false);
                                            Log.d("Friend","json="+phpResult.json);
                                            // A code of 0 from PostURL is checked again:
                                            // ret.result must be the string "1", otherwise the
                                            // code becomes -2. So a refusal from the server takes
                                            // the same failure path as any nonzero code from
                                            // PostURL, which is kept unchanged.
                                            if(phpResult.code ==0){
                                                if(JSONUtil.getString(JSONUtil.getJSONObject(phpResult.obj,"ret"),"result","").equals("1")){
                                                    phpResult.code = 0;
                                                }else{
                                                    phpResult.code = -2;
                                                }
                                            }
										};

										public void onAfterUIRun() {
											if (phpResult.code == 0) {
												// Only code 0 records fuid as a friend on UserSelf;
												// every other code just shows the failure toast.
												UserSelf.getInstance().addFriend(fuid, 0, true);
												LanveriaApp.getApplication().showToastTop(LanveriaApp.getApplication().getString(
														R.string.friend_addsuccess));
												if (LanveriaApp.getApplication().isDebug())
													Log.d("Friend", "添加好友成功");
											} else {
												LanveriaApp.getApplication().showToastTop(LanveriaApp.getApplication().getString(
														R.string.friend_addfail));
												if (LanveriaApp.getApplication().isDebug())
													Log.d("Friend", "添加牌友失败");
											}
										};

										public void onUIBackPressed() {};
									});
						}
					}.post();
					Log.d("SOCKET","sid:"+sid+" fuid:"+fuid+" tuid:"+tuid);
					close();
				}
			}
		});
		// Cancel only closes the popup; nothing is sent to the socket or the web service.
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ClickFilter.TestMultiClick()) {
					close();
				}
			}
		});
	}

	@Override
	public void onUpdatePopupWindow() {

	}
}
