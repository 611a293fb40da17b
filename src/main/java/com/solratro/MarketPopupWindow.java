/*
 * Shows a small confirm dialog with a message supplied by the caller and two buttons labelled from
 * the use and market_unuser string resources. onCreatePopupWindow inflates the popupexit layout
 * and captures its views in findViews, then fills the message in setValues, then registers both
 * buttons in setListens. That order matters because the later steps read fields that findViews
 * sets. Button presses go through the base class's addClickListener together with the listener
 * passed to the constructor.
 */
package com.solratro;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.PopupWindowBase;

import com.handmark.pulltorefresh.library.R;

public class MarketPopupWindow extends PopupWindowBase<LanveriaActivity>{

	private Button makeSure;
	private Button cancel;
	private TextView textView;
	/**
	 * Kept until onCreatePopupWindow runs, because the text view it goes into does not exist at
	 * construction time.
	 */
	private String message;
	public MarketPopupWindow(LanveriaActivity context, String msg, ButtonListener listener) {
		super(context, listener);
		message = msg;
	}

	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw=findViews();
		setValues();
		setListens();
		return pw;
	}

	public PopupWindow findViews() {
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
				Activity.LAYOUT_INFLATER_SERVICE);
		View vPopupWindow = inflater.inflate(R.layout.popupexit, null, false);
		vPopupWindow.setFocusableInTouchMode(true);  
	
		View view = (View) vPopupWindow.findViewById(R.id.messagebg);
		// The window takes its size from the declared layout size of the messagebg view, so
		// resizing the dialog means editing that layout; the final false makes the window
		// non-focusable.
		int height = view.getLayoutParams().height;
		int width = view.getLayoutParams().width;
		PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height,false);
		makeSure = (Button) vPopupWindow.findViewById(R.id.BtnOK);
		makeSure.setText(LanveriaApp.getApplication().getString(R.string.use));
		cancel = (Button) vPopupWindow.findViewById(R.id.BtnCancel);
		cancel.setText(LanveriaApp.getApplication().getString(R.string.market_unuser));
		textView = (TextView) vPopupWindow.findViewById(R.id.textTest);
		return popupWindow;
	}

	@Override
	public void onUpdatePopupWindow() {
		
	}

	public void setListens() {
		// Confirm is registered with index 0 and cancel with index 1, so the two buttons can be
		// told apart by index.
		addClickListener(makeSure, true, 0);
		addClickListener(cancel, true, 1);
	}

	public void setValues() {
		textView.setText(message);
	}
	
}
