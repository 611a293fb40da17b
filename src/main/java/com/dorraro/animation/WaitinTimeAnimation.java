/*
 * Draws a countdown border around a seat's rounded rectangle and erases it clockwise from the
 * top-left as the player's chip-in time runs out. Each side and its following corner has its own
 * color, in the order green, yellow, orange and red. exec runs each frame. It removes the
 * animation once the seat's user is gone and draws only while UserSelf.isDraw(). draw measures
 * wall-clock time between calls and moves the four edges and four corner arcs at a constant speed
 * around the perimeter. In the red quarter, for the player's own seat, it starts vibration and
 * shakes that player's two card bitmaps through colorRed, con and shake, which share matrix and
 * etime.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.Log;
import com.lanveria.common.utils.GameSettingsSave;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.CardValue;
import com.dorraro.config.UserConstants;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

/**
 * 等待的时间动画
 */
public class WaitinTimeAnimation extends Animation {
	private float x1;
	private float y1;
	private float x2;
	private float y2;
	private float x3;
	private float y3;
	private float x4;
	private float y4;
	/**
	 * Sweep angles of the four corner arcs. At -90 a full quarter circle is drawn, and at 0
	 * nothing is. Each grows toward 0 during its own phase, and angle1, the top-left corner, is
	 * erased last.
	 */
	private float angle1;
	private float angle2;
	private float angle3;
	private float angle4;
	/**
	 * Perimeter budget 2*(width+height). Each straight edge costs its length minus 20 and each
	 * corner costs 20, which adds back up to s.
	 */
	private float s;
	/**
	 * Seconds left, counted down from the chip-in time; timesf1 keeps the starting total.
	 */
	private float times;
	private RectF rectf;

	private int seatid;
	/**
	 * Wall-clock milliseconds of the previous and current draw. Their difference is the frame's
	 * elapsed time, used by both draw and con.
	 */
	private Double timebefore ;
	private Double timeafter;
	private float step1;
	private float step2;
	private float xe1;//起点坐标
	private float ye1;
	private float xe2;//终点坐标
	private float ye2;
	private float timesf1 ;
	
	private int card1 = 0, card2 = 0;// 2张牌
	public WaitinTimeAnimation(int seatid) {
		this.drawLevel = 1;
		int bwidth = UserConstants.getUserBgWidth();
		int bheight = UserConstants.getUserBgHeight();

		this.seatid = seatid;
		int pos = UserSelf.getInstance().getMovePosition(seatid);
		times = UserSelf.getInstance().getChipinTime();
		// Corners of the border, inset from the seat position, with the width shortened by
		// getWaitinTimeLeft.
		xe1 = UserConstants.getPositionX(pos)+4;
		ye1 = UserConstants.getPositionY(pos)+2;
		xe2 = xe1 + bwidth - UserConstants.getWaitinTimeLeft();
		ye2 = ye1 + bheight - 4;
		
		// Moving start points of the four edges, each 10 past a corner so the radius-10 arcs fill
		// the gaps. Each line is drawn to a fixed end, so moving its start shrinks it.
		x1 = xe1 + 10;
		y1 = ye1;
		x2 = xe2;
		y2 = ye1 + 10;
		x3 = xe2 - 10;
		y3 = ye2;
		x4 = xe1;
		y4 = ye2 - 10;
		
		angle1 = -90;
		angle2 = -90;
		angle3 = -90;
		angle4 = -90;
		
		// Example: a width of 100 and a height of 60 give s = 320.
		s = (xe2 - xe1 + ye2 - ye1)*2;
		timesf1 = times;
		// Starts the clock, so the first draw measures the time since construction.
		timeafter = (double)System.currentTimeMillis();
		rectf = new RectF();
		matrix = new Matrix();
		loot = true;
		// Tries to read the own hole cards at once; exec retries until both are known.
		cardGet();
	}
	
	@Override
	public void unload() {
		// Stops any looping vibration started in the red phase and clears the shared red flag.
		LanveriaApp.getApplication().vibrator.cancel();
		LanveriaApp.getApplication().WAINTIN_RED = false;
	}

	private void cardGet() {
		// Only the own seat's cards are read. For other seats card1 and card2 stay 0, cardget
		// stays false and colorRed draws no cards.
		if (seatid == UserSelf.getInstance().getSeatId()) {
			User user = Table.getInstance().getUser(seatid);
			if (user != null) {
				synchronized (user) {
					card1 = user.getCard1();
					card2 = user.getCard2();
				}
			}
		}
		if (card1 > 0 && card2 > 0) {
			cardget = true;
		}
	}

