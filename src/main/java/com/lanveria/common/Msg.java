/*
 * Base for application messages: each valid instance registers itself in a static map under a
 * sequential key, and post dispatches it by id through the application. Subclasses handle the
 * message in onMsg.
 */
package com.lanveria.common;

import java.util.HashMap;

public abstract class Msg {
	private static int keySeq = 0;
	public static final int MSG_APP_LEAST = 100;

	public static final int MSG_APP_BEGIN = 200;
	public static final int MSG_APP_END = 0xFFFFFF;

	private static byte[] sync = new byte[0];
	private static HashMap<Integer, Msg> msgs = new HashMap<Integer, Msg>();

	public int id;
	public Object obj;
	private int key = -1;

	/**
	 * An id outside [100, 0xFFFFFF) leaves the instance unregistered, with key -1 and default
	 * fields. A registered instance stays in the map until clear is called.
	 */
	public Msg(int id, Object obj) {
		if (id < MSG_APP_LEAST || id >= MSG_APP_END)
			return;
		this.id = id;
		this.obj = obj;
		synchronized (sync) {
			key = keySeq++;
			msgs.put(key, this);
		}
	}

	public abstract void onMsg(int id, Object obj);
	
	public void post() {
		LanveriaApp.getApplication().sendMessage(id, this);
	}
	
	public void post(int delayTime) {
		LanveriaApp.getApplication().sendMessage(id, this, delayTime);
	}

	public void clear() {
		synchronized (sync) {
			msgs.remove(key);
		}
	}
}
