/*
 * Deals two face-down cards to four seats in the order 5, 1, 2, 3, in two rounds. Each card is
 * drawn flying from the deck point to the seat's card position over count frames. One extra call
 * then handles the card's arrival. For seat 5, arrival queues a PublicCard_TutorialAnimation on
 * the table with the value a or b. Other seats instead get card1 or card2 set to -1. index, i and
 * k hold the seat, round and frame between calls, and the animation finishes after round 1's last
 * seat.
 */
package com.lanveria.tutorial.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.utils.GameConfig;
import com.lanveria.tutorial.config.BitmapConfig_Tutorial;
import com.lanveria.tutorial.entity.Table_Tutorial;
import com.lanveria.tutorial.entity.User_Tutorial;
import com.dorraro.config.UserConstants;

import java.util.ArrayList;

import com.handmark.pulltorefresh.library.R;

//发牌动画
public class DileverCard_TutorialAnimation extends Animation {
    /**
     * Seat number, not list index; it drives both the target position and the arrival branch.
     */
    private int seatId;// 当前发牌的座位id

     /**
      * Card values for seat 5: cards[0] is used in round 0 and cards[1] in round 1.
      */
     private int cards[] = new int[2];// 盖牌数组
    /**
     * Distance from the deck start point to the current seat's card position.
     */
    private float deepX, deepY;
    private int playingUsers = 0;
    /**
     * Dealing order; index walks this list.
     */
    private ArrayList<Integer> playingUserList = new ArrayList<Integer>();
    public DileverCard_TutorialAnimation(int a, int b) {
        playingUserList.add(5);
        playingUserList.add(1);
        playingUserList.add(2);
        playingUserList.add(3);
        playingUsers = playingUserList.size();

        cards[0]=a;
        cards[1]=b;
    }

    // 以绕圈的顺序，绕桌子给所有的用户各发一张盖牌，共发两轮

    private int index = 0;// 发牌用户计数
    /**
     * Round number, 0 or 1.
     */
    private int i = 0;// 发牌轮数计数
    /**
     * Frame within the current card, from 0 to count; the call made at k == count draws nothing
     * and handles arrival.
     */
    private int k = 0;// 动画播放暂停调节
    private int x = 0, y = 0;
    /**
     * Plays the deal sound and picks the first seat on the first call only.
     */
    boolean init = true;
    /**
     * With count 6, frames k = 0 to 5 are drawn and the seventh call handles arrival.
     */
    private int count = 6;// 发一张牌所需要的分解动画数
    public void exec(Canvas c) {

        if (init) {
            LanveriaApp.getApplication().play("fp");
            // 初始化当前座位
            if (index < playingUsers)
                seatId = playingUserList.get(index);
            init = false;
        }
        // The inner check repeats the outer one, so targets are recomputed every frame of both
        // rounds.
        if (i < 2) {
            if(i>=0&&i<2)
            {

                // -----------发往当前座位-----------
                // ①图片所发放的目的地
                x = UserConstants.getPositionX(seatId)
                        + BitmapConfig_Tutorial.self_card1_x;
                // Both rounds use the self_card1 offsets, so both cards fly to the same spot.
                y = UserConstants.getPositionY(seatId)
                        + BitmapConfig_Tutorial.self_card1_y;

                // ②分解图片所需要移动的距离
                deepX = x - GameConfig.animationStartCardX;
                deepY = y - GameConfig.animationStartCardY;

            }
            // 绘制分解动画的一帧
            if (k >= 0 && k < count) {
                // k / count is the fraction of the way; k = 0 draws at the deck and k = 5 at 5/6
                // of the distance, so the card is never drawn at its target.
                float tempX = GameConfig.animationStartCardX + deepX * k
                        / count;
                float tempY = GameConfig.animationStartCardY + deepY * k
                        / count;

                Bitmap animationCard = LanveriaApp.getApplication()
                        .getBmpPool().getBitmap(
                                R.drawable.card_back, 0, 0);
                c.drawBitmap(animationCard, tempX, tempY, null);
                k++;
            } else {
                // ==============发完一张牌后,执行的动作====================
                LanveriaApp.getApplication().play("fp");
                // Resetting k both starts the next card and signals the seat-advance check below.
                k = 0;
                if (seatId == 5) {
                    // -------------楼主的牌-------------
                    // 设置动画播放
                    if (i == 0) {
                        // The second argument is 3 for the first card and 4 for the second; the
                        // third argument is null.
                        Animation anim = new PublicCard_TutorialAnimation(cards[0],3,null);
                        Table_Tutorial.getInstance().addAnimationList(
                                anim);
                    }
                    else{
                        Animation anim = new PublicCard_TutorialAnimation(cards[1],4,null);
                        Table_Tutorial.getInstance().addAnimationList(
                                anim);
                    }

                } else {
                    // 其他用户，设置盖牌
                    if (seatId == 3) {

                        // Seat 3 uses list index 2, seat 2 uses index 1 and seat 1 uses index 0;
                        // per the existing comment, -1 sets a face-down card.
                        if (i == 0)
                        {
                            ((User_Tutorial) Table_Tutorial.getInstance()
                                    .getUserlist().get(2)).setCard1(-1);
                        }
                        else{
                            ((User_Tutorial) Table_Tutorial.getInstance()
                                    .getUserlist().get(2)).setCard2(-1);
                            
                        }
                            

                    } else if (seatId == 2) {

                        // Round 0 sets card1 and round 1 sets card2.
                        if (i == 0)
                        {
                            ((User_Tutorial) Table_Tutorial.getInstance()
                                    .getUserlist().get(1)).setCard1(-1);
                        }   
                        else
                        {
                            ((User_Tutorial) Table_Tutorial.getInstance()
                                    .getUserlist().get(1)).setCard2(-1);
                        }
                           
                    } else if (seatId == 1) {

                        // Same round-to-card choice for seat 1.
                        if (i == 0)
                        {
                            ((User_Tutorial) Table_Tutorial.getInstance()
                                    .getUserlist().get(0)).setCard1(-1);
                        }
                           
                        else
                        {
                            ((User_Tutorial) Table_Tutorial.getInstance()
                                    .getUserlist().get(0)).setCard2(-1);
                            
                        }

                    }
                }

                // 动画一轮播放结束
                // 重新初始化一切条件
            }

            // ===================初始化发牌的流程=======================
            // 如果分解已经播完
            if (k == 0) {
                // 发完编号内所有的用户的第一张牌没有
                if (index == playingUsers - 1 && i == 0) {
                    // k is 0 here only right after an arrival, since drawing leaves k at 1 or
                    // more. After round 0's last seat, round 1 starts again at seat 5.
                    i++;// 轮数加1，发第二张牌
                    // The list is walked from the start again, so round 1 follows the same order.
                    index = 0;
                    seatId = playingUserList.get(index);

                } else if (index == playingUsers - 1 && i == 1) {
                    // 发完编号内所有用户的第二张牌
                    deleteAnim = true;// 删除动画
                } else {
                    // 下一个用户

                    index++;// 用户编号加1
                    // index stays below playingUsers because the branches above catch the last
                    // seat.
                    seatId = playingUserList.get(index);
                }
            }
        }
    }
}
