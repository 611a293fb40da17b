/*
 * Draws a chip showing the table's pool value moving from pool 0 toward the seat of the given id
 * over eight frames. The seat is found through UserSelf's move position. When the move ends, it
 * marks the animation finished. It then sets the money of the user at list index 3 to the given
 * amount. The sound plays once.
 */
package com.lanveria.tutorial.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.tutorial.entity.Table_Tutorial;
import com.lanveria.tutorial.entity.User_Tutorial;
import com.dorraro.config.CoinValue;
import com.dorraro.config.PoolConstants;
import com.dorraro.config.UserConstants;
import com.dorraro.message.UserSelf;

//奖池流入赢家动画
public class PoolToWinner_TutorialAnimation2 extends Animation {
    private int poolx, pooly;
    private int ex,ey;
    private int times = 0;
    private boolean bsound = true;// 音效只播放一次
    private long money;
    
    public PoolToWinner_TutorialAnimation2(int id, long money) {
        this.money = money;
        poolx = PoolConstants.getPoolPositionX(0);
        pooly = PoolConstants.getPoolPositionY(0);
        int x =  UserConstants.getPositionX(UserSelf.getInstance()
                .getMovePosition(id))+UserConstants.getChipMoveLeft();
        int y = UserConstants.getPositionY(UserSelf.getInstance()
                .getMovePosition(id))+UserConstants.getChipMoveTop();
        
        // Integer eighths of the pool-to-seat distance; the remainder is dropped, so the chip can
        // stop a few pixels from the seat.
        ex = (poolx-x)/8;
        ey = (pooly-y)/8;
    }
    
    private void play(){
        if(bsound){
            LanveriaApp.getApplication().play("ydcm");
            bsound=false;
        }
    }
    @Override
    public void exec(Canvas c) {
        if(times<8){
            times++;
            BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
            Bitmap bmp = bpool.getBitmap(CoinValue.getInstance().getResId(

                    Table_Tutorial.getInstance().getPools()), 0, 0);
            // Subtracting times steps moves the chip away from the pool, reaching pool - 8 steps,
            // roughly the seat, on frame 8.
            c.drawBitmap(bmp, poolx-ex*times, pooly-ey*times, null);
            play();
        }
        // This is checked after the increment, so frame 8 both draws the chip and finishes. Later
        // calls repeat only this block.
        if (times >= 8) {
            deleteAnim = true;
            User_Tutorial user= (User_Tutorial) Table_Tutorial.getInstance()
                    .getUserlist().get(3);
            if (user != null) {
                // The amount replaces the user's money rather than being added to it.
                user.setMoney(money);
            }
        }

    }

}
