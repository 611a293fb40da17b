/*
 * Hands out bitmaps decoded from the application's resources, keyed only by resource ID, and
 * optionally scaled or matrix-transformed. Results are held through soft references that the
 * garbage collector may clear; getBitmapWithCache also keeps a strong reference to the same object
 * until freeAllCache. Every access to the maps goes through one lock, and a failed decode yields a
 * shared 1x1 placeholder that is never stored, so later calls retry the decode.
 */
package com.lanveria.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Set;

/**
 * 描述：图片资源管理池，所有图片都从这里取。</p>
 * 1、当从资源取图片时，请调用getBitmap(...)方法</p>
 * 2、当图片需要缓存时，请调用getBitmapWithCache(...)方法</p>
 *
 */
public final class BitmapPool {

    /**
     * Zero-length array used only as the lock object guarding both maps and nullBmp.
     */
    private byte[] sync = new byte[0];
    private Bitmap nullBmp = null;
    /**
     * Entries whose bitmap was collected or recycled are dropped and decoded again on the next
     * request.
     */
    private HashMap<Integer, SoftReference<Bitmap>> bitmaps = new HashMap<Integer, SoftReference<Bitmap>>();
    /**
     * These are the same objects held in bitmaps, so freeAll recycles them too.
     */
    private HashMap<Integer, Bitmap> cacheBitmaps = new HashMap<Integer, Bitmap>();

    private void createNull() {
        if (nullBmp == null) {
            nullBmp = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        }
    }

    /**
     * @param resourceId    图片ID
     * @param scaleToWidth  图片缩放宽度，值为0或小于0时不缩放
     * @param scaleToHeight 图片缩放高度，值为0或小于0时不缩放
     * @return 图片
     */
    public Bitmap getBitmapWithCache(int resourceId, int scaleToWidth, int scaleToHeight) {
        Bitmap bmp = null;
        synchronized (sync) {
            bmp = cacheBitmaps.get(resourceId);
        }
        // A recycled entry appears after freeAll or freeAllCache, and is replaced by a fresh
        // decode.
        if (bmp == null || bmp.isRecycled()) {
            bmp = getBitmap(resourceId, scaleToWidth, scaleToHeight);
            synchronized (sync) {
                cacheBitmaps.put(resourceId, bmp);
            }
        }
        return bmp;
    }

    /**
     * @param resourceId    图片ID
     * @param scaleToWidth  图片缩放宽度，值为0或小于0时不缩放
     * @param scaleToHeight 图片缩放高度，值为0或小于0时不缩放
     * @return 图片
     */
    public Bitmap getBitmap(int resourceId, int scaleToWidth, int scaleToHeight) {
        synchronized (sync) {
            Bitmap bmp = null;
            // Scale arguments are not part of the key: after a first 100x100 request, a later
            // 50x50 request for the same ID returns the 100x100 bitmap.
            SoftReference<Bitmap> refRet = bitmaps.get(resourceId);
            if (refRet != null) {
                bmp = refRet.get();
                if (bmp == null || bmp.isRecycled()) {
                    bitmaps.remove(resourceId);

                } else {
                    return bmp;
                }
            }
            bmp = BitmapFactory.decodeResource(LanveriaApp
                    .getApplication().getApplicationContext().getResources(), resourceId);
            // The placeholder is returned but not cached.
            if (bmp == null) {
                Log.v("BitmapPool", "loadBitmapRes null " + resourceId);
                createNull();
                bmp = nullBmp;
            } else {
                // Both sizes must be positive; for example, (200, 0) keeps the decoded size.
                if (scaleToWidth > 0 && scaleToHeight > 0) {
                    Bitmap temp = Bitmap.createScaledBitmap(bmp, scaleToWidth,
                            scaleToHeight, true);
                    if (bmp != null && !bmp.isRecycled()) {
                        // createScaledBitmap can return the source itself when the size already
                        // matches, so the source is recycled only when a new bitmap was made.
                        if (temp != bmp) {
                            bmp.recycle();
                        }
                    }
                    bmp = temp;
                }
                bitmaps.put(resourceId, new SoftReference<Bitmap>(bmp));
            }
            return bmp;
        }
    }

    /**
     * @param resourceId 图片ID
     * @param mat        Bitmap转换矩阵（null表示不做转换）
     * @return 图片
     */
    public Bitmap getBitmap(int resourceId, Matrix mat) {
        synchronized (sync) {
            Bitmap bmp = null;
            SoftReference<Bitmap> refRet = bitmaps.get(resourceId);
            if (refRet != null) {
                bmp = refRet.get();
                // A cleared reference or a recycled bitmap triggers a reload here.
                if (bmp != null && !bmp.isRecycled()) {
                    return bmp;
                } else {
                    bitmaps.remove(resourceId);
                }
            }
            bmp = BitmapFactory.decodeResource(LanveriaApp
                    .getApplication().getApplicationContext().getResources(), resourceId);
            if (bmp == null) {
                Log.v("BitmapPool", "loadBitmapRes null " + resourceId);
                createNull();
                bmp = nullBmp;
            } else {
                if (mat != null) {
                    // The matrix is not part of the key either, so a later call with another
                    // matrix returns this transformed bitmap.
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                            bmp.getHeight(), mat, true);
                }
                bitmaps.put(resourceId, new SoftReference<Bitmap>(bmp));
            }
            return bmp;
        }
    }

    public void freeAll() {
        synchronized (sync) {
            Set<Integer> keys = bitmaps.keySet();
            // Entries are only read during the loop; the map is cleared after it, since removing
            // entries while iterating would throw ConcurrentModificationException.
            for (int key : keys) {
                SoftReference<Bitmap> refBmp = bitmaps.get(key);
                if (refBmp == null) {
                    Log.v("BitmapPool", "freeAll null " + key);
                    continue;
                }
                Bitmap bmp = refBmp.get();
                if (bmp == null) {
                    Log.v("BitmapPool", "bitmap null " + key);
                    continue;
                }
                if (!bmp.isRecycled()) {
                    bmp.recycle();
                }
            }
            bitmaps.clear();
        }
    }

    public void freeAllCache() {
        synchronized (sync) {
            Set<Integer> keys = cacheBitmaps.keySet();
            for (int key : keys) {
                // Recycling here also invalidates the soft entry in bitmaps, which getBitmap
                // detects through isRecycled and then reloads.
                Bitmap bmp = cacheBitmaps.get(key);
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }
            }
            cacheBitmaps.clear();
        }
    }

}
