/*
 * Shows earned medals in a paged gallery with three tabs and six medals per page. onCreate asks
 * Achievement for the medal ids. The callback looks each id up in DBService, splits the medals by
 * type into two lists of six-item pages, and posts message 1 to mHandler, which then builds the
 * adapter. The adapter, the arrow buttons and onClick all read the shared pageList field. A tab
 * click therefore only has to point pageList at another page list, refresh the adapter and return
 * to page 0, and setTransferState keeps the arrows in step with the selected page.
 */
package com.lanveria.entity.achievement;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.common.Achievement;
import com.lanveria.common.LanveriaApp;
import com.lanveria.db.DBService;
import com.lanveria.db.Medal;

import java.util.ArrayList;

import com.handmark.pulltorefresh.library.R;

public class AchievementActivity extends Activity implements View.OnClickListener{
	private AchievementGallery achievementGallery;
	/**
	 * Pages currently shown. The callback and the tab clicks point it at one of the three lists
	 * below, and the adapter, the arrows and onClick all read it.
	 */
	private ArrayList<ArrayList<AchievementData>> pageList = new ArrayList<ArrayList<AchievementData>>();
	private ArrayList<ArrayList<AchievementData>> paixinList = new ArrayList<ArrayList<AchievementData>>();
	private ArrayList<ArrayList<AchievementData>> paijuList = new ArrayList<ArrayList<AchievementData>>();
	private ArrayList<ArrayList<AchievementData>> paihangList = new ArrayList<ArrayList<AchievementData>>();
	private ImageAdapter galleryAdapter;
	private ImageButton medalPre, medalNext;
	private Button chengjiuTab1,chengjiuTab2,chengjiuTab3;
	/**
	 * Message 1 comes from the medal callback. Building the adapter here moves that work onto the
	 * thread that created this handler, which is the main thread because the activity is created
	 * there.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				setDataForGallery();
				break;

			default:
				super.handleMessage(msg);
				break;
			}
		}
    };
    /**
     * Resets all three tabs to grey, clickable and unhighlighted, then highlights the clicked tab
     * and disables it so pressing the active tab again does nothing. Tab 1 shows paixinList, tab 2
     * paijuList and tab 3 paihangList. The gallery then returns to page 0 and the arrows are
     * recomputed for it.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
		
    	public void onClick(View paramView) {
			chengjiuTab1.setClickable(true);
			chengjiuTab2.setClickable(true);
			chengjiuTab3.setClickable(true);
			chengjiuTab1.setBackgroundResource(0);
			chengjiuTab2.setBackgroundResource(0);
			chengjiuTab3.setBackgroundResource(0);
			chengjiuTab1.setTextColor(0xffaaaaaa);
			chengjiuTab2.setTextColor(0xffaaaaaa);
			chengjiuTab3.setTextColor(0xffaaaaaa);
			  if (paramView == chengjiuTab1) {
					chengjiuTab1.setClickable(false);
					chengjiuTab1.setBackgroundResource(R.drawable.chengjiu_button_click);
					chengjiuTab1.setTextColor(0xFFFFFFFF);
					pageList = paixinList;
			} else if (paramView == chengjiuTab2) {
				chengjiuTab2.setClickable(false);
				chengjiuTab2.setBackgroundResource(R.drawable.chengjiu_button_click);
				chengjiuTab2.setTextColor(0xffffffff);
				pageList = paijuList;
			} else if (paramView == chengjiuTab3) {
				chengjiuTab3.setClickable(false);
				chengjiuTab3.setBackgroundResource(R.drawable.chengjiu_button_click);
				chengjiuTab3.setTextColor(0xffffffff);
				pageList = paihangList;
			}
			galleryAdapter.notifyDataSetChanged();
			achievementGallery.setSelection(0);
			setTransferState(0);
      }
    };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LanveriaApp.getApplication().LogTaskInfo(this);
		LanveriaApp.getApplication().MemoryProf(this, "onCreate");
		LanveriaApp.getApplication().addTrace(this);
		setContentView(R.layout.achievement_layout);
		// sendEmptyMessage only queues message 1, so even if the callback runs inside
		// getAchievement, setDataForGallery runs after onCreate has returned and initView has
		// found the views.
		initData();
		initView();
		setListener();
	}
	
	private void initData(){
		Achievement.getAchievement(this, callback);
	}
	
	private void initView(){
		achievementGallery = (AchievementGallery) findViewById(R.id.chengjiugallary);
		medalPre = (ImageButton) findViewById(R.id.medal_pre);
		medalNext = (ImageButton) findViewById(R.id.medal_next);
		chengjiuTab1 = (Button)findViewById(R.id.chengjiu_tab1);
		chengjiuTab2 = (Button)findViewById(R.id.chengjiu_tab2);
		chengjiuTab3 = (Button)findViewById(R.id.chengjiu_tab3);
	}
	
	private void setListener(){
		medalPre.setOnClickListener(this);
		medalNext.setOnClickListener(this);
		chengjiuTab1.setOnClickListener(tabClickListener);
		chengjiuTab2.setOnClickListener(tabClickListener);
		chengjiuTab3.setOnClickListener(tabClickListener);
	}
	
	/**
	 * Hides the previous arrow on page 0 and the next arrow on the last page. With 3 pages,
	 * position 2 hides next. With no pages, size-1 is -1, so position 0 passes the test and both
	 * arrows are hidden.
	 */
	private void setTransferState(int itemPositon){
		if(itemPositon==0){
			medalPre.setVisibility(View.INVISIBLE);
		}else{
			medalPre.setVisibility(View.VISIBLE);
		}
		if(itemPositon>=(pageList.size()-1)){
			medalNext.setVisibility(View.INVISIBLE);
		}else{
			medalNext.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Runs once the page lists are filled and creates a new adapter each time. The selection
	 * listener keeps the arrows updated as the selected page changes.
	 */
	private void setDataForGallery(){
		galleryAdapter = new ImageAdapter(this);
		achievementGallery.setAdapter(galleryAdapter);
		achievementGallery.setSelection(0);
		achievementGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				setTransferState(position);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	

	@Override
	protected void onPause() {
		super.onPause();
	}
	

	@Override
	protected void onStop() {
		super.onStop();
	}
	

	@Override
	protected void onDestroy() {
		LanveriaApp.getApplication().MemoryProf(this, "onDestroy");
		super.onDestroy();
	}

	public void onClick(View v) {
		// Steps one page from the current selection and clamps the result to 0..size-1. On page 0,
		// previous keeps page 0; with 4 pages on page 3, next keeps page 3. Any other view leaves
		// the page unchanged.
		int page = achievementGallery.getSelectedItemPosition();
		if(v==medalPre){
			if(page>0){
				page--;
			}
		}else if(v==medalNext){
			if(page<(pageList.size()-1)){
				page++;
			}
		}
		achievementGallery.setSelection(page);
	}
	
	private class ImageAdapter extends BaseAdapter{
		private LayoutInflater mLayoutInflater;
		/**
		 * There are six slots per page view. getView also indexes imageviewIds with the
		 * textviewIds bound, so both arrays must stay the same length and match the six-per-page
		 * split in the callback.
		 */
		private int[] textviewIds = {R.id.textview1,R.id.textview2,R.id.textview3,R.id.textview4,R.id.textview5,R.id.textview6};
		private int[] imageviewIds = {R.id.imageview1,R.id.imageview2,R.id.imageview3,R.id.imageview4,R.id.imageview5,R.id.imageview6};
		
		public ImageAdapter(Context context) {
			mLayoutInflater = LayoutInflater.from(context);
		}

		
		/**
		 * Counts one item per page, not one per medal.
		 */
		public int getCount() {
			Log.d("CDH", "adapter medal size:"+pageList.size());
			return pageList.size();
		}

		
		public Object getItem(int position) {
			return null;
		}

		
		public long getItemId(int position) {
			return position;
		}

		
		/**
		 * Slots below the page size get the medal name. Later slots have their name and image cleared, so a
		 * page of 4 fills slots 0 to 3 and clears slots 4 and 5.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			// A reused view may still hold another page's names and cleared images, so every slot
			// is rewritten below.
			if (convertView == null)
				convertView = mLayoutInflater.inflate(R.layout.chengjiu_gallery, null);
			ArrayList<AchievementData> list = pageList.get(position);
			int size = list.size();
			for(int i=0;i<textviewIds.length;i++){
				if(i<size){
					AchievementData medal = list.get(i);
					TextView mTextView = (TextView) convertView.findViewById(textviewIds[i]);
					mTextView.setText(medal.getName());
					ImageView mImageView = (ImageView) convertView.findViewById(imageviewIds[i]);
					// The tag holds the slot's original drawable, saved when the slot was last
					// cleared. Restoring it undoes that clearing on a reused view, and a slot that
					// was never cleared keeps its layout image.
					if(mImageView.getTag()!=null)
						mImageView.setImageDrawable((Drawable) mImageView.getTag());
				}else{
					TextView mTextView = (TextView) convertView.findViewById(textviewIds[i]);
					mTextView.setText("");
					ImageView mImageView = (ImageView) convertView.findViewById(imageviewIds[i]);
					// Saves the layout drawable only the first time, so a second clearing does not
					// overwrite it with null.
					if(mImageView.getTag()==null)
						mImageView.setTag(mImageView.getDrawable());
					mImageView.setImageDrawable(null);
				}
			}
			return convertView;
		}

	}
	Achievement.AchievementCallback callback = new Achievement.AchievementCallback()
	{
		@SuppressWarnings("unchecked")
		public void postCallback(Object obj)
		{
			DBService dbService = new DBService();
			ArrayList<AchievementData> paixin = new ArrayList<AchievementData>();
			ArrayList<AchievementData> paiju = new ArrayList<AchievementData>();
			// obj is taken as a list of medal ids, and ids with no Medal in DBService are skipped.
			// Type 3 medals go to paixin and every other type goes to paiju.
			ArrayList<Integer> mdidList = (ArrayList<Integer>) obj;
			for (int mdid : mdidList) {
				Medal medal = dbService.getMedal(mdid);
				if(medal!=null){
					if(medal.mdtype==3){
						paixin.add(new AchievementData(medal.mdid, null, medal.mdname));
					}else{
					paiju.add(new AchievementData(medal.mdid, null, medal.mdname));
					}
				}
			}
			int count = paixin.size();
			// Splits the medals into pages of six. For example, 14 medals give ceil(14/6.0) = 3
			// pages holding indices 0-5, 6-11 and 12-13, while no medals give no pages.
			int pages = (int)Math.ceil(count/6.0);
			int i,j;
			for(i=0;i<pages;i++){
				ArrayList<AchievementData> list = new ArrayList<AchievementData>();
				for(j=0;j<6;j++){
					int index = i*6+j;
					if(index<count){
						list.add(paixin.get(index));
					}
				}
				paixinList.add(list);
			}
			// The first tab's pages are shown by default.
			pageList = paixinList;

			count = paiju.size();
			pages = (int)Math.ceil(count/6.0);
			for(i=0;i<pages;i++){
				ArrayList<AchievementData> list = new ArrayList<AchievementData>();
				for(j=0;j<6;j++){
					int index = i*6+j;
					if(index<count){
						list.add(paiju.get(index));
					}
				}
				paijuList.add(list);
			}
			
			// Posted only after both lists are built, so setDataForGallery sees complete pages.
			mHandler.sendEmptyMessage(1);
		}
	};
}
