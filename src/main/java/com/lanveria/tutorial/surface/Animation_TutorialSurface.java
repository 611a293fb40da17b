/*
 * Draws the table's animations onto a canvas: Table_Tutorial first discards unused animations,
 * then every listed animation runs its exec on the same canvas, and the callback returns true for
 * each.
 */
package com.lanveria.tutorial.surface;

import android.graphics.Canvas;

import com.lanveria.tutorial.animation.Animation;
import com.lanveria.tutorial.entity.Table_Tutorial;

public class Animation_TutorialSurface {

	public void drawAnimation(final Canvas canvas) {
		Table_Tutorial.getInstance().deleteAnimationUnuse();
		Table_Tutorial.getInstance().ListAnimation(
				new Table_Tutorial.ListAnimationCallback() {
					@Override
					public boolean onAnimation(int key, Animation item) {
						item.exec(canvas);
						return true;
					}
				});
	}
}
