/*
 * Draws frames onto a SurfaceView from a dedicated render thread that calls a Renderer. Surface
 * callbacks and lifecycle calls arrive on the caller's thread and only set flags inside
 * CanvasThread under its monitor, calling notify where the loop may need to wake. The loop waits
 * while paused, unfocused or without a surface, reports a pending size change, then locks the
 * canvas, draws, posts and sleeps out the rest of the frame budget. setRenderer must run before
 * any callback or lifecycle method, because each of them dereferences mCanvasThread. The frame
 * counters are fields of the view, but only the render thread touches them.
 */
package com.lanveria.common;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CanvasSurfaceView extends SurfaceView implements
		SurfaceHolder.Callback {

	public interface Renderer {
		public void drawFrame(Canvas canvas, int sum, int fps, long sleep);

		public void sizeChanged(int width, int height);
	}

	/**
	 * Target frame period in milliseconds; 33 gives about 30 frames per second. It is public and
	 * non-final, so callers can change the pace.
	 */
	public static int PER_FRAME_TIME = 33;

	class CanvasThread extends Thread {

		CanvasThread(SurfaceHolder holder, Renderer renderer) {
			mRenderer = renderer;
			mSurfaceHolder = holder;
			setName("CanvasThread");
			frameSum = 0;
		}

		@Override
		public void run() {
			while (!mDone) {
				boolean tellRendererSurfaceChanged = false;
				int w = 0;
				int h = 0;
				// Snapshots the shared flags under the monitor, so the renderer calls below run
				// without the lock and the setters do not block behind a long draw.
				synchronized (this) {
					// Update on the display thread:
					if (mEvent != null)
						mEvent.run();

					// An InterruptedException is swallowed and the condition is checked again, so
					// only a flag change ends the wait.
					if (needToWait()) {
						while (needToWait()) {
							try {
								this.wait();
							} catch (InterruptedException e) {
							}
						}
					}

					// mDone may have been set during the wait; needToWait turns false once done,
					// so the thread exits here without drawing.
					if (mDone)
						return;

					// Clearing the flag here folds several resizes into one sizeChanged call that
					// carries the latest size.
					tellRendererSurfaceChanged = mSizeChanged;
					w = mWidth;
					h = mHeight;
					mSizeChanged = false;
				}
				if (tellRendererSurfaceChanged) {
					mRenderer.sizeChanged(w, h);
				}
				if (w > 0 && h > 0) {
					long time = SystemClock.uptimeMillis();
					++frameSum;
					++frameRate;
					// Counts frames in windows of just over a second. For example, if 31 frames
					// are counted by the time 1001 ms have passed, currentFrameRate becomes 31 and
					// counting restarts.
					if ((time - frameTime) > 1000) {
						frameTime = time;
						currentFrameRate = frameRate;
						frameRate = 0;
					}
					Canvas canvas = mSurfaceHolder.lockCanvas();
					// lockCanvas can return null when no surface is ready; that frame is skipped,
					// but the counters have already advanced.
					if (canvas != null) {
						mRenderer.drawFrame(canvas, frameSum, currentFrameRate,
								sleepMs);
						mSurfaceHolder.unlockCanvasAndPost(canvas);
					}
					// Sleeps only for what is left of the budget: a 20 ms draw sleeps 13 ms, and a
					// 40 ms draw sleeps 0. The value is passed to drawFrame on the next pass.
					time = SystemClock.uptimeMillis() - time;
					sleepMs = Math.max(0, PER_FRAME_TIME - time);
					SystemClock.sleep(sleepMs);
				}
			}
		}

		private boolean needToWait() {
			// mDone overrides every other flag, so the notify in requestExitAndWait releases a
			// waiting thread.
			return (mPaused || (!mHasFocus) || (!mHasSurface) || mContextLost)
					&& (!mDone);
		}

		public void surfaceCreated() {
			synchronized (this) {
				mHasSurface = true;
				// A new surface clears mContextLost, so the surface alone no longer blocks
				// drawing.
				mContextLost = false;
				notify();
			}
		}

		public void surfaceDestroyed() {
			synchronized (this) {
				mHasSurface = false;
				notify();
			}
		}

		/**
		 * No notify is needed here, because the loop reads the flag on its next pass and then
		 * waits.
		 */
		public void onPause() {
			synchronized (this) {
				mPaused = true;
			}
		}

		public void onResume() {
			synchronized (this) {
				mPaused = false;
				notify();
			}
		}

		public void onWindowFocusChanged(boolean hasFocus) {
			synchronized (this) {
				mHasFocus = true;
				if (mHasFocus) {
					notify();
				}
			}
		}

		/**
		 * There is no notify; the new size is used on the next pass, or after the next wake if the
		 * thread is waiting.
		 */
		public void onWindowResize(int w, int h) {
			synchronized (this) {
				mWidth = w;
				mHeight = h;
				mSizeChanged = true;
			}
		}

		/**
		 * Sets mDone, wakes the thread, then join blocks until run returns. An interrupt during
		 * the join restores the caller's interrupt flag instead of waiting again.
		 */
		public void requestExitAndWait() {
			// don't call this from CanvasThread thread or it a guaranteed
			// deadlock!
			synchronized (this) {
				mDone = true;
				notify();
			}
			try {
				join();
			} catch (InterruptedException ex) {
				Thread.currentThread().interrupt();
			}
		}

		/**
		 * The runnable runs on the render thread at the start of every pass, while the monitor is
		 * held, until it is cleared.
		 */
		public void setEvent(Runnable r) {
			synchronized (this) {
				mEvent = r;
			}
		}

		public void clearEvent() {
			synchronized (this) {
				mEvent = null;
			}
		}

		private boolean mDone = false;
		private boolean mPaused;
		private boolean mHasFocus;
		private boolean mHasSurface;
		private boolean mContextLost;
		private int mWidth = 0;
		private int mHeight = 0;
		private Renderer mRenderer;
		private SurfaceHolder mSurfaceHolder;
		private Runnable mEvent;
	}
	
	public CanvasSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CanvasSurfaceView(Context context) {
		super(context);
		init();
	}

	/**
	 * Registering this view as the holder callback is what routes the surface lifecycle into
	 * CanvasThread.
	 */
	private void init() {
		mHolder = getHolder();
		mHolder.addCallback(this);

		mHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);

	}

	public SurfaceHolder getSurfaceHolder() {
		return mHolder;
	}

	private SurfaceHolder mHolder;
	private CanvasThread mCanvasThread;
	private boolean mSizeChanged = true;
	private long frameTime = 0;
	private int frameSum = 0;
	private int frameRate = 0;
	private int currentFrameRate = 0;
	private long sleepMs = 0;

	/**
	 * Each call creates and starts a new render thread bound to this view's holder.
	 */
	public void setRenderer(Renderer renderer) {

		mCanvasThread = new CanvasThread(mHolder, renderer);
		mCanvasThread.start();
	}

	public void surfaceCreated(SurfaceHolder holder) {
		mCanvasThread.surfaceCreated();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// Surface will be destroyed when we return
		mCanvasThread.surfaceDestroyed();
		// The render thread has only been told the surface is gone, not waited for, when the
		// bitmap pool cache is freed.
		LanveriaApp.getApplication().getBmpPool().freeAllCache();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		mCanvasThread.onWindowResize(w, h);
	}

	public void onPause() {
		mCanvasThread.onPause();
	}

	public void onResume() {
		mCanvasThread.onResume();
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mCanvasThread.onWindowFocusChanged(hasFocus);
	}

	public void setEvent(Runnable r) {
		mCanvasThread.setEvent(r);
	}

	public void clearEvent() {
		mCanvasThread.clearEvent();
	}

	public void stopDrawing() {
		mCanvasThread.requestExitAndWait();
	}

	/**
	 * Detaching ends and joins the render thread, and nothing here starts a new one.
	 */
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mCanvasThread.requestExitAndWait();
	}

}
