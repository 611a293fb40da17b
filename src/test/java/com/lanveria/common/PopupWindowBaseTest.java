/*
 * Opens an ExitPopupWindow under id 7 on a LanveriaActivity and checks that it shows, is
 * registered under that id and shows its text. It then clicks the cancel button and checks that
 * the listener got popid 7 and cmdId 1, and that the window is dismissed and the id unregistered.
 */
package com.lanveria.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.solratro.ExitPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A popup opened by id on a LanveriaActivity, answered and closed by its button. */
@RunWith(RobolectricTestRunner.class)
public class PopupWindowBaseTest {

	@Test
	public void popupOpensAnswersAndCloses() {
		LanveriaActivity activity = Robolectric.buildActivity(LanveriaActivity.class).setup().get();
		// Slot 0 takes the popid and slot 1 the cmdId; an array lets the anonymous listener write
		// them.
		final int[] clicked = new int[2];
		ExitPopupWindow popup = new ExitPopupWindow(activity, "Leave?",
				new PopupWindowBase.ButtonListener() {
					public void onClick(int popid, int cmdId) {
						clicked[0] = popid;
						clicked[1] = cmdId;
					}
				});
		activity.openPopupWindow(7, popup);
		PopupWindow window = popup.getPopupWindow();
		assertTrue(window.isShowing());
		assertSame(popup, activity.getPopupWindow(7));
		TextView text = (TextView) window.getContentView().findViewById(R.id.textTest);
		assertTrue(text.getText().toString().equals("Leave?"));

		window.getContentView().findViewById(R.id.BtnCancel).performClick();
		// Cancel reports cmdId 1, the value GreeLoginActivity treats as skipping the download.
		assertArrayEquals(new int[] { 7, 1 }, clicked);
		assertFalse(window.isShowing());
		// Closing through the button also drops the registration under id 7.
		assertNull(activity.getPopupWindow(7));
	}
}
