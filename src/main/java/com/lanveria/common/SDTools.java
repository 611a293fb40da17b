package com.lanveria.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Images kept in the app's own storage under a name, which may be a URL: the name is turned
 * into a safe file name.
 */
public class SDTools {

	private static File file(Context c, String name) {
		File dir = c.getExternalFilesDir("images");
		if (dir == null)
			dir = new File(c.getFilesDir(), "images");
		dir.mkdirs();
		return new File(dir, name.replaceAll("[^0-9A-Za-z._-]", "_"));
	}

	public static Bitmap loadBitmap(Context c, String name) {
		File f = file(c, name);
		return f.exists() ? BitmapFactory.decodeFile(f.getPath()) : null;
	}

	public static String loadBitmapPath(Context c, String name) {
		File f = file(c, name);
		return f.exists() ? f.getPath() : null;
	}

	public static boolean saveBitmap(Context c, String name, Bitmap b) {
		if (b == null)
			return false;
		try {
			FileOutputStream out = new FileOutputStream(file(c, name));
			boolean ok = b.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			return ok;
		} catch (Exception e) {
			Log.e("SDTools", e);
			return false;
		}
	}
}
