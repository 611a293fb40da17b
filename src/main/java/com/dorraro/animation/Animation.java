/*
 * Base type whose subclasses draw one frame per exec call and raise deleteFlag when finished.
 */
package com.dorraro.animation;

import android.graphics.Canvas;

public abstract class Animation implements Comparable<Animation> {

	public abstract void exec(Canvas canvas); //执行方法

	public abstract void overstatue();  //中断

	public abstract void unload(); //高清内存但不释放

	public boolean deleteFlag = false; 

	public int drawLevel = 0; //绘制层级

	@Override
	public int compareTo(Animation o) {
		int dl = o.drawLevel;
		if(dl < drawLevel){
			return 1;
		}else if(dl > drawLevel){
			return -1;
		}else{
			return 0;
		}
	}
}
