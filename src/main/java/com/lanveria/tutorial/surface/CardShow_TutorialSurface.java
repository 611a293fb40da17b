/*
 * Renders the cards for one tutorial step: each user's two hole cards first, then the shared table
 * cards on top. Rotated hole cards are built into a StaticBitmapPool under six fixed keys, one per
 * rotation slot, from a single Matrix that is reset before every load. The step index decides when
 * those pooled bitmaps are unloaded and which cards are drawn at reduced alpha. Users and public
 * cards come from the Table_Tutorial singleton.
 */
package com.lanveria.tutorial.surface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.StaticBitmapPool;
import com.lanveria.message.UserInfo;
import com.lanveria.tutorial.config.BitmapConfig_Tutorial;
import com.lanveria.tutorial.entity.PublicCard;
import com.lanveria.tutorial.entity.Table_Tutorial;
import com.lanveria.tutorial.entity.User_Tutorial;
import com.dorraro.config.CardValue;
import com.dorraro.config.PoolConstants;
import com.dorraro.config.UserConstants;

import java.util.List;

public class CardShow_TutorialSurface {

	/**
	 * Keys into spool, one per slot: the local player's two cards, another user's face-down cards
	 * (value -1), and another user's face-up cards.
	 */
	private static final int USER_ROTATE1 = 1;
	private static final int USER_ROTATE2 = 2;
	private static final int MY_ROTATE1 = 3;
	private static final int MY_ROTATE2 = 4;
	private static final int YAN_ROTATE1 = 5;
	private static final int YAN_ROTATE2 = 6;

	private StaticBitmapPool spool = new StaticBitmapPool();

	/**
	 * Shared by every rotation; each use resets it first so angles from the previous card do not
	 * add up.
	 */
	private Matrix matrix = new Matrix();

	public void CardShow(Canvas canvas, int index) {
		// At steps 8 and 44 all six rotated card bitmaps are unloaded from the pool before
		// drawing.
		if (index == 8 || index == 44) {
			spool.unloadBitmap(MY_ROTATE1);
			spool.unloadBitmap(MY_ROTATE2);
			spool.unloadBitmap(USER_ROTATE1);
			spool.unloadBitmap(USER_ROTATE2);
			spool.unloadBitmap(YAN_ROTATE1);
			spool.unloadBitmap(YAN_ROTATE2);
		}
		showDeliverCard(canvas, index);
		showPublicCard(canvas);
	}

	/**
	 * A card value of 0 means no card and draws nothing; the paint is set to white at rule_size
	 * once here and then handed to drawCard, which resets it itself.
	 */
	private void showDeliverCard(Canvas canvas, int index) {
		List<User_Tutorial> userlist = Table_Tutorial.getInstance().getUserlist();
		Paint paint = CVPool.getPaint();
		paint.setColor(Color.WHITE);
		paint.setTextSize(BitmapConfig_Tutorial.rule_size);
		for (int i = 0; i < userlist.size(); i++) {
			User_Tutorial user = userlist.get(i);
			String myName = UserInfo.getInstance().getMnick();
			int card1 = user.getCard1();
			int card2 = user.getCard2();
			String username = user.getUsername();
			int seatid = user.getSeatid();

			// Matching is by nickname, so the user whose name equals the local nick gets both
			// cards face up, rotated -10 and +10 degrees, at the self offsets.
			if ((username).equals(myName)) {
				// 画自已的牌
				if (card1 != 0) {
					matrix.reset();
					matrix.postRotate(-10);
					spool.loadBitmap(MY_ROTATE1, CardValue.getCard(card1),
							BitmapConfig_Tutorial.card_self_x,
							BitmapConfig_Tutorial.card_self_y, matrix);
					// 位置信息
					drawCard(
							canvas,
							UserConstants.getPositionX(seatid)
									+ BitmapConfig_Tutorial.self_card1_x,
							UserConstants.getPositionY(seatid)
									+ BitmapConfig_Tutorial.self_card1_y,
							card1, username, index, paint, MY_ROTATE1);
				}
				if (card2 != 0) {
					matrix.reset();
					matrix.postRotate(10);
					spool.loadBitmap(MY_ROTATE2, CardValue.getCard(card2),
							BitmapConfig_Tutorial.card_self_x,
							BitmapConfig_Tutorial.card_self_y, matrix);
					// 位置信息
					drawCard(
							canvas,
							UserConstants.getPositionX(seatid)
									+ BitmapConfig_Tutorial.self_card2_x,
							UserConstants.getPositionY(seatid)
									+ BitmapConfig_Tutorial.self_card2_y,
							card2, username, index, paint, MY_ROTATE2);
				}
			}
			else {
				// -1 marks a face-down card: it is loaded at size 0,0 with a -15 degree tilt,
				// drawn at the back-card offsets, and passed to drawCard as card 0 so the
				// card-value rules there never match it.
				if (card1 == -1) {
					matrix.reset();
					matrix.postRotate(-15);
					spool.loadBitmap(USER_ROTATE1, CardValue.getCard(card1), 0,
							0, matrix);
					// 位置信息
					drawCard(
							canvas,
							UserConstants.getPositionX(seatid)
									+ BitmapConfig_Tutorial.user_card1_back_x,
							UserConstants.getPositionY(seatid)
									+ BitmapConfig_Tutorial.user_card1_back_y, 0,
							username, index, paint, USER_ROTATE1);
				}
				else if (card1 != 0) {
					// Another user's face-up card uses the same rotation, size and offsets as the
					// local player's first card, but is pooled under its own key.
					matrix.reset();
					matrix.postRotate(-10);
					spool.loadBitmap(YAN_ROTATE1, CardValue.getCard(card1),
							BitmapConfig_Tutorial.card_self_x,
							BitmapConfig_Tutorial.card_self_y, matrix);
					// 位置信息
					drawCard(
							canvas,
							UserConstants.getPositionX(seatid)
									+ BitmapConfig_Tutorial.self_card1_x,
							UserConstants.getPositionY(seatid)
									+ BitmapConfig_Tutorial.self_card1_y,
							card1, username, index, paint, YAN_ROTATE1);
				}
				if (card2 == -1) {
					matrix.reset();
					matrix.postRotate(10);
					spool.loadBitmap(USER_ROTATE2, CardValue.getCard(card2), 0,
							0, matrix);
					// 位置信息
					drawCard(
							canvas,
							UserConstants.getPositionX(seatid)
									+ BitmapConfig_Tutorial.user_card2_back_x,
							UserConstants.getPositionY(seatid)
									+ BitmapConfig_Tutorial.user_card2_back_y, 0,
							username, index, paint, USER_ROTATE2);
				}
				else if (card2 != 0) {
					matrix.reset();
					matrix.postRotate(10);
					spool.loadBitmap(YAN_ROTATE2, CardValue.getCard(card2),
							BitmapConfig_Tutorial.card_self_x,
							BitmapConfig_Tutorial.card_self_y, matrix);
					// 位置信息
					drawCard(
							canvas,
							UserConstants.getPositionX(seatid)
									+ BitmapConfig_Tutorial.self_card2_x,
							UserConstants.getPositionY(seatid)
									+ BitmapConfig_Tutorial.self_card2_y,
							card2, username, index, paint, YAN_ROTATE2);
				}
			}
		}
	}

