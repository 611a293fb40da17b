/*
 * Posts two Msg objects from a worker thread, one at once and one with a 500 ms delay. The first
 * must reach onMsg on the main looper with its id and object. The second must arrive only after
 * 500 ms of looper time.
 */
package com.lanveria.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A Msg posted from a worker thread runs on the main thread through LanveriaApp. */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {

	@Test
	public void msgArrivesOnMainThreadAfterItsDelay() throws Exception {
		final List<String> got = new ArrayList<String>();
		Thread worker = new Thread() {
			public void run() {
				new Msg(300, "now") {
					public void onMsg(int id, Object obj) {
						got.add(id + " " + obj + " " + (Looper.myLooper() == Looper.getMainLooper()));
					}
				}.post();
				new Msg(301, "later") {
					public void onMsg(int id, Object obj) {
						got.add(id + " " + obj);
					}
				}.post(500);
			}
		};
		worker.start();
		// join makes sure both messages are posted before the main looper runs.
		worker.join();
		// idle runs only messages already due, so the delayed 301 is still waiting.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[300 now true]", got.toString());
		// Advancing the looper clock 500 ms releases 301.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("[300 now true, 301 later]", got.toString());
	}
}
