/*
 * Paints the five public cards and the pots onto the room canvas. drawSelf reads each public card
 * from Table and passes it to drawCards. It then has Table fill the reused pools and poolstr
 * arrays and draws that many pots through drawPools. Each pot gets a background, a chip stack and
 * an amount label that is centered or clipped. Paints come from CVPool and bitmaps from the app's
 * BitmapPool.
 */
package com.dorraro.surface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.utils.ConfigUtil;
import com.dorraro.animation.AnimationTools;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.CardValue;
import com.dorraro.config.CoinValue;
import com.dorraro.config.PoolConstants;
import com.dorraro.config.UserValue;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

public class PoolSurface {

    /**
     * Reused buffers that Table.getPool fills each frame; their length of 8 is passed as the limit
     * on how many pots it may report.
     */
    private long pools[] = new long[8];
    private String poolstr[] = new String[8];
    /**
     * Chip resource ids written by CoinValue.getResIds with 5 as capacity; coinNum is how many it
     * wrote for the pot being drawn.
     */
    private int coinIds[] = new int[5];

    private int coinNum;

    /**
     * Pot label text size: 16 passed through ConfigUtil.getX.
     */
    private int paint_size = ConfigUtil.getX(16);

    public PoolSurface() {
    }

    public void drawSelf(Canvas canvas) {
        // Positions 0 to 4 pick the slot in PoolConstants; drawCards skips a value of -1, so an
        // undealt card leaves its slot empty.
        drawCards(canvas, 0, Table.getInstance().publicCard1.get());
        drawCards(canvas, 1, Table.getInstance().publicCard2.get());
        drawCards(canvas, 2, Table.getInstance().publicCard3.get());
        drawCards(canvas, 3, Table.getInstance().publicCard4.get());
        drawCards(canvas, 4, Table.getInstance().publicCard5.get());

        if (UserSelf.getInstance().getUserState() == 2) {

            Paint paint = CVPool.getPaint();
            paint.setAntiAlias(true);
            paint.setTextSize(BitmapConfig.pool_paint_textsize);
            paint.setColor(Color.WHITE);
            paint.setColor(Color.YELLOW);
            User user = Table.getInstance().getUser(UserSelf.getInstance().getSeatId());
            if (user != null) {
                // The user is locked while read, as drawCards does.
                synchronized (user) {
                    user.getUserMoney();
                }
            }
        }
        
        // getPool returns how many array entries are valid; only those are drawn, so older entries
        // beyond poolnum are ignored.
        int poolnum = Table.getInstance().getPool(pools, poolstr, pools.length);
        // 彩池
        for (int i = 0; i < poolnum; i++) {
            drawPools(canvas, i, pools[i], poolstr[i]);
        }

    }

    /**
     * Draws one public card bitmap at its slot. If AnimationTools.isMark() is set and the fifth
     * card is dealt, cards in the goodCards of the user at getalphaID's seat are raised 5 pixels
     * with no paint, and the rest use the paint from UserValue.setBitmapPaint. With no such user,
     * or outside that state, every card is drawn plainly.
     */
    private void drawCards(Canvas canvas, int position, int value) {
        if (-1 != value) {
            BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
            Bitmap bmp = null;
            bmp = bpool.getBitmap(CardValue.getCard(value), BitmapConfig.card_w, BitmapConfig.card_h);
            if (bmp != null) {
                if (AnimationTools.isMark() && Table.getInstance().publicCard5.get() != -1) {
                    Paint paint = CVPool.getPaint();
                    UserValue.setBitmapPaint(paint);

                    User user = Table.getInstance().getUser(AnimationTools.getalphaID());
                    if (user != null) {
                        boolean cardIn5 = false;
                        // The lookup runs under the user's lock and its result is copied out, so
                        // drawing happens outside the lock.
                        synchronized (user) {
                            cardIn5 = user.inGoodCards(value);
                        }
                        if (cardIn5) {
                            canvas.drawBitmap(bmp, PoolConstants.getCardX(position), PoolConstants.getCardY(position) - 5, null);
                        } else {
                            canvas.drawBitmap(bmp, PoolConstants.getCardX(position), PoolConstants.getCardY(position), paint);
                        }
                    } else {
                        canvas.drawBitmap(bmp, PoolConstants.getCardX(position), PoolConstants.getCardY(position), null);
                    }

                } else {
                    canvas.drawBitmap(bmp, PoolConstants.getCardX(position), PoolConstants.getCardY(position), null);
                }
            }
        }
    }

    // 彩池
    private void drawPools(Canvas canvas, int position, long value, String str) {
        // Pot layout is relative to getPoolPositionX/Y(position): the background is shifted by the
        // money-back offsets, the chips sit at the position itself, and the label is placed at the
        // money offsets.
        BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
        Paint paint = CVPool.getPaint();
        setPaint(paint);

        canvas.drawBitmap(bpool.getBitmap(R.drawable.poolbackground, BitmapConfig.pool_coin_w, BitmapConfig.pool_coin_h), PoolConstants.getPoolPositionX(position)
                + PoolConstants.getPoolsMoneyBackX(), PoolConstants.getPoolPositionY(position) + PoolConstants.getPoolsMoneyBackY(), null);
        // getResIds splits the value into at most 5 chip images, and each is drawn 3 pixels above
        // the one before it, so with 5 chips the top one (i=4) sits 12 pixels above the base.
        coinNum = CoinValue.getInstance().getResIds(value, true, coinIds, 5);
        for (int i = 0; i < coinNum; i++) {
            Bitmap bmp = bpool.getBitmap(coinIds[i], BitmapConfig.chip_w, BitmapConfig.chip_h);
            if (bmp != null) {
                canvas.drawBitmap(bmp, PoolConstants.getPoolPositionX(position), PoolConstants.getPoolPositionY(position) - i * 3, null);
            }
        }
        // The "$" is added to the string Table formatted, not to the raw long.
        drawText(canvas, "$" + str, PoolConstants.getPoolPositionX(position) + PoolConstants.getPoolsMoneyX(), PoolConstants.getPoolPositionY(position)
                + PoolConstants.getPoolsMoneyY(), PoolConstants.getPoolsMoneyWidth(), paint);
    }

    private void setPaint(Paint paint) {
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        paint.setTextSize(paint_size);
    }

    private void drawText(Canvas canvas, String text, int positionX, int positionY, int width, Paint paint) {
        // Example: with width 100, a 60-pixel text gets namestart 20 and is centered; a 130-pixel
        // text is cut to the number of characters breakText says fit in 100, then ".." is
        // appended.
        int textWidth = (int) paint.measureText(text);
        if (textWidth > width) {
            int position = paint.breakText(text, true, width, null);

            canvas.drawText(text.substring(0, position) + "..", positionX, positionY, paint);
        } else {
            int namestart = (width - textWidth) / 2;
            canvas.drawText(text, positionX + namestart, positionY, paint);
        }
    }
}
