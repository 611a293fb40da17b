/*
 * Draws the room layer of a card table onto a Canvas once per frame. drawSelf paints the table
 * background and logo, the stand-up button and help image while the match is waiting, the chat
 * controls, and the newest table message as a marquee. It then paints the card-type button, the
 * free-seat counter for match tables, a blinking clock, the gold-box task with its label, and the
 * room and blinds line. Each button is drawn with CVPool's down paint when UserSelf's
 * pressed-button code matches it, and with the up paint otherwise. Scroll offsets, frame
 * timestamps, the clock text and the swing direction are fields kept between calls, so animation
 * advances only when drawSelf is called repeatedly.
 */
package com.dorraro.surface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.message.UserInfo;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonConstants;
import com.dorraro.config.RoomConstants;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.Table;
import com.dorraro.message.UserSelf;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.handmark.pulltorefresh.library.R;

public class RoomSurface {
	/**
	 * 聊天消息滚动速度，单位px/s
	 */
	private final int tempLength = BitmapConfig.simplePaneY_Msg_w;
	/**
	 * Integer arithmetic: tempLength px per 4000 ms, truncated; a width of 302 gives 302000 / 4000
	 * = 75 px/s.
	 */
	private final long msgV = tempLength * 1000 / 4000;

	/**
	 * 聊天消息滚动状态
	 */
	private int totalWidth;
	/**
	 * Index of the first character drawMsg shows; it is reset to 0 when the window has run past
	 * the end of the text.
	 */
	private int msgStartLocal;
	/**
	 * Number of characters, counted from msgStartLocal, that fit in tempLength during drawMsg's
	 * last frame.
	 */
	private int msgEndLocal;
	private long msgAfterTime;
	private long msgStartTime;
	
	/**
	 * Horizontal offset along path for drawMsgPath; it moves from 0 toward -totalWidth and then
	 * wraps back to 0.
	 */
	private float startLength;
	private Path path;
	/**
	 * Timestamps of the previous and current drawMsgPath frames; their difference scales each
	 * scroll step.
	 */
	private long timestart_;
	private long timeend_;
	private final long WIDTH_TIME = 6000;
	/**
	 * The message drawMsgPath is currently scrolling; a different incoming message restarts the
	 * scroll at offset 0.
	 */
	private String strMsg = "";
	private long timeafter;
	private long timestart = 0;
	/**
	 * Swing direction of the gold box: true while the angle is decreasing.
	 */
	private boolean drawleft = false;
	private String time;
	/**
	 * The two formats differ only in colon versus space, which drawClock alternates between.
	 */
	SimpleDateFormat formatter1 = new SimpleDateFormat(" HH:mm ");
	SimpleDateFormat formatter2 = new SimpleDateFormat(" HH mm ");
	/**
	 * A single Date that drawClock resets to the current time on each update.
	 */
	Date curDate = new Date();
	
	/**
	 * Starts the drawMsg timer and builds a horizontal path, tempLength wide, on the message
	 * baseline for drawMsgPath to draw along.
	 */
	public RoomSurface(){
		msgStartTime = System.currentTimeMillis();
		path = new Path();
		path.moveTo(RoomConstants.simplePaneX_Msg, RoomConstants.simplePaneY_Msg);
		path.lineTo(RoomConstants.simplePaneX_Msg + tempLength, RoomConstants.simplePaneY_Msg);
	}
	
	/**
	 * Its parity selects the clock format; drawClock keeps it between 1 and 100.
	 */
	int timestep = 1;

