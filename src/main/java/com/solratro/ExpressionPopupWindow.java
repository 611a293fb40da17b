/*
 * Shows a popup grid of expression thumbnails split into tabs and sends the chosen one as a GIF
 * expression. onCreatePopupWindow inflates the layout, wires the grid and tab listeners, then
 * fills the grid. findViews must run first, because the other steps use the views it stores. The
 * static whichExpression holds the selected tab and is shared by every instance, so the last tab
 * chosen is shown again next time. The adapter, the button highlighting and the click handler all
 * read it to pick the thumbnail array, while state, set from the user's VIP and pet amounts,
 * decides which tabs are drawn grayed out.
 */
package com.solratro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.message.UserInfo;
import com.dorraro.animation.ExpressionGIFView;
import com.dorraro.config.ExpressionConstants;

import com.handmark.pulltorefresh.library.R;

public class ExpressionPopupWindow extends PopupWindowBase<RoomActivity>{
	private View view;
	private GridView gridView;
	private Button q_button;
	private Button m_button;
	private Button b_button;
	private Button xianzhi_button;
	private RelativeLayout rl1;
	private RelativeLayout rl2;
	private RelativeLayout layout;
	private int width;
	private int height;
	private int[] qThumbIds = ExpressionConstants.expression_Q_buttons;
	private int[] mThumbIds = ExpressionConstants.expression_m_buttons;
	private int[] bThumbIds = ExpressionConstants.happybaby_b_buttons;
	/**
	 * Kept across popups because it is static. Any value other than 0, 1 or 2 makes the grid and
	 * the click handler fall back to the q array, so the fourth tab shows the q thumbnails.
	 */
	private static int whichExpression = 0;
	/**
	 * Either 0 or 1, chosen in findViews from getChunJie. Only layout 1 has the fourth tab button,
	 * so xianzhi_button is set and used only when this is 1.
	 */
	private int layout_type = 0;
	/**
	 * 0 means neither VIP nor pet amount, 1 VIP only, 2 pet amount only and 3 both. It is set in
	 * setValues and read by the adapter to gray out locked tabs.
	 */
	private int state = 0;
	
	public ExpressionPopupWindow(RoomActivity activity) {
		super(activity, null);
	}

