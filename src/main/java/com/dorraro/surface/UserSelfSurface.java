/*
 * Draws the local player's betting controls onto the room canvas each time drawSelf is called.
 * drawSelf reads the player's money and the UserSelf state, seat and turn, then picks one layout:
 * a wait-for-next-round message, three pre-action buttons while another seat acts, or three action
 * buttons plus a row of chip buttons on the player's own turn. Labels come from the shared
 * ChipinButtonValue, bitmaps from the application BitmapPool, and paints from CVPool. The
 * R.string.goon label gets an amount appended in K/M/B form, rounded by roundHalfUp.
 */
package com.dorraro.surface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.lanveria.RoomActivity;
import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.common.utils.ConfigUtil;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonConstants;
import com.dorraro.config.ChipinButtonValue;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class UserSelfSurface 
{
	/**
	 * Kept only to look up the popup with id 101, which decides whether the third action button
	 * becomes a submit button.
	 */
	private RoomActivity mContext;
	/**
	 * Supplies the label rows, the submit text, the text paint setup and the chip resource ids
	 * used by the draw methods here.
	 */
	private ChipinButtonValue cbValue = new ChipinButtonValue();

	public UserSelfSurface(RoomActivity context)
	{
		mContext=context;
		
	}
	public void drawSelf(Canvas canvas)
	{
		// Without a self user nothing is drawn this frame.
		User u = User.getSelf();
		if(u == null)
			return;
		long money;
		// Money is read once while holding the user's monitor, and this one snapshot feeds both
		// the money check and the chip buttons below.
		synchronized (u) {
			money = u.getMoney();			
		}
		if(UserSelf.getInstance().isSeat())	
		{
			//设置等待下一轮文字
			if(UserSelf.getInstance().getUserState() == 0)
			{	
				Paint p = CVPool.getPaint();
				setNextRoundPaint(p);
				canvas.drawText(LanveriaApp.getApplication().getString(R.string.game_wait), ChipinButtonConstants.getWaitPositionX(), ChipinButtonConstants.getWaitPositionY(), p);
			}
			//获取当前用户状态,玩家行动的时候进行弃牌之类操作
			else if((UserSelf.getInstance().getUserState() == 1) && (UserSelf.getInstance().getTurnId() != UserSelf.getInstance().getSeatId()))
			{
				// A player with no money gets no pre-action buttons.
				if(money <= 0)
					return;
				
				// The label row is chosen by state minus one, so state 1 uses row 0; the loop
				// reads exactly three labels from it.
				String[] tippl = cbValue.getStrings(UserSelf.getInstance().getUserState() - 1);
				for(int i = 0; i < 3; i++)
				{
					drawPreButton(canvas, tippl[i], i);				
				}
			}
			//等到自己行动
			else if((UserSelf.getInstance().getUserState() > 1) && (
					UserSelf.getInstance().getTurnId() == UserSelf.getInstance().getSeatId()) )
			{
				// Same lookup on the player's own turn: state 2 uses row 1, state 3 uses row 2.
				String[] tippl = cbValue.getStrings(UserSelf.getInstance().getUserState() - 1);
				for(int i = 0; i < 3; i++)
				{
					drawButton(canvas, tippl[i], i);				
				}
				//只在状态2、3时绘制筹码按钮
				if(UserSelf.getInstance().getUserState() != 2 && UserSelf.getInstance().getUserState() != 3)
					return;
				
				//绘制筹码小麻将
				int intergerChipCount = cbValue.integerChip_btn.length;
				for(int i = 0; i < intergerChipCount; ++i)
				{
					// The money snapshot lets each chip decide through isShowChip how it is
					// painted.
					drawIntegerChipButton(canvas, cbValue.integerChip_btn[i], i, money);
				}	
			}
		}
	}
	/*
	 * 绘制除提交注码外小麻将
	 */
	private void drawPreButton(Canvas canvas, String number, int i)
	{
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		Bitmap bmp;
		//UI 根据选择的按钮设置
		if(i == UserSelf.getInstance().getButtonState() - 1)
		{
			// The button whose index equals buttonState minus one gets the chosen bitmap;
			// buttonState 2 highlights index 1, and buttonState 0 highlights none.
			bmp = bpool.getBitmap(R.drawable.chipin_choose, 
					BitmapConfig.chipin_button_w, BitmapConfig.chipin_button_h);			
		}
		else
		{
			bmp = bpool.getBitmap(R.drawable.chipin_no, 
					BitmapConfig.chipin_button_w, BitmapConfig.chipin_button_h);	
		}	
		// The pressed paint is used when UI_Button_click equals the index plus one, so click
		// values 1 to 3 map to buttons 0 to 2.
		if(bmp != null)
		{
			//UI 根据用户选择的３个按钮设置，改变button图片
			if(UserSelf.getInstance().getUI_Button_click() == i + 1)
			{
				canvas.drawBitmap(bmp, ChipinButtonConstants.getPositionX(i), ChipinButtonConstants.getPositionY(), CVPool.getPaintDown());
			}
			else
			{
				canvas.drawBitmap(bmp, ChipinButtonConstants.getPositionX(i), ChipinButtonConstants.getPositionY(), CVPool.getPaintUp());
			}

		}
		//UI 添加单位K/M/B
		if(number.equals(LanveriaApp.getApplication().getString(R.string.goon)))
		{
			// Totals below 10000 are appended as they are; larger ones are scaled and rounded, so
			// 25400 becomes 25.4, rounds to 25 and shows 25K, and 12345678 shows 12M. Zero,
			// negative totals and totals of 10^13 or more get no amount.
			if(UserSelf.getInstance().getTotalchip() > 0 && UserSelf.getInstance().getTotalchip() < 10000l)
			{
				number = new StringBuilder(String.valueOf(number)).append(UserSelf.getInstance().getTotalchip()).toString();
			}
			else if(UserSelf.getInstance().getTotalchip() >= 10000l && UserSelf.getInstance().getTotalchip() < 10000000l)
			{
				float wang = UserSelf.getInstance().getTotalchip()/1000.0f;
				int showWang = roundHalfUp(wang);
				String showStr = new StringBuilder(String.valueOf(showWang)).append("K").toString();
				number = new StringBuilder(String.valueOf(number)).append(showStr).toString();
			}
			else if(UserSelf.getInstance().getTotalchip() >= 10000000l && UserSelf.getInstance().getTotalchip() < 10000000000l)
			{
				float wang = UserSelf.getInstance().getTotalchip()/1000000.f;
				int showWang = roundHalfUp(wang);
				String showStr = new StringBuilder(String.valueOf(showWang)).append("M").toString();
				number = new StringBuilder(String.valueOf(number)).append(showStr).toString();
			}
			else if(UserSelf.getInstance().getTotalchip() >= 10000000000l && UserSelf.getInstance().getTotalchip() < 10000000000000l)
			{
				float wang = UserSelf.getInstance().getTotalchip()/1000000000.f;
				int showWang = roundHalfUp(wang);
				String showStr = new StringBuilder(String.valueOf(showWang)).append("B").toString();
				number = new StringBuilder(String.valueOf(number)).append(showStr).toString();
			}
		}	
		// Pre-button text is shifted left of the action-button text position by
		// chipin_button_w_add.
		drawText(canvas, number, ChipinButtonConstants.getPositionX(i)  + ChipinButtonConstants.getStrPreX() - BitmapConfig.chipin_button_w_add , ChipinButtonConstants.getPositionY()  + ChipinButtonConstants.getStrPreY());
	}
	/*
	 * 绘制完整小麻将
	 */
	private void drawButton(Canvas canvas, String number, int i)
	{
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		//注码弹窗显示时，第三个按钮绘制为提交按钮
		final PopupWindowBase<?> mPopWindow =  mContext.getPopupWindow(101);
		// Only the third button, index 2, is replaced by the submit button, and only while popup
		// 101 exists and is showing.
		if (mPopWindow != null && mPopWindow.getPopupWindow() != null && mPopWindow.getPopupWindow().isShowing() && i == 2) {
			Bitmap bmp = bpool.getBitmap(R.drawable.chip_add_submit,
					BitmapConfig.chipin_button_w, BitmapConfig.chipin_button_h);	
			if(bmp != null)
			{
				if(UserSelf.getInstance().getUI_Button_click() == i + 1)
				{
					canvas.drawBitmap(bmp, ChipinButtonConstants.getPositionX(i), ChipinButtonConstants.getPositionY(), CVPool.getPaintDown());
				}
				else
				{
					canvas.drawBitmap(bmp, ChipinButtonConstants.getPositionX(i), ChipinButtonConstants.getPositionY(), CVPool.getPaintUp());
				}
			}
			drawText(canvas, cbValue.getSubmitStr(), ChipinButtonConstants.getPositionX(i) + ChipinButtonConstants.getStrPreX() , ChipinButtonConstants.getPositionY() +ChipinButtonConstants.getStrPreY());
		}
		else
		{
			// An empty label leaves this slot with no button at all.
			if(number.equals(""))
				return;			
			
			Bitmap bmp = bpool.getBitmap(R.drawable.chipin_null, 
					BitmapConfig.chipin_button_w, BitmapConfig.chipin_button_h);
			if(bmp != null)
			{
				//UI 绘制按钮对应的图片
				if(UserSelf.getInstance().getUI_Button_click() == i + 1)
				{
					canvas.drawBitmap(bmp, ChipinButtonConstants.getPositionX(i), ChipinButtonConstants.getPositionY(), CVPool.getPaintDown());
				}
				else
				{
					canvas.drawBitmap(bmp, ChipinButtonConstants.getPositionX(i), ChipinButtonConstants.getPositionY(), CVPool.getPaintUp());
				}
			}
			//UI 添加单位k/m/b
			if(number.equals(LanveriaApp.getApplication().getString(R.string.goon)))
			{
				// Follows the total-chip formatting but with lowercase units; amounts 1 to 9 get a
				// leading space, so 7 shows as " 7", while 10 to 9999 are appended as they are.
				if(UserSelf.getInstance().getNeedCall() > 0 && UserSelf.getInstance().getNeedCall() < 10000l)
				{
					if(UserSelf.getInstance().getNeedCall() > 0 && UserSelf.getInstance().getNeedCall() < 10l)
					{	
						String funds = " " + UserSelf.getInstance().getNeedCall();
						number = new StringBuilder(String.valueOf(number)).append(funds).toString();
					}
					else
					{
						String funds = UserSelf.getInstance().getNeedCall()+"";
						number = new StringBuilder(String.valueOf(number)).append(funds).toString();
					}
				}
				else if(UserSelf.getInstance().getNeedCall() >= 10000l && UserSelf.getInstance().getNeedCall() < 10000000l)
				{
					float wang = UserSelf.getInstance().getNeedCall()/1000.0f;
					int showWang = roundHalfUp(wang);
					String showStr = new StringBuilder(String.valueOf(showWang)).append("k").toString();
					number = new StringBuilder(String.valueOf(number)).append(showStr).toString();
				}
				else if(UserSelf.getInstance().getNeedCall() >= 10000000l && UserSelf.getInstance().getNeedCall() < 10000000000l)
				{
					float wang = UserSelf.getInstance().getNeedCall()/1000000.f;
					int showWang = roundHalfUp(wang);
					String showStr = new StringBuilder(String.valueOf(showWang)).append("m").toString();
					number = new StringBuilder(String.valueOf(number)).append(showStr).toString();
				}
				else if(UserSelf.getInstance().getNeedCall() >= 10000000000l && UserSelf.getInstance().getNeedCall() < 10000000000000l)
				{
					float wang = UserSelf.getInstance().getNeedCall()/1000000000.f;
					int showWang = roundHalfUp(wang);
					String showStr = new StringBuilder(String.valueOf(showWang)).append("b").toString();
					number = new StringBuilder(String.valueOf(number)).append(showStr).toString();
				}
				//UI, 设置字符串
				drawText(canvas, number,  ChipinButtonConstants.getPositionX(i) + ConfigUtil.getX(36)  , ChipinButtonConstants.getPositionY()  + ChipinButtonConstants.getStrPreY());
			}
			else
			{
				//UI  , set text
				drawText(canvas, number,  ChipinButtonConstants.getPositionX(i) + ChipinButtonConstants.getStrPreX()  , ChipinButtonConstants.getPositionY()  + ChipinButtonConstants.getStrPreY());
			}
		}
	}
	
	
	
	/*
	 * 绘制文字
	 */
	private void drawText(Canvas canvas, String s, int x, int y)
	{
		Paint p = CVPool.getPaint();
		// The text style is applied to the pooled paint by cbValue.setPaint just before each draw.
		cbValue.setPaint(p);
		canvas.drawText(s, x, y, p);
	}
	
	/*
	 * 绘制带颜色不带阴影的文字,小麻将
	 */
	private void drawTextColor(Canvas canvas, String s, int x, int y, int btn_w)	
	{
		Paint p = CVPool.getPaint();
		p.setColor(Color.BLUE);
		p.setTypeface(Typeface.DEFAULT_BOLD);
		p.setTextSize(BitmapConfig.integerChip_textSize);
		
		// Centers the text in the button width: a width of 80 and a text width of 30 give a start
		// offset of 25.
		int textStartX = (btn_w - (int)p.measureText(s))/2;
		canvas.drawText(s, x + textStartX, y, p);
	}
	
	/*
	 * 绘制小麻将
	 */
	private void drawIntegerChipButton(Canvas canvas, int res, int i, long my_money)
	{
		BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
		Bitmap bmp = bpool.getBitmap(res, 
				BitmapConfig.integerChip_btn_w, BitmapConfig.integerChip_btn_h);
		if(bmp != null)
		{
			Paint paint = null;
			//UI ，设置灰度
			paint = CVPool.getPaint();
			// Chip buttons use click values offset by 8, so chip 0 shows as pressed when
			// UI_Button_click is 8.
			if(UserSelf.getInstance().getUI_Button_click() == i + 8)
			{
				// When isShowChip is true the chip is drawn through the color matrix filter
				// whatever its pressed state; otherwise the filter is cleared on the pooled paint
				// and the pressed or released paint is used instead.
				if(ChipinButtonValue.isShowChip(i, my_money))
				{
					paint.setColorFilter(CVPool.getColorMatrixColorFilter());
				}
				else
				{
					paint.setColorFilter(null);
					paint = CVPool.getPaintDown();
				}

			}
			else
			{
				if(ChipinButtonValue.isShowChip(i, my_money))
				{
					paint.setColorFilter(CVPool.getColorMatrixColorFilter());
				}
				else
				{
					paint.setColorFilter(null);
					paint = CVPool.getPaintUp();
				}
			}
			canvas.drawBitmap(bmp, ChipinButtonConstants.getIntegerChipPositionX(i)  , ChipinButtonConstants.getIntegerChipPositionY(), paint);		
			//UI, 设置字符串
			drawTextColor(canvas, ChipinButtonValue.getStringIntegerChip(i), ChipinButtonConstants.getIntegerChipPositionX(i), ChipinButtonConstants.getIntegerChipPositionY() + ChipinButtonConstants.getIntegerChipPosition_add_y(), BitmapConfig.integerChip_btn_w);
		}
	}
	//设置等待下一轮的paint
	private void setNextRoundPaint(Paint p)
	{
		p.setColor(Color.WHITE);
		p.setAntiAlias(true);
		p.setFakeBoldText(true);
		p.setTextSize(BitmapConfig.waitnext_paint_textsize);
	}
	//四舍五入
	private int roundHalfUp(float number)
	{
		int intter = (int)number;
		// Truncates, then steps up on a fraction of one half or more: 25.5 gives 25, and 25.0 >=
		// 25 makes it 26, while 25.4 stays 25. Only positive values reach this method.
		if((double)number - 0.5d >= intter)
			intter++;
		return intter;
	}
	
}