	/**
	 * Draw order sets the layering: the background comes first and every later bitmap or text
	 * paints over it.
	 */
	public void drawSelf(Canvas canvas) {
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		Paint paint = CVPool.getPaint();
		// Desk Background
		Bitmap bmp = bpool.getBitmapWithCache(R.drawable.deskbackground,
				GameConfig.bgGroundWidth, GameConfig.bgGroundHeight);
		// Any pooled bitmap may be null, and each draw is skipped in that case.
		if (bmp != null)
			canvas.drawBitmap(bmp, 0, 0, null);

		// DeskBacground_logo
		bmp = bpool.getBitmapWithCache(R.drawable.deskbackground_logo,
				BitmapConfig.deskbackground_logo_w,
				BitmapConfig.deskbackground_logo_h);
		if (bmp != null)
			canvas.drawBitmap(bmp, BitmapConfig.deskbackground_logo_x,
					BitmapConfig.deskbackground_logo_y, null);

		// Button Background
		if (MatchRoomInfos.getInstance().getGameState() == 0) {
			bmp = bpool.getBitmap(R.drawable.button_background,
					BitmapConfig.button_background_w,
					BitmapConfig.button_background_h);
			if (bmp != null) {
				if (UserSelf.getInstance().getUI_Button_click() == 4) {
					canvas.drawBitmap(bmp,
							RoomConstants.getStandpositionX(),
							RoomConstants.getStandpositionY(),
							CVPool.getPaintDown());
				} else {
					canvas.drawBitmap(bmp,
							RoomConstants.getStandpositionX(),
							RoomConstants.getStandpositionY(), CVPool.getPaintUp());
				}
			}
			bmp = bpool.getBitmap(R.drawable.help_left,
					BitmapConfig.button_back2_w, BitmapConfig.button_back2_h);
			if (bmp != null) {
				canvas.drawBitmap(bmp, RoomConstants.getStandpositionX()
						+ RoomConstants.getStrPicX(),
						RoomConstants.getStandpositionY()
								+ RoomConstants.getStrPicY(), null);
			}
		}
		// The chat face, pane, button and message marquee are hidden while the user state is 2 or
		// 3.
		if(UserSelf.getInstance().getUserState() != 2
				&& UserSelf.getInstance().getUserState() != 3){
			drawChattenFace(canvas, bpool);
			drawSimplePane(canvas, bpool);
			drawChatten(canvas,bpool);
			//聊天泡儿
			String userNewMsg = Table.getInstance().getNewMsg();
			if (!userNewMsg.equals("") && userNewMsg.length() != 0) {
				drawMsgPath(canvas, userNewMsg,
						RoomConstants.simplePaneX_Msg,
						RoomConstants.simplePaneY_Msg);
			}
		}
		bmp = bpool.getBitmap(R.drawable.card_type_message,
				BitmapConfig.card_type_w, BitmapConfig.card_type_h);
		if (bmp != null) {
			if(UserSelf.getInstance().getUI_Button_click() == 6){
				canvas.drawBitmap(bmp, RoomConstants.getDisplayPositionX(), RoomConstants.getDisplayPositionY(),
						CVPool.getPaintDown());
			}else{
				canvas.drawBitmap(bmp,RoomConstants.getDisplayPositionX(),RoomConstants.getDisplayPositionY(),
						CVPool.getPaintUp());
			}
		}
		// The free-seat counter is shown only at table type 1 while the game state is 0.
		if (UserInfo.getInstance().getTableType() == 1
				&& MatchRoomInfos.getInstance().getGameState() == 0) {
			drawMatchInfo(canvas);
		}
		
		drawClock(canvas);
		drawTasks(canvas);
		// The shared paint is configured here; the five-argument drawText then overrides its
		// colour and alpha.
		RoomConstants.setPaint(paint);
		// The screen width is passed as positionX, so the five-argument drawText centres this line
		// across the whole screen.
		drawText(canvas,UserSelf.getInstance().getRoomIdStr()
				+ " "+ " "+ "$"+ UserSelf.getInstance().getSmallBlindStr()
				+ "/" + "$" + UserSelf.getInstance().getBigBlindStr(),
				RoomConstants.getScreenWidth(),
				RoomConstants.getMessagePositionY(), paint);
	}
	
	private void drawChatten(Canvas canvas,BitmapPool bpool){
		Bitmap bmp = bpool.getBitmap(R.drawable.chatclick,  
				ChipinButtonConstants.chatbutton_move_x, ChipinButtonConstants.chatbutton_move_y);
		if (bmp != null){
			canvas.drawBitmap(bmp, RoomConstants.chattenBtnX, RoomConstants.chattenBtnY, CVPool.getPaintDown());
		}
	}
	
	private void drawSimplePane(Canvas canvas,BitmapPool bpool){
		Bitmap bmp = bpool.getBitmap(R.drawable.chatten_simple_pane,  
				BitmapConfig.simplePaneX_w, BitmapConfig.simplePaneY_h);
		if (bmp != null){
			if(UserSelf.getInstance().getUI_Button_click() == 12){
				canvas.drawBitmap(bmp, RoomConstants.simplePaneX, RoomConstants.simplePaneY, CVPool.getPaintDown());
			}else{
				canvas.drawBitmap(bmp, RoomConstants.simplePaneX, RoomConstants.simplePaneY, CVPool.getPaintUp());
			}
		}
	}
	
