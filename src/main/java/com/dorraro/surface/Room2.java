/*
 * Renders the room on a canvas. The constructor binds a RoomRenderer to the layout's
 * CanvasSurfaceView, init builds the six layer surfaces and sets binit, and drawFrame paints the
 * layers only when both binit and startFlag are true. Layers draw in a fixed order (room, table,
 * own user, pots and cards, VIP, then animations), so later layers cover earlier ones. deInit
 * stops the view and clears binit. clearAll clears startFlag and resets the shared Table, UserSelf
 * and MatchRoomInfos singletons and the sound.
 */
package com.dorraro.surface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.SystemClock;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.CanvasSurfaceView;
import com.lanveria.common.Log;
import com.dorraro.message.MatchRoomInfos;
import com.dorraro.message.Table;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class Room2 {

    private TableSurface tableSurface;
    private UserSelfSurface userSelfSurface;
    private PoolSurface poolsurface;
    private RoomSurface roomSurface;
    private AnimationSurface animationSurface;
    private VipSurface vipSurface;

    /**
     * Set only by init and cleared by deInit; drawFrame draws nothing while it is false, so frames
     * before init never reach the still-null surfaces.
     */
    private boolean binit;

    private RoomActivity mContext;

    public CanvasSurfaceView mView;
    private RoomRenderer mRender;
    public boolean isSetPrt = false;
    /**
     * Holds the canvas passed to the latest drawFrame.
     */
    public Canvas tempCanvas;
    private Bitmap PrtScBm = null;

    /**
     * Second gate: while binit is true but this is false, each frame is painted black.
     */
    private boolean startFlag = false;

    /**
     * Only wires the view to the renderer; the surfaces are built later in init.
     */
    public Room2(RoomActivity context) {
        mContext = context;
        mView = (CanvasSurfaceView) context.findViewById(R.id.roomsurfaceview);
        mRender = new RoomRenderer();
        mView.setRenderer(mRender);
        binit = false;
    }

    public void init() {

        poolsurface = new PoolSurface();
        roomSurface = new RoomSurface();
        tableSurface = new TableSurface();
        tableSurface.init();
        userSelfSurface = new UserSelfSurface(mContext);
        animationSurface = new AnimationSurface();
        vipSurface = new VipSurface();

        // binit is set last, so drawFrame's check passes only once every surface exists.
        UserSelf.getInstance().init();

        binit = true;

    }

    public void deInit() {
        // The view stops delivering events and drawing before binit is cleared and the table
        // surface is deinitialized.
        mView.clearEvent();
        mView.stopDrawing();

        binit = false;
        if (tableSurface != null) {
            tableSurface.deInit();
        }
    }

    public void clearAll() {
        // Clearing startFlag first makes later frames paint black instead of drawing from the
        // singletons being reset.
        setStartFlag(false);
        Table.getInstance().clearAll();
        UserSelf.getInstance().clearAll();
        MatchRoomInfos.getInstance().clearAll();
        LanveriaApp.getApplication().deInitSound();
    }

    public Bitmap getPrtScBm() {
        // Allocates an empty ARGB_8888 bitmap the size of the view; nothing is drawn into it here.
        int width = mView.getWidth();
        int height = mView.getHeight();
        Log.d("SinaWeiboTools", "share width:" + width + " share height:" + height);
        Bitmap PrtScBm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return PrtScBm;
    }

    public class RoomRenderer implements CanvasSurfaceView.Renderer {
        /**
         * Clears no flags and sets anti-aliasing and bitmap filtering for every paint used on the
         * canvas.
         */
        private PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        @Override
        public void sizeChanged(int width, int height) {

        }

        @Override
        public void drawFrame(Canvas canvas, int sum, int rate, long sleep) {
            tempCanvas = canvas;
            canvas.setDrawFilter(drawFilter);
            if (binit) {
                if (startFlag) {

                    // Each timeN brackets one layer's drawSelf with uptimeMillis, giving that
                    // layer's cost in milliseconds.
                    long time1 = SystemClock.uptimeMillis();
                    roomSurface.drawSelf(canvas);
                    time1 = SystemClock.uptimeMillis() - time1;

                    long time2 = SystemClock.uptimeMillis();

                    tableSurface.drawSelf(canvas);
                    time2 = SystemClock.uptimeMillis() - time2;

                    long time3 = SystemClock.uptimeMillis();

                    userSelfSurface.drawSelf(canvas);
                    time3 = SystemClock.uptimeMillis() - time3;

                    long time4 = SystemClock.uptimeMillis();

                    poolsurface.drawSelf(canvas);
                    time4 = SystemClock.uptimeMillis() - time4;

                    long time5 = SystemClock.uptimeMillis();
                    vipSurface.drawVip(canvas);
                    time5 = SystemClock.uptimeMillis() - time5;

                    long time6 = SystemClock.uptimeMillis();

                    animationSurface.drawSelf(canvas);
                    time6 = SystemClock.uptimeMillis() - time6;

                    // 左上角帧率及各层绘制耗时
                    Paint paint = CVPool.getPaint();
                    paint.setColor(Color.RED);
                    paint.setTextSize(20);
                    // The %d conversions accept the long sleep and time values; the line is drawn
                    // at x=1, y=20.
                    if (LanveriaApp.getApplication().isDebug()) {
                        canvas.drawText(String.format("%02d/%02d  %03d/%03d/%03d/%03d/%03d/%03d", rate, sleep, time1, time2, time3, time4, time5, time6), 1,
                                20, paint);
                    }
                } else {
                    canvas.drawColor(Color.BLACK);
                }
            }
        }

    }

    /**
     * Read by drawFrame on every frame; clearAll sets it to false.
     */
    public void setStartFlag(boolean startFlag) {
        this.startFlag = startFlag;
    }

}
