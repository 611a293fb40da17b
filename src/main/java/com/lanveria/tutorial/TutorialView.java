/*
 * Runs a step-by-step card-table tutorial on a SurfaceView. surfaceCreated starts a render thread
 * that redraws the whole table about every 30 ms, and a step counter, index, decides what each
 * frame shows and which setup runs once for that step. Touches on the previous/next buttons, or on
 * a chip-in button at steps 12, 22, 30, 37 and 40, move index and set indexAlter; the render
 * thread then re-arms the flags of the neighbouring steps, so a step's setup runs again when it is
 * revisited. isButtonOn decides whether previous/next react: animOverRun turns it off while table
 * animations are queued, and the chip-in steps also turn it off. At the last step a reward request
 * is sent, and SendInfoCallBack opens a popup leading to a new game or back to the hall, while
 * table, seat and card data live in the shared Table_Tutorial and UserSelf singletons that many
 * steps change directly.
 */
package com.lanveria.tutorial;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.Msg;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.common.utils.ConfigUtil;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.message.UserInfo;
import com.lanveria.tutorial.animation.Animation;
import com.lanveria.tutorial.animation.ChipinMove_TutorialAnimation;
import com.lanveria.tutorial.animation.ChipinToPool_TutorialAnimation;
import com.lanveria.tutorial.animation.DileverCard_TutorialAnimation;
import com.lanveria.tutorial.animation.PoolToWinner_TutorialAnimation2;
import com.lanveria.tutorial.animation.PublicCard_TutorialAnimation;
import com.lanveria.tutorial.animation.SelfWin_TutorialAnimation;
import com.lanveria.tutorial.animation.ShiningAnimation;
import com.lanveria.tutorial.config.BitmapConfig_Tutorial;
import com.lanveria.tutorial.config.ChipinButton_TutorialValue;
import com.lanveria.tutorial.entity.PublicCard;
import com.lanveria.tutorial.entity.Table_Tutorial;
import com.lanveria.tutorial.entity.User_Tutorial;
import com.lanveria.tutorial.manager.TutorialRewardManager;
import com.lanveria.tutorial.popupwindow.ChipinPopup_TutorialWindow;
import com.lanveria.tutorial.popupwindow.Reward_PopupWindow;
import com.lanveria.tutorial.surface.Animation_TutorialSurface;
import com.lanveria.tutorial.surface.CardShow_TutorialSurface;
import com.lanveria.tutorial.surface.ChipMoney_TutorialSurface;
import com.lanveria.tutorial.surface.TableBackGround_TutorialSurface;
import com.lanveria.tutorial.surface.TeachInfo_TutorialSurface;
import com.lanveria.tutorial.surface.User_TutorialSurface;
import com.flurry.android.FlurryAgent;
import com.solratro.CardTypePopupWindow;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonConstants;
import com.dorraro.config.PoolConstants;
import com.dorraro.config.RoomConstants;
import com.dorraro.config.UserConstants;
import com.dorraro.message.UserSelf;

import java.util.List;

import com.handmark.pulltorefresh.library.R;

/**
 * 游戏的主界面，这个类中保存一个线程，通过这个线程管理和控 制所有的绘制和逻辑控制
 * 
 */
