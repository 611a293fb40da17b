/*
 * Shows the "youwin" image centred on the view, fading it in, holding it at full alpha and fading
 * it out, then flags itself for removal. The constructor fixes the position once from the view's
 * size at that moment, and exec advances one step per call through three stages keyed on
 * fadeInAlpha.
 */
package com.lanveria.tutorial.animation;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.tutorial.TutorialView;

import com.handmark.pulltorefresh.library.R;

public class SelfWin_TutorialAnimation extends Animation {
    private int x;
    private int y;
    private int fadeInAlpha = 0;
    private int holdCount = 0;
    private int fadeOutAlpha = 250;
    
    public SelfWin_TutorialAnimation(TutorialView tutorialView) {
        int width = tutorialView.getWidth();
        int height = tutorialView.getHeight();
        int w = LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.youwin, 0, 0 ).getWidth();
        int h = LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.youwin, 0, 0 ).getHeight();

        // Centres the image using the natural-size bitmap from the pool.
        x = (width - w) / 2;
        y = (height - h) / 2;
    }

    @Override
    public void exec(Canvas canvas) {
        
        // 画出"您赢了"
        Paint paint = CVPool.getPaint();
        // Fade-in: alpha goes 50, 100, 150, 200, 250 over five calls, leaving fadeInAlpha at 250,
        // which selects the hold stage.
        if (fadeInAlpha <= 200) {
            paint.reset();
            fadeInAlpha += 50;
            paint.setAlpha(fadeInAlpha);
            
        } else if (fadeInAlpha == 250) {
            // Hold: 16 calls at alpha 250 while holdCount counts up; a 17th call raises
            // fadeInAlpha to 300, so later calls skip both earlier stages.
            if (holdCount < 16) {
                holdCount++;
                
            } else {
                fadeInAlpha += 50;
            }
            paint.reset();
            paint.setAlpha(250);
            
        } else {
            paint.reset();
            // Fade-out: 200, 150, 100, 50, 0 over five calls; the image is drawn once at alpha 0
            // before removal, for 27 calls in all.
            fadeOutAlpha -= 50;
            paint.setAlpha(fadeOutAlpha);
        }
        canvas.drawBitmap(LanveriaApp.getApplication().getBmpPool().getBitmap(R.drawable.youwin, 0, 0 ), x,
                y, paint);
        
        // 当透明度降为0，删除动画
        if (fadeOutAlpha <= 0) {
            deleteAnim = true;
        }
    }
}