	/**
	 * Draws the pooled bitmap for currentci at x,y, either at alpha 122 or at full opacity. Card
	 * 771 at steps 4 to 6 and card 270 at step 18 are dimmed; apart from those, any card of the
	 * user named Lion from step 29 on and of Kitty from step 39 on is dimmed. For example, card
	 * 771 at step 5 is dimmed, while at step 7 it is opaque unless its owner matches a name rule.
	 */
	private void drawCard(Canvas canvas, int x, int y, int card,
			String username, int index, Paint paint, int currentci) {
		// 特定步骤中的牌半透明显示
		if ((card == 771 && (index == 5 || index == 4))
				|| (card == 771 && index == 6)
				|| (card == 270 && index == 18)) {
			// Dimmed draw, after which the paint goes back to white at rule_size.
			paint.reset();
			paint.setAlpha(122);
			canvas.drawBitmap(spool.getBitmap(currentci), x, y, paint);
			paint.reset();
			paint.setColor(Color.WHITE);
			paint.setTextSize(BitmapConfig_Tutorial.rule_size);
		} else {
			paint.reset();
			paint.setAlpha(122);
			// Names are compared exactly; the alpha 122 set just above stays on the paint for
			// these two draws.
			if (index >= 29 && username.equals("Lion")) {
				canvas.drawBitmap(spool.getBitmap(currentci), x, y, paint);
			} else if (index >= 39 && username.equals("Kitty")) {
				canvas.drawBitmap(spool.getBitmap(currentci), x, y, paint);
			} else {
				// Any other card: the paint is reset to full opacity before drawing.
				paint.reset();
				paint.setColor(Color.WHITE);
				paint.setTextSize(BitmapConfig_Tutorial.rule_size);
				canvas.drawBitmap(spool.getBitmap(currentci), x, y, paint);
			}
		}
	}

	/**
	 * Public card i is drawn into a card_w by card_h rect at pool slot i, with the paint held by
	 * that PublicCard, so any per-card styling comes from the card entity.
	 */
	private void showPublicCard(Canvas canvas) {
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		List<PublicCard> cardlist = Table_Tutorial.getInstance().getCardList();
		for (int i = 0; i < cardlist.size(); i++) {
			PublicCard pc = cardlist.get(i);
			// A new Rect per card and frame; with a null source rect the whole bitmap is scaled to
			// fill it.
			Rect rect = new Rect(PoolConstants.getCardX(i),
					PoolConstants.getCardY(i), PoolConstants.getCardX(i)
							+ BitmapConfig_Tutorial.card_w,
					PoolConstants.getCardY(i) + BitmapConfig_Tutorial.card_h);
			int cardId = pc.getCard();
			Bitmap bmp = bpool.getBitmap(CardValue.getCard(cardId), 0, 0);
			canvas.drawBitmap(bmp, null, rect, pc.getPaint());
		}
	}
}
