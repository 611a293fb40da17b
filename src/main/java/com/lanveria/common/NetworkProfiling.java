/*
 * Appends network traffic records as CSV rows to a file under Log.getLogPath(), but only when
 * Log.testSDCard() returns true. init creates the file and writes a header row. phpPost,
 * socketSend and socketReceive add to running byte totals and append rows of timestamp, type,
 * running sum and this call's size. Counter updates and writes all hold the shared sync lock, so
 * rows and totals stay in step across threads.
 */
package com.lanveria.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NetworkProfiling {
	private static final String LOG_FILE = "network.csv";
	private static final String HTTP_DOWN = "HTTP_DOWN ";
	private static final String HTTP_UP = "HTTP_UP ";
	private static final String COMMA = ",";
	/**
	 * The zero-length array serves only as the lock. Java locks are re-entrant, so callers already
	 * holding it can still call LogFile.
	 */
	private static byte[] sync = new byte[0];
	private static SimpleDateFormat dformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Opens the file in append mode for each line and closes it in finally. IOException is
	 * swallowed, so a failed write silently drops that line.
	 */
	private static void LogFile(String logfile,String log){
		synchronized( sync )
		{
			try
			{
				File file = new File(logfile);
				FileOutputStream fos = new FileOutputStream( file, true );
				try
				{
					fos.write(log.getBytes());
					fos.write( '\n' );
				}
				finally
				{
					fos.close();
				}
			}
			catch( IOException ioe )
			{
			}
		}
	}
	public static void init(){
		if(Log.testSDCard()){
			File file = new File(Log.getLogPath()+File.separator+LOG_FILE);
			try{
				if(!file.exists()){
						file.createNewFile();
				}
			}catch( IOException ioe )
			{
			}
			LogFile(Log.getLogPath()+File.separator+LOG_FILE,"time"+COMMA+"type"+COMMA+"sum"+COMMA+"size");
		}
	}
	/**
	 * These totals are only ever increased, never reset here, and fill the sum column.
	 */
	public static int phpPostSizeSum=0;
	public static int phpResultSizeSum=0;
	/**
	 * Writes an upload row, then a download row. For example, postSize 100 after an earlier 50
	 * gives "time,HTTP_UP method,150,100".
	 */
	public static void phpPost(String method,int postSize,int resultSize){
		if(Log.testSDCard()){
			synchronized( sync )
			{
				phpPostSizeSum+=postSize;
				phpResultSizeSum+=resultSize;
				LogFile(Log.getLogPath()+File.separator+LOG_FILE,dformat.format(Calendar.getInstance().getTimeInMillis())+COMMA+HTTP_UP+method+COMMA+phpPostSizeSum+COMMA+postSize);
				LogFile(Log.getLogPath()+File.separator+LOG_FILE,dformat.format(Calendar.getInstance().getTimeInMillis())+COMMA+HTTP_DOWN+method+COMMA+phpResultSizeSum+COMMA+resultSize);
			}
		}
	}
	public static int socketSendSizeSum=0;
	public static int socketReceiveSizeSum=0;
	/**
	 * cmd is written unchanged as the type column.
	 */
	public static void socketSend(String cmd,int size){
		if(Log.testSDCard()){
			synchronized( sync )
			{
				socketSendSizeSum+=size;
				LogFile(Log.getLogPath()+File.separator+LOG_FILE,dformat.format(Calendar.getInstance().getTimeInMillis())+COMMA+cmd+COMMA+socketSendSizeSum+COMMA+size);
			}
	
		}
	}
	public static void socketReceive(String cmd,int size){
		if(Log.testSDCard()){
			synchronized( sync )
			{
				socketReceiveSizeSum+=size;
				LogFile(Log.getLogPath()+File.separator+LOG_FILE,dformat.format(Calendar.getInstance().getTimeInMillis())+COMMA+cmd+COMMA+socketReceiveSizeSum+COMMA+size);
			}
		}
	}
	
}
