/*
 * Draws the table's animations each frame: it first has Table delete unused animations, then runs
 * each per-seat animation that Table lists on the canvas, then removes sequence animations and
 * runs the current game-sequence one unless it is flagged for deletion.
 */
package com.dorraro.surface;

import android.graphics.Canvas;

import com.dorraro.animation.Animation;
import com.dorraro.message.Table;

public class AnimationSurface {
    public void drawSelf(Canvas canvas){
        Table.getInstance().deleteAnimationUnuse();
        Table.getInstance().ListAnimation(new Table.ListAnimationCallback() {
            @Override
            public boolean onAnimation(int iSeatId,Animation animation) {
                animation.exec(canvas);
                return true;
            }
        });

        Table.getInstance().removeAnimationSeq();
        // 游戏序列动画
        Animation animationSeq = Table.getInstance().getAnimationSeq();
        if (animationSeq != null && !animationSeq.deleteFlag) {
            animationSeq.exec(canvas);
        }

    }
}
