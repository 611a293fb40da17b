/*
 * Moves one bet chip from a player's seat to that seat's bet spot over ten frames. Both points
 * come from UserConstants, looked up by the move position UserSelf gives for the id. The first
 * exec call takes the bet from the player's money. The call after the last moving frame adds it to
 * the player's bet total. The bet sound plays once.
 */
package com.lanveria.tutorial.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanveria.common.BitmapPool;
import com.lanveria.common.LanveriaApp;
import com.lanveria.tutorial.entity.Table_Tutorial;
import com.lanveria.tutorial.entity.User_Tutorial;
import com.dorraro.config.CoinValue;
import com.dorraro.config.UserConstants;
import com.dorraro.message.UserSelf;

//筹码下注动画
public class ChipinMove_TutorialAnimation extends Animation {
    
    private int times = 10;
    private int POSITIONX;
    private int POSITIONY;
    private int chipinPositionX;
    private int chipinPositionY;
    private int ex;
    private int ey;
    private int id;

    private boolean bsound = true;// 音效只播放一次
    
    private long chipinMoney;
    
    public ChipinMove_TutorialAnimation(int id, long money) {
        this.chipinMoney = money;
        this.id = id;
        POSITIONX = UserConstants.getPositionX(UserSelf.getInstance()
                .getMovePosition(id))+UserConstants.getChipMoveLeft();
        POSITIONY = UserConstants.getPositionY(UserSelf.getInstance()
                .getMovePosition(id))+UserConstants.getChipMoveTop();
        chipinPositionX = UserConstants.getChipinPositionX(UserSelf
                .getInstance().getMovePosition(id));
        chipinPositionY = UserConstants.getChipinPositionY(UserSelf
                .getInstance().getMovePosition(id));

        // Integer division drops the remainder, so the chip can stop short of the bet spot; a
        // 95-pixel distance gives a step of 9 and ends 5 pixels early.
        ex = (chipinPositionX - POSITIONX) / times;
        ey = (chipinPositionY - POSITIONY) / times;
    }

    
    private void play(){
        if(bsound){
            LanveriaApp.getApplication().play("cmts");
            bsound=false;
        }
    }
    public void exec(Canvas c) {
        
        // times is still 10 only on the first call, before any decrement, so the money is deducted
        // exactly once.
        if (times == 10) {
            User_Tutorial user = null;
            // Seat id 5 maps to list index 3; every other id maps to id - 1, so seat 1 is index 0.
            if(id == 5){
                user = (User_Tutorial) Table_Tutorial.getInstance().getUserlist().get(id - 2);
            }else{
            user = (User_Tutorial) Table_Tutorial.getInstance().getUserlist()
                    .get(id - 1);}
            if (user != null) {
                user.setMoney(user.getMoney() - this.chipinMoney);
            }
        }

        if (times != 0) {
            times--;
            BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
            Bitmap bmp = bpool.getBitmap(CoinValue.getInstance().getResId(
                    chipinMoney), 0, 0);
            play();
            // The position is advanced before drawing, so the first frame is already one step away
            // from the seat and the tenth lands at start + 10 steps.
            c.drawBitmap(bmp, POSITIONX += ex, POSITIONY += ey, null);
        } else {
            User_Tutorial user = null;
            if(id == 5){
                user = (User_Tutorial) Table_Tutorial.getInstance().getUserlist().get(id - 2);
            }else{
            user = (User_Tutorial) Table_Tutorial.getInstance().getUserlist()
                    .get(id - 1);}
            
            // Checking deleteAnim keeps the bet from being added twice if exec runs again after
            // the animation has finished.
            if (user != null && !deleteAnim) {
                user.setChipinMoney(user.getChipinMoney() + chipinMoney);
                // The displayed bet total is capped at 970.
                if (user.getChipinMoney() > 970) {
                    user.setChipinMoney(970);
                }
            }
            deleteAnim = true;
        }
    }
}
