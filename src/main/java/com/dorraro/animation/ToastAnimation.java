/*
 * Draws a chat bubble over a player's seat. Text that fits is drawn in place; wider text scrolls
 * left along a horizontal path. The constructor measures the text and fixes the widths and
 * positions. Each frame draws both and advances the offset by frame time. The animation ends once
 * the offset reaches the text width, or at once if the seat is empty.
 */
package com.dorraro.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.utils.GameConfig;
import com.dorraro.config.BitmapConfig;
import com.dorraro.message.Table;

/**
 * 
 * 聊天气泡动画，文字超过一行时水平滚动显示
 *
 */
public class ToastAnimation extends Animation {
	private final int bgExtraPx = 20;//背景的长宽需要加多这些像素
	private String tips;//tips的内容
	private int textHeight;//文字显示高度
	private int textWidth;//文字显示宽度
	private int chatX;//文字x坐标
	private int chatY;//文字y坐标
	public int seatid;//显示Toast的用户seatid
	private int id;
	private float bgwidth;//水平滚动前bg的宽度
	private boolean isSizeFit;//tips是否能在一行内显示
	private int chatX_bg;//背景x坐标
	
	private Path path;//x轴方向上显示滚动Tips横向跑动的直线
	private float startLength;//tips滚动的动画起始点

	private final long WIDTH_TIME = 6000L;
	private long timestart;
	private long timeend;
	
	public ToastAnimation(int userseatid,int id,String tips,int chatX,int chatY) {
		this.seatid = userseatid;
		this.id = id;
		this.tips = tips;
		this.seatid = userseatid;
		Paint paint = CVPool.getPaint();
		paint.setTextSize(GameConfig.screenHeight / 24);
		textWidth = (int) paint.measureText(tips)+1;
		// Text fits when it is at most a quarter of the screen width minus 20 px; the bubble is
		// then 20 px wider than the text, and otherwise a quarter width plus 20.
		if (textWidth <= GameConfig.screenWidth/4-bgExtraPx) {
			bgwidth = textWidth + bgExtraPx;
			isSizeFit = true;
			this.chatX = (int) (chatX + (BitmapConfig.chatpop_w - bgwidth)/2);
		}
		else {
			bgwidth = GameConfig.screenWidth/4+bgExtraPx;
			isSizeFit = false;
		}
		// Centres the bubble width within the chat pop image width.
		this.chatX = (int) (chatX + (BitmapConfig.chatpop_w - bgwidth)/2);
		textHeight = GameConfig.screenHeight / 24;
		this.chatY = chatY + 4 - textHeight;
		chatX_bg = chatX;
		path = new Path();
		// The path runs from 20 px inside the left edge to a quarter screen width less 10 px,
		// along the text baseline.
		path.moveTo(this.chatX+bgExtraPx,this.chatY);
		path.lineTo(this.chatX+GameConfig.screenWidth/4-bgExtraPx/2,this.chatY);
		startLength = 0;
		
		timestart = 0;
		timeend = System.currentTimeMillis();
	}
	
	@Override
	public void exec(Canvas canvas) {
		if(Table.getInstance().getUser(this.seatid) == null){
			deleteFlag = true;
			path = null;
		}else {
			timestart = timeend;
			timeend = System.currentTimeMillis();
			Paint paint = CVPool.getPaint();
			paint.setAntiAlias(false);
			paint.setColor(Color.BLACK);
			paint.setTextSize(GameConfig.screenHeight / 24);
			paint.setTypeface(Typeface.SERIF);
			Bitmap bg = LanveriaApp.getApplication().getBmpPool().getBitmap(id, BitmapConfig.chatpop_w, textHeight+20);
			if (null!=bg) {
				canvas.drawBitmap(bg, chatX_bg, chatY-textHeight-5, null);
			}
			if (isSizeFit) {
				canvas.drawText(tips, chatX+10, chatY, paint);
			}else {
				canvas.drawTextOnPath(tips, path, startLength, 0, paint);
			}
			
			// 按本帧耗时推进滚动距离，文字全部滚出后移除动画
			float offsetX = bgwidth *(timeend-timestart)/ WIDTH_TIME;
			startLength -= offsetX;
			// This also removes fitting text. Example: bgwidth 220 and textWidth 440 take 440 /
			// 220 × 6000 = 12000 ms.
			if(startLength <= -textWidth){
				deleteFlag = true;
				path = null;
			}
		}
	}

	@Override
	public void unload() {		
	}

	@Override
	public void overstatue() {
		
	}

}
