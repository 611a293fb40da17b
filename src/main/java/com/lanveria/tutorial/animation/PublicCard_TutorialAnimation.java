/*
 * Animates a card flip on the tutorial table, then records the revealed card in the tutorial table
 * state. The flip narrows the card back horizontally to nothing and then widens the face out
 * again. The single-card constructor serves types 1 to 4, which are the fourth and fifth board
 * cards and the player's two hole cards. The array constructor leaves type at 0, which flips the
 * first three board cards together. Each exec call advances the flip one step; the last step draws
 * the face at rest, plays "fp", updates Table_Tutorial, sets deleteAnim and fires the Finishac
 * callback, then clears onexc so it does not fire again.
 */
package com.lanveria.tutorial.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.message.UserInfo;
import com.lanveria.tutorial.config.BitmapConfig_Tutorial;
import com.lanveria.tutorial.entity.PublicCard;
import com.lanveria.tutorial.entity.Table_Tutorial;
import com.lanveria.tutorial.entity.User_Tutorial;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.CardValue;
import com.dorraro.config.PoolConstants;
import com.dorraro.config.UserConstants;

import java.util.List;

import com.handmark.pulltorefresh.library.R;

public class PublicCard_TutorialAnimation extends Animation {
	/**
	 * Card code looked up through CardValue.getCard to find its face bitmap; only the single-card
	 * constructor sets it.
	 */
	private int card;
	/**
	 * Chooses the exec branch; 0, the default left by the array constructor, and any value other
	 * than 1 to 4 fall into the three-card branch, which reads cards.
	 */
	private int type = 0;
	/**
	 * Screen position of the seat whose user name equals the local nickname; it stays 0 if no user
	 * matches, and only types 3 and 4 read it.
	 */
	private int x;
	private int y;
	/**
	 * Horizontal scale factors: each starts at 1.0 and drops by 0.15 per exec. While positive the
	 * back is drawn; once negative the face is drawn at the negated value, so it widens again.
	 * scale2 and scale3 are used only by the three-card branch.
	 */
	private float scale1,scale2,scale3;
	/**
	 * Reused across calls; the final step of types 3 and 4 draws with the transform left from the
	 * previous call.
	 */
	private Matrix matrixs = new Matrix();

	/**
	 * The three-card branch reads indices 0 to 2, so it needs at least three entries; it is null
	 * when the single-card constructor is used.
	 */
	private int[] cards;

	/**
	 * Lets the callback run only once: each branch calls fin and then sets this false.
	 */
	public boolean onexc = true;

	/**
	 * Half the card-back bitmap's size, used as the pivot so scaling happens about the card's
	 * centre; the face is pivoted with the same values.
	 */
	private int ewidth;
	private int eheight;
	public interface Finishac{
		void finish();
	}
	public Finishac fin;

