/*
 * Appends memory usage samples to a CSV file in the log directory, but only when Log.testSDCard
 * passes. The constructor writes a header row. start launches a daemon thread that appends a row
 * every 5 seconds with time, VM max memory, Java heap in use and native heap allocated, then hands
 * a TraceCallback to the application, which appends free or keep rows. All writes go through
 * LogFile, which serializes them on a static lock.
 */
package com.lanveria.common;

import android.os.Debug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MemoryProfiling {

	private static byte[] sync = new byte[0];
	private static SimpleDateFormat dformat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private static final String COMMA = ",";
	private static final String LOG_FILE = "memory.csv";

	/**
	 * Splits bytes into M, K and B parts. For example, 1573888 gives 1573888>>20 = 1, (1573888 %
	 * 1048576)>>10 = 513 and 0, so "1M 513K 0B". Zero or negative sizes give an empty string.
	 */
	public static String sizeConvert(long size) {
		String str = "";
		if (size > 0 && size <= Long.MAX_VALUE) {
			long mSize = size >> 20;
			long kSize = (size % (1024 * 1024)) >> 10;
			long bSize = size % 1024;
			str = mSize + "M " + kSize + "K " + bSize + "B";
		}
		return str;
	}

	/**
	 * Opens the file in append mode, writes one line and closes it on every call; IO errors are
	 * ignored.
	 */
	private static void LogFile(String logPath, String logContent) {
		synchronized (sync) {
			FileOutputStream fos = null;
			try {
				File logFile = new File(logPath);
				fos = new FileOutputStream(logFile, true);
				fos.write(logContent.getBytes());
				fos.write('\n');
			} catch (IOException e) {
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
					}
				}
			}
		}
	}

	/**
	 * The header is appended each time this runs, so a file kept across runs can hold several
	 * header lines.
	 */
	public void init() {
		if (Log.testSDCard()) {
			File log = new File(Log.getLogPath() + File.separator + LOG_FILE);
			try {
				if (!log.exists()) {
					log.createNewFile();
				}
			} catch (IOException e) {
			}

			// write head;
			LogFile(Log.getLogPath() + File.separator + LOG_FILE,
					"time,limit,java heap,native heap");
		}
	}

	public void log() {
		Runtime rt = Runtime.getRuntime();
		long totalMemory = rt.totalMemory();
		long freeMemory = rt.freeMemory();
		long inuseMemory = totalMemory - freeMemory;
		long rmaxMemory = rt.maxMemory();
		long heapMemory = Debug.getNativeHeapAllocatedSize();
		Calendar calendar = Calendar.getInstance();
		String time = dformat.format(calendar.getTimeInMillis());
		LogFile(Log.getLogPath() + File.separator + LOG_FILE, time + COMMA
				+ sizeConvert(rmaxMemory) + COMMA + sizeConvert(inuseMemory)
				+ COMMA + sizeConvert(heapMemory));
	}

	private LogThread thread = null;

	MemoryProfiling() {
		init();
		thread = null;
	}

	public void start() {
		if (Log.testSDCard()) {
			thread = new LogThread();
			thread.setName("MemoryProfiling");
			thread.setDaemon(true);
			thread.start();
		}
	}

	public void stop() {
		if (thread != null) {
			thread.kill();
		}
	}

	class LogThread extends Thread {

		private volatile boolean alive = true;

		/**
		 * alive is volatile, so the loop sees the change, but it exits only after its current
		 * sleep and sample, up to 5 seconds later.
		 */
		public void kill() {
			alive = false;
		}

		public void sleep() {
			try {
				Thread.sleep(1000 * 5);
			} catch (InterruptedException e) {
			}
		}

		@Override
		public void run() {
			while (alive) {
				sleep();
				log();
				trace();
			}
		}
	}

	public class TraceCallback {
		public MemoryProfiling mp;

		/**
		 * Fills the four header columns with the tag in the time column and free or keep in the
		 * limit column.
		 */
		public void Log(String tag, boolean isFree) {
			if (isFree) {
				LogFile(Log.getLogPath() + File.separator + LOG_FILE, tag
						+ COMMA + "free" + COMMA + COMMA + "");
			} else {
				LogFile(Log.getLogPath() + File.separator + LOG_FILE, tag
						+ COMMA + "keep" + COMMA + COMMA + "");
			}
		}
	}

	private TraceCallback trace = null;

	/**
	 * Creates the callback lazily and reuses that one instance on every later sample.
	 */
	public void trace() {
		if (trace == null) {
			trace = new TraceCallback();
			trace.mp = this;
		}
		LanveriaApp.getApplication().loopTrace(trace);
	}

	/**
	 * Three commas pad the message out to the four CSV columns.
	 */
	public void log(String msg) {
		LogFile(Log.getLogPath() + File.separator + LOG_FILE, msg + COMMA + COMMA
				+ COMMA);
	}
}
