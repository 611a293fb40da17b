package com.lanveria.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.SparseArray;

/**
 * Bitmaps held strongly in caller-numbered slots. Loading a filled slot does nothing; unload
 * recycles the slot's bitmap.
 */
public class StaticBitmapPool {
	private final SparseArray<Bitmap> slots = new SparseArray<Bitmap>();

	/** w, h 0: no scaling; m null: no transform. */
	public synchronized void loadBitmap(int slot, int resId, int w, int h, Matrix m) {
		if (slots.get(slot) != null)
			return;
		Bitmap bmp = BitmapFactory.decodeResource(LanveriaApp.getApplication().getResources(), resId);
		if (bmp == null)
			return;
		if (w > 0 && h > 0)
			bmp = Bitmap.createScaledBitmap(bmp, w, h, true);
		if (m != null)
			bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
		slots.put(slot, bmp);
	}

	public synchronized Bitmap getBitmap(int slot) {
		return slots.get(slot);
	}

	public synchronized void unloadBitmap(int slot) {
		Bitmap bmp = slots.get(slot);
		slots.remove(slot);
		if (bmp != null)
			bmp.recycle();
	}
}
