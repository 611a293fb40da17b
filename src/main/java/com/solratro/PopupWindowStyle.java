/*
 * Picks one of five popup animation styles at random, each with equal chance.
 */
package com.solratro;

import java.util.Random;

import com.handmark.pulltorefresh.library.R;

public class PopupWindowStyle {
	
	public  int getPopuAnimationStyleByFrom() {
		 Random rd = new Random();
		 // nextInt(10) yields 0 to 9 and each style takes two values, so 5 falls in 4..5 and gives
		 // PopupAnimation_ld.
		 int nextint = rd.nextInt(10);
		 if(nextint<2){
			 return  R.style.PopupAnimation_td;
		 }else if(nextint>=2&&nextint<4){
			 return  R.style.PopupAnimation_tr;
		 }else if(nextint>=4&&nextint<6){
			 return  R.style.PopupAnimation_ld;
		 }else if(nextint>=6&&nextint<8){
			 return  R.style.PopupAnimation_lr;
		 }else if(nextint>=8&&nextint<10){
			 return  R.style.PopupAnimation_bs;
		 }
		 return  R.style.PopupAnimation_td;
		}
}
