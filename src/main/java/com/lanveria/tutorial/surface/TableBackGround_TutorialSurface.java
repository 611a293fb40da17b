/*
 * Paints the static layer of the tutorial table in a fixed order: background and logo, one seat
 * image per user, the dealer marker, the teacher with its speech panel and the previous/next
 * buttons, the pot, and the card-type button. Later draws cover earlier ones, so the call order in
 * drawTableBackGround is the stacking order. Button labels and press states are read from the
 * TutorialView given to the constructor, while users and the pot come from the Table_Tutorial
 * singleton.
 */
package com.lanveria.tutorial.surface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.tutorial.TutorialView;
import com.lanveria.tutorial.config.BitmapConfig_Tutorial;
import com.lanveria.tutorial.entity.Table_Tutorial;
import com.lanveria.tutorial.entity.User_Tutorial;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.CoinValue;
import com.dorraro.config.PoolConstants;
import com.dorraro.config.RoomConstants;
import com.dorraro.config.UserConstants;
import com.dorraro.message.UserSelf;

import java.util.List;

import com.handmark.pulltorefresh.library.R;

public class TableBackGround_TutorialSurface {

	/**
	 * Supplies the button labels strpre and strnext and the press flags isprepress and
	 * isnextpress.
	 */
	private TutorialView view;

	public TableBackGround_TutorialSurface(TutorialView view) {
		this.view = view;
	}

	/**
	 * index is the tutorial step; isButtonOn chooses between live buttons and their inactive form.
	 */
	public void drawTableBackGround(Canvas canvas, Matrix matrix,
			boolean isButtonOn, int index) {
		drawBackground(canvas, matrix);
		drawSeat(canvas);
		drawDealer(canvas);
		drawTeacherNhanashi(canvas, isButtonOn, index);
		poolDraw(canvas);
		cardTypeDraw(canvas);
	}
	
	private void cardTypeDraw(Canvas canvas){
		Bitmap bmp = LanveriaApp.getApplication().getBmpPool()
				.getBitmap(R.drawable.card_type_message, 0, 0);
		if (bmp != null) {

			// The image sits 1.5 of its widths in from the right edge, for example x 1130 for a
			// 100-pixel image on a 1280-wide screen; a UI_Button_click of 6 selects the down
			// paint, anything else the up paint.
			if (UserSelf.getInstance()
					.getUI_Button_click() == 6) {
				canvas.drawBitmap(bmp,
						(float) (GameConfig.screenWidth - bmp.getWidth() * 1.5),
						RoomConstants.getDisplayPositionY(),
						CVPool.getPaintDown());
			}
			else {
				canvas.drawBitmap(bmp,
						(float) (GameConfig.screenWidth - bmp.getWidth() * 1.5),
						RoomConstants.getDisplayPositionY(), CVPool.getPaintUp());
			}

		}
	}

	/**
	 * 画桌面背景
	 */
	private void drawBackground(final Canvas canvas, Matrix matrix) {
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();

		// The background is scaled to bgGroundWidth by bgGroundHeight and drawn at the origin;
		// either image is skipped when the pool returns null.
		Bitmap bmp = bpool.getBitmapWithCache(R.drawable.deskbackground,
				GameConfig.bgGroundWidth, GameConfig.bgGroundHeight);
		if (bmp != null) {
			canvas.drawBitmap(bmp, 0, 0, null);
		}

		bmp = bpool.getBitmapWithCache(R.drawable.deskbackground_logo,
				BitmapConfig.deskbackground_logo_w,
				BitmapConfig.deskbackground_logo_h);
		if (bmp != null) {
			canvas.drawBitmap(bmp, BitmapConfig.deskbackground_logo_x,
					BitmapConfig.deskbackground_logo_y, null);
		}
	}

	private void drawSeat(Canvas canvas) {
		List<User_Tutorial> userlist = Table_Tutorial.getInstance().getUserlist();
		for (int i = 0; i < userlist.size(); i++) {
			User_Tutorial user = userlist.get(i);
			// Each user brings their own seat image, sized to the user background size and placed
			// at the position of that user's seat id.
			Bitmap bmp = LanveriaApp
					.getApplication()
					.getBmpPool()
					.getBitmap(user.getUserseat(),
							UserConstants.getUserBgWidth(),
							UserConstants.getUserBgHeight());
			canvas.drawBitmap(bmp, UserConstants.getPositionX(user.getSeatid()),
					UserConstants.getPositionY(user.getSeatid()),
					null);
		}
	}

	private void drawDealer(Canvas canvas) {
		Bitmap bmp = LanveriaApp.getApplication().getBmpPool()
				.getBitmap(R.drawable.dealer, 0, 0);
		// The dealer marker is always placed at slot 5, the same slot used for the local player's
		// chips.
		canvas.drawBitmap(bmp,
				UserConstants.getDealerPositionX(5),
				UserConstants.getDealerPositionY(5), null);
	}
	
