/*
 * Draws a card flip on the table canvas and, once the flip ends, commits the card into shared
 * table and player state. Each exec frame moves a horizontal scale from 1 toward -0.8 by the
 * elapsed time. While the scale is positive the card back narrows about its centre; once it is
 * negative the face widens, so the card appears to turn over. The type picks the target: the
 * fourth or fifth public card, the player's first or second hole card, or three public cards
 * flipped together. overstatue skips to the final values without drawing.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.PokerHands;
import com.lanveria.message.UserInfo;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.CardValue;
import com.dorraro.config.PoolConstants;
import com.dorraro.config.UserConstants;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class PublicCardAnimation extends Animation{

	/**公共牌类型*/
	private int type = 0;
	/**图片变换系数*/
	private Matrix matrixs = new Matrix();
	/**显示的牌值*/
	private int card;
	/**计时器*/
	private long times;
	/**
	 * timebefore and timeafter hold the previous and current frame's clock readings, and their
	 * difference is the frame time that drives every scale step.
	 */
	private long timebefore;
	/**
	 * Seeded in the constructors, so the first frame's step covers the time since construction.
	 */
	private long timeafter;
	/**背图宽度*/
	private int ewidth;	
	/**背图高度*/
	private int eheight;
	/**x轴缩放系数*/
	private float scale1;
	/**
	 * scale2 and scale3 are only stepped in the three-card branch, and the single-card constructor
	 * leaves them at 0.
	 */
	private float scale2;
	private float scale3;
	/**横坐标偏移量*/
	private int user_x;
	/**纵坐标偏移量*/
	private int user_y;
	
	/**
	 * Card values for the array constructor; exec reads indexes 0 to 2 without a null check, while
	 * overstatue writes -1 when the array is null.
	 */
	private int[] cards;
	
	
	/**
	 * Shared by all instances and created by whichever constructor runs first.
	 */
	private static PokerHands mPokerHands;
	
	public PublicCardAnimation(int card, int type){
		super();
		drawLevel = 2;
		if(mPokerHands == null)mPokerHands = new PokerHands();
		
		this.card = card;
		this.type = type;
		// exec takes 1.8 of scale travel per 250 ms, so the flip lasts about 250 ms whatever the
		// frame rate.
		times = 250;
		// Half the back bitmap's size becomes the pivot offset for scaling; if the pool returns
		// null, both halves fall back to 1.
		Bitmap bmp = LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.card_back2, 0, 0);
		if (bmp!=null) {
			ewidth = bmp.getWidth()/2;
			eheight = bmp.getHeight()/2;
		} else {
			ewidth = 1;
			eheight = 1;
		}
		scale1=1f;
		// user_x and user_y are only used by types 3 and 4. On a user whose name equals the local
		// nickname, this stores the coordinates of position 5 rather than of the matched index and
		// returns false; otherwise it returns true.
		Table.getInstance().listUsers(new Table.ListUserCallback() {
			
			@Override
			public boolean onUser(int index, User u) {
				if(u!=null){
					synchronized (u) {
						// 找到自己后取自己座位的坐标
						if (u.getName().equals(UserInfo.getInstance().getMnick())) {
							user_x = UserConstants.getPositionX(5);
							user_y = UserConstants.getPositionY(5);
							return false;
						}
					}
				}
				return true;
			}
		});
		timeafter = System.currentTimeMillis();
	}
	
	/**
	 * Type stays 0 here, so exec takes its final branch, and all three scales start at 1 so the
	 * three cards turn in step.
	 */
	public PublicCardAnimation(int[] cards){
		super();
		drawLevel = 2;
		times = 250;
		this.cards = cards;
		if(mPokerHands == null)mPokerHands = new PokerHands();
		Bitmap bmp = LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.card_back2, 0, 0);
		if (bmp!=null) {
			ewidth = bmp.getWidth()/2;
			eheight = bmp.getHeight()/2;
		} else {
			ewidth = 1;
			eheight = 1;
		}
		scale1=1f;
		scale2=1f;
		scale3=1f;
		timeafter = System.currentTimeMillis();
	}
	
	@Override
	public void unload() {
		
	}

	/**
	 * Clamps a scale to the range -1 to 1 and pushes magnitudes under 0.01 out to plus or minus
	 * 0.01; an exact 0 passes through unchanged. Example: 0.004 becomes 0.01 and -1.3 becomes -1.
	 */
	public float checkScale(float s){
		if(s<-1f){
			s = -1f;
		}else if(s>1f){
			s=1f;
		}else if(s<0.01&&s>0f){
			s=0.01f;
		}else if(s<0f&&s>-0.01){
			s=-0.01f;
		}
		return s;
	}
	
	@Override
	public void exec(Canvas canvas) {
		// Steps use real elapsed time, so a slow frame moves the flip further instead of slowing
		// it down.
		timebefore = timeafter;
		timeafter = System.currentTimeMillis();
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		Bitmap back2 = bpool.getBitmap(R.drawable.card_back2, 0, 0);
		
		if(type == 1){
			Bitmap bmp = bpool.getBitmap(CardValue.getCard(card), BitmapConfig.card_w, BitmapConfig.card_h);
			
			if(scale1>-0.8){
				matrixs.reset();
				// Centring the bitmap on the origin makes the scale shrink it about its middle;
				// the later translate adds the half-size back, so an unscaled card has its
				// top-left at slot 3.
				matrixs.postTranslate(-ewidth, -eheight);
				// Example with 50 ms frames: 1, 0.64, 0.28, -0.08, -0.44, then about -0.8, after
				// which the outer test fails and the final branch runs on the next frame.
				scale1 -= 1.8 * (timeafter-timebefore) / times;
				scale1 = checkScale(scale1);
				// A positive scale draws the back; otherwise the face is drawn with the negated
				// scale, so it widens as the scale moves toward -0.8.
				if(scale1>0 && scale1<=1){
					matrixs.postScale(scale1, 1f);
					matrixs.postTranslate(PoolConstants.getCardX(3)+ewidth, PoolConstants.getCardY(3)+eheight);
					if (back2 != null) {
						canvas.drawBitmap(back2, matrixs, null);
					}
				}else{
					matrixs.postScale(-scale1, 1f);
					matrixs.postTranslate(PoolConstants.getCardX(3)+ewidth, PoolConstants.getCardY(3)+eheight);
					if (bmp != null) {
						canvas.drawBitmap(bmp, matrixs, null);
					}
				}
			}else{
				// Final frame: the face is drawn unscaled at the slot, the sound plays, the card
				// is stored on the table and the animation marks itself for deletion.
				if (bmp != null) {
					canvas.drawBitmap(bmp, PoolConstants.getCardX(3), PoolConstants.getCardY(3), null);
				}
				LanveriaApp.getApplication().play("fp"); 
				//只需接受第4张牌
				Table.getInstance().publicCard4.set(card);
				// State and both hole cards are copied under the user's lock, so the check and the
				// hand evaluation below use one snapshot.
				User user = Table.getInstance().getUser(UserSelf.getInstance().getSeatId());
				int tmpUserState=0;
				int tmpCard1=0;
				int tmpCard2=0;
				if(user!=null){
					synchronized (user) {	
						tmpUserState= user.getState();
						tmpCard1 = user.getCard1();
						tmpCard2 = user.getCard2();
					}
				}
				// A hand type is computed only when UserSelf reports play, the copied state is not
				// 2 and the first hole card is positive. The input is the four public cards read
				// back from the table plus both hole cards.
				if(UserSelf.getInstance().isPlay()&&tmpUserState!=2 &&tmpCard1>0){
					int[] cards = new int[6];
					cards[0] = Table.getInstance().publicCard1.get();
					cards[1] = Table.getInstance().publicCard2.get();
					cards[2] = Table.getInstance().publicCard3.get();
					cards[3] = Table.getInstance().publicCard4.get();
					cards[4] = tmpCard1;
					cards[5] = tmpCard2;
					int cardType = mPokerHands.showCardType(cards);
					UserSelf.getInstance().setCardType(cardType);
				}
				deleteFlag = true;
			}
		}else if(type == 2){
			// Same flow as type 1, but at slot 4, storing the fifth public card and evaluating
			// seven cards.
			Bitmap bmp = bpool.getBitmap(CardValue.getCard(card), BitmapConfig.card_w, BitmapConfig.card_h);
			
			if(scale1>-0.8){
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				scale1 -= 1.8 * (timeafter-timebefore) / times;
				scale1 = checkScale(scale1);
				if(scale1>0 && scale1<=1){
					matrixs.postScale(scale1, 1f);
					matrixs.postTranslate(PoolConstants.getCardX(4)+ewidth, PoolConstants.getCardY(4)+eheight);
					if (back2 != null) {
						canvas.drawBitmap(back2, matrixs, null);
					}
				}else{
					matrixs.postScale(-scale1, 1f);
					matrixs.postTranslate(PoolConstants.getCardX(4)+ewidth, PoolConstants.getCardY(4)+eheight);
					if (bmp != null) {
						canvas.drawBitmap(bmp, matrixs, null);
					}
				}
			}else{
				if (bmp != null) {
					canvas.drawBitmap(bmp, PoolConstants.getCardX(4), PoolConstants.getCardY(4), null);
				}
				LanveriaApp.getApplication().play("fp");
				//只需接受第5张牌
				Table.getInstance().publicCard5.set(card);
				User user = Table.getInstance().getUser(UserSelf.getInstance().getSeatId());
				int tmpUserState=0;
				int tmpCard1=0;
				int tmpCard2=0;
				if(user!=null){
					synchronized (user) {	
						tmpUserState= user.getState();
						tmpCard1 = user.getCard1();
						tmpCard2 = user.getCard2();
					}
				}
				if(UserSelf.getInstance().isPlay()&&tmpUserState!=2 &&tmpCard1>0){
					int[] cards = new int[7];
					cards[0] = Table.getInstance().publicCard1.get();
					cards[1] = Table.getInstance().publicCard2.get();
					cards[2] = Table.getInstance().publicCard3.get();
					cards[3] = Table.getInstance().publicCard4.get();
					cards[4] = Table.getInstance().publicCard5.get();
					cards[5] = tmpCard1;
					cards[6] = tmpCard2;
					int cardType = mPokerHands.showCardType(cards);
					UserSelf.getInstance().setCardType(cardType);
				}
				deleteFlag = true;
			}
		}else if(type == 3){
			Bitmap bmp = bpool.getBitmap(CardValue.getCard(card), BitmapConfig.card_w, BitmapConfig.card_h);
			
			if(scale1>-0.8){
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				// The card is shrunk to 80% and rotated 53.3 degrees before the flip scale, then
				// turned by -63.3 degrees, a net tilt of -10 degrees at scale 1; type 4 turns by
				// -43.3 degrees for a net +10.
				matrixs.postScale(0.8f, 0.8f);
				matrixs.postRotate(53.3f);
				// Here checkScale is not called; only the face side clamps, at -1, below.
				scale1 -= 1.8 * (timeafter-timebefore) / times;
				if(scale1>0 && scale1<=1){
					matrixs.postScale(scale1, 1f);
					matrixs.postRotate(-63.3f);
					matrixs.postTranslate(user_x+ BitmapConfig.anicard_move2_x + ewidth, user_y + BitmapConfig.anicard_move2_y + eheight);
					if (back2 != null) {
						canvas.drawBitmap(back2, matrixs, null);
					}
				}else{
					if(scale1<-1f){
						scale1=-1f;
					}
					matrixs.postScale(-scale1, 1f);
					matrixs.postRotate(-63.3f);
					matrixs.postTranslate(user_x+ BitmapConfig.anicard_move2_x + ewidth, user_y + BitmapConfig.anicard_move2_y + eheight);
					if (bmp!=null) {
						canvas.drawBitmap(bmp, matrixs, null);		
					}
				}
			}else{
				// Reuses the matrix left by the last animated frame, so the face keeps its tilted
				// 80% pose.
				if (bmp!=null) {
					canvas.drawBitmap(bmp, matrixs, null);
				}
				// Only a seated local player gets the card, as card1 here and as card2 for type 4;
				// no hand type is computed for hole cards.
				if(UserSelf.getInstance().isSeat()){
					User User = com.dorraro.message.User.getSelf();
					if (User!=null) {
						synchronized (User) {
							User.setCard1(card);
						}	
					}
				}
				deleteFlag = true;
			}
		}else if(type == 4){
			Bitmap bmp = bpool.getBitmap(CardValue.getCard(card), BitmapConfig.card_w, BitmapConfig.card_h);
			
			if(scale1>-0.8){
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				matrixs.postScale(0.8f, 0.8f);
				matrixs.postRotate(53.3f);
				scale1 -= 1.8 * (timeafter-timebefore) / times;
				if(scale1>0 && scale1<=1){
					matrixs.postScale(scale1, 1f);
					matrixs.postRotate(-43.3f);
					matrixs.postTranslate(user_x + BitmapConfig.anicard_move_x + ewidth, user_y + BitmapConfig.anicard_move_y + eheight);
					if (back2 != null) {
						canvas.drawBitmap(back2, matrixs, null);
					}
				}else{
					if(scale1<-1f){
						scale1=-1f;
					}
					matrixs.postScale(-scale1, 1f);
					matrixs.postRotate(-43.3f);
					matrixs.postTranslate(user_x + BitmapConfig.anicard_move_x + ewidth, user_y + BitmapConfig.anicard_move_y + eheight);
					if (bmp!=null) {
						canvas.drawBitmap(bmp, matrixs, null);		
					}
					
				}
			}else{
				if (bmp!=null) {
					canvas.drawBitmap(bmp, matrixs, null);
				}
				if(UserSelf.getInstance().isSeat()){
					User User = com.dorraro.message.User.getSelf();
					if (User!=null) {
						synchronized (User) {
							User.setCard2(card);
						}
					}
				}
				deleteFlag = true;
			}
		//其他情况时发送多张公共牌
		}else{
			// All three bitmaps are fetched on every frame, from indexes 0 to 2 of cards.
			Bitmap bmp0 = LanveriaApp.getApplication().getBmpPool().getBitmap(CardValue.getCard(cards[0]), BitmapConfig.card_w, BitmapConfig.card_h);
			Bitmap bmp1 = LanveriaApp.getApplication().getBmpPool().getBitmap(CardValue.getCard(cards[1]), BitmapConfig.card_w, BitmapConfig.card_h);
			Bitmap bmp2 = LanveriaApp.getApplication().getBmpPool().getBitmap(CardValue.getCard(cards[2]), BitmapConfig.card_w, BitmapConfig.card_h);
			
			if(scale1>-0.8){
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				scale1 -= 1.8 * (timeafter-timebefore) / times;
				scale1 = checkScale(scale1);
				if(scale1>0 && scale1<=1){
					matrixs.postScale(scale1, 1f);
					matrixs.postTranslate(PoolConstants.getCardX(0)+ewidth, PoolConstants.getCardY(0)+eheight);
					if (back2 != null) {
						canvas.drawBitmap(back2, matrixs, null);
					}
				}else{
					matrixs.postScale(-scale1, 1f);
					matrixs.postTranslate(PoolConstants.getCardX(0)+ewidth, PoolConstants.getCardY(0)+eheight);
					if (bmp0 != null) {
						canvas.drawBitmap(bmp0, matrixs, null);
					}
				}
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				// scale2 and scale3 use the same formula from the same start, so the cards stay in
				// step; only scale1 decides when the flip ends.
				scale2 -= 1.8 * (timeafter-timebefore) / times;
				scale2 = checkScale(scale2);
				if(scale2>0 && scale2<=1){
					matrixs.postScale(scale2, 1f);
					matrixs.postTranslate(PoolConstants.getCardX(1)+ewidth, PoolConstants.getCardY(1)+eheight);
					if (back2 != null) {
						canvas.drawBitmap(back2, matrixs, null);
					}
				}else{
					matrixs.postScale(-scale2, 1f);
					matrixs.postTranslate(PoolConstants.getCardX(1)+ewidth, PoolConstants.getCardY(1)+eheight);
					if (bmp1 != null) {
						canvas.drawBitmap(bmp1, matrixs, null);
					}
				}
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				scale3 -= 1.8 * (timeafter-timebefore) / times;
				scale3 = checkScale(scale3);
				if(scale3>0 && scale3<=1){
					matrixs.postScale(scale3, 1f);
					matrixs.postTranslate(PoolConstants.getCardX(2)+ewidth, PoolConstants.getCardY(2)+eheight);
					if (back2 != null) {
						canvas.drawBitmap(back2, matrixs, null);
					}
				}else{
					matrixs.postScale(-scale3, 1f);
					matrixs.postTranslate(PoolConstants.getCardX(2)+ewidth, PoolConstants.getCardY(2)+eheight);
					if (bmp2 != null) {
						canvas.drawBitmap(bmp2, matrixs, null);
					}
				}
			}else{
				LanveriaApp.getApplication().play("fp");
				if (bmp0!=null) {
					canvas.drawBitmap(bmp0, PoolConstants.getCardX(0), PoolConstants.getCardY(0), null);
				}
				if (bmp1!=null) {
					canvas.drawBitmap(bmp1, PoolConstants.getCardX(1), PoolConstants.getCardY(1), null);
				}
				if (bmp2!=null) {
					canvas.drawBitmap(bmp2, PoolConstants.getCardX(2), PoolConstants.getCardY(2), null);
				}
				// The three cards are stored on the table first, and the five-card evaluation
				// below then reads them back.
				Table.getInstance().publicCard1.set(cards[0]);
				Table.getInstance().publicCard2.set(cards[1]);
				Table.getInstance().publicCard3.set(cards[2]);
				
				User user = Table.getInstance().getUser(UserSelf.getInstance().getSeatId());
				int tmpUserState=0;
				int tmpCard1=0;
				int tmpCard2=0;
				if(user!=null){
					synchronized (user) {	
						tmpUserState= user.getState();
						tmpCard1 = user.getCard1();
						tmpCard2 = user.getCard2();
					}
				}
				if(UserSelf.getInstance().isPlay()&&tmpUserState!=2 &&tmpCard1>0){
					int[] cards = new int[5];
					cards[0] = Table.getInstance().publicCard1.get();
					cards[1] = Table.getInstance().publicCard2.get();
					cards[2] = Table.getInstance().publicCard3.get();
					cards[3] = tmpCard1;
					cards[4] = tmpCard2;
					int cardType = mPokerHands.showCardType(cards);
					UserSelf.getInstance().setCardType(cardType);
				}
				deleteFlag = true;
			}
		}

	}

	@Override
	public void overstatue() {
		deleteFlag = true;
		if(type == 1){
			Table.getInstance().publicCard4.set(card);
			// Type 1 also resets the fifth public card to -1.
			Table.getInstance().publicCard5.set(-1);
		}else if(type == 2){
			Table.getInstance().publicCard5.set(card);
		}else if(type == 3 || type == 4){
			if(UserSelf.getInstance().isSeat()){
				User self = User.getSelf();
				if (self!=null) {
					synchronized (self) {
						if(type == 3) self.setCard1(card); else self.setCard2(card);
					}
				}
			}
		}else{
			if(cards!=null){
				Table.getInstance().publicCard1.set(cards[0]);
				Table.getInstance().publicCard2.set(cards[1]);
				Table.getInstance().publicCard3.set(cards[2]);
			}else{
				Table.getInstance().publicCard1.set(-1);
				Table.getInstance().publicCard2.set(-1);
				Table.getInstance().publicCard3.set(-1);
			}
			// The three-card form also clears the fourth and fifth public cards.
			Table.getInstance().publicCard4.set(-1);
			Table.getInstance().publicCard5.set(-1);
		}
	}

}
