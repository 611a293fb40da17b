/*
 * Holds screen sizes and layout values shared across the app as static fields, along with the
 * numeric codes for login results and betting actions. setScreenWidthHeight stores the screen
 * size, then calls initCoordinates, which fills WIDTH, HEIGHT, the card animation start point and
 * the background size through ConfigUtil. Because ConfigUtil reads screenWidth and screenHeight,
 * those fields must be set before the derived values are computed. It also scales bitmaps and
 * reads the app's version name.
 */
package com.lanveria.common.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;

public class GameConfig {
	
	/**
	 * 当前设备分辨
	 */
	public static int screenWidth;
	/**
	 * Zero until setScreenWidthHeight runs; before that, every ConfigUtil scaling returns 0.
	 */
	public static int screenHeight;

	// 屏幕分辨率
	public static int realityScreenHeight;
	/**
	 * setScreenWidthHeight makes these equal to screenWidth and screenHeight, so the width and
	 * height ratios are 1.
	 */
	public static int realityScreenWidth;

	// 开始坐标xy
	public static int start_x_w;
	public static int start_y_h;

	// 比例xy
	public static float ratio_x_w;
	public static float ratio_y_h;

	public static int WIDTH;
	public static int HEIGHT;

	/** 扑克的开始动画坐标 */
	public static int animationStartCardX;
	public static int animationStartCardY;

	/** 背景的宽高 */
	public static int bgGroundWidth;
	public static int bgGroundHeight;

    /** 登陆成功 */
	public static final int LOGIN_SUCCEED = 9;
	/** 桌子最大 */
	public static final int LOGIN_TABLEMAX = 5;
	/** 表示已经用id登陆逻辑服务器了 */
	public static final int LOGIN_USERLOGINTABLEERR = 4;
	/** 已经坐到某张桌子上了 */
	public static final int LOGIN_TABLEERR = 3;
	/** mysql错误 */
	public static final int LOGIN_MYSQLERR = 2;
	/** key错误 */
	public static final int LOGIN_USERKEYERR = 1;
	/** ip错误 */
	public static final int LOGIN_USERADDR = 8;

	/** 强行关闭 */
	public static final int LOGIN_USERCLOSE = 7;
	/** 踢人 */
	public static final int LOGIN_VOTEKICK = 6;
	/** 协议 */
	public static final int ERROR_PACKETVERERR = 11;
	
	/** 绑定成功 */
	public static final int BIND_SUCCESS = 10;
	
	// 弃牌
	public static final int CHIPIN_FOLD = 1;
	// 让牌
	public static final int CHIPIN_CHECK = 2;
	// 跟注
	public static final int CHIPIN_CALL = 3;
	// 加注
	public static final int CHIPIN_RAISE = 4;
	// 小盲
	public static final int CHIPIN_SMALLBLIND = 5;
	// 大盲
	public static final int CHIPIN_BIGBLIND = 6;
	
	// 全下
	public static final int CHIPIN_ALL_IN = 7;


	/**
	 * Both sizes are assigned before initCoordinates runs, because it scales values from these
	 * fields through ConfigUtil.
	 */
	public static void setScreenWidthHeight(int width, int height) {
		screenWidth = width;
		screenHeight = height;
		realityScreenWidth = width;
		realityScreenHeight = height;
		initCoordinates();
	}

	private static void initStartXY() {
		// The offset is half the difference between the real size and the used size, for example
		// (1280 - 1200) / 2 = 40.
		start_x_w = (realityScreenWidth - screenWidth) / 2;
		start_y_h = (realityScreenHeight - screenHeight) / 2;
	}

	private static void initRatioXY() {
		ratio_x_w = (screenWidth * 1.0f) / realityScreenWidth;
		ratio_y_h = (screenHeight * 1.0f) / realityScreenHeight;
	}

	public static int getWidthByWidget(int value) {
		// The value is multiplied by the ratio of used to real width and rounded by adding 0.5;
		// with the two widths equal, the value comes back unchanged.
		return (int) ((screenWidth * 1.0 / realityScreenWidth) * value + 0.5);
	}

	public static int getHightByWidget(int value) {
		return (int) ((screenHeight * 1.0 / realityScreenHeight) * value + 0.5);
	}

	private static void initCoordinates() {

		// At 1280x720, WIDTH = 206, HEIGHT = 168, the animation start point is (640, 360) and the
		// background is 1280x720.
		WIDTH = ConfigUtil.getX(129);
		HEIGHT = ConfigUtil.getY(112);
		
		//扑克开始动画的坐标
		animationStartCardX = ConfigUtil.getX(400);
		animationStartCardY = ConfigUtil.getY(240);
		
		//背景的宽高
		bgGroundWidth = ConfigUtil.getX(800);
		bgGroundHeight = ConfigUtil.getY(480);

	}
	
	/**
	 * changeBitmapSize(Bitmap是要缩放的图片 ,targetWidth缩放的目标宽 , targetHeight缩放的目标高)
	 */
    public static Bitmap changeBitmapSize(Bitmap bitmap,int targetWidth,int targetHeight){     
       // Passing true turns on bilinear filtering, which gives a smoother result when the image is
       // resized.
       Bitmap bm = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight,true);
       return bm;
	}
	
	public static String getClientVersion() {
		String verName = "1.0";
		try {
			// Returns "1.0" when the version name is null or empty, or when the package lookup
			// throws NameNotFoundException.
			PackageInfo info = LanveriaApp.getApplication().getPackageManager().getPackageInfo(LanveriaApp.getApplication().getPackageName(), 0);
			String verNames = info.versionName; 
			if (verNames != null && !"".equals(verNames)) {
				verName = verNames;
			}	
		} catch (PackageManager.NameNotFoundException e) {			
			 Log.e(LanveriaApp.getApplication(),e);
		}		
		return verName;
	}	
	
}