	public PopupWindow findViews() {
		LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		int layoutRourse = R.layout.expression;
		view = mLayoutInflater.inflate(layoutRourse, null);
		view.setFocusableInTouchMode(true);
		ImageView popupview = (ImageView) view.findViewById(R.id.chatimage_id);
		// The popup takes its pixel size from the layout params of this image view in the inflated
		// layout.
		width = popupview.getLayoutParams().width;
		height = popupview.getLayoutParams().height;
		PopupWindow popupWindow = new PopupWindow(view, width, height, false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		gridView = (GridView)view.findViewById(R.id.myGrid);
		rl1 = (RelativeLayout)view.findViewById(R.id.biaoqing1);
		rl2 = (RelativeLayout)view.findViewById(R.id.biaoqing2);
		layout = (RelativeLayout)view.findViewById(R.id.expression_layout);
		// A positive getChunJie picks the four-tab row rl2, otherwise the three-tab row rl1. The
		// buttons are looked up inside the visible row, since both rows are searched for the same
		// button ids.
		if(UserInfo.getInstance().getChunJie() > 0){
			layout_type = 1;
		}else{
			layout_type = 0;
		}
		if(layout_type == 1){
			rl1.setVisibility(View.GONE);
			rl2.setVisibility(View.VISIBLE);
			q_button = (Button)rl2.findViewById(R.id.q_expression);
			m_button = (Button)rl2.findViewById(R.id.m_expression);
			b_button = (Button)rl2.findViewById(R.id.b_expression);
			xianzhi_button = (Button)rl2.findViewById(R.id.xian_expression);
		}else if(layout_type == 0){
			rl1.setVisibility(View.VISIBLE);
			rl2.setVisibility(View.GONE);
			q_button = (Button)rl1.findViewById(R.id.q_expression);
			m_button = (Button)rl1.findViewById(R.id.m_expression);
			b_button = (Button)rl1.findViewById(R.id.b_expression);
		}
		return popupWindow;
	}
	
	/**
	 * Makes the expression area visible, highlights the current tab's button and gives the grid a
	 * fresh adapter for that tab.
	 */
	private void initBackGround(){
		layout.setVisibility(View.VISIBLE);
		selectButtonState();
		gridView.setAdapter(new ImageAdapter(getActivity()));
	}
	
	/**
	 * Resets all buttons to the normal look, then highlights the one for whichExpression. In
	 * layout 1 the third button uses the m highlight and the fourth uses the b highlight. Case 3
	 * does nothing in layout 0, where there is no fourth button.
	 */
	private void selectButtonState(){
		switch(whichExpression){
		case 0:
			changeButtonType();
			q_button.setTextColor(Color.rgb(255, 255, 255));
			q_button.setBackgroundResource(R.drawable.q_button_over);
			break;
		case 1:
			changeButtonType();
			m_button.setTextColor(Color.rgb(255, 255, 255));
			m_button.setBackgroundResource(R.drawable.m_button_over);
			break;
		case 2:
			changeButtonType();
			b_button.setTextColor(Color.rgb(255, 255, 255));
			if(layout_type == 1){
				b_button.setBackgroundResource(R.drawable.m_button_over);
			}else{
				b_button.setBackgroundResource(R.drawable.b_button_over);
			}
			break;
		case 3:
			if(layout_type == 1){
				changeButtonType();
				xianzhi_button.setTextColor(Color.rgb(255, 255, 255));
				xianzhi_button.setBackgroundResource(R.drawable.b_button_over);
			}
			break;
		default:
			changeButtonType();
			q_button.setTextColor(Color.rgb(255, 255, 255));
			q_button.setBackgroundResource(R.drawable.q_button_over);
			break;
		}
	}

	public void setListens(PopupWindow popupWindow) {
		if (popupWindow != null) {
			gridView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					// id equals position, because getItemId returns the position, so it indexes
					// the current tab's thumbnail array. Tab 1 needs a nonzero VIP value and tab 2
					// a positive pet amount; otherwise a toast is shown and the popup closes
					// without sending anything.
					int gid = 0;
					if(whichExpression == 0){
						gid = qThumbIds[(int) id];
		            }else if(whichExpression == 1){
		            	if(UserInfo.getInstance().getMvip() == 0){
		            		String msg = getActivity().getResources().getString(R.string.only_vip_expression);
		            		LanveriaApp.getApplication().showToastTop(msg);
		            		close();
		            		return;
		            	}
		            	gid = mThumbIds[(int) id];
		            }else if(whichExpression == 2){
		            	if(UserInfo.getInstance().getMpamount() <= 0){
		            		String msg = getActivity().getResources().getString(R.string.only_pet_expression);
		            		LanveriaApp.getApplication().showToastTop(msg);
		            		close();
		            		return;
		            	}
		            	gid = bThumbIds[(int) id];
		            }else{
		            	gid = qThumbIds[(int) id];
		            }
					// The thumbnail id is mapped to a local GIF id and then to the server-side id.
					// Both go to the expression manager, which is fetched with the activity.
					int gifId = ExpressionConstants.changQButtonToGif(gid);
					int gifId2 = ExpressionConstants.changeLocalGifIdToServer(gifId);
					ExpressionGIFView.getExpressionManager(getActivity()).processLocalGifExpression(gifId,gifId2);
					close();
				}
			});
			
