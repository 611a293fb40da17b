/*
 * Animates the seated players sliding around the table, one seat per 270 ms, then draws them at
 * their final seats. The constructor reads the move count from UserSelf and stores, for each seat,
 * the absolute x and y distance to the neighbouring seat in the moving direction: forward when the
 * count is positive, backward otherwise. exec keeps a start time, turns elapsed time into a
 * fraction of one step and advances index each time a step completes. When index reaches the
 * count, exec draws every user at UserSelf's move positions, calls setDraw(true) and sets
 * deleteFlag. drawUser, drawIcon and drawText paint one seat card.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.dorraro.config.UserConstants;
import com.dorraro.config.UserValue;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import java.util.ArrayList;

import com.handmark.pulltorefresh.library.R;

public class UserMoveAnimation extends Animation {

	private int index=0;
	private int moveCount=0;
	/**
	 * Nine entries, one per seat; entry k holds the distance for seat k+1, so lookups use the
	 * position minus one.
	 */
	private ArrayList<Float> deepXs = new ArrayList<Float>();
	private ArrayList<Float> deepYs = new ArrayList<Float>();
	private long startTime;
	private long moveTime;
	private float deepX;
	private float deepY;
	private long totalTime = 270;
	private boolean first=true;
	public UserMoveAnimation() {
		drawLevel = 1;
		moveCount=UserSelf.getInstance().getMoveCount();
		if(moveCount>0){
			// Forward case: seat i's distance is to seat i+1, and seat 9 wraps to seat 1.
			for (int i = 1; i < 10; i++) {
				if (i == 9) {
					deepX = Math.abs(UserConstants.getPositionX(1) - UserConstants.getPositionX(i));
					deepY = Math.abs(UserConstants.getPositionY(1) - UserConstants.getPositionY(i));
					deepXs.add(deepX);
					deepYs.add(deepY);
				} else {
					deepX = Math.abs(UserConstants.getPositionX(i + 1) - UserConstants.getPositionX(i));
					deepY = Math.abs(UserConstants.getPositionY(i + 1) - UserConstants.getPositionY(i));
					deepXs.add(deepX);
					deepYs.add(deepY);
				}
			}	
		}else{
			// Backward case: seat i's distance is to seat i-1, and seat 1 wraps to seat 9.
			for (int i = 1; i < 10; i++) {
				if (i == 1) {
					deepX = Math.abs(UserConstants.getPositionX(9) - UserConstants.getPositionX(i));
					deepY = Math.abs(UserConstants.getPositionY(9) - UserConstants.getPositionY(i));
					deepXs.add(deepX);
					deepYs.add(deepY);
				} else {
					deepX = Math.abs(UserConstants.getPositionX(i -1) - UserConstants.getPositionX(i));
					deepY = Math.abs(UserConstants.getPositionY(i -1) - UserConstants.getPositionY(i));
					deepXs.add(deepX);
					deepYs.add(deepY);
				}
			}
		}
	}
	
	@Override
	public void exec(Canvas canvas) {
		// The clock starts on the first drawn frame, not at construction, so time before the first
		// exec call does not count.
		if(first){
			startTime=System.currentTimeMillis();
			first=false;
		}
		moveTime=System.currentTimeMillis()-startTime;
		// Once a step's 270 ms have passed, the clock restarts and index moves every seat on by
		// one; moveTime falls back to about zero, so the next step begins at its start seat.
		if(moveTime>totalTime){
			startTime=System.currentTimeMillis();
			moveTime=System.currentTimeMillis()-startTime;
			index++;
		}	
		if(moveCount>0){
			if(index==moveCount){
				for (int i = 1; i < 10; i++) {
					User user = Table.getInstance().getUser(i);
					if (user == null) {
						
					} else {
						drawUser(canvas,
								UserConstants.getPositionX((UserSelf
										.getInstance().getMovePosition(i))),
								UserConstants.getPositionY((UserSelf
										.getInstance().getMovePosition(i))),
								user);
					}
				}
				UserSelf.getInstance().setDraw(true);
				deleteFlag = true;
				return;
			}else{
				// Each user at seat i is drawn at seat index+i plus a fraction of that seat's
				// distance; a moveTime of 135 out of 270 puts the card halfway to the next seat.
				// The stored distances are absolute, so the sign of each offset is chosen by the
				// range the position falls in.
				for (int i = 1; i < 10; i++) {
					User user = Table.getInstance().getUser(i);
					if (user == null) {

					} else {
						if (index + i <= 6 && index + i >= 3) {
							if (index + i < 6) {
								drawUser(
										canvas,
										UserConstants
												.getPositionX((index + i))
												- deepXs.get(index + i - 1)
												* moveTime / totalTime,
										UserConstants
												.getPositionY((index + i))
												+ deepYs.get(index + i - 1)
												* moveTime / totalTime, user);
							} else {
								drawUser(
										canvas,
										UserConstants
												.getPositionX((index + i))
												- deepXs.get(index + i - 1)
												* moveTime / totalTime,
										UserConstants
												.getPositionY((index + i))
												- deepYs.get(index + i - 1)
												* moveTime / totalTime, user);
							}
						} else {
							if (index + i < 3) {
								drawUser(
										canvas,
										UserConstants
												.getPositionX((index + i))
												+ deepXs.get(index + i - 1)
												* moveTime / totalTime,
										UserConstants
												.getPositionY((index + i))
												+ deepYs.get(index + i - 1)
												* moveTime / totalTime, user);
							} else {
								if (index + i <= 9) {
									drawUser(canvas, UserConstants
											.getPositionX((index + i))
											+ deepXs.get(index + i - 1)
											* moveTime / totalTime,
											UserConstants
													.getPositionY((index + i))
													- deepYs.get(index + i - 1)
													* moveTime / totalTime,
											user);
								} else {

									// Positions past 9 wrap by subtracting 9, so with index 2,
									// seat 8 starts at position 1 and uses entry 0.
									if (index + i == 12) {
										drawUser(
												canvas,
												UserConstants.getPositionX((index
														+ i - 9))
														- deepXs.get(index + i
																- 9 - 1)
														* moveTime / totalTime,
												UserConstants
														.getPositionY((index
																+ i - 9))
														+ deepYs.get(index + i
																- 9 - 1)
														* moveTime / totalTime,
												user);
									} else {
										drawUser(
												canvas,
												UserConstants.getPositionX((index
														+ i - 9))
														+ deepXs.get(index + i
																- 9 - 1)
														* moveTime / totalTime,
												UserConstants
														.getPositionY((index
																+ i - 9))
														+ deepYs.get(index + i
																- 9 - 1)
														* moveTime / totalTime,
												user);
									}
								}
							}
						}
					}
				}
			}	
		}else{
			// With a count of zero or below, index counts up until it cancels the count: a count
			// of -2 finishes after two steps, and a count of zero draws the final layout on the
			// first call.
			if (moveCount + index == 0) {
				for (int i = 1; i < 10; i++) {
					User user = Table.getInstance().getUser(i);
					if (user == null) {
						
					} else {
						drawUser(canvas,
								UserConstants.getPositionX((UserSelf
										.getInstance().getMovePosition(i))),
								UserConstants.getPositionY((UserSelf
										.getInstance().getMovePosition(i))),
								user);
					}
				}
				UserSelf.getInstance().setDraw(true);
				deleteFlag = true;
				return;
			}
			// Here users move backward: seat i is drawn at position i-index, and positions of zero
			// or below wrap by adding 9, so with index 2, seat 1 sits at position 8 and uses entry
			// 7.
			for (int i = 1; i < 10; i++) {
				User user = Table.getInstance().getUser(i);
				if (user == null) {

				} else {
					if (i - index <= 7 && i - index >= 3) {
						if (i - index == 3) {
							drawUser(
									canvas,
									UserConstants
											.getPositionX((i - index))
											- deepXs.get(i - index - 1)
											* moveTime / totalTime,
									UserConstants
											.getPositionY((i - index))
											- deepYs.get(i - index - 1)
											* moveTime / totalTime, user);
						} else if (i - index == 4) {
							drawUser(
									canvas,
									UserConstants
											.getPositionX((i - index))
											+ deepXs.get(i - index - 1)
											* moveTime / totalTime,
									UserConstants
											.getPositionY((i - index))
											- deepYs.get(i - index - 1)
											* moveTime / totalTime, user);
						} else {
							drawUser(
									canvas,
									UserConstants
											.getPositionX((i - index))
											+ deepXs.get(i - index - 1)
											* moveTime / totalTime,
									UserConstants
											.getPositionY((i - index))
											+ deepYs.get(i - index - 1)
											* moveTime / totalTime, user);
						}
					} else {
						if (i - index < 3 && i - index > 0) {
							drawUser(
									canvas,
									UserConstants
											.getPositionX((i - index))
											- deepXs.get(i - index - 1)
											* moveTime / totalTime,
									UserConstants
											.getPositionY((i - index))
											- deepYs.get(i - index - 1)
											* moveTime / totalTime, user);
						} else {
							if (i - index <= 9 && i - index > 0) {
								drawUser(
										canvas,
										UserConstants
												.getPositionX((i - index))
												- deepXs.get(i - index - 1)
												* moveTime / totalTime,
										UserConstants
												.getPositionY((i - index))
												+ deepYs.get(i - index - 1)
												* moveTime / totalTime, user);
							} else {

								if (i - index == -2) {
									drawUser(
											canvas,
											UserConstants.getPositionX((i
													- index + 9))
													+ deepXs.get(i - index + 9
															- 1)
													* moveTime / totalTime,
											UserConstants
													.getPositionY((i - index + 9))
													+ deepYs.get(i - index + 9
															- 1)
													* moveTime / totalTime,
											user);
								} else {
									drawUser(
											canvas,
											UserConstants.getPositionX((i
													- index + 9))
													- deepXs.get(i - index + 9
															- 1)
													* moveTime / totalTime,
											UserConstants
													.getPositionY((i - index + 9))
													+ deepYs.get(i - index + 9
															- 1)
													* moveTime / totalTime,
											user);
								}
							}
						}
					}
				}
			}		
		}
	}

	private void drawUser(Canvas canvas, float x, float y, User user) {
		BitmapPool bitmapPool = LanveriaApp.getApplication().getBmpPool();
		if (user == null) {
			return;
		}
		boolean isself=false;
		int state=0;
		String name="";
		String money="";
		// The self flag, state, name and money are read together under the user's lock, and the
		// strings are copied, so the rest of the drawing uses values taken at one moment.
		synchronized(user){
			isself=User.isSelf(user);
			state=user.getState();
			name=new String(user.getName());
			money=new String(user.getMoneyStr());
			
		}
		Bitmap bitmap;
		// The player's own seat gets a different background drawable, and its width bounds the
		// text lines below.
		if (isself) {
			bitmap=bitmapPool.getBitmap(R.drawable.userselfseat, UserConstants.getUserBgWidth(), UserConstants.getUserBgHeight());
		} else {
			bitmap=bitmapPool.getBitmap(R.drawable.userseat, UserConstants.getUserBgWidth(), UserConstants.getUserBgHeight());
		}
		canvas.drawBitmap(bitmap, x, y, null);
		int maxWidth = bitmap.getWidth();
		
		//状态
		if (state == 22) {
			// For state 22 the status line shows the name; any other state shows the label
			// UserValue gives for it.
			drawText(canvas, name, x, y + UserConstants.getSeatUserStateTop(),
					maxWidth);
		} else {
			drawText(canvas, UserValue.getState(state), x, y
					+ UserConstants.getSeatUserStateTop(), maxWidth);
		}
		//头像
		drawIcon(canvas, user.getIcon(), UserConstants.getSeatUserIconLeft()
				+ x, UserConstants.getSeatUserIconTop() + y);

		//金币
		drawText(canvas, money, x, y + UserConstants.getSeatUserMoneyTop(),
				maxWidth);

	}

	private void drawIcon(Canvas canvas, Bitmap bitmap, float x, float y) {
		// The icon is scaled into a rectangle that runs from the truncated x, y to that point plus
		// the seat icon's right and bottom sizes.
		int left = (int) (x);
		int top = (int) (y);
		int right = (int) (x) + UserConstants.getSeatUserIconRight();
		int bottom = (int) (y) + UserConstants.getSeatUserIconButtom();
		canvas.drawBitmap(bitmap, null, new Rect(left, top, right, bottom),
				null);
	}

	private void drawText(Canvas canvas, String text, float positionX,
			float positionY, int width) {
		Paint paint = CVPool.getPaint();
		UserValue.setTextPaint(paint);
		// Text is inset 5 px and fitted into the given width minus 10.
		float textX = positionX + 5;
		int maxWidth = width - 10;
		int textWidth = (int) paint.measureText(text);

		if (textWidth > maxWidth) {
			// Text that is too wide is cut at the number of characters that fit in 5 px less than
			// the limit, leaving room for the two appended dots.
			int position = paint.breakText(text, true, maxWidth - 5, null);
			canvas.drawText(text.substring(0, position) + "..", textX,
					positionY, paint);
		} else {
			// Text that fits is centered: a width of 100 gives a limit of 90, so 50 px of text
			// starts 20 px past the 5 px inset, at x+25.
			int namestart = (maxWidth - textWidth) / 2;
			canvas.drawText(text, namestart + textX, positionY, paint);
		}
	}
	
	@Override
	public void unload() {
		
	}

	@Override
	public void overstatue() {
		// Ending early still calls setDraw(true), as the normal finish does.
		UserSelf.getInstance().setDraw(true);
		deleteFlag = true;
	}

}