	/**
	 * Character-based marquee. For 2000 ms after msgStartTime it shows the head of the text. After
	 * that, prewidth grows at msgV px/s, and breakText turns it into a start index. At 75 px/s,
	 * 4000 ms elapsed gives 150 px, so the window starts after as many characters as fit in 150
	 * px.
	 */
	public void drawMsg(Canvas canvas, String msg,int positionX ,int positionY){
		msgAfterTime = System.currentTimeMillis() - msgStartTime;
		Paint paint = CVPool.getPaint();
		paint.setAntiAlias(false);
		paint.setColor(Color.WHITE);
		paint.setTextSize(RoomConstants.simplePaneTextSize);
		paint.setTypeface(Typeface.SERIF);
		// The +1 covers the fractional width that the int cast drops.
		totalWidth = (int) paint.measureText(msg) + 1;
		if (totalWidth <= tempLength) {
			canvas.drawText(msg, positionX, positionY, paint);
		} else {
			// The window advances only while the previous frame's visible count was below the full
			// length.
			if(msgAfterTime > 2000 && msgEndLocal < msg.length()){
				float prewidth = (msgAfterTime - 2000) * msgV * 1.0f / 1000;
				msgStartLocal = paint.breakText(msg, 0, msg.length(), true, prewidth, null);
			}
			msgEndLocal = paint.breakText(msg, msgStartLocal,  msg.length(), true, tempLength, null);
			canvas.drawText(msg , msgStartLocal, msgStartLocal+msgEndLocal, positionX, positionY, paint);
			// Once no character is left to show, the timer and start index are reset so the scroll
			// begins again.
			if(msgEndLocal == 0){
				msgStartTime = System.currentTimeMillis();
				msgStartLocal = 0;
			}
		}
	}
	/**
	 * Pixel-based marquee. The text is drawn along path at an offset that shrinks in proportion to
	 * the time between frames.
	 */
	public void drawMsgPath(Canvas canvas,String msg,int positionX,int positionY){
		timestart_ = timeend_;
		timeend_ = System.currentTimeMillis();
		// On the first call timeend_ was 0, so the step is forced to zero rather than spanning the
		// whole epoch.
		if (timestart_ == 0) {
			timestart_ = timeend_;
		}
		Paint paint = CVPool.getPaint();
		paint.setAntiAlias(false);
		paint.setColor(Color.WHITE);
		paint.setTextSize(RoomConstants.simplePaneTextSize);
		paint.setTypeface(Typeface.SERIF);
		if(!strMsg.equals(msg)){
			strMsg = msg;
			startLength = 0;
		}
		totalWidth = (int) paint.measureText(strMsg) + 1;
		// Text that fits in the pane is drawn still, and startLength keeps its value.
		if (totalWidth <= tempLength) {
			canvas.drawText(strMsg, positionX, positionY, paint);
		}else{
			// Scroll speed is (screenWidth / 4 + 20) px per WIDTH_TIME ms, scaled by the time
			// since the previous frame. The division is done in float, so fractions are kept:
			// at width 800 a 30 ms frame gives 220 * 30 / 6000 = 1.1 px.
			float step = (GameConfig.screenWidth / 4 + 20) * (timeend_ - timestart_) / (float) WIDTH_TIME;
			// A negative offset shifts the text start to the left of the path start, so the text
			// moves leftward.
			startLength -= step;
			canvas.drawTextOnPath(strMsg, path, startLength, 0, paint);
			// The wrap happens once the offset reaches minus the text width; at 1.1 px per frame,
			// 400 px of text takes about 364 frames.
			if (startLength <= -totalWidth) {
				startLength = 0;
			}
		}
	}
	
	private void drawChattenFace(Canvas canvas, BitmapPool bpool) {
		Bitmap bmp = bpool.getBitmap(R.drawable.chatten_simliing_face,
				RoomConstants.getChatPosition_w(),
				RoomConstants.getChatPosition_h());
		if (bmp != null) {
			if (UserSelf.getInstance().getUI_Button_click() == 5) {
				canvas.drawBitmap(bmp,RoomConstants.getChatPositionX(),RoomConstants.getChatPositionY(),
						CVPool.getPaintDown());
			}else{
				canvas.drawBitmap(bmp,RoomConstants.getChatPositionX(),RoomConstants.getChatPositionY(),
						CVPool.getPaintUp());
			}
		}
	}

