/*
 * Holds one table card as an int value paired with the Paint used to draw it.
 */
package com.lanveria.tutorial.entity;

import android.graphics.Paint;

/**
 * 桌面上的牌实体
 */
public class PublicCard{
	private int card;
	private Paint paint;

	public int getCard() {
		return card;
	}

	public void setCard(int card) {
		this.card = card;
	}

	public Paint getPaint() {
		return paint;
	}

	public void setPaint(Paint paint) {
		this.paint = paint;
	}

}