			// Each tab listener ignores repeated clicks caught by ClickFilter and clicks on the
			// tab already selected. It then updates whichExpression and the highlight, and sets a
			// new adapter so getCount and getView read the new tab.
			q_button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(ClickFilter.TestMultiClick()){
						return;
					}
					if(whichExpression == 0){
						return;
					}else{
						whichExpression = 0;
					}
					changeButtonType();
					q_button.setTextColor(Color.rgb(255, 255, 255));
					q_button.setBackgroundResource(R.drawable.q_button_over);
					gridView.setAdapter(new ImageAdapter(getActivity()));
				}
			});
			b_button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(ClickFilter.TestMultiClick()){
						return;
					}
					if(whichExpression == 2){
						return;
					}else{
						whichExpression = 2;
					}
					changeButtonType();
					b_button.setTextColor(Color.rgb(255, 255, 255));
					if(layout_type == 1){
						b_button.setBackgroundResource(R.drawable.m_button_over);
					}else{
						b_button.setBackgroundResource(R.drawable.b_button_over);
					}
					gridView.setAdapter(new ImageAdapter(getActivity()));
				}
			});
			m_button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(ClickFilter.TestMultiClick()){
						return;
					}
					if(whichExpression == 1){
						return;
					}else{
						whichExpression = 1;
					}
					changeButtonType();
					m_button.setTextColor(Color.rgb(255, 255, 255));
					m_button.setBackgroundResource(R.drawable.m_button_over);
					gridView.setAdapter(new ImageAdapter(getActivity()));
				}
			});
			// The fourth tab exists only in layout 1, so its listener is attached only then.
			if(layout_type == 1){
				xianzhi_button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if(ClickFilter.TestMultiClick()){
							return;
						}
						if(whichExpression == 3){
							return;
						}else{
							whichExpression = 3;
						}
						changeButtonType();
						xianzhi_button.setTextColor(Color.rgb(255, 255, 255));
						xianzhi_button.setBackgroundResource(R.drawable.b_button_over);
						gridView.setAdapter(new ImageAdapter(getActivity()));
					}
				});
			}
		}
	}
	
	/**
	 * Puts every tab button back to gray text and its normal background. In layout 1 the third
	 * button shares the m background and the fourth gets the b background.
	 */
	private void changeButtonType(){
		q_button.setTextColor(Color.rgb(150, 150, 150));
		m_button.setTextColor(Color.rgb(150, 150, 150));
		b_button.setTextColor(Color.rgb(150, 150, 150));
		if(layout_type == 1){
			q_button.setBackgroundResource(R.drawable.q_button);
			m_button.setBackgroundResource(R.drawable.m_button);
			b_button.setBackgroundResource(R.drawable.m_button);
				xianzhi_button.setBackgroundResource(R.drawable.b_button);
				xianzhi_button.setTextColor(Color.rgb(150, 150, 150));
		}else{
			q_button.setBackgroundResource(R.drawable.q_button);
			m_button.setBackgroundResource(R.drawable.m_button);
			b_button.setBackgroundResource(R.drawable.b_button);
		}
	}
	
	/**
	 * Derives state from the VIP and pet amounts (for example, mvip 0 and mpamount 5 give state
	 * 2), then builds the grid. It returns false only for a null window, which makes
	 * onCreatePopupWindow return null.
	 */
	public boolean setValues(PopupWindow popupWindow) {
		if (popupWindow != null) {
			if((UserInfo.getInstance().getMvip() == 0) && (UserInfo.getInstance().getMpamount() == 0)){
				state = 0;
			}else if((UserInfo.getInstance().getMvip() > 0) && (UserInfo.getInstance().getMpamount() > 0)){
				state = 3;
			}else if((UserInfo.getInstance().getMvip() > 0)){
				state = 1;
			}else if((UserInfo.getInstance().getMpamount() > 0)){
				state = 2;
			}
			initBackGround();
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Supplies the thumbnails of the tab in whichExpression. Both the item and the id of an entry
	 * are its position.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Context mContext;
		public ImageAdapter(Context context) {
			mContext = context;
		}

		public int getCount() {
			int length;
			switch(whichExpression){
			case 0:
				length = qThumbIds.length;
				break;
			case 1:
				length = mThumbIds.length;
				break;
			case 2:
				length = bThumbIds.length;
				break;
			default:
				length = qThumbIds.length;
			}
			return length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses convertView when one is given. Tab 1 is drawn through the gray filter unless
		 * state is 1 or 3, and tab 2 unless state is 2 or 3. So with state 2 the m thumbnails
		 * appear grayed and the b thumbnails in color.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setAdjustViewBounds(true);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(1, 1, 1, 1);
			} else {
				imageView = (ImageView) convertView;
			}
			switch(whichExpression){
			case 0:
				imageView.setImageResource(qThumbIds[position]);
				break;
			case 1:
				if((state != 1) && (state != 3)){
					imageView.setColorFilter(CVPool.getColorMatrixColorFilter());
				}
				imageView.setImageResource(mThumbIds[position]);
				break;
			case 2:
				if((state != 3) && (state != 2)){
					imageView.setColorFilter(CVPool.getColorMatrixColorFilter());
				}
				imageView.setImageResource(bThumbIds[position]); 
				break;
			default:
				imageView.setImageResource(qThumbIds[position]);
			}
			return imageView;
		}
	}

	/**
	 * findViews comes first because setListens and setValues use the views it stores. The
	 * listeners are attached before the grid is filled.
	 */
	@Override
	public PopupWindow onCreatePopupWindow() {
		PopupWindow pw = findViews();
		setListens((PopupWindow)pw);
		if(!setValues((PopupWindow)pw)){
			pw = null;
		}
		return pw;
	}

	@Override
	public void onUpdatePopupWindow() {
		
	}
}