	/**
	 * The text is recomputed at most once every 1000 ms, and the cached string is drawn on each
	 * call; because timestart starts at 0, the first call already sets it.
	 */
	private void drawClock(Canvas canvas) {
		timeafter = System.currentTimeMillis();
		if (timeafter - timestart > 1000) {
			timestart = timeafter;
			// alternating formats make the colon blink every second
			if (timestep % 2 == 1) {
				curDate.setTime(System.currentTimeMillis());
				time = formatter1.format(curDate);
			} else {
				curDate.setTime(System.currentTimeMillis());
				time = formatter2.format(curDate);
			}
			// The counter resets to 1 before the increment, so after the tick at 100 it continues
			// from 2.
			if (timestep == 100) {
				timestep = 1;
			}
			timestep++;
		}
		Paint paint = CVPool.getPaint();
		RoomConstants.setPaint(paint);
		paint.setColor(Color.rgb(65, 82, 96));
		if (time != null)
			drawText(canvas, time, RoomConstants.clockX, RoomConstants.clockY, RoomConstants.getRoomMessageWidth(), paint);
	}

	/**
	 * Nothing is drawn while the left-time text is empty.
	 */
	private void drawTasks(Canvas canvas) {
		String taskTime = UserSelf.getInstance().getLeftTime();
		if (!taskTime.equals("")) {
			Paint paint = CVPool.getPaint();
			RoomConstants.setPaint(paint);
			paint.setColor(Color.rgb(65, 82, 96));
			BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
			Bitmap taskOpen = bpool.getBitmap(R.drawable.open_godbox,
					RoomConstants.getTaskmessageWidth(),
					RoomConstants.getTaskmessageHeight());
			Bitmap taskUnOpen = bpool.getBitmap(R.drawable.close_godbox,
					RoomConstants.getTaskmessageWidth(),
					RoomConstants.getTaskmessageHeight());
			if (taskTime != null && taskUnOpen != null && taskOpen != null) {
				// Text other than the get_goldbox string shows the closed box; matching text shows
				// the open box.
				if (!taskTime.equals(LanveriaApp.getApplication().getString(R.string.get_goldbox))) {
					if (UserSelf.getInstance().getUI_Button_click() == 7) {
						canvas.drawBitmap(taskUnOpen, RoomConstants.getTaskmessageX(),
								RoomConstants.getTaskmessageY(),CVPool.getPaintDown());
					} else {
						canvas.drawBitmap(taskUnOpen, RoomConstants.getTaskmessageX(),
								RoomConstants.getTaskmessageY(),CVPool.getPaintUp());
					}
				} else {
					if (UserSelf.getInstance().getUI_Button_click() == 7) {
						canvas.drawBitmap(taskOpen, RoomConstants.getTaskmessageX(),
								RoomConstants.getTaskmessageY(),CVPool.getPaintDown());
					} else {
						if (UserSelf.getInstance().isGettingMoney()) {
							// swing the box back and forth between -20 and 20 degrees
							if (drawleft) {
								// The angle lives in UserSelf and moves 1 degree per frame. Going
								// up, it reaches 21, then turns at 20; going down, it reaches -21,
								// then turns at -20. Its range is therefore -21 to 21.
								if (UserSelf.getInstance().getDrawAniTime() < -20) {
									drawleft = false;
									UserSelf.getInstance().setDrawAniTime(
											UserSelf.getInstance().getDrawAniTime() + 1);
								} else {
									UserSelf.getInstance().setDrawAniTime(
											UserSelf.getInstance().getDrawAniTime() - 1);

								}
							} else {
								if (UserSelf.getInstance().getDrawAniTime() > 20) {
									drawleft = true;
									UserSelf.getInstance().setDrawAniTime(
											UserSelf.getInstance().getDrawAniTime() - 1);
								} else {
									UserSelf.getInstance().setDrawAniTime(
											UserSelf.getInstance().getDrawAniTime() + 1);
								}

							}
							// Moves the box centre to the origin, rotates it there, then moves it
							// back to the box position, so the box turns about its own centre.
							Matrix matrix = CVPool.getMatrix();
							matrix.postTranslate(-RoomConstants.getTaskmessageWidth() / 2, -RoomConstants.getTaskmessageHeight() / 2);
							matrix.postRotate(UserSelf.getInstance().getDrawAniTime());
							matrix.postTranslate(RoomConstants.getTaskmessageX()+ RoomConstants.getTaskmessageWidth() / 2,
									RoomConstants.getTaskmessageY()+ RoomConstants.getTaskmessageHeight() / 2);

							canvas.drawBitmap(taskOpen, matrix, paint);
						} else {
							canvas.drawBitmap(taskOpen, RoomConstants.getTaskmessageX(),
									RoomConstants.getTaskmessageY(),CVPool.getPaintUp());
						}
					}
				}
				// The label sits sigY below the box and is centred in the box width minus sigY.
				drawText(canvas,taskTime,
						RoomConstants.getTaskmessageX(),
						RoomConstants.getTaskmessageY()+RoomConstants.getTaskmessageHeight()+ RoomConstants.getSigY(),
						RoomConstants.getTaskmessageWidth()- RoomConstants.getSigY(),
						paint);
			}
		}
	}