	/**
	 * Teacher and speech panel are always drawn first. With buttons on, each button dims to alpha
	 * 122 while its press flag is set and label placement depends on the text of strnext; with
	 * buttons off, next is always gray, prev is gray except at steps 12, 22, 30, 37 and 40, and
	 * step 47 moves the next label.
	 */
	private void drawTeacherNhanashi(Canvas canvas, boolean isButtonOn,int index){
		Paint paint = CVPool.getPaint();
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		Bitmap bmp = bpool.getBitmap(R.drawable.teacher,
				BitmapConfig_Tutorial.teacher_w, BitmapConfig_Tutorial.teacher_h);
		Bitmap   bmp1 = bpool.getBitmap(R.drawable.hanashi,
				BitmapConfig_Tutorial.hanashi_w, BitmapConfig_Tutorial.hanashi_h);
		Bitmap bmp2 = bpool.getBitmap(R.drawable.nextorpre,
				BitmapConfig_Tutorial.nextorpre_w, BitmapConfig_Tutorial.nextorpre_h);
		Bitmap  bmp3 = bpool.getBitmap(R.drawable.nextorpre_gray,
				BitmapConfig_Tutorial.nextorpre_w, BitmapConfig_Tutorial.nextorpre_h);
		canvas.drawBitmap(bmp, BitmapConfig_Tutorial.teacher_x,
				BitmapConfig_Tutorial.teacher_y, null);
		canvas.drawBitmap(bmp1, 0, BitmapConfig_Tutorial.hanashi_y, null);
		if (isButtonOn) {
			// Both buttons use the same bitmap; only the paint's alpha shows the pressed state.
			if (view.isprepress) {
				paint.reset();
				paint.setAlpha(122);
				canvas.drawBitmap(bmp2,
						BitmapConfig_Tutorial.but_pre_x, BitmapConfig_Tutorial.but_y, paint);
			} else {
				canvas.drawBitmap(bmp2,
						BitmapConfig_Tutorial.but_pre_x, BitmapConfig_Tutorial.but_y, null);
			}
			if (view.isnextpress) {
				paint.reset();
				paint.setAlpha(122);
				canvas.drawBitmap(bmp2,
						BitmapConfig_Tutorial.but_next_x, BitmapConfig_Tutorial.but_y, paint);
			} else {
				canvas.drawBitmap(bmp2,
						BitmapConfig_Tutorial.but_next_x, BitmapConfig_Tutorial.but_y, null);
			}
			paint.reset();
			paint.setColor(Color.WHITE);
			paint.setTextSize(BitmapConfig_Tutorial.rule_size);
			// If strnext is the submit string only it is drawn, at rule_x_47; if it is the
			// continue-tutorial string both labels move 2 pixels left; otherwise they sit at
			// rule_x and rule_nx.
			if (view.strnext.equals(LanveriaApp.getApplication().getString(R.string.submit))) {
				canvas.drawText(view.strnext,
						BitmapConfig_Tutorial.rule_x_47, BitmapConfig_Tutorial.rule_y, paint);
			}
			else if(view.strnext.equals(LanveriaApp.getApplication().getString(R.string.go_on_tutorial))){
				canvas.drawText(view.strpre,
						BitmapConfig_Tutorial.rule_x -2, BitmapConfig_Tutorial.rule_y, paint);
				canvas.drawText(view.strnext,
						BitmapConfig_Tutorial.rule_nx -2, BitmapConfig_Tutorial.rule_y, paint);
			}
			else {
				canvas.drawText(view.strpre,
						BitmapConfig_Tutorial.rule_x, BitmapConfig_Tutorial.rule_y, paint);
				canvas.drawText(view.strnext,
						BitmapConfig_Tutorial.rule_nx, BitmapConfig_Tutorial.rule_y, paint);
				}
		}
		else {
			// At these steps prev is shown in its active image even though the buttons are off.
			if (index == 12 || index == 22 || index == 30 || index == 37 || index == 40) {
				canvas.drawBitmap(bmp2, BitmapConfig_Tutorial.but_pre_x,
						BitmapConfig_Tutorial.but_y, null);
			}
			else {
				canvas.drawBitmap(bmp3, BitmapConfig_Tutorial.but_pre_x,
						BitmapConfig_Tutorial.but_y, null);
			}
			paint.reset();
			paint.setColor(Color.WHITE);
			paint.setAntiAlias(true);
			paint.setTextSize(BitmapConfig_Tutorial.rule_size);
			// Labels are still drawn over the inactive buttons.
			canvas.drawBitmap(bmp3, BitmapConfig_Tutorial.but_next_x,
					BitmapConfig_Tutorial.but_y, null);
			canvas.drawText(view.strpre, BitmapConfig_Tutorial.rule_x,
					BitmapConfig_Tutorial.rule_y, paint);
			if(index == 47){
				canvas.drawText(view.strnext, BitmapConfig_Tutorial.rule_x_47,
						BitmapConfig_Tutorial.rule_y, paint);
			}
			else{
				canvas.drawText(view.strnext,
						BitmapConfig_Tutorial.rule_nx, BitmapConfig_Tutorial.rule_y, paint);
			}
			paint.reset();
			paint.setColor(Color.WHITE);
			paint.setTextSize(BitmapConfig_Tutorial.rule_size);
		}
	}
	
	/**
	 * Draws the pot coin at pool slot 0 and the amount in yellow, offset by pool_x and pool_y from
	 * it, only when the pot is non-zero; a pot of 500 reads "500", without the dollar sign the
	 * bets use.
	 */
	private void poolDraw(Canvas canvas){
		Paint paint = CVPool.getPaint();
		paint.setAntiAlias(true);
		paint.setColor(Color.YELLOW);
		paint.setTextSize(BitmapConfig_Tutorial.rule_size);
		long pools = Table_Tutorial.getInstance().getPools();
		if (pools != 0) {
			BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
			Bitmap bmp = bpool.getBitmap(CoinValue.getInstance()
					.getResId(pools), 0, 0);
				canvas.drawBitmap(bmp, PoolConstants.getPoolPositionX(0),
						PoolConstants.getPoolPositionY(0), null);
				canvas.drawText("" + pools,
						PoolConstants.getPoolPositionX(0)
								+ BitmapConfig_Tutorial.pool_x, PoolConstants.getPoolPositionY(0)
								+ BitmapConfig_Tutorial.pool_y, paint);
			}
	}
}
