/*
 * Shows a panel of card types with a highlight bar on the row for the user's current card type,
 * which is read from UserSelf when the popup is constructed. The row height and highlight offset
 * come from the size of the background view. Any touch on the panel closes it.
 */
package com.solratro;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.PopupWindowBase;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class CardTypePopupWindow extends PopupWindowBase<LanveriaActivity>{

	private int cardType = 0;

	public CardTypePopupWindow(LanveriaActivity context) {
		super(context, null);
		cardType = UserSelf.getInstance().getCardType();
	}

	@Override
	public PopupWindow onCreatePopupWindow() {

		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int layoutRourse = R.layout.cardtype_popupwindow;
		View vPopupWindow = inflater.inflate(layoutRourse, null, false);

		View bg = vPopupWindow.findViewById(R.id.card_type_bg);
		int w = bg.getLayoutParams().width;
		int h = bg.getLayoutParams().height;

		View cardTypebg = vPopupWindow.findViewById(R.id.card_type);

		// ten rows of card types below a top margin
		int top = h / 25;
		// Example: h 500 gives top 20 and a row height of (500 - 30) / 10 = 47; integer division
		// drops any remainder.
		int cardTypebg_h = (h - top * 3 / 2) / 10; 

		vPopupWindow.setFocusableInTouchMode(true);
		// This cast needs the inflated root to be a RelativeLayout, or it throws
		// ClassCastException.
		RelativeLayout RL = (RelativeLayout) vPopupWindow;

		// re-add the highlight at the row of the current card type
		RL.removeView(cardTypebg);
		// The highlight comes back only for types 1 to 10, so type 0 or an out-of-range type shows
		// no highlight. Row n starts at top + (n - 1) rows: with the numbers above, type 3 sits at
		// 20 + 94 = 114.
		if(cardType>0&&cardType<=10){
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
					w, cardTypebg_h);
			param.setMargins(0, (cardType-1)*cardTypebg_h+top, 0, 0);
			RL.addView(cardTypebg, param);
		}

		vPopupWindow.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				close();
				// Returning true consumes the touch, so every touch anywhere on the panel closes
				// it.
				return true;
			}
		});
		
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, w, h, false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		return popupWindow;
	}

	@Override
	public void onUpdatePopupWindow() {

	}

}
