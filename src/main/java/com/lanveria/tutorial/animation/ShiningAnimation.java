/*
 * Draws a blinking rounded outline around one of the chip-in buttons, switching between white and
 * yellow strokes. The constructor picks the button and fixes the rectangle, and exec only counts
 * calls and picks the colour. This class never sets deleteAnim, so the outline keeps drawing until
 * it is removed elsewhere.
 */
package com.lanveria.tutorial.animation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.lanveria.common.CVPool;
import com.dorraro.config.BitmapConfig;
import com.dorraro.config.ChipinButtonConstants;

public class ShiningAnimation extends Animation
{
    private float left;
    private float top;
    private float right;
    private float bottom;

    public ShiningAnimation(int type)
    {
        // Types 38 and 41 outline the button at position 2; every other type outlines position 1.
        if (type == 38 || type == 41)
        {
            left = ChipinButtonConstants.getPositionX(2);
        }
        else
        {
            left = ChipinButtonConstants.getPositionX(1);
        }
        top = ChipinButtonConstants.getPositionY();
        right = left + BitmapConfig.chipin_button_w;
        bottom = top + BitmapConfig.chipin_button_h;
    }

    /**
     * Counts exec calls and drives the blink timing.
     */
    private int index = 0;

    @Override
    public void exec(Canvas canvas)
    {
        index++;
        Paint paint = CVPool.getPaint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2.0f);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // index is incremented before this test, so calls 1 to 6 draw white, 7 to 13 yellow and 14
        // to 20 white, after which the colour alternates every seven calls.
        if (index/7 %2 == 0)
        {
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(new RectF(left, top, right, bottom), 10, 10,
                    paint);
        }
        else
        {
            paint.setColor(Color.YELLOW);
            canvas.drawRoundRect(new RectF(left, top, right, bottom), 10, 10,
                    paint);
        }
    }
}
