/*
 * Draws the nine seats of a card table onto a Canvas each frame: occupied seats with their
 * background, texts, chips, dealer marker and cards, and empty seats with a sit-down or
 * cannot-seat placeholder. drawSelf copies each User's fields into locals inside a synchronized
 * block, then passes those copies to drawUser and drawCard, so the lock is not held while drawing.
 * init must run before face-down cards can appear, because it stores the two pre-rotated card-back
 * bitmaps that drawCard reads, and deInit unloads them. The Matrix and the bounce-animation fields
 * are instance state that persists across calls and frames.
 */
package com.dorraro.surface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.StaticBitmapPool;
import com.dorraro.animation.AnimationTools;
import com.dorraro.animation.WaitinTimeAnimation;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.CardValue;
import com.dorraro.config.CoinValue;
import com.dorraro.config.UserConstants;
import com.dorraro.config.UserValue;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class TableSurface  {
	/**
	 * Number of chip images that CoinValue.getResIds wrote into coinIds for the seat being drawn;
	 * only read inside drawUser right after it is set.
	 */
	private int coinNum;
	/**
	 * Key in spool for the card back pre-rotated by -15 degrees in init.
	 */
	private static final int CARD_BACK_ROTATE1=1;
	/**
	 * Key in spool for the card back pre-rotated by 10 degrees in init.
	 */
	private static final int CARD_BACK_ROTATE2=2;
	/**
	 * Reused both for the rotations in init and for the per-card transform in cardMatrixReset, so
	 * every use resets it first.
	 */
	private Matrix matrix=new Matrix();
	private StaticBitmapPool spool=new StaticBitmapPool();
	
	/**
	 * Zero means the empty-seat bounce has not started; it is set on the first drawNonUser call
	 * and restarted at each end of the bounce, and is shared by all empty seats so their markers
	 * move in step.
	 */
	private long startTime=0;
	/**
	 * Capacity of 5 matches the limit passed to getResIds, so at most five chip images stack per
	 * seat.
	 */
	private int []coinIds=new int[5];
	/**
	 * True while the marker moves down (top grows), false while it moves back up.
	 */
	private boolean timeFlag=false;
	/**
	 * Bounce distance in pixels, covered in one second in each direction.
	 */
	private float hTable=BitmapConfig.down_hTable;
	
	/**
	 * The rotation is baked in at load time so drawCard can blit the backs without a matrix; the
	 * reset between the two loads keeps the second bitmap from getting -15 plus 10 degrees.
	 */
	public void init(){
		matrix.reset();
		matrix.postRotate(-15);
		spool.loadBitmap(CARD_BACK_ROTATE1, R.drawable.card_back, 0, 0, matrix);
		matrix.reset();
		matrix.postRotate(10);
		spool.loadBitmap(CARD_BACK_ROTATE2, R.drawable.card_back, 0, 0, matrix);
	}
	
	public void deInit(){
		spool.unloadBitmap(CARD_BACK_ROTATE1);
		spool.unloadBitmap(CARD_BACK_ROTATE2);
	}
	/**
	 * Before a hand starts (tableState <= 0) and while the local user has no seat, all nine seats
	 * are drawn at their raw index, empty ones included. Otherwise, and only when isDraw is true,
	 * occupied seats are drawn at getMovePosition(i) and empty seats are skipped.
	 */
	public void drawSelf(Canvas canvas) {
		WaitinTimeAnimation ani=Table.getInstance().getWaitAnimation();
		// The animation is removed from Table once it flags deletion, but the local ani still runs
		// for this frame.
		if(ani!=null && ani.deleteFlag){
			Table.getInstance().setWaitAnimation(null);
		}
		if (!UserSelf.getInstance().isSeat() && (MatchRoomInfos.getInstance().getTableState() <= 0)) {
			for (int i = 1; i <= 9; i++) {
				User u = Table.getInstance().getUser(i);
				if (u != null) {
					boolean bSelf;
					String name = null;
					String moneyStr = null;
					long chipinMoney = 0;
					int state;
					String chipMoneyStr = null;
					int seatId;
					Bitmap icon;
					int card1,card2;
					boolean card1In5,card2In5,cardShow;
					// Reading all fields under the user's monitor gives drawUser and drawCard one
					// consistent snapshot, and the drawing after the block runs without the lock.
					synchronized (u) {
						bSelf = User.isSelf(u);
						state = u.getState();
						chipinMoney = u.getChipinMoney();
						name = new String(u.getName());
						moneyStr = new String(u.getMoneyStr());
						// chipMoneyStr stays null when nothing is bet; drawUser only reads it
						// under the same chipinMoney > 0 test.
						if (chipinMoney > 0) {
							chipMoneyStr = new String(u.getChipMoneyStr());
						}
						seatId = u.getSeatId();
						
						icon = u.getIcon();
						
						card1 = u.getCard1();
						card2 = u.getCard2();
						card1In5 = u.inGoodCards(card1);
						card2In5 = u.inGoodCards(card2);
						cardShow = u.getCardShow();
					}
					drawUser(canvas, i, bSelf, state, chipinMoney,
							name, moneyStr, chipMoneyStr, icon);
					//绘制中奖动画
					if(ani!=null && UserSelf.getInstance().getMovePosition(ani.getSeatid())==UserSelf.getInstance().getMovePosition(i)){
						// The win animation runs once, for the seat whose mapped position matches
						// the mapped seat of the animation.
						ani.exec(canvas);
					}	
					
					// State 0 draws the seat without any cards.
					if(state != 0)
						drawCard(canvas, i, card1, card2,card1In5,card2In5,state,seatId,cardShow);
				}else if(UserSelf.getInstance().getMaxPlayCount() == 5 && (i < 3 || i > 7)){
					// With a five-player limit, seats 1, 2, 8 and 9 show the cannot-seat image,
					// and seats 3 to 7 show the sit-down placeholder when empty.
					drawCannotSeatUser(canvas,i);
				}else{
					drawNonUser(canvas, i);
				}
			}
		} else {
			// When isDraw is false, no seat is drawn at all in this mode.
			if(UserSelf.getInstance().isDraw()){
				/**
				 * 画非配牌对象，即已坐下的玩家
				 */
				for (int i = 1; i <= 9; i++) {
					User u = Table.getInstance().getUser(i);
					if (u != null) {
						boolean bSelf;
						String name = null;
						String moneyStr = null;
						long chipinMoney = 0;
						int state;
						String chipMoneyStr = null;
						int seatId;
						Bitmap icon;
						int card1,card2;
						boolean card1In5,card2In5,cardShow;
						synchronized (u) {
							bSelf = User.isSelf(u);
							state = u.getState();
							chipinMoney = u.getChipinMoney();
							name = new String(u.getName());
							moneyStr = new String(u.getMoneyStr());
							if (chipinMoney > 0) {
								chipMoneyStr = new String(u.getChipMoneyStr());
							}
							seatId = u.getSeatId();
							
							icon = u.getIcon();
							
							card1 = u.getCard1();
							card2 = u.getCard2();
							card1In5 = u.inGoodCards(card1);
							card2In5 = u.inGoodCards(card2);
							cardShow = u.getCardShow();
						}
						
						// Mapped positions are also what drawCard compares with 5 to pick the
						// own-hand layout.
						drawUser(canvas, UserSelf.getInstance().getMovePosition(i), bSelf, state, chipinMoney,
								name, moneyStr, chipMoneyStr, icon);
						//绘制中奖动画
						if(ani!=null && UserSelf.getInstance().getMovePosition(ani.getSeatid())==UserSelf.getInstance().getMovePosition(i)){
							ani.exec(canvas);
						}	
						
						if(state != 0)
							drawCard(canvas, UserSelf.getInstance().getMovePosition(i), card1, card2,card1In5,card2In5,state,seatId,cardShow);
					}
				}
			}
		}
	}
	

	/**
	 * A pressed paint is used only for the position recorded as the last clicked empty seat.
	 */
	private void drawNonUser(Canvas canvas, int position) {
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		Bitmap bmp = bpool.getBitmapWithCache(R.drawable.nullseatbackground, UserConstants.getUnseatBoult_bg_w(),
				UserConstants.getUnseatBoult_bg_h());
		Bitmap bmpDown = bpool.getBitmapWithCache(R.drawable.nullseatdown,UserConstants.getUnseatBoult_w(),UserConstants.getUnseatBoult_h());
		Paint p;
		if(position == UserSelf.getInstance().getUI_noSitDown_click())
			p = CVPool.getPaintDown();
		else 
			p = CVPool.getPaintUp();
		
		//背景图片
		if(bmp != null)
			canvas.drawBitmap(bmp, UserConstants.getUnseatPositionX(position), UserConstants.getUnseatPositionY(position), p);
		//提示图片
		if(bmpDown != null&&!bmpDown.isRecycled()){
			// Triangle-wave bounce: top = base + t*hTable going down and base + hTable - t*hTable
			// going up, with t in seconds since startTime. For example, with hTable 20, at t = 0.5
			// the marker sits 10 px below base; once t passes 1 it is past base + 20, so the clock
			// restarts and the direction flips.
			if(startTime == 0){
				startTime = System.currentTimeMillis();
				timeFlag = true;
			}
			long time = System.currentTimeMillis() - startTime;
			float left = UserConstants.getUnseatPositionX(position) + UserConstants.getUnseatBoultLeft()+0;
			float top ;
			if(timeFlag){
				 top = UserConstants.getUnseatPositionY(position) + UserConstants.getUnseatBoultTop()+(float)(time*1.0/1000)*hTable;
			}else{
				top = UserConstants.getUnseatPositionY(position) + UserConstants.getUnseatBoultTop()+hTable-(float)(time*1.0/1000)*hTable;
			}
			if(top > UserConstants.getUnseatPositionY(position) + UserConstants.getUnseatBoultTop()+hTable){
				startTime = System.currentTimeMillis();
				timeFlag = false;
			}
			if(top < UserConstants.getUnseatPositionY(position) + UserConstants.getUnseatBoultTop()+0){
				startTime = System.currentTimeMillis();
				timeFlag = true;
			}
			canvas.drawBitmap(bmpDown,left,top,p);
		}
		// 坐下文字
		UserValue.setPaint(p);
		// UserValue.setPaint adjusts the same pooled paint that was picked for the pressed state
		// just before the label is drawn.
		canvas.drawText(UserValue.getSitString(), UserConstants.getUnseatPositionX(position) + UserConstants.getUnseatTextLeft(), UserConstants.getUnseatPositionY(position) + UserConstants.getUnseatTextTop(), p);

	}

	/**
	 * Drawn with a null paint, so the pressed effect of drawNonUser does not apply here.
	 */
	private void drawCannotSeatUser(Canvas canvas, int position) {
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		Bitmap bmp = bpool.getBitmapWithCache(R.drawable.nullseatbackground, UserConstants.getUnseatBoult_bg_w(),
				UserConstants.getUnseatBoult_bg_h());
		//背景图片
		if(bmp != null)
			canvas.drawBitmap(bmp, UserConstants.getUnseatPositionX(position), UserConstants.getUnseatPositionY(position), null);
		//提示图片
		bmp = bpool.getBitmapWithCache(R.drawable.cannot_seat,UserConstants.getCannot_seat_w(),UserConstants.getCannot_seat_h());
		if(bmp != null)
			canvas.drawBitmap(bmp, UserConstants.getUnseatPositionX(position) + BitmapConfig.cannot_seatmove_x, UserConstants.getUnseatPositionY(position) + BitmapConfig.cannot_seatmove_y, null);
	}
	
	/**
	 * Draws in layer order: background, name or state text, icon, money, chip stack with amount,
	 * then the dealer marker. The one pooled Paint is switched between bitmap and text settings
	 * before each element, because each setter only changes what it needs.
	 */
	private void drawUser(Canvas canvas, int position, boolean bSelf, int state, long chipinMoney,
			String name, String moneyStr, String chipMoneyStr, Bitmap icon) {
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		Paint p = CVPool.getPaint();
		Bitmap bmp;
		if(bSelf){
			bmp = bpool.getBitmapWithCache(R.drawable.userselfseat, UserConstants.getUserBgWidth(), UserConstants.getUserBgHeight());
		}else{
			bmp = bpool.getBitmapWithCache(R.drawable.userseat, UserConstants.getUserBgWidth(), UserConstants.getUserBgHeight());
		}
		// The background width is the span that drawText centres the name, state and money texts
		// in.
		if (bmp != null && ! bmp.isRecycled()) {
			int width = bmp.getWidth();

			// Only states 0, 2 and 21 change the paint here; any other state keeps p as obtained.
			setBitmapPaint(state,p);
			//background
			canvas.drawBitmap(bmp, UserConstants.getPositionX(position), UserConstants.getPositionY(position), p);

			// State 22 puts the player's name in the state row instead of a state label.
			if (state == 22) {
				setTextPaint(state,p);
				drawText(canvas, name, UserConstants.getPositionX(position),
						UserConstants.getPositionY(position) + UserConstants.getSeatUserStateTop(), width,p);
			} else {
				// States 7 through 18 add the win image above the state text.
				if(state >6 && state < 19){ //赢牌图片
					Bitmap win_bmp = bpool.getBitmap(R.drawable.user_win,BitmapConfig.user_win_w,BitmapConfig.user_win_h);
					drawWin(canvas,win_bmp, UserConstants.getPositionX(position)+UserConstants.getSeatUserWinLeft(), UserConstants.getPositionY(position)+UserConstants.getSeatUserWinTop());
				}
				//state
				setTextPaint(state,p);
				drawText(canvas, UserValue.getState(state), UserConstants.getPositionX(position),
						UserConstants.getPositionY(position) + UserConstants.getSeatUserStateTop(), width,p);
			}
			//icon
			setBitmapPaint(state,p);
			drawIcon(canvas,icon, UserConstants.getPositionX(position) + UserConstants.getSeatUserIconLeft(),
					UserConstants.getPositionY(position) + UserConstants.getSeatUserIconTop(),p);
			//money
			setTextPaint(state,p);
			drawText(canvas, moneyStr, UserConstants.getPositionX(position), UserConstants.getPositionY(position)
					+ UserConstants.getSeatUserMoneyTop(), width,p);
			//chipmoney
			if(chipinMoney > 0){
				//coin
				coinNum = CoinValue.getInstance().getResIds(chipinMoney, true,coinIds,5);

				// Chips stack upward by table_coin_move_y each: with three chips the offsets are
				// 0, -m and -2m.
				for (int i = 0; i < coinNum; i++) {
					bmp = bpool.getBitmap(coinIds[i], BitmapConfig.chip_w,BitmapConfig.chip_h);
					if (bmp != null)
						canvas.drawBitmap(bmp, UserConstants.getChipinPositionX(position), UserConstants.getChipinPositionY(
								position)- BitmapConfig.table_coin_move_y * i 
								, null);

				}
				//chip money
				UserValue.setChipPaint(p);
				// The amount is fitted to the fixed chip-text width, not to the seat width.
				drawText(canvas, "$"+chipMoneyStr, UserConstants.getChipinPositionX(position)+UserConstants.getSeatChipMoneyLeft(), UserConstants.getChipinPositionY(position)+UserConstants.getSeatChipMoneyTop(), UserConstants.getSeatChipMoneyWidth(),p);

			}
			//Dealer
			if (UserSelf.getInstance().getMovePosition(UserSelf.getInstance().getDealerId())== position) {
				// The dealer id goes through getMovePosition, so the marker follows the same seat
				// mapping as the caller's position.
				bmp = bpool.getBitmap(R.drawable.dealer,BitmapConfig.dealer_w,BitmapConfig.dealer_h);
				if (bmp != null)
					canvas.drawBitmap(bmp, UserConstants.getDealerPositionX(position),
							UserConstants.getDealerPositionY(position), null);
			}
		}

	}
	/**
	 * Draws one of the own player's cards scaled by 0.8 and rotated by ro. While AnimationTools
	 * marks cards and publicCard5 is not -1, a card of the alpha seat that is in the good cards
	 * keeps the state paint and its other card gets UserValue's bitmap paint. In every other case
	 * the state paint is used.
	 */
	public void alphaCard(int seatId,int card,boolean cardIn5,Canvas canvas,Bitmap bmp,
	int x, int y,int state,int ro){
		if (AnimationTools.isMark() && Table.getInstance().publicCard5.get() != -1) {
			if(AnimationTools.getalphaID() == seatId){
				if(cardIn5){
					Paint p = CVPool.getPaint();
					setBitmapPaint(state,p);
					cardMatrixReset(canvas, bmp, ro,				
					x, y,p);
				}else{
					Paint p = CVPool.getPaint();
					UserValue.setBitmapPaint(p);
					cardMatrixReset(canvas, bmp, ro,				
					x, y,p);
				}
			}else{
				Paint p = CVPool.getPaint();
				setBitmapPaint(state,p);
				cardMatrixReset(canvas, bmp, ro,				
				x, y,p);
			}
		}else{
			Paint p = CVPool.getPaint();
			setBitmapPaint(state,p);
			cardMatrixReset(canvas, bmp, ro,				
			x, y,p);
		}
	}
	/**
	 * Same choice as alphaCard for other players' unrotated cards, with two differences: a good
	 * card on the alpha seat is raised by text_move_y, and seats other than the alpha seat take
	 * UserValue's bitmap paint regardless of state.
	 */
	public void userAlphaCard(int seatId,int card,boolean cardIn5,Canvas canvas,Bitmap bmp,
	int x, int y,int state){
		if (AnimationTools.isMark() && Table.getInstance().publicCard5.get() != -1) {
			if(AnimationTools.getalphaID() == seatId){
				if(cardIn5){
					Paint p = CVPool.getPaint();
					setBitmapPaint(state,p);
					userCardMatrixReset(canvas, bmp,				
					x, y - BitmapConfig.text_move_y,p);
				}else{
					Paint p = CVPool.getPaint();
					UserValue.setBitmapPaint(p);
					userCardMatrixReset(canvas, bmp,				
					x, y,p);
				}
			}else{
				Paint p = CVPool.getPaint();
				UserValue.setBitmapPaint(p);
				userCardMatrixReset(canvas, bmp,				
				x, y,p);
			}
		}else{
			Paint p = CVPool.getPaint();
			setBitmapPaint(state,p);
			userCardMatrixReset(canvas, bmp,				
			x, y,p);
		}
	}
	/**
	 * The own-hand layout applies only when the local user is seated and position is 5; it draws
	 * nothing while WAINTIN_RED is set, and puts cards at -10 and 10 degrees. Other seats show a
	 * face only for a nonzero card with cardShow, and otherwise the pre-rotated back.
	 */
	private void drawCard(Canvas canvas, int position, int card1, int card2,boolean card1In5,boolean card2In5,int state,int seatId,boolean cardShow) {
		Bitmap bmp;
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		if(UserSelf.getInstance().isSeat()&&position == 5){ //自己
			if(!LanveriaApp.getApplication().WAINTIN_RED){
				if (card1 > 0) {
					bmp = bpool.getBitmap(CardValue.getCard(card1), BitmapConfig.card_w, BitmapConfig.card_h);
					if (bmp != null){
						alphaCard(seatId,card1,card1In5,canvas,bmp,
						UserConstants.getPositionX(position) + UserConstants.getSeatSelfcard1Left(),				
						UserConstants.getPositionY(position) + UserConstants.getSeatSelfcard1Top(),state,-10);

					}
				}
				if (card2 > 0) {
					bmp = bpool.getBitmap(CardValue.getCard(card2), BitmapConfig.card_w, BitmapConfig.card_h);
					if (bmp != null){
						alphaCard(seatId,card2,card2In5,canvas,bmp,
						UserConstants.getPositionX(position) + UserConstants.getSeatSelfcard2Left(),				
						UserConstants.getPositionY(position) + UserConstants.getSeatSelfcard2Top(),state,10);
					}
				}
			}
		}else{
			// A negative card with cardShow set draws neither a face nor a back.
			if (card1 != 0 && cardShow) {
				if(card1 > 0){
					bmp = bpool.getBitmap(CardValue.getCard(card1), BitmapConfig.card_w, BitmapConfig.card_h);
					if (bmp != null){
						userAlphaCard(seatId,card1,card1In5,canvas,bmp,
						UserConstants.getPositionX(position) + UserConstants.getSeatUsercard1Left(),				
						UserConstants.getPositionY(position) + UserConstants.getSeatUsercard1Top(),state);
					}
				}
			}else{
				bmp = spool.getBitmap(CARD_BACK_ROTATE1);
				if (bmp != null){
					Paint p = CVPool.getPaint();
					setBitmapPaint(state,p);
					userCardMatrixReset(canvas, bmp,				
					UserConstants.getPositionX(position) + UserConstants.getSeatUsercard1LeftBack(),				
					UserConstants.getPositionY(position) + UserConstants.getSeatUsercard1TopBack(),p);
				}
			}
				
			if (card2 != 0 && cardShow) {
				if(card2 > 0){
					bmp = bpool.getBitmap(CardValue.getCard(card2), BitmapConfig.card_w, BitmapConfig.card_h);
					if (bmp != null){
						userAlphaCard(seatId,card2,card2In5,canvas,bmp,
						UserConstants.getPositionX(position) + UserConstants.getSeatUsercard2Left(),				
						UserConstants.getPositionY(position) + UserConstants.getSeatUsercard2Top(),state);
					}
				}
			}else{
				bmp = spool.getBitmap(CARD_BACK_ROTATE2);
				if (bmp != null){
					Paint p = CVPool.getPaint();
					setBitmapPaint(state,p);
					userCardMatrixReset(canvas, bmp,				
					UserConstants.getPositionX(position) + UserConstants.getSeatUsercard2LeftBack(),				
					UserConstants.getPositionY(position) + UserConstants.getSeatUsercard2TopBack(),p);
				}
			}
		}
	}

	/**
	 * right and bottom are x and y plus fixed offsets, so the icon is stretched into a box of
	 * fixed size whatever its bitmap size; the Rect is borrowed from CVPool.
	 */
	private void drawIcon(Canvas canvas,Bitmap bitmap, int x, int y, Paint p) {
		int left = x;
		int top = y;
		int right = x + UserConstants.getSeatUserIconRight();
		int bottom = y + UserConstants.getSeatUserIconButtom();
		
		Rect rect = CVPool.getRect();
		rect.set(left, top, right, bottom);
		if(bitmap != null)
			canvas.drawBitmap(bitmap, null, rect, p);
	}
	/**
	 * Scale, then rotate about the origin, then translate: the card turns about its own top-left
	 * corner, which then lands on (x, y). With degrees -10 a 100 px wide bitmap becomes 80 px wide
	 * and tilts 10 degrees counter-clockwise around (x, y).
	 */
	private void cardMatrixReset(Canvas canvas, Bitmap bitmap, int degrees,int x, int y,Paint p){
		matrix.reset();
		matrix.setScale(0.8F, 0.8F);
		matrix.postRotate(degrees);
		matrix.postTranslate(x, y);
		canvas.drawBitmap(bitmap, matrix, p);
	}
	/**
	 * No transform is applied; the backs it draws are already rotated in init.
	 */
	private void userCardMatrixReset(Canvas canvas, Bitmap bitmap,int x, int y,Paint p){
		canvas.drawBitmap(bitmap,x, y, p);
	}
	/**
	 * The usable width is width minus chat_move_x. Text that fits is centred: usable 90 and text
	 * 60 give an offset of 15 from x. Longer text is cut by breakText to the usable width minus
	 * text_move_x and ends with "..".
	 */
	private void drawText(Canvas canvas, String text, int positionX, int positionY, int width,Paint p){
		String temp;
		int x = positionX + BitmapConfig.text_move_x;
		width -= BitmapConfig.chat_move_x;
		int twidth = (int) p.measureText(text);
		if(twidth > width){
			int j = p.breakText(text, true, width - BitmapConfig.text_move_x, null);
			temp = text.substring(0, j)+"..";
			canvas.drawText(temp, x, positionY, p);
		}else{
			int nameOffset = (width -twidth)/2;
			canvas.drawText(text, x + nameOffset, positionY, p);
		}
	}
	/**
	 * Leaves p unchanged for any state other than 0, 2 and 21.
	 */
	private void setBitmapPaint(int state,Paint p){
		if (state == 2||state == 21||state == 0) {
			UserValue.setBitmapPaint(p);
		} 
	}
	/**
	 * States 0, 2 and 21 get the alpha text paint; every other state resets p to the normal text
	 * paint.
	 */
	private void setTextPaint(int state,Paint p){
		if (state == 2||state == 21||state == 0) {
			UserValue.setAlphaTextPaint(p);
		} else {
			UserValue.setTextPaint(p);
		}
	}
	/**
	 * Stretches the bitmap into a new user_win_w by user_win_h Rect at (x, y) with the default
	 * paint; a null bitmap draws nothing.
	 */
	private void drawWin(Canvas canvas,Bitmap bitmap, int x, int y) {
		int left = x;
		int top = y;
		int right = x + BitmapConfig.user_win_w;
		int bottom = y + BitmapConfig.user_win_h;
		
		if(bitmap != null){
			canvas.drawBitmap(bitmap, null,new Rect(left, top, right, bottom), null);
		}
	}
}
