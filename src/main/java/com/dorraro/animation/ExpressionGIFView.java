/*
 * Shows a decoded GIF expression, optionally scaled into a target rectangle with a cost label, and
 * hands multi-frame results to the table's animation list. A setGifImage call frees any previous
 * GifDecoder, builds a new one with this view as its GifAction listener, and starts it. The
 * decoder then reports progress through parseOk, which loads the first frame or queues a
 * UserGifShowAnimation depending on animationType. onDraw paints the current frame only while
 * isRun is true. Call setShowDimension and setGifImageType before setGifImage, since parseOk reads
 * rect1, fid and gid and the type is fixed once a decoder exists.
 */
package com.dorraro.animation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.lanveria.RoomActivity;
import com.lanveria.common.CVPool;
import com.lanveria.common.Log;
import com.lanveria.message.UserInfo;
import com.dorraro.config.GifAction;
import com.dorraro.config.GifDecoder;
import com.dorraro.manager.ExpressionManager;
import com.dorraro.message.Table;

import java.io.InputStream;

/**
 * 表情GIF 显示类
 *
 */
public class ExpressionGIFView extends View implements GifAction {

	public enum GifImageType {
        /**  
         * 等待解析完成,再显示，不会在屏幕上占位  
         */
        WAIT_FINISH (0),
       /**  
        * 解析一帧，显示一帧，会占位  
        */
        SYNC_DECODER (1),
       /**  
        * 覆盖显示在其他的组件上，不会占位  
        */
        COVER (2);

        GifImageType(int i) {
            nativeInt = i;
        }

        final int nativeInt;
    }
	
	/*gif 得解码类，所有得得解析都在这得类中做了*/
	private GifDecoder gifDecoder = null;
	/*读取每一帧得图像位图*/
	private Bitmap currentImage = null;
	/*是否要播放*/
	public boolean isRun = false;
	/*默认为-1 ，解析原始图片*/
	private int showWidth = -1;
	/*默认为-1 ，解析原始图片*/
	private int showHeight = -1;
	/*要显示的区域*/
	private Rect rect1 = null;
	/*gif动画显示类型*/
	private GifImageType animationType = GifImageType.SYNC_DECODER;
	private int defaultValue = 1;
	/*gif动画表情id*/
	private int fid;
	/*gif动画表情所属分类id*/
	private int gid;
	/*用户表情Gif文字信息画笔设置*/
	private void setGifPaint(Paint p) {
		p.setColor(Color.rgb(255, 153, 51));//文字颜色
		p.setTextSize(20);//文字大小
	}
	private int mvip;
	/*设置是否显示-***钱信息*/
	public void setMvip(int value) {
		mvip = value;
	}

	private static ExpressionManager expressionManager;
	/*单例获得管理类*/
	public static ExpressionManager getExpressionManager(RoomActivity context) {
		// The manager is created only as a side effect of the RoomActivity constructor, which
		// assigns the static field, so the view built here is thrown away. Later calls reuse the
		// same manager and just swap its context.
		if (expressionManager==null) {
			new ExpressionGIFView(context);
		}
		expressionManager.setmContext(context);
		return expressionManager;
	}
	public ExpressionGIFView(RoomActivity context) {
		super(context);
		try {
			expressionManager=new
					ExpressionManager(this,context);
		} catch (Exception e) {
			Log.e("ExpressionGIFView", e);
		}
	}
	public ExpressionGIFView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/*设置表情信息byte[]*/
	private void setGifDecoderImage(byte[] gif) {
		try {
			// Freeing the old decoder first keeps one decoder per view; parseOk always reads
			// whichever decoder the field holds.
			if (gifDecoder != null) {
				gifDecoder.free();
				gifDecoder = null;
			}
			gifDecoder = new GifDecoder(gif, this);
			gifDecoder.start();
		} catch (Exception e) {
			Log.e("ExpressionGIFView", e);
		}
	}
	/*设置表情信息InputStream*/
	private void setGifDecoderImage(InputStream is) {
		try {
			if (gifDecoder != null) {
				gifDecoder.free();
				gifDecoder = null;
			}
			gifDecoder = new GifDecoder(is, this);
			gifDecoder.start();
		} catch (Exception e) {
			Log.e("ExpressionGIFView", e);
		}
	}
	/*设置GIF显示信息ByteArray*/
	public void setGifImage(byte[] gif) {
			setGifDecoderImage(gif);
	}

	/*设置GIF显示信息InputStream*/
	public void setGifImage(InputStream is) {
			setGifDecoderImage(is);
	}