public class TutorialView extends SurfaceView implements SurfaceHolder.Callback,
		Runnable {
	
	/**
	 * Owning activity, used to open and close popups by id, to navigate (back, goRoom) and to
	 * build toasts.
	 */
	private TutorialActivity mContext;
	private SurfaceHolder surfaceHolder;
	/**
	 * Written on the UI thread in surfaceCreated/surfaceDestroyed and read by the render loop; the
	 * loop ends at the first check after it becomes false.
	 */
	private volatile boolean isDraw;// controle thread if darw
	/**
	 * Created and started in surfaceCreated; surfaceDestroyed joins it and sets it to null, so
	 * each surface lifetime has its own thread.
	 */
	private Thread drawThread;
	
	/**
	 * Current tutorial step, 0 to 47. Touch handling, chipinControl and surfaceDestroyed change
	 * it, and every frame reads it for drawing and for the step switch.
	 */
	private int index = 0;
	//controle button
	private boolean isButtonOn = true;
	//index data update
	private boolean[] flags = new boolean[49];
	//index 改变的标志
	private boolean indexAlter = false;
	
	//按钮按下
	public boolean isprepress = false;
	/**
	 * All four press flags are raised on ACTION_DOWN over a button and cleared together on
	 * ACTION_UP; drawButton dims chip-in button 1 or 2 while isgenzhupress or isjiazhupress is
	 * set.
	 */
	public boolean isnextpress = false;
	public boolean isgenzhupress = false;
	public boolean isjiazhupress = false;
	
	/**
	 * Captions for the previous/next buttons; step 8 swaps them to leave/continue texts, steps 9
	 * and 46 restore them, and step 47 turns next into submit.
	 */
	public String strpre = "";
	public String strnext = "";
	
	/**桌面背景绘制面板**/
	private TableBackGround_TutorialSurface tBackSurface;
	/**user**/
	private User_TutorialSurface userSurface;
	/**牌**/
	private CardShow_TutorialSurface cardSurface;
	/**底池筹码**/
	private ChipMoney_TutorialSurface chipSurface;
	/**文字信息**/
	private TeachInfo_TutorialSurface teachSurface;
	/**动画**/
	private Animation_TutorialSurface animSurface;
	/**
	 * Scale from the desk background bitmap to the screen, built by changeBackgroundMatrix and
	 * passed to the background drawer each frame; _clearAll sets it to null.
	 */
	private Matrix matrix;
	/**alpha paint**/
	private Paint alpaint;
	/**
	 * Supplies the three chip-in button captions for a step through getStrings(n); steps 12 and 30
	 * use 1, steps 22 and 37 use 2, step 40 uses 4.
	 */
	private ChipinButton_TutorialValue cbtValue;
	/** 所带的钱**/
	private long smoney;
	/**绘制线**/
	private Path path;
	/**4个用户的姓名**/
	private String[] titles;
	/**试练奖励**/
	private TutorialRewardManager trm;
	/**教学奖励后的钱**/
	private String mmoney;
	
	/**联网返回值，-3表示用户点击了两次以上**/
	private int mresult;
	//循环显示与隐藏的toast
	private Toast toast;

	/**
	 * Stores the balance text returned by the reward request; onSucceed parses it with getLong.
	 */
	public void setMoney(String money) {
		mmoney = money;
	}
	
	/**
	 * Result code of the reward request; onSucceed shows the repeated-click message when it is -3.
	 */
	public void setResult(int result) {
		mresult = result;
	}

	/**
	 * Registers this view as its own holder callback, so the surface lifecycle starts and stops
	 * the render thread, then builds all tutorial state through init.
	 */
	public TutorialView(TutorialActivity context) {
		super(context);
		surfaceHolder = this.getHolder();
		surfaceHolder.addCallback(this);
		setFocusable(true);
		mContext = context;
		init();
	}
	
	/**
	 * Resets the tutorial to step 0 with all 49 flags armed, so every step's one-time block runs
	 * on its first visit, and rebuilds the drawers, seats, background scale and paints.
	 */
	public void init() {
		index = 0;
		for (int i = 0; i < flags.length; i++) {
			flags[i] = true;
		}
		// Labels drawn at the four seats, in the same order as the users added by useradd; later
		// steps overwrite entries with action labels and step 8 restores these names.
		String[] strs = {
				"yanyan",
				"Kitty",
				"Lion",
				UserInfo.getInstance().getMnick()
		};
		titles = strs;
		// Default previous/next captions; step 8 replaces them and steps 9 and 46 set them back to
		// these resources.
		strpre = LanveriaApp.getApplication().getString(R.string.pre);
		strnext = LanveriaApp.getApplication().getString(R.string.next);
		// Only the background drawer receives this view; the other drawers get what they need as
		// arguments each frame.
		tBackSurface = new TableBackGround_TutorialSurface(this);
		userSurface = new User_TutorialSurface();
		cardSurface = new CardShow_TutorialSurface();
		chipSurface = new ChipMoney_TutorialSurface();
		teachSurface = new TeachInfo_TutorialSurface();
		animSurface = new Animation_TutorialSurface();
		// Balance at the start of the tutorial; onSucceed subtracts it from the returned balance
		// to get the reward shown, e.g. 5000 here and "5500" returned gives 500.
		smoney = UserInfo.getInstance().getMmoney();
		cbtValue = new ChipinButton_TutorialValue();
		//clear table
		Table_Tutorial.getInstance().clearTable();
		//init user
		useradd();
		changeBackgroundMatrix();
		//init alpha paint
		alpaint = new Paint();
		// Alpha 122 of 255 draws a card at a little under half opacity; steps put this paint on
		// public cards to grey them out and put null back to restore them.
		alpaint.setAlpha(122);
		//init path
		path = new Path();
		// Reused by the card-type tips at steps 17, 25 and 33, which set a new view on it each
		// time.
		toast = new Toast(mContext);
	}
	
	/**
	 * Adds the three computer seats and the player, each with 1000 chips and cards set to 0. Seat
	 * ids are 1, 2, 3 and 5, so list position 3 is the player at seat 5, which is why later moves
	 * for the player use seat id 5.
	 */
	private void useradd() {
		User_Tutorial user = new User_Tutorial();
		user.setUsername("yanyan");
		user.setUserIcon(R.drawable.men_head1);
		user.setUserseat(R.drawable.userseat);
		user.setMoney(1000);
		user.setCard1(0);
		user.setCard2(0);
		user.setSeatid(1);
		Table_Tutorial.getInstance().addUser(user);
		
		User_Tutorial user2 = new User_Tutorial();
		user2.setUsername("Kitty");
		user2.setUserIcon(R.drawable.men_head2);
		user2.setUserseat(R.drawable.userseat);
		user2.setMoney(1000);
		user2.setCard1(0);
		user2.setCard2(0);
		user2.setSeatid(2);
		Table_Tutorial.getInstance().addUser(user2);
		
		User_Tutorial user3 = new User_Tutorial();
		user3.setUsername("Lion");
		user3.setUserIcon(R.drawable.men_head3);
		user3.setUserseat(R.drawable.userseat);
		user3.setMoney(1000);
		user3.setCard1(0);
		user3.setCard2(0);
		user3.setSeatid(3);
		Table_Tutorial.getInstance().addUser(user3);
		
		User_Tutorial user4 = new User_Tutorial();
		user4.setUsername(UserInfo.getInstance().getMnick());
		// A sex id of "1" selects the women's head icon; any other value falls through to the
		// men's icon.
		if (UserInfo.getInstance().getSexID().equals("1")) {
			user4.setUserIcon(R.drawable.women_head);
		} else {
			user4.setUserIcon(R.drawable.men_head);
		}
		user4.setUserseat(R.drawable.userselfseat);
		user4.setMoney(1000);
		user4.setCard1(0);
		user4.setCard2(0);
		user4.setSeatid(5);
		Table_Tutorial.getInstance().addUser(user4);
	}

	@Override
	public void run() {
		// One loop pass per frame: apply a pending step change, draw, then sleep for the rest of
		// the 30 ms slot.
		while (isDraw) {
			// indexEvent runs on this thread before drawing, so the neighbour flags are re-armed
			// before indexEventControl sees the new step in the same frame.
			if (indexAlter) {
				indexEvent();
				indexAlter = false;
			}
			
			// 记录当前系统时间
			long timebefore = System.currentTimeMillis();
			// 绘制
			drawSelf();

			// 记录当前系统时间
			long timeafter = System.currentTimeMillis();
			// Drawing time of this frame; e.g. a 12 ms frame sleeps 18 ms, while a frame of 30 ms
			// or more starts the next one at once, giving at most about 33 frames per second.
			long temTime = timeafter - timebefore;

			// 睡眠控制,如果计算时间比睡眠时间少，就睡眠，否则不睡眠
			if (timeafter - timebefore < 30) {
				try {
					Thread.sleep(30 - temTime);
				} catch (InterruptedException e) {
					// An interrupt only logs and the loop goes on; the thread stops only when
					// isDraw becomes false.
					Log.e(this, e);
				}
			}
		}
	}

	/**
	 * Size changes are ignored; all positions come from GameConfig and the constants classes
	 * rather than from the surface size.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	// 开辟资源
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A new thread is started on each surface creation, since surfaceDestroyed ends and drops
		// the previous one.
		isDraw = true;
		drawThread = new Thread(this);
		drawThread.start();
	}

	// 销毁资源
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Losing the surface moves back one step and clears animations, so the earlier step
		// replays when drawing resumes. E.g. destroyed at step 12: index becomes 11, indexEvent
		// re-arms flags 10 and 12, and flag 11 was already re-armed on arrival at 12, so step 11's
		// setup runs again.
		if (index >= 1) {
			index--;
			Table_Tutorial.getInstance().clearAnimatioList();
			indexAlter = true;
		}
		// Closes the chip-in popup that step 37 can leave open, and re-enables the buttons because
		// a chip-in step may have switched them off.
		mContext.closePopupWindow(106);
		isButtonOn = true;
		isDraw = false;
		if (drawThread != null) {
			try {
				// Waits for the thread to finish its current frame, so no drawing runs against the
				// surface after this method returns.
				drawThread.join();
			} catch (InterruptedException e) {
				Log.e(this, e);
			}
			drawThread = null;
		}
		// Sound is released together with the surface; it is not restarted in surfaceCreated.
		LanveriaApp.getApplication().deInitSound();
	}

	/**
	 * Draws one whole frame in a fixed order: background, seats, step overlay and setup, cards,
	 * animations, chip amounts, then the rule text.
	 */
	private void drawSelf() {
		// 获得画布并锁定
		Canvas canvas = surfaceHolder.lockCanvas();
		// lockCanvas gives null while the surface is not ready; that frame is simply skipped.
		if (canvas != null) {
			// 抗锯齿和位图过滤
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
					Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
			// 画布颜色设置
			canvas.drawColor(Color.BLACK);
			// 绘制桌面
			tBackSurface.drawTableBackGround(canvas, matrix, isButtonOn, index);
			// 绘制用户信息
			userSurface.drawUserInfo(canvas, index, titles);
			
			// Step setup runs before cards and animations are drawn, so cards or animations queued
			// by a step's first pass already show in the same frame.
			indexEventControl(canvas);
			// 绘制牌信息
			cardSurface.CardShow(canvas, index);
			// 动画效果
			animSurface.drawAnimation(canvas);
			// 绘制下注信息
			chipSurface.showChipinMoney(canvas);
			// 绘制文字信息
			teachSurface.drawTeachInfo(canvas, getRules());
			// 解锁并显示画布
			surfaceHolder.unlockCanvasAndPost(canvas);
		}
	}
	
	/**
	 * Returns the rule text for the current step, or an empty string when index lies outside the
	 * rule list, such as a list shorter than the step count.
	 */
	private String getRules() {
		List<String> rules = Table_Tutorial.getInstance().getRules();
		int size = rules.size();
		if(index >= 0 && index < size) {
			return rules.get(index);
		}
		return "";
	}
	
	/**
	 * Scales the background to fill the screen; e.g. an 800x480 bitmap on a 1280x720 screen gives
	 * factors 1.6 and 1.5, while a bitmap already returned at screen size gives 1.0 for both.
	 */
	private void changeBackgroundMatrix() {
		Bitmap deskground = LanveriaApp.getApplication().getBmpPool().getBitmapWithCache(R.drawable.deskbackground,
				GameConfig.screenWidth, GameConfig.screenHeight);
		float dx = (float) GameConfig.screenWidth / deskground.getWidth();
		float dy = (float) GameConfig.screenHeight / deskground.getHeight();
		matrix = new Matrix();
		matrix.setScale(dx, dy);
	}
	
	/**
	 * Hit test against a rectangle whose edges count as inside; e.g. left 100 and width 50 accept
	 * x from 100 to 150, and 150.5 misses.
	 */
	private boolean buttondown(float x, float y, float width, float height,
			float bit_x, float bit_y) {
		if ((x >= bit_x && x <= bit_x + width)
				&& (y >= bit_y && y <= bit_y + height)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * ACTION_DOWN only raises press flags, and ACTION_UP performs the action, so a button acts on
	 * release. Bitmap sizes are fetched on every event because all hit rectangles are derived from
	 * them.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Bitmap nexttopre = LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.nextorpre,
				BitmapConfig_Tutorial.nextorpre_w, BitmapConfig_Tutorial.nextorpre_h);
		Bitmap chip_no = LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.chipin_null,
				BitmapConfig.chipin_button_w,
				BitmapConfig.chipin_button_h);
		Bitmap bmp = LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.card_type_message, 0, 0);
		
		int nexttopreW = nexttopre.getWidth();
		int nexttopreH = nexttopre.getHeight();
		
		int chip_noW = chip_no.getWidth();
		int chip_noH = chip_no.getHeight();
		// 判断当事件，点击屏幕，离开屏幕，移动等动作
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			float x = event.getX();
			float y = event.getY();
			//房间信息点击
			if (buttondown(x, y, bmp.getWidth(),
					bmp.getHeight(), RoomConstants.getDisplayPositionX(),
					RoomConstants.getDisplayPositionY())) {
				// Touching the room-info area on press only records click code 6 in UserSelf; the
				// release handling below uses its own rectangle.
				UserSelf.getInstance().setUI_Button_click(6);
			}
			// With buttons enabled, previous is ignored at step 0 and next can be pressed at any
			// step; touching anywhere else clears both flags.
			if(isButtonOn) {
				if (buttondown(x, y, nexttopreW,
						nexttopreH, BitmapConfig_Tutorial.but_pre_x, BitmapConfig_Tutorial.but_y)
						&& index != 0) {
					isprepress = true;
				} else if(buttondown(x, y, nexttopreW,
						nexttopreH, BitmapConfig_Tutorial.but_next_x, BitmapConfig_Tutorial.but_y)){
					isnextpress = true;
				} else {
					Log.i(this, "in to else");
					isprepress = false;
					isnextpress = false;
				}	
			} else {
				// With buttons disabled, only the chip-in steps react: steps 12, 22 and 30 accept
				// previous or chip-in button 1, steps 37 and 40 accept previous or button 2, and
				// any other step ignores the press.
				if(index == 12 || index == 22 || index == 30) {
					if(buttondown(x, y, nexttopreW,
							nexttopreH, BitmapConfig_Tutorial.but_pre_x, BitmapConfig_Tutorial.but_y)) {
						if (index != 0) {
							if(index > 0) {
								isprepress = true;
							}
						}
					} else if(buttondown(x, y, chip_no.getWidth(),
							chip_no.getHeight(), ChipinButtonConstants.getPositionX(1),
							ChipinButtonConstants.getPositionY())){
						isgenzhupress = true;
					} 
				} else if(index == 37 || index == 40) {
					if(buttondown(x, y, nexttopreW,
							nexttopreH, BitmapConfig_Tutorial.but_pre_x, BitmapConfig_Tutorial.but_y)) {
						if (index != 0) {
							if(index > 0) {
								isprepress = true;
							}
						}
					} else if(buttondown(x, y, chip_no.getWidth(),
							chip_no.getHeight(), ChipinButtonConstants.getPositionX(2),
							ChipinButtonConstants.getPositionY())){
						isjiazhupress = true;
					}
				}
			}
			break;
		// On release, the card-type area and the seats are checked first, then all press flags are
		// cleared before the step action runs.
		case MotionEvent.ACTION_UP:
			float x1 = event.getX();
			float y1 = event.getY();
			// On release the card-type rectangle sits at the right screen edge; a hit records
			// click code 0 and opens card-type popup 115 flush with the right edge.
			if (buttondown(x1, y1, bmp.getWidth(),
					bmp.getHeight(), GameConfig.screenWidth - bmp.getWidth(),
					RoomConstants.getDisplayPositionY())) {
				UserSelf.getInstance().setUI_Button_click(0);
				mContext.openPopupWindow(115,
						new CardTypePopupWindow(mContext), 0,
						GameConfig.screenWidth - BitmapConfig_Tutorial.cardtype_w, GameConfig.start_y_h);
			}
			/**判断哪个用户被点击**/
			for(int i = 0;i < Table_Tutorial.getInstance().getUserlist().size();i ++) {
				User_Tutorial user = Table_Tutorial.getInstance().getUserlist().get(i);
				Bitmap userseat = LanveriaApp.getApplication().getBmpPool().getBitmap(user.getUserseat(),
								UserConstants.getUserBgWidth(),
								UserConstants.getUserBgHeight());
				int userseatW = userseat.getWidth();
				int userseatH = userseat.getHeight();
				if(buttondown(x1, y1, userseatW,
						userseatH, UserConstants.getPositionX(user.getSeatid()),
						UserConstants.getPositionY(user.getSeatid()))
						) {
					Toast toast = Toast.makeText(mContext, user.getUsername(), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, UserConstants
							.getPositionX(user.getSeatid())+userseatW/2-this.getWidth()/2, 
							UserConstants
							.getPositionY(user.getSeatid())+userseatH/2-this.getHeight()/2);
					toast.show();
				}
			}
			// All press flags drop on release whatever was hit, so a press that ends outside its
			// button leaves nothing dimmed.
			isprepress = false;
			isnextpress = false;
			isgenzhupress = false;
			isjiazhupress = false;
			// Enabled buttons go through buttonEvent; the disabled branch below handles the
			// chip-in steps, which keep previous/next switched off.
			if(isButtonOn) {
				buttonEvent(x1, y1, nexttopreW, nexttopreH);
			} else {
				// At steps 12, 22 and 30, previous goes back one step and chip-in button 1 moves
				// forward one step; both clear animations and re-enable the buttons.
				if(index == 12 || index == 22 || index == 30) {
					if (buttondown(x1, y1, nexttopreW, nexttopreH,
							BitmapConfig_Tutorial.but_pre_x, BitmapConfig_Tutorial.but_y)) {
						if (index != 0) {
							if(index > 0) {
								index--;
								Table_Tutorial.getInstance().clearAnimatioList();
								indexAlter = true;
								isButtonOn = true;
							}
						}
					} else if(buttondown(x1, y1, chip_noW,
							chip_noH, ChipinButtonConstants.getPositionX(1),
							ChipinButtonConstants.getPositionY())){
						index++;
						Table_Tutorial.getInstance().clearAnimatioList();
						indexAlter = true;
						isButtonOn = true;
					} else {
						isprepress = false;
						isgenzhupress = false;
					}
				} else if(index == 37 || index == 40) {
					if (buttondown(x1, y1, nexttopreW, nexttopreH,
							BitmapConfig_Tutorial.but_pre_x, BitmapConfig_Tutorial.but_y)) {
						if (index != 0) {
							if(index > 0) {
								index--;
								Table_Tutorial.getInstance().clearAnimatioList();
								indexAlter = true;
								isButtonOn = true;
							}
						}
					} else if(buttondown(x1, y1, chip_noW,
							chip_noH, ChipinButtonConstants.getPositionX(2),
							ChipinButtonConstants.getPositionY())){
						// At step 37, button 2 only opens chip-in popup 106 with the values 20 and
						// 200, and the step stays put until chipinControl advances it; at step 40
						// the same button advances directly.
						if(index == 37) {
							mContext.openPopupWindow(106, 
									new ChipinPopup_TutorialWindow(mContext,
											this, 20, 200), 0,
											GameConfig.start_x_w+BitmapConfig.loc_x,
											GameConfig.start_y_h+BitmapConfig.loc_y);
						} else if(index == 40) {
							index++;
							Table_Tutorial.getInstance().clearAnimatioList();
							indexAlter = true;
							isButtonOn = true;
						}
					} else {
						isprepress = false;
						isjiazhupress = false;
					}
				}
			}
			break;
		default:
			break;
		}
		// Returning true consumes every event, so this view keeps receiving the move and up events
		// that follow a down.
		return true;
	}
	
	/**
	 * Advances one step the same way the chip-in buttons do, sets the chip-in labels on seat
	 * positions 0 and 3, and closes popup 106 that step 37 opened; it is public so code outside
	 * this view can call it.
	 */
	public void chipinControl() {
		index++;
		Table_Tutorial.getInstance().clearAnimatioList();
		indexAlter = true;
		isButtonOn = true;
		titles[0] = LanveriaApp.getApplication().getString(R.string.look);
		titles[3] = LanveriaApp.getApplication().getString(R.string.add);
		mContext.closePopupWindow(106);
	}
	
	/**
	 * Release handling while buttons are enabled. Previous is ignored at step 0 and at step 8
	 * leaves the tutorial, logging an analytics event, instead of going back. Next advances until
	 * the last rule; on the last rule it sends the reward request, with ClickFilter dropping
	 * repeated taps.
	 */
	private void buttonEvent(float x1, float y1, final int w, final int h) {
		if (buttondown(x1, y1, w, h, BitmapConfig_Tutorial.but_pre_x, BitmapConfig_Tutorial.but_y)
				&& index != 0) {
			if(index == 8) {
				mContext.back();
				FlurryAgent.logEvent("button-教学半途返回大厅");
			} else {
				index--;
				Table_Tutorial.getInstance().clearAnimatioList();
				indexAlter = true;
			}
		} else if (buttondown(x1, y1, w, h, BitmapConfig_Tutorial.but_next_x,
				BitmapConfig_Tutorial.but_y)) {
			// E.g. with 48 rules, next moves up to index 47; a next press at 47 sends the request
			// instead.
			int rulesize = Table_Tutorial.getInstance().getRules().size();
			if (index < rulesize - 1) {
				index++;
				Table_Tutorial.getInstance().clearAnimatioList();
				indexAlter = true;
			} else if(index == rulesize - 1 && !ClickFilter.TestMultiClick()) {
				// send data to server and return hall xml or restart tutorial
				// layout or leave tutorial
				isButtonOn = false;
				// isButtonOn is already false, so no further previous/next press is handled until
				// SendInfoCallBack turns the buttons back on.
				trm = new TutorialRewardManager(TutorialView.this);
				trm.setContext(mContext);
				trm.sendFeedback(new SendInfoCallBack());
			}
		} else {
			Log.i(this, "in to else");
			isprepress = false;
			isnextpress = false;
		}
	}
	
	//发送数据时的回调
	private class SendInfoCallBack implements ICallBackListener {
		/**
		 * Shows the result text in reward popup 117, whose key 0 starts a real game and key 1
		 * returns to the hall, and re-enables the buttons so the tutorial stays usable behind the
		 * popup.
		 */
		public void backToHall(String str) {
			mContext.openPopupWindow(117,
					new Reward_PopupWindow(mContext, str,
							new PopupWindowBase.ButtonListener() {
								@Override
								public void onClick(int listenerID, int _key) {
									switch (_key) {
									case 0://再次游戏
										FlurryAgent.logEvent("button-教学开始游戏");
										mContext.goRoom();
										break;
									case 1://返回大厅
										FlurryAgent.logEvent("button-教学回到大厅");
										mContext.back();
										break;
									default:
										break;
									}
								}
					}));
			isButtonOn = true;
		}

		@Override
		public void onSucceed() {
			String str;
			// -3 comes from setResult and selects the text used for repeated submissions instead
			// of any reward text.
			if(mresult == -3) {//两次点击
				str = LanveriaApp.getApplication().getString(R.string.tutorial_dont_click);
			} else {
				// Only a non-null, non-empty balance whose getLong value is non-zero updates the
				// stored balance, sets isGetmoney and yields a reward; otherwise the reward stays
				// 0.
				long emoney = 0;
				if(mmoney != null && getLong(mmoney) != 0 && !mmoney.equals("")) {
					UserInfo.getInstance().setMmoney(getLong(mmoney));
					emoney = getLong(mmoney) - smoney;
					//标志下次进入教学给标志
					UserInfo.getInstance().isGetmoney = true;
				} 
				// A positive reward is placed between the two tutorial_done texts; zero or less
				// shows the plain completion text.
				if(emoney > 0) {
					str = LanveriaApp.getApplication().getString(R.string.tutorial_done1) + emoney
							+ LanveriaApp.getApplication().getString(R.string.tutorial_done2);
				} else {
					str = LanveriaApp.getApplication().getString(R.string.tutorial_complement);
				}
			}
			backToHall(str);
		}
		@Override
		public void onFailed() {
			// Every failure path shows the plain completion text through the same popup, so the
			// user can still leave or start a game.
			backToHall(LanveriaApp.getApplication().getString(R.string.tutorial_complement));
		}
		@Override
		public void onUserDefineError(int code, String message) {
			backToHall(LanveriaApp.getApplication().getString(R.string.tutorial_complement));
		}
		@Override
		public void onJsonError(String message) {
			backToHall(LanveriaApp.getApplication().getString(R.string.tutorial_complement));
		}
		@Override
		public void onNetWorkError(String message) {
			backToHall(LanveriaApp.getApplication().getString(R.string.tutorial_complement));
		}
		@Override
		public void onAbort(String message) {
			backToHall(LanveriaApp.getApplication().getString(R.string.tutorial_complement));
		}
	}
	
	/**
	 * 不同阶段数据控制
	 * @param canvas
	 */
	private void indexEventControl(Canvas canvas) {
		// Runs every frame on the render thread. Each step's flags[n] block is its one-time setup:
		// it clears its own flag, and only indexEvent re-arms it when the step moves to a
		// neighbour. Code outside those blocks, such as button drawing, tips and animOverRun, runs
		// on every frame of the step.
		switch(index) {
		// Step 0 draws the greyed previous button and its label, because previous is ignored at
		// step 0.
		case 0:
			//第一次加载数据
			if(flags[0] ) {
				flags[0] = false;
			}
			/**上一步**/
			canvas.drawBitmap(LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.nextorpre_gray,
					BitmapConfig_Tutorial.nextorpre_w,
					BitmapConfig_Tutorial.nextorpre_h),
					BitmapConfig_Tutorial.but_pre_x,
					BitmapConfig_Tutorial.but_y, null);
			
			// The paint from CVPool is reconfigured here before drawing, since other code also
			// takes paints from that pool.
			Paint paint = CVPool.getPaint();
			paint.setColor(Color.GRAY);
			paint.setTextSize(BitmapConfig_Tutorial.rule_size);
			canvas.drawText(LanveriaApp.getApplication().getString(R.string.pre), BitmapConfig_Tutorial.rule_x, BitmapConfig_Tutorial.rule_y, paint);
			break;
		case 1:
			//第一次加载数据
			if(flags[1] ) {
				flags[1] = false;
				// The close of popup 133 is posted as a Msg; its onMsg calls
				// closePopupWindow(133).
				new Msg(128, "CardTypeClose") {
					@Override
					public void onMsg(int what,Object obj) {
						mContext.closePopupWindow(133);
					}
				}.post();
			}
			break;
		case 2:
			//第一次加载数据
			if(flags[2] ) {
				// Clears the board and every hole card and queues the deal animation with the two
				// given card values; later frames draw the tip box once the animation list is
				// empty.
				UserSelf.getInstance().setCardType(0);
				Table_Tutorial.getInstance().clearCardList();
				for(int i = 0;i < Table_Tutorial.getInstance().getUserlist().size();i ++) {
					User_Tutorial user = Table_Tutorial.getInstance().getUserlist().get(i);
					user.setCard1(0);
					user.setCard2(0);
				}
				Animation anim = new DileverCard_TutorialAnimation(771, 262);
				Table_Tutorial.getInstance().addAnimationList(anim);
				new Msg(128, "CardTypeClose") {
					@Override
					public void onMsg(int what,Object obj) {
						mContext.closePopupWindow(133);
					}
				}.post();
				flags[2] = false;
			} else {
				//绘制提示框
				if(Table_Tutorial.getInstance().getAnimationListSize() == 0) {
					Paint pt = CVPool.getPaint();
					pt.setTextSize(BitmapConfig_Tutorial.rule_size);
					pt.setAntiAlias(true);
					pt.setStrokeWidth(2);
					pt.setColor(Color.WHITE);
					pt.setStyle(Paint.Style.STROKE);
					RectF oval = new RectF(BitmapConfig_Tutorial.tips_1_left,
							BitmapConfig_Tutorial.tips_1_top,
							BitmapConfig_Tutorial.tips_1_right,
							BitmapConfig_Tutorial.tips_1_bottom);// 设置个新的长方形
					canvas.drawRoundRect(oval, 10, 10, pt);// 第二个参数是x半径，第三个参数是y半径  
					pt.reset();
					pt.setAntiAlias(true);
					pt.setColor(Color.WHITE);
					pt.setTextSize(BitmapConfig_Tutorial.rule_size);
					canvas.drawText(LanveriaApp.getApplication().getString(R.string.seeonly), BitmapConfig_Tutorial.tips_1_txt_x, 
							BitmapConfig_Tutorial.tips_1_txt_y, pt);
				}
			}
			// Keeps previous/next switched off for as long as the deal animation is queued.
			animOverRun();
			break;
		case 3:
			//第一次加载数据
			if(flags[3] ) {
				//初次加载，加载3张牌
				UserSelf.getInstance().setCardType(6);
				Table_Tutorial.getInstance().clearCardList();
				System.out.println("clear");
				int[] cards = new int[3];
				cards[0] = 263;
				cards[1] = 520;
				cards[2] = 1033;
				Animation anim = new PublicCard_TutorialAnimation(cards, new PublicCard_TutorialAnimation.Finishac() {
					@Override
					public void finish() {
						Animation anim = new PublicCard_TutorialAnimation(
								778, 1, new PublicCard_TutorialAnimation.Finishac() {
									@Override
									public void finish() {
										Animation anim = new PublicCard_TutorialAnimation(
												270, 2, null);
										Table_Tutorial.getInstance().addAnimationList(anim);
									}
						});
						Table_Tutorial.getInstance().addAnimationList(anim);
					}
				});
				Table_Tutorial.getInstance().addAnimationList(anim);
				flags[3] = false;
			}
			// Brackets and labels depend on how many cards are on the board, so each group's label
			// appears as soon as its cards have been added by the chained animations.
			int size = Table_Tutorial.getInstance().getCardList().size();
			if(size >= 3) {
				//绘制提示线
				Paint pt = CVPool.getPaint();
				pt.setTextSize(BitmapConfig_Tutorial.rule_size);
				pt.setAntiAlias(true);
				pt.setStrokeWidth(2);
				pt.setColor(Color.WHITE);
				pt.setStyle(Paint.Style.STROKE);
				// The shared path is reset, then traced as a bracket 3 px high above tips_2_top:
				// down-stub, across the cards, down-stub.
				path.reset();// 清除path中的内容
				path.moveTo(PoolConstants.getCardX(0), BitmapConfig_Tutorial.tips_2_top);
				path.lineTo(PoolConstants.getCardX(0), BitmapConfig_Tutorial.tips_2_top-3);
				path.lineTo(PoolConstants.getCardX(2)+BitmapConfig_Tutorial.card_w-1, 
						BitmapConfig_Tutorial.tips_2_top-3);
				path.lineTo(PoolConstants.getCardX(2)+BitmapConfig_Tutorial.card_w-1, 
						BitmapConfig_Tutorial.tips_2_top);
				canvas.drawPath(path, pt);
				pt.reset();
				pt.setAntiAlias(true);
				pt.setColor(Color.WHITE);
				pt.setTextSize(BitmapConfig_Tutorial.rule_size);
				String text = LanveriaApp.getApplication().getString(R.string.seeall1);
				float textlength = pt.measureText(text);
				// Centres the label over the three-card span: x = cardX(0) + (3 × card_w − text
				// width) / 2; e.g. card_w 60 and text 90 wide give an offset of 45.
				canvas.drawText(text, PoolConstants.getCardX(0)+(BitmapConfig_Tutorial.card_w*3-textlength)/2, 
						BitmapConfig_Tutorial.tips_2_txt_y, pt);
				// The second label sits 130 scaled units below the first and 5 scaled units
				// further left.
				canvas.drawText(LanveriaApp.getApplication().getString(R.string.flop),
						PoolConstants.getCardX(0)+(BitmapConfig_Tutorial.card_w*3-textlength)/2-ConfigUtil.getX(5), 
						BitmapConfig_Tutorial.tips_2_txt_y+ConfigUtil.getY(130), pt);
			}
			if(size >= 4) {
				//绘制提示线
				Paint pt = CVPool.getPaint();
				pt.setTextSize(BitmapConfig_Tutorial.rule_size);
				pt.setAntiAlias(true);
				pt.setStrokeWidth(2);
				pt.setColor(Color.WHITE);
				pt.setStyle(Paint.Style.STROKE);
				path.reset();// 清除path中的内容
				path.moveTo(PoolConstants.getCardX(3)+1, BitmapConfig_Tutorial.tips_2_top);
				path.lineTo(PoolConstants.getCardX(3)+1, BitmapConfig_Tutorial.tips_2_top-3);
				path.lineTo(PoolConstants.getCardX(3)+BitmapConfig_Tutorial.card_w-1, 
						BitmapConfig_Tutorial.tips_2_top-3);
				path.lineTo(PoolConstants.getCardX(3)+BitmapConfig_Tutorial.card_w-1, 
						BitmapConfig_Tutorial.tips_2_top);
				canvas.drawPath(path, pt);
				pt.reset();
				pt.setAntiAlias(true);
				pt.setColor(Color.WHITE);
				pt.setTextSize(BitmapConfig_Tutorial.rule_size);
				String text = LanveriaApp.getApplication().getString(R.string.seeall2);
				float textlength = pt.measureText(text);
				// Centred over the fourth card alone, then moved 12 scaled units left; the second
				// label goes 20 left.
				canvas.drawText(text, PoolConstants.getCardX(3)+(BitmapConfig_Tutorial.card_w-textlength)/2-ConfigUtil.getX(12), 
						BitmapConfig_Tutorial.tips_2_txt_y, pt);
				canvas.drawText(LanveriaApp.getApplication().getString(R.string.turn_card),
						PoolConstants.getCardX(3)+(BitmapConfig_Tutorial.card_w-textlength)/2-ConfigUtil.getX(20), 
						BitmapConfig_Tutorial.tips_2_txt_y+ConfigUtil.getY(130), pt);
			}
			if(size >= 5) {
				//绘制提示线
				Paint pt = CVPool.getPaint();
				pt.setTextSize(BitmapConfig_Tutorial.rule_size);
				pt.setAntiAlias(true);
				pt.setStrokeWidth(2);
				pt.setColor(Color.WHITE);
				pt.setStyle(Paint.Style.STROKE);
				path.reset();// 清除path中的内容
				path.moveTo(PoolConstants.getCardX(4)+1, BitmapConfig_Tutorial.tips_2_top);
				path.lineTo(PoolConstants.getCardX(4)+1, BitmapConfig_Tutorial.tips_2_top-3);
				path.lineTo(PoolConstants.getCardX(4)+BitmapConfig_Tutorial.card_w, 
						BitmapConfig_Tutorial.tips_2_top-3);
				path.lineTo(PoolConstants.getCardX(4)+BitmapConfig_Tutorial.card_w, 
						BitmapConfig_Tutorial.tips_2_top);
				canvas.drawPath(path, pt);
				pt.reset();
				pt.setAntiAlias(true);
				pt.setColor(Color.WHITE);
				pt.setTextSize(BitmapConfig_Tutorial.rule_size);
				String text = LanveriaApp.getApplication().getString(R.string.seeall3);
				float textlength = pt.measureText(text);
				canvas.drawText(text, PoolConstants.getCardX(4)+(BitmapConfig_Tutorial.card_w-textlength)/2, 
						BitmapConfig_Tutorial.tips_2_txt_y, pt);
				canvas.drawText(LanveriaApp.getApplication().getString(R.string.river_card),
						PoolConstants.getCardX(4)+(BitmapConfig_Tutorial.card_w-textlength)/2, 
						BitmapConfig_Tutorial.tips_2_txt_y+ConfigUtil.getY(130), pt);
			}
			animOverRun();
			break;
		case 4:
			if(flags[4] ) {
				// Greys out card 270 on the board; steps 5 and 6 repeat this so it also happens
				// when entering from either side.
				List<PublicCard> cardlist = Table_Tutorial.getInstance().getCardList();
				for(int i = 0;i < cardlist.size();i ++) {
					if(cardlist.get(i).getCard() == 270) {
						//设置最后一张牌颜色
						cardlist.get(i).setPaint(alpaint);
					}
				}
				flags[4] = false;
			}
			break;
		case 5:
			if(flags[5]) {
				// Opens card-type popup 115 at the right edge through a posted Msg, in addition to
				// greying card 270.
				new Msg(1103,null) {
					@Override
					public void onMsg(int what, Object obj) {
						mContext.openPopupWindow(115,
								new CardTypePopupWindow(mContext), 0,
								GameConfig.screenWidth - BitmapConfig_Tutorial.cardtype_w, GameConfig.start_y_h);
					}
				}.post();
				
				List<PublicCard> cardlist = Table_Tutorial.getInstance().getCardList();
				for(int i = 0;i < cardlist.size();i ++) {
					if(cardlist.get(i).getCard() == 270) {
						//设置最后一张牌颜色
						cardlist.get(i).setPaint(alpaint);
					}
				}
				flags[5] = false;
			}
			break;
		case 6:
			if(flags[6]) {
				List<PublicCard> cardlist = Table_Tutorial.getInstance().getCardList();
				for(int i = 0;i < cardlist.size();i ++) {
					if(cardlist.get(i).getCard() == 270) {
						//设置最后一张牌颜色
						cardlist.get(i).setPaint(alpaint);
					}
				}
				flags[6] = false;
			}
			break;
		case 7:
			// Coming back from step 8, which clears the board, finds an empty list, so all five
			// board cards and the hole cards are rebuilt here without animation; otherwise card
			// 270 is only restored to normal.
			if(flags[7]) {
				List<PublicCard> cardlist = Table_Tutorial.getInstance().getCardList();
				if(cardlist.size() == 0) {
					//new all card
					PublicCard pbc1 = new PublicCard();
					pbc1.setCard(263);
					pbc1.setPaint(null);
					cardlist.add(pbc1);
					
					PublicCard pbc2 = new PublicCard();
					pbc2.setCard(520);
					pbc2.setPaint(null);
					cardlist.add(pbc2);
					
					PublicCard pbc3 = new PublicCard();
					pbc3.setCard(1033);
					pbc3.setPaint(null);
					cardlist.add(pbc3);
					
					PublicCard pbc4 = new PublicCard();
					pbc4.setCard(270);
					pbc4.setPaint(null);
					cardlist.add(pbc4);
					
					PublicCard pbc5 = new PublicCard();
					pbc5.setCard(778);
					pbc5.setPaint(null);
					cardlist.add(pbc5);

					List<User_Tutorial> user = Table_Tutorial.getInstance().getUserlist();
					for(int i = 0;i < user.size();i ++) {
						User_Tutorial us = user.get(i);
						// The player's seat is found by nickname and gets the two shown cards;
						// every other seat gets -1 for both cards.
						if(us.getUsername().equals(UserInfo.getInstance().getMnick())) {
							us.setCard1(771);
							us.setCard2(262);
						} else {
							us.setCard1(-1);
							us.setCard2(-1);
						}
					}
				} else {
					for(int i = 0;i < cardlist.size();i ++) {
						if(cardlist.get(i).getCard() == 270) {
							//设置最后一张牌正常
							cardlist.get(i).setPaint(null);
						}
					}
				}
				flags[7] = false;
			}
			break;
		case 8:
			// Clears cards and hands, restores seat names and turns the captions into
			// leave/continue; buttonEvent treats previous at this step as leaving the tutorial.
			if(flags[8]) {
				//删除牌等信息
				UserSelf.getInstance().setCardType(0);
				titles[0] = "yanyan";
				titles[1] = "Kitty";
				titles[2] = "Lion";
				titles[3] = UserInfo.getInstance().getMnick();
				Table_Tutorial.getInstance().clearCardList();
				List<User_Tutorial> user = Table_Tutorial.getInstance().getUserlist();
				for(int i = 0;i < user.size();i ++) {
					User_Tutorial us = user.get(i);
					us.setCard1(0);
					us.setCard2(0);
				}
				strpre = LanveriaApp.getApplication().getString(R.string.back_to_hall);
				strnext = LanveriaApp.getApplication().getString(R.string.go_on_tutorial);
				flags[8] = false;
			}
			break;
		case 9:
			// Continuing past step 8: restores the captions, logs the event, resets all stacks to
			// 1000 with no chips out, and queues a new deal.
			if(flags[9]) {
				FlurryAgent.logEvent("button-教学半途继续教程");
				strpre = LanveriaApp.getApplication().getString(R.string.pre);
				strnext = LanveriaApp.getApplication().getString(R.string.next);
				List<User_Tutorial> user = Table_Tutorial.getInstance().getUserlist();
				for(int i = 0;i < user.size();i ++) {
					User_Tutorial us = user.get(i);
					us.setCard1(0);
					us.setCard2(0);
					us.setChipinMoney(0);
					us.setMoney(1000);
				}
				Animation anim = new DileverCard_TutorialAnimation(780, 270);
				Table_Tutorial.getInstance().addAnimationList(anim);
				flags[9] = false;
			}
			animOverRun();
			break;
		case 10:
			if(flags[10]) {
				List<User_Tutorial> user = Table_Tutorial.getInstance().getUserlist();
				for(int i = 0;i < user.size();i ++) {
					User_Tutorial us = user.get(i);
					us.setChipinMoney(0);
					us.setMoney(1000);
					boolean isspeak = false;
					// True only for list positions 0 and 1, which post (i+1)×5: seat 1 moves 5 and
					// seat 2 moves 10.
					isspeak = (i==1)|(i==0);
					if(isspeak) {
						Animation anim = new ChipinMove_TutorialAnimation(i+1, (i+1)*5);
						Table_Tutorial.getInstance().addAnimationList(anim);
					}
				}
				titles[0] = LanveriaApp.getApplication().getString(R.string.user_smallblind);
				titles[1] = LanveriaApp.getApplication().getString(R.string.user_bigblind);
				titles[2] = "Lion";
				titles[3] = UserInfo.getInstance().getMnick();
				flags[10] = false;
			}
			animOverRun();
			break;
		case 11:
			// Re-enables buttons and clears animations on entry, which also drops step 12's
			// shining animation when going back; then seat 3 moves 10.
			if(flags[11]) {
				isButtonOn = true;
				Table_Tutorial.getInstance().clearAnimatioList();
				List<User_Tutorial> user11 = Table_Tutorial.getInstance().getUserlist();
				for(int i = 0;i < user11.size();i ++) {
					User_Tutorial us = user11.get(i);
					if(us.getUsername().equals("Lion")) {
						us.setChipinMoney(0);
					}
				}
				User_Tutorial user = Table_Tutorial.getInstance().getUserlist().get(2);
				user.setMoney(1000);
				user.setChipinMoney(0);
				Animation anim = new ChipinMove_TutorialAnimation(3, 10);
				Table_Tutorial.getInstance().addAnimationList(anim);
				
				titles[2] = LanveriaApp.getApplication().getString(R.string.goon);
				titles[3] = UserInfo.getInstance().getMnick();
				
				flags[11] = false;
			}
			animOverRun();
			break;
		case 12:
			//动态绘制按钮value
			String[] description = cbtValue.getStrings(1);
			for(int i = 0;i < 3;i ++) {
				drawButton(canvas, description[i], i);
			}
			if(flags[12]) {
				isButtonOn = false;
				Animation anim = new ShiningAnimation(12);
				Table_Tutorial.getInstance().addAnimationList(anim);
				flags[12] = false;
			}
			break;
		case 13:
			// Entering from step 12 clears its shining animation and re-enables the buttons; the
			// player at seat 5 then moves 10.
			if(flags[13]) {
				isButtonOn = true;
				Table_Tutorial.getInstance().clearAnimatioList();
				User_Tutorial user = Table_Tutorial.getInstance().getUserlist().get(3);
				user.setMoney(1000);
				user.setChipinMoney(0);
				Animation anim = new ChipinMove_TutorialAnimation(5, 10);
				Table_Tutorial.getInstance().addAnimationList(anim);
				flags[13] = false;
				titles[0] = LanveriaApp.getApplication().getString(R.string.user_smallblind);
				titles[3] = LanveriaApp.getApplication().getString(R.string.goon);
			}
			animOverRun();
			break;
		case 14:
			// Seat 1 shows 995 in its stack plus 5 in front, which adds up to its 1000.
			if(flags[14]) {
				//动画效果，小盲注移动
				User_Tutorial user0 = Table_Tutorial.getInstance().getUserlist().get(0);
				user0.setMoney(995);
				user0.setChipinMoney(5);
				Animation anim = new ChipinMove_TutorialAnimation(1, 5);
				Table_Tutorial.getInstance().addAnimationList(anim);
				titles[0] = LanveriaApp.getApplication().getString(R.string.goon);
				titles[1] = LanveriaApp.getApplication().getString(R.string.user_bigblind);
				flags[14] = false;
			}
			animOverRun();
			break;
		case 15:
			// Every seat shows 10 in front with an empty pool; the loop reads four fixed list
			// positions, so it needs all four seats present.
			if(flags[15]) {
				//用户都下注10
				Table_Tutorial.getInstance().setPools(0);
				for(int i = 0;i < 4;i ++) {
					User_Tutorial user = Table_Tutorial.getInstance().getUserlist().get(i);
					user.setChipinMoney(10);
				}
				titles[0] = LanveriaApp.getApplication().getString(R.string.goon);
				titles[1] = LanveriaApp.getApplication().getString(R.string.look);
				flags[15] = false;
			}
			break;
		case 16:
			// While the chips-to-pool animation plays the pool is left unchanged; once the list is
			// empty it becomes 40, the four stakes of 10.
			if(flags[16]) {
				//动画效果，所有money归奖池
				Animation anim = new ChipinToPool_TutorialAnimation();
				Table_Tutorial.getInstance().addAnimationList(anim);
				Table_Tutorial.getInstance().clearCardList();
				UserSelf.getInstance().setCardType(0);
				flags[16] = false;
			} 
			if(Table_Tutorial.getInstance().getAnimationListSize() == 0) {
				if(Table_Tutorial.getInstance().getPools() != 40) {
					Table_Tutorial.getInstance().setPools(40);
				}
			}
			animOverRun();
			break;
		case 17:
			// Clears the board, queues a new three-card flop, sets card type 9, and posts the
			// card-type toast.
			if(flags[17]) {
				List<PublicCard> card = Table_Tutorial.getInstance().getCardList();
				for(int i = 0;i < card.size();i ++) {
					PublicCard pbcar = card.get(i);
					if(pbcar.getCard() == 522 ||
							pbcar.getCard() == 776) {
						//设置颜色
						pbcar.setPaint(null);
					}
				}
				Table_Tutorial.getInstance().clearCardList();
				int[] cards = new int[3];
				cards[0] = 268;
				cards[1] = 522;
				cards[2] = 776;
				Animation anim = new PublicCard_TutorialAnimation(cards, null);
				Table_Tutorial.getInstance().addAnimationList(anim);
				UserSelf.getInstance().setCardType(9);
				
				new Msg(10001, null) {
					@Override
					public void onMsg(int what, Object obj) {
						View layout = LayoutInflater.from(
								LanveriaApp.getApplication()).inflate(
								R.layout.cards_type_tip, null);
						TextView texts = (TextView) layout
								.findViewById(R.id.title);
						texts.setText(mContext.getString(R.string.user_dz));
						// The toast is created lazily with the application context when the field
						// is null, then gets a new view on every show.
						if (toast == null) {
							toast = new Toast(LanveriaApp.getApplication());
						}
						toast.setView(layout);
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0,
								BitmapConfig.card_typenotip_y);
						toast.show();
					}
				}.post();
				flags[17] = false;
			}
			animOverRun();
			break;
		case 18:
			// Greys out the two flop cards with values 522 and 776; step 19 restores them.
			if(flags[18]) {
				List<PublicCard> card = Table_Tutorial.getInstance().getCardList();
				for(int i = 0;i < card.size();i ++) {
					PublicCard pbcar = card.get(i);
					if(pbcar.getCard() == 522 ||
							pbcar.getCard() == 776) {
						//设置颜色
						pbcar.setPaint(alpaint);
					}
				}
				flags[18] = false;
			}
			break;
		case 19:
			if(flags[19]) {
				List<PublicCard> card = Table_Tutorial.getInstance().getCardList();
				for(int i = 0;i < card.size();i ++) {
					PublicCard pbcar = card.get(i);
					if(pbcar.getCard() == 522 ||
							pbcar.getCard() == 776) {
						//设置颜色
						pbcar.setPaint(null);
					}
				}
				titles[0] = LanveriaApp.getApplication().getString(R.string.look);
				titles[2] = LanveriaApp.getApplication().getString(R.string.goon);
				flags[19] = false;
			}
			break;
		case 20:
			//返回第19步时重新加载数据
			flags[19] = true;
			break;
		case 21:
			if(flags[21]) {
				// Re-enables buttons and clears animations, which removes step 22's shining
				// animation when going back from it.
				isButtonOn = true;
				Table_Tutorial.getInstance().clearAnimatioList();
				titles[2] = LanveriaApp.getApplication().getString(R.string.look);
				titles[3] = LanveriaApp.getApplication().getString(R.string.goon);
				flags[21] = false;
			}
			break;
		case 22:
			//动态绘制按钮value
			String[] description1 = cbtValue.getStrings(2);
			for(int i = 0;i < 3;i ++) {
				drawButton(canvas, description1[i], i);
			}
			if(flags[22]) {
				isButtonOn = false;
				Animation anim = new ShiningAnimation(22);
				Table_Tutorial.getInstance().addAnimationList(anim);
				flags[22] = false;
			}
			titles[3] = LanveriaApp.getApplication().getString(R.string.goon);
			break;
		case 23:
			if(flags[23]) {
				isButtonOn = true;
				Table_Tutorial.getInstance().clearAnimatioList();
				titles[0] = LanveriaApp.getApplication().getString(R.string.look);
				titles[1] = LanveriaApp.getApplication().getString(R.string.look);
				titles[3] = LanveriaApp.getApplication().getString(R.string.look);
				flags[23] = false;
			}
			break;
		case 24:
			if(flags[24]) {
				//变换牌为第三张
				publicCardRemove(3);
				UserSelf.getInstance().setCardType(9);
				flags[24] = false;
			} 
			break;
		case 25:
			if(flags[25]) {
				List<PublicCard> card = Table_Tutorial.getInstance().getCardList();
				for(int i = 0;i < card.size();i ++) {
					PublicCard pbcar = card.get(i);
					//设置颜色
					pbcar.setPaint(null);
				}
				// The fourth card is queued only while fewer than four are on the board, so a
				// replay with four cards already present does not add another.
				if(card.size() < 4) {
					Animation anim = new PublicCard_TutorialAnimation(
							782, 1, null);
					Table_Tutorial.getInstance().addAnimationList(anim);
				}
				UserSelf.getInstance().setCardType(8);
				
				new Msg(10001, null) {
					@Override
					public void onMsg(int what, Object obj) {
						View layout = LayoutInflater.from(
								LanveriaApp.getApplication()).inflate(
								R.layout.cards_type_tip, null);
						TextView texts = (TextView) layout
								.findViewById(R.id.title);
						texts.setText(mContext.getString(R.string.user_ld));
						if (toast == null) {
							toast = new Toast(LanveriaApp.getApplication());
						}
						toast.setView(layout);
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0,
								BitmapConfig.card_typenotip_y);
						toast.show();
					}
				}.post();
				flags[25] = false;
			}
			animOverRun();
			break;
		case 26:
			// Stacks show 990 with nothing in front, 1000 minus the 10 each seat put into the pool
			// of 40; flop cards 522 and 776 are greyed and the rest restored.
			if(flags[26]) {
				titles[0] = LanveriaApp.getApplication().getString(R.string.look);
				titles[1] = LanveriaApp.getApplication().getString(R.string.look);
				List<PublicCard> card = Table_Tutorial.getInstance().getCardList();
				List<User_Tutorial> user = Table_Tutorial.getInstance().getUserlist();
				for(int i = 0;i < user.size();i ++) {
					User_Tutorial us = user.get(i);
					us.setMoney(990);
					us.setChipinMoney(0);
				}
				for(int i = 0;i < card.size();i ++) {
					PublicCard pbcar = card.get(i);
					if(pbcar.getCard() == 522 ||
							pbcar.getCard() == 776) {
						//设置颜色alpha
						pbcar.setPaint(alpaint);
					} else {
						pbcar.setPaint(null);
					}
				}
				flags[26] = false;
			}
			break;
		case 27:
			if(flags[27]) {
				titles[0] = LanveriaApp.getApplication().getString(R.string.add);
				titles[1] = LanveriaApp.getApplication().getString(R.string.goon);
				
				List<PublicCard> card = Table_Tutorial.getInstance().getCardList();
				List<User_Tutorial> user = Table_Tutorial.getInstance().getUserlist();
				for(int i = 0;i < card.size();i ++) {
					PublicCard pbcar = card.get(i);
					pbcar.setPaint(null);
				}
				for(int i = 0;i < user.size();i ++) {
					User_Tutorial us = user.get(i);
					us.setMoney(990);
					us.setChipinMoney(0);
				}
				// Seat 1 bets 20 from 990 stacks, shown by a chip move.
				Animation anim = new ChipinMove_TutorialAnimation(1, 20);
				Table_Tutorial.getInstance().addAnimationList(anim);
				flags[27] = false;
			}
			animOverRun();
			break;
		case 28:
			if(flags[28]) {
				titles[2] = LanveriaApp.getApplication().getString(R.string.look);
				List<User_Tutorial> user = Table_Tutorial.getInstance().getUserlist();
				for(int i = 0;i < user.size();i ++) {
					User_Tutorial us = user.get(i);
					if(i == 0) {
						us.setChipinMoney(20);
					} else if(i == 1) {
						us.setMoney(990);
						us.setChipinMoney(0);
					} else if(i == 3) {
						us.setMoney(990);
						us.setChipinMoney(0);
					}
				}
				// Seat 1's 20 stays in front while seat 2 moves 20; seat positions 1 and 3 are
				// reset to 990 with nothing out.
				Animation anim = new ChipinMove_TutorialAnimation(2, 20);
				Table_Tutorial.getInstance().addAnimationList(anim);
				flags[28] = false;
			}
			animOverRun();
			break;
		case 29:
			if(flags[29]) {
				isButtonOn = true;
				Table_Tutorial.getInstance().clearAnimatioList();
				titles[0] = LanveriaApp.getApplication().getString(R.string.add);
				titles[2] = LanveriaApp.getApplication().getString(R.string.fold);
				flags[29] = false;
			}
			break;
		case 30:
			//动态绘制按钮value
			String[] description2 = cbtValue.getStrings(1);
			for(int i = 0;i < 3;i ++) {
				drawButton(canvas, description2[i], i);
			}
			if(flags[30]) {
				isButtonOn = false;
				List<User_Tutorial> user = Table_Tutorial.getInstance().getUserlist();
				for(int i = 0;i < user.size();i ++) {
					User_Tutorial us = user.get(i);
					if(i == 0 || i == 1) {
						us.setChipinMoney(20);
					} else if(i == 3) {
						us.setMoney(990);
						us.setChipinMoney(0);
					}
				}
				Animation anim = new ShiningAnimation(30);
				Table_Tutorial.getInstance().addAnimationList(anim);
				titles[3] = LanveriaApp.getApplication().getString(R.string.look);
				flags[30] = false;
			}
			animOverRun();
			break;
		case 31:
			if(flags[31]) {
				isButtonOn = true;
				Table_Tutorial.getInstance().clearAnimatioList();
				// Clears the shining animation from step 30, sets the pool back to 40 and shows
				// the player moving 20.
				Table_Tutorial.getInstance().setPools(40);
				Animation anim = new ChipinMove_TutorialAnimation(5, 20);
				Table_Tutorial.getInstance().addAnimationList(anim);
				titles[3] = LanveriaApp.getApplication().getString(R.string.goon);
				flags[31] = false;
			}
			animOverRun();
			break;
		case 32:
			if(flags[32]) {
				//变换牌为第四张
				publicCardRemove(4);
				
				Animation anim = new ChipinToPool_TutorialAnimation();
				Table_Tutorial.getInstance().addAnimationList(anim);
				
				UserSelf.getInstance().setCardType(8);
				flags[32] = false;
			} 
			if(Table_Tutorial.getInstance().getAnimationListSize() == 0) {
				Table_Tutorial.getInstance().setPools(100);
			}
			animOverRun();
			break;
		case 33:
			if(flags[33]) {
				List<PublicCard> card = Table_Tutorial.getInstance().getCardList();
				for(int i = 0;i < card.size();i ++) {
					PublicCard pbcar = card.get(i);
					if(pbcar.getCard() == 522 ||
							pbcar.getCard() == 776) {
						//设置颜色
						pbcar.setPaint(null);
					}
				}
				
				// Adds the fifth card only if fewer than five are on the board, so a replay does
				// not deal it twice; then sets card type 4 and posts its toast.
				if(card.size() < 5) {
					Animation anim = new PublicCard_TutorialAnimation(
							1036, 2, null);
					Table_Tutorial.getInstance().addAnimationList(anim);
				}
				
				UserSelf.getInstance().setCardType(4);
				
				new Msg(10001, null) {
					@Override
					public void onMsg(int what, Object obj) {
						View layout = LayoutInflater.from(
								LanveriaApp.getApplication()).inflate(
								R.layout.cards_type_tip, null);
						TextView texts = (TextView) layout
								.findViewById(R.id.title);
						texts.setText(mContext.getString(R.string.user_hl));
						if (toast == null) {
							toast = new Toast(LanveriaApp.getApplication());
						}
						toast.setView(layout);
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0,
								BitmapConfig.card_typenotip_y);
						toast.show();
					}
				}.post();
				flags[33] = false;
			}
			animOverRun();
			break;
		case 34:
			if(flags[34]) {
				List<PublicCard> card = Table_Tutorial.getInstance().getCardList();
				for(int i = 0;i < card.size();i ++) {
					PublicCard pbcar = card.get(i);
					if(pbcar.getCard() == 522 ||
							pbcar.getCard() == 776) {
						//设置颜色alpha
						pbcar.setPaint(alpaint);
					} else {
						pbcar.setPaint(null);
					}
				}
				flags[34] = false;
			}
			break;
		case 35:
			if(flags[35]) {
				List<PublicCard> card = Table_Tutorial.getInstance().getCardList();
				for(int i = 0;i < card.size();i ++) {
					PublicCard pbcar = card.get(i);
					if(pbcar.getCard() == 522 ||
							pbcar.getCard() == 776) {
						//设置颜色
						pbcar.setPaint(null);
					}
				}
				titles[0] = LanveriaApp.getApplication().getString(R.string.look);
				titles[1] = LanveriaApp.getApplication().getString(R.string.goon);
				flags[35] = false;
			}
			break;
		case 36:
			if(flags[36]) {
				isButtonOn = true;
				Table_Tutorial.getInstance().clearAnimatioList();
				titles[1] = LanveriaApp.getApplication().getString(R.string.look);
				titles[3] = LanveriaApp.getApplication().getString(R.string.look);
				flags[36] = false;
			}
			break;
		case 37:
			//动态绘制按钮value
			String[] description3 = cbtValue.getStrings(2);
			for(int i = 0;i < 3;i ++) {
				drawButton(canvas, description3[i], i);
			}
			if(flags[37]) {
				isButtonOn = false;
				User_Tutorial user0 = Table_Tutorial.getInstance().getUserlist().get(0);
				user0.setMoney(970);
				user0.setChipinMoney(0);
				User_Tutorial user3 = Table_Tutorial.getInstance().getUserlist().get(3);
				user3.setMoney(970);
				user3.setChipinMoney(0);
				
				Animation anim = new ShiningAnimation(38);
				Table_Tutorial.getInstance().addAnimationList(anim);
				flags[37] = false;
			}
			break;
		case 38:
			if(flags[38]) {
				// Closes the chip-in popup and shows the player moving 200 and seat 1 moving 600.
				isButtonOn = true;
				Table_Tutorial.getInstance().clearAnimatioList();
				mContext.closePopupWindow(106);
				
				User_Tutorial user0 = Table_Tutorial.getInstance().getUserlist().get(0);
				user0.setMoney(970);
				user0.setChipinMoney(0);
				
				Animation anim = new ChipinMove_TutorialAnimation(5, 200);
				Table_Tutorial.getInstance().addAnimationList(anim);
				Animation anim1 = new ChipinMove_TutorialAnimation(1, 600);
				Table_Tutorial.getInstance().addAnimationList(anim1);
				
				titles[0] = LanveriaApp.getApplication().getString(R.string.add);
				titles[1] = LanveriaApp.getApplication().getString(R.string.look);
				
				flags[38] = false;
			}
			animOverRun();
			break;
		case 39:
			if(flags[39]) {
				isButtonOn = true;
				Table_Tutorial.getInstance().clearAnimatioList();
				titles[1] = LanveriaApp.getApplication().getString(R.string.fold);
				titles[3] = LanveriaApp.getApplication().getString(R.string.add);
				flags[39] = false;
			}
			break;
		case 40:
			//动态绘制按钮value
			String[] description4 = cbtValue.getStrings(4);
			for(int i = 0;i < 3;i ++) {
				drawButton(canvas, description4[i], i);
			}
			if(flags[40]) {
				isButtonOn = false;
				User_Tutorial user0 = Table_Tutorial.getInstance().getUserlist().get(0);
				user0.setMoney(370);
				user0.setChipinMoney(600);
				User_Tutorial user3 = Table_Tutorial.getInstance().getUserlist().get(3);
				user3.setChipinMoney(200);
				user3.setMoney(970-200);
				
				Animation anim = new ShiningAnimation(41);
				Table_Tutorial.getInstance().addAnimationList(anim);
				
				titles[0] = LanveriaApp.getApplication().getString(R.string.add);
				titles[3] = LanveriaApp.getApplication().getString(R.string.add);
				flags[40] = false;
			}
			break;
		case 41:
			// Both remaining stacks are pushed in: the player 970−200 = 770 and seat 1 370.
			if(flags[41]) {
				Log.v(this, "in 41");
				isButtonOn = true;
				Table_Tutorial.getInstance().clearAnimatioList();
				
				User_Tutorial user3 = Table_Tutorial.getInstance().getUserlist().get(3);
				user3.setMoney(970-200);
				user3.setChipinMoney(200);
				Animation anim = new ChipinMove_TutorialAnimation(5, 970-200);
				Table_Tutorial.getInstance().addAnimationList(anim);
				
				User_Tutorial user0 = Table_Tutorial.getInstance().getUserlist().get(0);
				user0.setMoney(370);
				user0.setChipinMoney(600);
				Animation anim_user0 = new ChipinMove_TutorialAnimation(1, 370);
				Table_Tutorial.getInstance().addAnimationList(anim_user0);
				
				titles[0] = LanveriaApp.getApplication().getString(R.string.allin);
				titles[3] = LanveriaApp.getApplication().getString(R.string.allin);
				flags[41] = false;
			}
			animOverRun();
			break;
		case 42:
			if(flags[42]) {
				// Pool back at 100 before the all-in chips are swept; the player shows 0 left and
				// 970 in front.
				Table_Tutorial.getInstance().setPools(100);
				User_Tutorial user3 = Table_Tutorial.getInstance().getUserlist().get(3);
				user3.setMoney(0);
				user3.setChipinMoney(970);
				titles[0] = LanveriaApp.getApplication().getString(R.string.allin);
				titles[3] = LanveriaApp.getApplication().getString(R.string.allin);
				flags[42] = false;
			} 
			animOverRun();
			break;
		case 43:
			if(flags[43]) {
				// Sweeps two stakes of 970 into the pool, so it becomes 100 + 2 × 970 = 2040 once
				// the animation list is empty; the first seat's cards are set to -1.
				List<User_Tutorial> user = Table_Tutorial.getInstance().getUserlist();
				user.get(3).setMoney(0);
				user.get(0).setChipinMoney(970);
				user.get(3).setChipinMoney(970);
			
				Animation anim = new ChipinToPool_TutorialAnimation();
				Table_Tutorial.getInstance().addAnimationList(anim);
				for(int i = 0;i < user.size();i ++) {
					User_Tutorial us = user.get(i);
					if(us.getUsername().equals("yanyan")) {
						us.setCard1(-1);
						us.setCard2(-1);
					}
				}
				flags[43] = false;
			}
			if(Table_Tutorial.getInstance().getAnimationListSize() == 0) {
				Table_Tutorial.getInstance().setPools(2040);
			}
			animOverRun();
			break;
		case 44:
			if(flags[44]) {
				// Reveals the first seat's cards and queues the pool-to-winner move to seat 5 plus
				// the win animation; the pool shows 0 from now on.
				titles[3] = LanveriaApp.getApplication().getString(R.string.rule2);
				List<User_Tutorial> user = Table_Tutorial.getInstance().getUserlist();
				for(int i = 0;i < user.size();i ++) {
					User_Tutorial us = user.get(i);
					if(us.getUsername().equals("yanyan")) {
						us.setCard1(264);
						us.setCard2(261);
					}
				}
				user.get(3).setMoney(0);
				Table_Tutorial.getInstance().setPools(2040);
				
				Animation anim = new PoolToWinner_TutorialAnimation2(5, 0);
				Table_Tutorial.getInstance().addAnimationList(anim);
				Table_Tutorial.getInstance().setPools(0);
				Animation anim1 = new SelfWin_TutorialAnimation(this);
				Table_Tutorial.getInstance().addAnimationList(anim1);
				flags[44] = false;
			} 
			// The player's stack becomes 2040, the whole pool, once fewer than two animations are
			// queued, i.e. once one of the two has left the list.
			if(Table_Tutorial.getInstance().getAnimationListSize() < 2) {
				User_Tutorial user = Table_Tutorial.getInstance().getUserlist().get(3);
				user.setMoney(2040);
			}
			break;
		case 45:
			if(flags[45]) {
				User_Tutorial user = Table_Tutorial.getInstance().getUserlist().get(3);
				// Sets the player's 2040 stack again when arriving here directly, e.g. coming back
				// from step 46.
				user.setMoney(2040);
				flags[45] = false;
			}
			break;
		case 46:
			//教学完成
			if(flags[46]) {
				// Restores the default captions, which matters when coming back from step 47's
				// submit caption.
				strpre = LanveriaApp.getApplication().getString(R.string.pre);
				strnext = LanveriaApp.getApplication().getString(R.string.next);
				flags[46] = false;
			}
			break;
		case 47:
			//用户填写奖励
			if(flags[47]) {
				// The next button becomes submit; a next press here sends the reward request if
				// this is the last rule, and the previous caption is drawn on every frame.
				strpre = LanveriaApp.getApplication().getString(R.string.pre);
				strnext = LanveriaApp.getApplication().getString(R.string.submit);
				flags[47] = false;
			}
			/**上一步**/
			Paint paint47 = CVPool.getPaint();
			paint47.reset();
			paint47.setColor(Color.WHITE);
			paint47.setTextSize(BitmapConfig_Tutorial.rule_size);
			canvas.drawText(strpre, BitmapConfig_Tutorial.rule_x, BitmapConfig_Tutorial.rule_y, paint47);
			break;
		}
	}
	
	/**
	 * 绘制按钮
	 * @param canvas
	 * @param description 按钮上的文字
	 * @param index 当前button的index，位图不同含义不同
	 */
	private void drawButton(Canvas canvas, String description, int index) {
		// index here is the button position 0 to 2, not the tutorial step. Button 1 is drawn at
		// alpha 122 while isgenzhupress is set and button 2 while isjiazhupress is set.
		Paint paint = CVPool.getPaint();
		Bitmap bmp = LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.chipin_null,
				BitmapConfig.chipin_button_w,
				BitmapConfig.chipin_button_h);
		if((index == 1 && isgenzhupress) || 
				(index == 2 && isjiazhupress)) {
			paint.reset();
			paint.setAlpha(122);
			canvas.drawBitmap(bmp,
					ChipinButtonConstants.getPositionX(index),
					ChipinButtonConstants.getPositionY(),
					paint);
		} else {
			canvas.drawBitmap(bmp,
					ChipinButtonConstants.getPositionX(index),
					ChipinButtonConstants.getPositionY(), null);
		}
		
		// The caption starts at the button's text offset, moved 15 scaled units left.
		drawText(canvas, description, ChipinButtonConstants.getPositionX(index)+
				ChipinButtonConstants.getStrPreX()-ConfigUtil.getX(15),
				ChipinButtonConstants.getPositionY()+ChipinButtonConstants.getStrPreY());
	}
	
	/**
	 * Draws text with a pooled paint reset to white, anti-aliased, size 20 scaled units.
	 */
	private void drawText(Canvas canvas, String text, int a, int b) {
		Paint p = CVPool.getPaint();
		setPaint(p);
		canvas.drawText(text, a, b, p);
	}
	

	/**
	 * Only colour, anti-aliasing and size are set; other state already on the pooled paint stays
	 * as it was.
	 */
	public void setPaint(Paint p) {
		p.setColor(Color.WHITE);
		p.setAntiAlias(true);
		p.setTextSize(ConfigUtil.getX(20));
	}
	
	//index改变触发一次
	private void indexEvent() {
		// Re-arms the steps on both sides of the new index; e.g. index 12 re-arms flags 11 and 13.
		// The current step's own flag is left alone, since it was re-armed when a neighbour was
		// last entered. At 0 only flag 1 is set, and at 47 only flag 46, so flag 48 is never
		// re-armed here.
		if(index-1 >= 0) {
			flags[index-1] = true;
		}
		if(index+1 <= 47) {
			flags[index+1] = true;
		}
	}
	
	//判断动画是否走完
	private void animOverRun() {
		// Buttons are off while any table animation is queued and back on once the list is empty;
		// steps that call this override any earlier setting of isButtonOn in the same frame.
		if(Table_Tutorial.getInstance().getAnimationListSize() > 0) {
			isButtonOn = false;
		} else {
			isButtonOn = true;
		}
	}

	/**
	 * 销毁保存的数据
	 */
	public void _clearAll() {
		// Clears all shared table data, releases sound and resets the card type; matrix is rebuilt
		// only by init through changeBackgroundMatrix.
		Table_Tutorial.getInstance().clearAll();
		LanveriaApp.getApplication().deInitSound();
		matrix = null;
		UserSelf.getInstance().setCardType(0);
	}
	
	/**
	 * 奖池牌移除
	 * @param cIndex 保留几张牌
	 */
	private void publicCardRemove(int cIndex) {
		// Keeps the first cIndex cards. It walks from the end so removals do not shift cards it
		// has not reached yet; e.g. five cards with cIndex 3 removes positions 4 and then 3. With
		// fewer than cIndex cards nothing changes.
		List<PublicCard> card = Table_Tutorial.getInstance().getCardList();
		if(card.size() >= cIndex) {
			for(int i = card.size()-1;i >= 0;i --) {
				if(i >= cIndex) {
					card.remove(i);
				}
			}
		}
	}
	
	/**
	 * Returns 1 instead of throwing when the text is not a valid long, e.g. for "" or "12a".
	 */
	private long getLong(String str) {
		long result = 1;
		try{
			result = Long.parseLong(str);
		} catch (NumberFormatException e) {
		}
		return result;
	}
}
