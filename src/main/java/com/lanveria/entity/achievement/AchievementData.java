package com.lanveria.entity.achievement;

import android.graphics.Bitmap;

/**
 * One medal shown on a page of the medals gallery; only its name is shown.
 */
public class AchievementData {
	private String name;

	public AchievementData(int mdid, Bitmap icon, String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