	/*设置GIF显示信息资源id*/
	public void setGifImage(int resId) {
		try {
			Resources r = this.getResources();
			InputStream is = r.openRawResource(resId);
			setGifDecoderImage(is);
		} catch (Exception e) {
			Log.e("ExpressionGIFView", e);
		}
	}
	/**
	 * 画图
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		try {
			if (gifDecoder == null) {
				return;
			}
			// The first frame is fetched lazily on each draw until the decoder can supply one.
			if (currentImage == null) {
				currentImage = gifDecoder.getFirstImage();
			}
			if (currentImage == null||!isRun) {
				return;
			}
			// With no size set, the frame is drawn unscaled at the view origin; otherwise it is
			// stretched into rect1.
			if (showWidth==-1) {
				canvas.drawBitmap(currentImage, 0, 0, null);
			}else {
				Paint paint = CVPool.getPaint();
				setGifPaint(paint);	
				/*底部显示花费--- 信息*/
				int	q_gifCost = UserInfo.getInstance().getSmallBlind();
				// The cost label needs a positive small blind and mvip equal to 0. It is drawn at
				// rect1's top edge, shifted right by gifCostX, so it sits just above the scaled
				// image.
				if (q_gifCost>0&&mvip==0) {
					canvas.drawText("-$"+String.valueOf(q_gifCost),
							rect1.left+ExpressionManager.gifCostX,rect1.top, paint);
				}	
				canvas.drawBitmap(currentImage, null, rect1, null);
			}
		} catch (Exception e) {
		Log.e("ExpressionGIFView", e);
		}
	}

	/*设置Gif显示类型，前提，在显示Gif之前设置，否则无效*/
	public void setGifImageType(GifImageType type) {
		// The type can change only while no decoder exists, so it must be set before the first
		// setGifImage call.
		if (gifDecoder == null)
			animationType = type;
	}
	/*设置要显示gif图片的大小,-1表示显示原始图片大小*/
	public void setShowDimension(int width, int height,int left,int top,int fid) {
		try {
			this.fid=fid;
			// fid is stored even when the size is rejected. A zero or negative width or height
			// keeps the previous size and rect1. Example: width 60, height 60, left 10, top 20
			// gives rect1 (10, 20, 70, 80).
			if (width > 0 && height > 0) {
				showWidth = width;
				showHeight = height;
				/*需要显示的大小区域*/
				rect1 = new Rect();
				rect1.left =left;
				rect1.top = top;
				rect1.right =left+ width;
				rect1.bottom =top+ height;
			}
		} catch (Exception e) {
			Log.e("ExpressionGIFView", e);
		}
	}

	/**
	 * 判断解析的状态
	 */
	@Override
	public void parseOk(boolean parseStatus, int frameIndex) {
		try {
			if (parseStatus) {
				if (gifDecoder != null) {
					// In every branch that queues a UserGifShowAnimation, isRun becomes false, so
					// this view stops drawing and the queued animation takes over using the same
					// decoder and rect1. isClickAbled is then set back to true.
					switch (animationType) {
					case WAIT_FINISH:
						// WAIT_FINISH acts only on frameIndex -1 and never sets currentImage. A
						// single-frame result queues nothing.
						if (frameIndex == -1) {
							if (gifDecoder.getFrameCount() > 1) {// 不知道是否会不会有一张图片的gif
								Table.getInstance().addAnimation(
										new UserGifShowAnimation(gifDecoder,rect1,fid,gid));
								ExpressionManager.isClickAbled = true;
								isRun = false;
							} else {
								isRun = false;
							}
						}
						break;
					case COVER:
						// COVER shows the first frame on frameIndex 1 and treats frameIndex -1 the
						// same way WAIT_FINISH does.
						if (frameIndex == 1) {
							currentImage = gifDecoder.getFirstImage();
						} else if (frameIndex == -1) {
							if (gifDecoder.getFrameCount() > 1) {
								Table.getInstance().addAnimation(
										new UserGifShowAnimation(gifDecoder,rect1,fid,gid));
								ExpressionManager.isClickAbled = true;
								isRun = false;
							} else {
								isRun = false;
							}
						}
						break;
					case SYNC_DECODER:
						if (frameIndex == 1) {
							currentImage = gifDecoder.getFirstImage();
						} else if (frameIndex == -1) {
							isRun = false;
						} else if (frameIndex == 2) {
							// In SYNC_DECODER, only the callback for frame 2 adds a
							// UserGifShowAnimation to the table.
							Table.getInstance().addAnimation(
									new UserGifShowAnimation(gifDecoder,rect1,fid,gid));
							ExpressionManager.isClickAbled = true;
							isRun = false;
						}
						break;
					}
				} else {
					Log.e("gif", "parse error");
				}
			}
		} catch (Exception e) {
			Log.e("ExpressionGIFView", e);
		}
	}
	public int getFid() {
		return fid;
	}
	public void setFid(int fid) {
		this.fid = fid;
	}
	public int getGid() {
		return gid;
	}
	public void setGid(int gid) {
		this.gid = gid;
	}
}
