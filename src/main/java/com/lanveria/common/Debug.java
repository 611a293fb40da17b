/*
 * Gives a Class.method label for the caller.
 */
package com.lanveria.common;

public class Debug {

	/** The calling method as Class.method. */
	public static String MName() {
		// Index 0 is MName itself; 1 is its caller.
		StackTraceElement e = new Throwable().getStackTrace()[1];
		String c = e.getClassName();
		return c.substring(c.lastIndexOf('.') + 1) + "." + e.getMethodName();
	}
}
