/*
 * Lazily loads the male and female default head images on first use of any getter. It also builds
 * 142x142 filtered enlargements of them. All four bitmaps are kept in static fields and shared.
 */
package com.dorraro.config;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanveria.common.LanveriaApp;

import com.handmark.pulltorefresh.library.R;

public class BitmapHead {
	private static Bitmap manSmall = null;
	private static Bitmap womanSmall = null;
	private static Bitmap manBig = null;
	private static Bitmap womanBig = null;
	
	private static boolean binit = false;
	private static void init(){
		if(!binit){
			// Set before decoding, so every later call skips straight to returning the cached
			// bitmaps.
			binit = true;
			manSmall = BitmapFactory.decodeResource(LanveriaApp.getApplication().getApplicationContext().getResources(),
					R.drawable.men_head);
			// Scaled from the small image with filtering, to a fixed 142x142 pixels.
			manBig = Bitmap.createScaledBitmap(manSmall, 142, 142, true);
			womanSmall = BitmapFactory.decodeResource(LanveriaApp.getApplication().getApplicationContext().getResources(),
					R.drawable.women_head);
			womanBig = Bitmap.createScaledBitmap(womanSmall, 142, 142, true);
		}
	}
	
	public static Bitmap getManSmall(){
		init();
		return manSmall;
	}
	public static Bitmap getWomanSmall(){
		init();
		return womanSmall;
	}
	public static Bitmap getManBig(){
		init();
		return manBig;
	}
	public static Bitmap getWomanBig(){
		init();
		return womanBig;
	}
	
	
}
