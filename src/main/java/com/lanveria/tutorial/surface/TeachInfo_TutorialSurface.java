/*
 * Draws the tutorial explanation text in black, wrapped to rule_length by a StaticLayout, at
 * rule_pos_x, rule_pos_y. The canvas is translated and never restored here, so later drawing on it
 * stays offset unless the caller saves and restores it.
 */
package com.lanveria.tutorial.surface;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.lanveria.tutorial.config.BitmapConfig_Tutorial;

public class TeachInfo_TutorialSurface  {

	public void drawTeachInfo(Canvas canvas,String strdraw) {
			TextPaint textpaint = new TextPaint();
			textpaint.setTextSize(BitmapConfig_Tutorial.rule_size);
			textpaint.setColor(Color.BLACK);
			StaticLayout layout = new StaticLayout(strdraw, textpaint,
					BitmapConfig_Tutorial.rule_length, Layout.Alignment.ALIGN_NORMAL, 1.0F,
					0.0F, true);
			canvas.translate(BitmapConfig_Tutorial.rule_pos_x,
					BitmapConfig_Tutorial.rule_pos_y);
			layout.draw(canvas);
	}
}