	/**
	 * Fetches the card back only to measure it, and finds the local player's seat position for the
	 * hole-card types.
	 */
	public PublicCard_TutorialAnimation(int card,int type,Finishac fin){
		this.card=card;
		this.type=type;
		Bitmap back1=LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.card_back2, 0, 0);
		ewidth=back1.getWidth()/2;
		eheight=back1.getHeight()/2;
		scale1=1.0f;
		// If several users match, the last one's seat wins.
		for(int i=0;i<Table_Tutorial.getInstance().getUserlist().size();i++){
			User_Tutorial user = (User_Tutorial) Table_Tutorial.getInstance().getUserlist().get(i);
			if(user.getUsername().equals(UserInfo.getInstance().getMnick())){
				x=UserConstants.getPositionX(user.getSeatid());
				y=UserConstants.getPositionY(user.getSeatid());
			}
		}
		if(fin!=null)this.fin=fin;

	}

	public PublicCard_TutorialAnimation(int[] cards,Finishac fin){
		this.cards=cards;
		Bitmap back1=LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.card_back2, 0, 0);
		ewidth=back1.getWidth()/2;
		eheight=back1.getHeight()/2;
		scale1=1.0f;
		scale2=1.0f;
		scale3=1.0f;
		// onexc is already true here because field initializers run before the constructor body,
		// so only fin decides.
		if(fin!=null && onexc)this.fin=fin;
	}

	@Override
	public void exec(Canvas canvas) {
		// scale1 goes 0.85, 0.70 and so on down to about 0.10 over six calls, showing the back.
		// The seventh call gives about -0.05 and the face begins to grow. Once scale1 is no longer
		// above -0.8, after roughly a dozen calls, the finishing branch runs.
		if(type==1){//桌面第四张
			BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
			Bitmap back1=bpool.getBitmap(R.drawable.card_back2, 0, 0);
			Bitmap bmp=bpool.getBitmap(CardValue.getCard(card), BitmapConfig.card_w, BitmapConfig.card_h);
			if(scale1>-0.8){
				matrixs.reset();
				// Moves the card's centre to the origin so the following x-scale squeezes it
				// symmetrically. The later translate adds the half-size back, placing the top-left
				// at the board slot.
				matrixs.postTranslate(-ewidth, -eheight);
				scale1-=0.15;
				if(scale1>0.0f){
					matrixs.postScale(scale1, 1);
					matrixs.postTranslate(PoolConstants.getCardX(3)+ewidth, PoolConstants.getCardY(3)+eheight);
					if(back1!=null)canvas.drawBitmap(back1, matrixs, null);
				}else{
					matrixs.postScale(-scale1, 1);
					matrixs.postTranslate(PoolConstants.getCardX(3)+ewidth, PoolConstants.getCardY(3)+eheight);
					if(bmp!=null)canvas.drawBitmap(bmp, matrixs, null);
				}
			}else{
				// Final frame: the face is drawn unscaled at slot 3, and the card is appended only
				// while the list holds three or fewer cards.
				if(bmp != null) canvas.drawBitmap(bmp, PoolConstants.getCardX(3), PoolConstants.getCardY(3), null);
				LanveriaApp.getApplication().play("fp");
				PublicCard publicCard = new PublicCard();
				publicCard.setCard(card);
				if(Table_Tutorial.getInstance().getCardList().size()<=3)
					Table_Tutorial.getInstance().getCardList().add(publicCard);
				deleteAnim = true;
				if(fin!=null && onexc){
					fin.finish();
					onexc=false;
				}
			}
		}else if(type==2){//桌面第五张
			BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
			Bitmap back1=bpool.getBitmap(R.drawable.card_back2, 0, 0);
			Bitmap bmp=bpool.getBitmap(CardValue.getCard(card), BitmapConfig.card_w, BitmapConfig.card_h);
			if(scale1>-0.8){
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				scale1-=0.15;
				if(scale1>0.0f){
					matrixs.postScale(scale1, 1);
					matrixs.postTranslate(PoolConstants.getCardX(4)+ewidth, PoolConstants.getCardY(4)+eheight);
					if(back1!=null)canvas.drawBitmap(back1, matrixs, null);
				}else{
					matrixs.postScale(-scale1, 1);
					matrixs.postTranslate(PoolConstants.getCardX(4)+ewidth, PoolConstants.getCardY(4)+eheight);
					if(bmp!=null)canvas.drawBitmap(bmp, matrixs, null);
				}
			}else{
				if(bmp != null) canvas.drawBitmap(bmp, PoolConstants.getCardX(4), PoolConstants.getCardY(4), null);
				LanveriaApp.getApplication().play("fp");
				List<PublicCard> cardlist=Table_Tutorial.getInstance().getCardList();
				// Completion happens only when the list holds exactly four cards; with any other
				// size, nothing is added, deleteAnim stays false, and this branch repeats on the
				// next call.
				if(cardlist.size()==4){
					PublicCard publicCard = new PublicCard();
					publicCard.setCard(card);
					if(cardlist.size()<=4)
						cardlist.add(publicCard);
					deleteAnim = true;

					if(fin!=null && onexc){
						fin.finish();
						onexc=false;
					}
				}
			}
		}else if(type==3){//玩家第一张牌
			BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
			Bitmap back1=bpool.getBitmap(R.drawable.card_back2, 0, 0);
			Bitmap bmp=bpool.getBitmap(CardValue.getCard(card), BitmapConfig.card_w, BitmapConfig.card_h);
			if(scale1>-0.8){
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				// Shrinks the card to 80% and rotates it 53.3 degrees, then squeezes it along the
				// screen x axis. Rotating back by 63.3 leaves a net tilt of -10 degrees for the
				// first hole card.
				matrixs.postScale(0.8f,0.8f);
				matrixs.postRotate(53.3f);
				scale1-=0.15;
				// The upper bound is always met here, because scale1 starts at 1.0 and only
				// decreases.
				if(scale1>0.0f&&scale1<=1.0f){
					matrixs.postScale(scale1, 1);
					matrixs.postRotate(-63.3f);
					matrixs.postTranslate(x+BitmapConfig_Tutorial.self_rot1_tx+ewidth, y+BitmapConfig_Tutorial.self_rot1_ty+eheight);
					if(back1!=null)canvas.drawBitmap(back1, matrixs, null);
				}else{
					matrixs.postScale(-scale1, 1);
					matrixs.postRotate(-63.3f);
					matrixs.postTranslate(x+BitmapConfig_Tutorial.self_rot1_tx+ewidth, y+BitmapConfig_Tutorial.self_rot1_ty+eheight);
					if(bmp!=null)canvas.drawBitmap(bmp, matrixs, null);
				}
			}else{
				// No reset: the face keeps the tilted, roughly 0.8-wide transform built on the
				// previous call.
				if(bmp != null) canvas.drawBitmap(bmp, matrixs, null);
				LanveriaApp.getApplication().play("fp");
				// The card is stored on the user at list index 3, independent of the seat found in
				// the constructor.
				User_Tutorial user = (User_Tutorial) Table_Tutorial.getInstance().getUserlist().get(3);
				user.setCard1(card);
				deleteAnim = true;
				if(fin!=null && onexc){
					fin.finish();
					onexc=false;
				}
			}
		}else if(type==4){//玩家第二张牌
			BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
			Bitmap back1=bpool.getBitmap(R.drawable.card_back2, 0, 0);
			Bitmap bmp=bpool.getBitmap(CardValue.getCard(card), BitmapConfig.card_w, BitmapConfig.card_h);
			if(scale1>-0.8){
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				matrixs.postScale(0.8f,0.8f);
				matrixs.postRotate(53.3f);
				scale1-=0.15;
				if(scale1>0.0f&&scale1<=1.0f){
					matrixs.postScale(scale1, 1);
					// A net rotation of 53.3 - 43.3 = +10 degrees tilts the second hole card the
					// opposite way from the first.
					matrixs.postRotate(-43.3f);
					matrixs.postTranslate(x+BitmapConfig_Tutorial.self_rot2_tx+ewidth, y+BitmapConfig_Tutorial.self_rot2_ty+eheight);
					if(back1!=null)canvas.drawBitmap(back1, matrixs, null);
				}else{
					matrixs.postScale(-scale1, 1);
					matrixs.postRotate(-43.3f);
					matrixs.postTranslate(x+BitmapConfig_Tutorial.self_rot2_tx+ewidth, y+BitmapConfig_Tutorial.self_rot2_ty+eheight);
					if(bmp!=null)canvas.drawBitmap(bmp, matrixs, null);
				}
			}else{
				if(bmp != null) canvas.drawBitmap(bmp, matrixs, null);
				LanveriaApp.getApplication().play("fp");
				User_Tutorial user = (User_Tutorial) Table_Tutorial.getInstance().getUserlist().get(3);
				user.setCard2(card);
				deleteAnim = true;
				if(fin!=null && onexc){
					fin.finish();
					onexc=false;
				}
			}
		}else{
			BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
			Bitmap back1=bpool.getBitmap(R.drawable.card_back2, 0, 0);
			Bitmap bmp0=bpool.getBitmap(CardValue.getCard(cards[0]), BitmapConfig.card_w, BitmapConfig.card_h);
			Bitmap bmp1=bpool.getBitmap(CardValue.getCard(cards[1]), BitmapConfig.card_w, BitmapConfig.card_h);
			Bitmap bmp2=bpool.getBitmap(CardValue.getCard(cards[2]), BitmapConfig.card_w, BitmapConfig.card_h);
			// All three scales fall together, so the three cards flip in step, but only scale1
			// decides when the branch ends.
			if(scale1>-0.8){
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				scale1-=0.15;
				if(scale1>0.0f&&scale1<=1.0f){
					matrixs.postScale(scale1, 1);
					matrixs.postTranslate(PoolConstants.getCardX(0)+ewidth, PoolConstants.getCardY(0)+eheight);
					if(back1!=null) canvas.drawBitmap(back1, matrixs, null);
				}else{
					matrixs.postScale(-scale1, 1);
					matrixs.postTranslate(PoolConstants.getCardX(0)+ewidth, PoolConstants.getCardY(0)+eheight);
					if(bmp0!=null) canvas.drawBitmap(bmp0, matrixs, null);
				}
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				scale2-=0.15;
				if(scale2>0.0f&&scale2<=1.0f){
					matrixs.postScale(scale2, 1);
					matrixs.postTranslate(PoolConstants.getCardX(1)+ewidth, PoolConstants.getCardY(1)+eheight);
					if(back1!=null) canvas.drawBitmap(back1, matrixs, null);
				}else{
					matrixs.postScale(-scale2, 1);
					matrixs.postTranslate(PoolConstants.getCardX(1)+ewidth, PoolConstants.getCardY(1)+eheight);
					if(bmp1!=null) canvas.drawBitmap(bmp1, matrixs, null);
				}
				matrixs.reset();
				matrixs.postTranslate(-ewidth, -eheight);
				scale3-=0.15;
				if(scale3>0.0f&&scale3<=1.0f){
					matrixs.postScale(scale3, 1);
					matrixs.postTranslate(PoolConstants.getCardX(2)+ewidth, PoolConstants.getCardY(2)+eheight);
					if(back1!=null) canvas.drawBitmap(back1, matrixs, null);
				}else{
					matrixs.postScale(-scale3, 1);
					matrixs.postTranslate(PoolConstants.getCardX(2)+ewidth, PoolConstants.getCardY(2)+eheight);
					if(bmp2!=null) canvas.drawBitmap(bmp2, matrixs, null);
				}
			}else{
				if(bmp0 != null) canvas.drawBitmap(bmp0, PoolConstants.getCardX(0), PoolConstants.getCardY(0), null);
				if(bmp1 != null) canvas.drawBitmap(bmp1, PoolConstants.getCardX(1), PoolConstants.getCardY(1), null);
				if(bmp2 != null) canvas.drawBitmap(bmp2, PoolConstants.getCardX(2), PoolConstants.getCardY(2), null);
				LanveriaApp.getApplication().play("fp");
				List<PublicCard> cardlist=Table_Tutorial.getInstance().getCardList();
				PublicCard publicCard;
				publicCard = new PublicCard();
				publicCard.setCard(cards[0]);
				PublicCard publicCard1;
				publicCard1 = new PublicCard();
				publicCard1.setCard(cards[1]);
				PublicCard publicCard2;
				publicCard2 = new PublicCard();
				publicCard2.setCard(cards[2]);
				// The three cards are added only to an empty list, so a list that already holds
				// cards is left unchanged.
				if(cardlist.size()<=0){
					cardlist.add(publicCard);
					cardlist.add(publicCard1);
					cardlist.add(publicCard2);
				}
				deleteAnim = true;
				if(fin!=null && onexc){
					fin.finish();
					onexc=false;
				}
			}
		}
	}

}