	private void drawMatchInfo(Canvas canvas) {
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		// number of seats still free at a nine-seat table
		int type = 9-Table.getInstance().getUserListSize() ;
		// With 9 or more users the counter is not drawn; with 0 users image 9 is chosen.
		if (type >= 1) {
			Bitmap bmp = null;
			switch (type) {
			case 1:
				bmp = bpool.getBitmap(R.drawable.match_user_info1,RoomConstants.getMatchNeedNum_w(), RoomConstants.getMatchNeedNum_h());
				break;
			case 2:
				bmp = bpool.getBitmap(R.drawable.match_user_info2,RoomConstants.getMatchNeedNum_w(), RoomConstants.getMatchNeedNum_h());
				break;
			case 3:
				bmp = bpool.getBitmap(R.drawable.match_user_info3,RoomConstants.getMatchNeedNum_w(), RoomConstants.getMatchNeedNum_h());
				break;
			case 4:
				bmp = bpool.getBitmap(R.drawable.match_user_info4,RoomConstants.getMatchNeedNum_w(), RoomConstants.getMatchNeedNum_h());
				break;
			case 5:
				bmp = bpool.getBitmap(R.drawable.match_user_info5,RoomConstants.getMatchNeedNum_w(), RoomConstants.getMatchNeedNum_h());
				break;
			case 6:
				bmp = bpool.getBitmap(R.drawable.match_user_info6,RoomConstants.getMatchNeedNum_w(), RoomConstants.getMatchNeedNum_h());
				break;
			case 7:
				bmp = bpool.getBitmap(R.drawable.match_user_info7,RoomConstants.getMatchNeedNum_w(), RoomConstants.getMatchNeedNum_h());
				break;
			case 8:
				bmp = bpool.getBitmap(R.drawable.match_user_info8,RoomConstants.getMatchNeedNum_w(), RoomConstants.getMatchNeedNum_h());
				break;
			case 9:
				bmp = bpool.getBitmap(R.drawable.match_user_info9, RoomConstants.getMatchNeedNum_w(), RoomConstants.getMatchNeedNum_h());
				break;
			}
			if (bmp != null){
				canvas.drawBitmap(bmp, RoomConstants.getMatchNeedNumPositionX(),RoomConstants.getMatchNeedNumPositionY(), null);
			}
			bmp = bpool.getBitmap(R.drawable.match_user_info,RoomConstants.getMatchNeedPerson_w(), RoomConstants.getMatchNeedPerson_h());
			if (bmp != null){
				canvas.drawBitmap(bmp, RoomConstants.getMatchNeedPersonPositionX(),RoomConstants.getMatchNeedPersonPositionY(), null);
			}
		}
	}

	/**
	 * Centres text within width starting at positionX. Text that is too wide is cut to the
	 * characters that fit and gets "..", drawn from positionX. Example: width 100 and text width
	 * 60 give a start 20 px in.
	 */
	private void drawText(Canvas canvas, String textname,int positionX, int positionY, int width, Paint paint) {
		if (textname == null || textname.length() == 0)
			return;
		int textWidth = (int) paint.measureText(textname);
		if (textWidth > width) {
			int position = paint.breakText(textname, true, width, null);
			canvas.drawText(textname.substring(0, position) + "..", positionX, positionY, paint);
		} else {
			int namestart = (width - textWidth) / 2;
			canvas.drawText(textname, positionX + namestart, positionY, paint);
		}
	}

	/**
	 * Here positionX acts as a container width measured from x = 0: a width of 800 and text 300
	 * wide start at 250. The paint's colour is set to light cyan at alpha 125, which is about half
	 * opacity.
	 */
	private void drawText(Canvas canvas, String textname, int positionX, int positionY, Paint paint) {
		if (textname == null || textname.length() == 0)
			return;
		paint.setColor(Color.rgb(224, 255, 255));
		paint.setAlpha(125);
		int textStartX = (positionX - (int) paint.measureText(textname)) / 2;
		canvas.drawText(textname, textStartX, positionY, paint);
	}
}
