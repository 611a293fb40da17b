/*
 * Gathers the bet totals of the first four users into the pool. The constructor records each
 * user's chipin money under keys 0 to 3 and resets it to zero. Each frame then draws every
 * recorded chip one sixteenth further along the line from its bet spot to pool 0. After 16 frames
 * the animation marks itself finished.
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

import java.util.HashMap;
import java.util.List;

//汇总到奖池动画
public class ChipinToPool_TutorialAnimation extends Animation{
    private HashMap<Integer, Long> chiplist = new HashMap<Integer, Long>();
    private int poolx, pooly;
    private int times;
    private boolean bsound = true;
    public ChipinToPool_TutorialAnimation(){
        List<User_Tutorial> list = null;
        // The user list is read on every pass; key i holds user i's bet.
        for (int i = 0; i < 4; i++) {
            list = Table_Tutorial.getInstance()
            .getUserlist();
            chiplist.put(i, list.get(i).getChipinMoney());
            list.get(i).setChipinMoney(0);
        }
        poolx = PoolConstants.getPoolPositionX(0);
        pooly = PoolConstants.getPoolPositionY(0);
        times = 0;
    }
    
    private void play(){
        if(bsound){
            LanveriaApp.getApplication().play("ydcm");
            bsound=false;
        }
    }
    @Override
    public void exec(Canvas c) {
        // times is incremented before drawing, so frame 1 is already 1/16 of the way and frame 16
        // reaches the pool.
        times++;
        for(int i = 0; i< chiplist.size(); i++){
            
            if(chiplist.containsKey(i)){
                drawChip(c, i, chiplist.get(i));
                
            }
        }        
        if(times==16){
            chiplist.clear();
            deleteAnim = true;            
        }      
    }
    void drawChip(Canvas c, int id, Long money){
        BitmapPool bpool = LanveriaApp.getApplication().getBmpPool();
        Bitmap bmp = bpool.getBitmap(CoinValue.getInstance().getResId(
                money), 0, 0);
        
        int x, y, ex, ey;
        // Key 3 uses position 5, matching the seat-5-to-index-3 mapping; other keys use key + 1.
        if(id==3){
            x = UserConstants.getChipinPositionX(id+2);
            y = UserConstants.getChipinPositionY(id+2);    
        }else{
            x = UserConstants.getChipinPositionX(id+1);
            y = UserConstants.getChipinPositionY(id+1);
        }

        // Steps are recomputed from the fixed start each frame; integer division can leave the
        // chip short of the pool.
        ex = (poolx-x)/16;
        ey = (pooly-y)/16;
        x = x +times*ex;
        y = y +times*ey;
        // Totals of 0 or 1 are not drawn, and the sound plays only once a chip is actually drawn.
        if(money>1){
            c.drawBitmap(bmp, x, y, null);
            play();
        }
        
    }

}