	@Override
	public void exec(Canvas canvas) {
		User user = Table.getInstance().getUser(seatid);
		// The user has left the seat, so vibration and the red flag are cleared and the animation
		// is marked for deletion. The cardGet retry below still runs this frame.
		if(user==null){
			LanveriaApp.getApplication().vibrator.cancel();
			LanveriaApp.getApplication().WAINTIN_RED = false;
			deleteFlag = true;
		}else if ( UserSelf.getInstance().isDraw()) {
			draw(canvas);
		}
		if (!cardget) {
			cardGet();
		}
	}
	/**
	 * seatid 0:距离开始X 0-X 距离结束 X-0,距离总共s=2(x+y);
	 */
	private void draw(Canvas canvas) {
		Paint paint = CVPool.getPaint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(BitmapConfig.waitani_paint_with);
		paint.setAntiAlias(true);
		
		paint.setColor(Color.GREEN);
	
		Path path = CVPool.getPath();
		
		timebefore = timeafter;;
		// Elapsed time includes frames where isDraw was false. The countdown therefore keeps
		// wall-clock pace and jumps ahead after a pause.
		timeafter = (double)System.currentTimeMillis();
		Double time = timeafter - timebefore;
		
		// step1 is the distance per frame that covers s in timesf1 seconds. step2 turns that
		// distance into degrees at 90 per 20 units, hence 9/2. With s 320, timesf1 20 and a 16 ms
		// frame, step1 is 0.256 and step2 is 1.152.
		step1 = (float) (time * s / timesf1 / 1000);
		step2 = (float) (time * s * 9 / 2 / 1000 / timesf1);
		
		times = (float) (times - time/1000);
		
	
		
		// Each bound subtracts the time share of one more piece, its length over s times timesf1.
		// With width 100, s 320 and timesf1 20, the top edge runs while times ≥ 15, that is for 5
		// s, in which step1 adds up to 80, the line's length.
		if (times >= timesf1 - timesf1 * (xe2-xe1 - 20) / s) {
			//横向1
			x1 += step1;			
		} else if (times >= timesf1 - timesf1 * (xe2-xe1 - 20) / s - timesf1 * 20 / s) {
			//第一个弧线
			x1 = xe2-10;
			// Each arc phase pins the previous edge's start onto its end, so rounding leaves a
			// zero-length line.
			angle2 += step2;
		} else if (times >= timesf1 - timesf1 * (xe2-xe1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (ye2-ye1 - 20) / s) {
			//竖线1
			paint.setColor(Color.YELLOW);
			// Each straight phase sets the previous arc's sweep to 0, so no sliver of that arc
			// remains.
			angle2 = 0;
			y2 += step1;
		} else if (times >= timesf1 - timesf1 * (xe2-xe1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (ye2-ye1 - 20) / s - timesf1 * 20 / s) {
			//第二个弧线
			paint.setColor(Color.YELLOW);
			y2 = ye2-10;
			angle3 += step2;
		} else if (times >= timesf1 - timesf1 * (xe2-xe1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (ye2-ye1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (xe2-xe1 - 20) / s) {
			//横向2
			paint.setColor(Color.rgb(255, 165, 0));
			angle3 = 0;
			x3 -= step1;
		} else if (times >= timesf1 - timesf1 * (xe2-xe1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (ye2-ye1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (xe2-xe1 - 20) / s - timesf1 * 20 / s) {
			//弧线3
			paint.setColor(Color.rgb(255, 165, 0));
			x3 = xe1 + 10;
			angle4 += step2;
		} else if (times >= timesf1 - timesf1 * (xe2-xe1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (ye2-ye1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (xe2-xe1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (ye2-ye1 - 20) / s) {
			//竖线2
			
			//是否开启倒计时振动提醒
			boolean isVibratorAlert = GameSettingsSave.getInstance()
					.getBooleanValue("zdms", false);
			
			//自己的座位时震动提醒
			if(seatid == UserSelf.getInstance().getSeatId()){
				//是否开启振动
				if(isVibratorAlert&&flagvib){	
			        // The pattern alternates off and on durations, and repeat index 0 loops it
			        // until cancel. flagvib makes it start only once per animation.
			        long[] pattern = {100, 100, 100, 1000}; // OFF/ON/OFF/ON...
			        //从头循环震动
					LanveriaApp.getApplication().vibrator.vibrate(pattern, 0);
					if(LanveriaApp.getApplication().isDebug())
						Log.i(this, "do vibrator");
					flagvib = false;
				}
				// Set on every red frame for the own seat. It is cleared by the final branch, by
				// exec or by unload.
				LanveriaApp.getApplication().WAINTIN_RED = true;
			}
			//变红
			colorRed(canvas,paint);
			angle4 = 0;
			y4 -= step1;
		} else if (times >= timesf1 - timesf1 * (xe2-xe1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (ye2-ye1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (xe2-xe1 - 20) / s - timesf1 * 20 / s
				- timesf1 * (ye2-ye1 - 20) / s - timesf1 * 20 / s) {
			//变红
			colorRed(canvas,paint);
			//最后一个弧线
			y4 = ye1 + 10;
			angle1 += step2;
		} else {
			// Time is up: vibration stops, the flag clears and the animation is marked for
			// deletion, with the top-left arc swept to 0.
			LanveriaApp.getApplication().vibrator.cancel();
			LanveriaApp.getApplication().WAINTIN_RED = false;
			angle1 = 0;
			deleteFlag = true;
		}
		
		rectf.setEmpty();
		// Corner boxes are 20 wide, so each arc has radius 10. Start angles -90, 0, 90 and 180
		// place each quarter at its corner, and the negative sweep runs counterclockwise from
		// there.
		rectf.set(xe1, ye1, xe1 + 20, ye1 + 20);
		path.addArc(rectf, -90, angle1);
		
		rectf.setEmpty();
		rectf.set(xe2 - 20, ye1, xe2, ye1 + 20);
		path.addArc(rectf, 0, angle2);
		
		rectf.setEmpty();
		rectf.set(xe2 - 20, ye2 - 20, xe2, ye2);
		path.addArc(rectf, 90, angle3);
		
		rectf.setEmpty();
		rectf.set(xe1, ye2 - 20, xe1 + 20, ye2);
		path.addArc(rectf, 180, angle4);

		// Each edge runs from its moving start to a fixed end 10 short of the next corner.
		canvas.drawLine(x1, y1, xe2-10, ye1, paint);
		canvas.drawLine(x2, y2, xe2, ye2-10, paint);
		canvas.drawLine(x3, y3, 10+xe1, ye2, paint);
		canvas.drawLine(x4, y4, xe1, 10+ye1, paint);
		
		// Arcs and lines share the paint, so all of them take the current phase's color.
		canvas.drawPath(path, paint);
	}
				
	/**变红
	 * @param canvas
	 * @param paint
	 */
	private void colorRed(Canvas canvas, Paint paint) {
		paint.setColor(Color.RED);
		
		Bitmap bitcard1 = null;
		Bitmap bitcard2 = null;
		// Card bitmaps are fetched only once both card values are known.
		if(cardget){
			BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
			bitcard1 = bpool.getBitmap(CardValue.getCard(card1),
					BitmapConfig.card_w, BitmapConfig.card_h);
			bitcard2 = bpool.getBitmap(CardValue.getCard(card2),
					BitmapConfig.card_w, BitmapConfig.card_h);
		}
		if(bitcard1!=null&&bitcard2!=null){
			// Advances the shake once per frame, before both cards are placed with the shared
			// matrix.
			con();
			//抖动
			int pos = UserSelf.getInstance().getMovePosition(seatid);
			// Opposite pixel offsets and base angles of -10 and +10 tilt the two cards apart.
			shake(bitcard1, UserConstants.getPositionX(pos)
					+ UserConstants.getSeatSelfcard1Left() +3, UserConstants
					.getPositionY(pos)
					+ UserConstants.getSeatSelfcard1Top() -3,-10);
			canvas.drawBitmap(bitcard1, matrix, null);
			
			shake(bitcard2, UserConstants.getPositionX(pos)
					+ UserConstants.getSeatSelfcard2Left() -3, UserConstants
					.getPositionY(pos)
					+ UserConstants.getSeatSelfcard2Top() +3,10);
			canvas.drawBitmap(bitcard2, matrix, null);
		}
	}
	/** 两张牌抖动
	 * @param bmp
	 * @param px
	 * @param py
	 * @param ro
	 */
	private void shake(Bitmap bmp, int px, int py,int ro) {
		matrix.reset();
		// Scales to 0.8, shifts by half the unscaled size, rotates by etime/5 + ro, then shifts
		// back and adds px, py. With etime within ±31, the first card swings between about -16.2
		// and -3.8 degrees.
		matrix.setScale(0.8f, 0.8f);
		matrix.postTranslate(-bmp.getWidth() / 2, -bmp.getHeight() / 2);
		matrix.postRotate(etime/5+ro);
		matrix.postTranslate(bmp.getWidth() / 2 + px, bmp.getHeight() / 2 + py);
	}
	/**
	 * 计算
	 */
	private void con() {
		if (loot) {
			// etime moves by twice the frame's elapsed milliseconds and reverses at the clamp.
			// From 0, a 10 ms frame gives 20, and the next gives 40, which is clamped to 31 with
			// loot set to false.
			etime += 2 * (timeafter - timebefore);
		} else {
			etime -= 2  * (timeafter - timebefore);
		}
		if (etime >= 30) {
			etime = 31;
			loot = false;
		} else if (etime <= -30) {
			etime = -31;
			loot = true;
		}
	}
	private float etime;
	private Matrix matrix;
	private boolean loot;
	/**
	 * flagvib allows vibration to start at most once; cardget records that both card values are
	 * known.
	 */
	private boolean flagvib = true;
	private boolean cardget = false;

	/**
	 * @return the seatid
	 */
	public int getSeatid() {
		return seatid;
	}

	/**
	 * @param seatid
	 *            the seatid to set
	 */
	public void setSeatid(int seatid) {
		// The border geometry is fixed in the constructor, so a new seat changes only the user and
		// card lookups.
		this.seatid = seatid;
	}

	@Override
	public void overstatue() {
		// Only sets deleteFlag. Vibration and WAINTIN_RED are cleared by unload, exec or the end
		// of draw.
		deleteFlag = true;
	}
}
