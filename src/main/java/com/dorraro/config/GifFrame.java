/*
 * Holds a bitmap and its delay, chained to further frames through nextFrame into a singly linked
 * list.
 */
package com.dorraro.config;

import android.graphics.Bitmap;

/**
 *  来存储帧，本身带一个指针和一个延迟
 *
 */
public class GifFrame {
	
	public Bitmap image;

	public int delay;

	public GifFrame nextFrame = null;

	public GifFrame(Bitmap im, int del) {
		image = im;
		delay = del;
	}
}
