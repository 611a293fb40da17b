/*
 * Opens the SQLite file named by DB_NAME at schema version 3, creates every table from
 * DBConstants, and fills exp_level_table from a gzip-compressed XML document fetched over HTTP.
 * onCreate and onUpgrade run their statements in a transaction while holding the shared
 * _writeLock. onUpgrade drops all six tables and then calls onCreate, so an upgrade discards every
 * stored row. XmlUtil streams the response into XmlSax, which collects each exp element and
 * inserts the batch at endDocument through the db field that the callback stored before parsing.
 * onOpen repeats the download whenever exp_level_table is empty.
 */
package com.lanveria.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanveria.common.Log;
import com.lanveria.constants.PHPCMDConstants;

import java.io.IOException;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DBHelper extends SQLiteOpenHelper {
	private Context context;
	/**
	 * Zero-length array used only as a monitor; onCreate, onUpgrade and saveExpLevelTable each
	 * hold it around their transactions.
	 */
	public static final byte[] _writeLock = new byte[0];
	/**
	 * Set by onCreate and onOpen before parsing starts, because XmlSax writes through this field
	 * rather than taking a database argument.
	 */
	private SQLiteDatabase db;
	public DBHelper(Context context) {
		// When the file on disk has a lower version than 3, SQLiteOpenHelper calls onUpgrade
		// instead of onCreate.
		super(context,DBConstants.DB_NAME,null, 3);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		this.db = db;
		synchronized (_writeLock) {
			db.beginTransaction();
			try {
				db.execSQL(DBConstants.CREATE_G_TABLE_SQL);
				db.execSQL(DBConstants.CREATE_EXP_LEVEL_TABLE_SQL);
				db.execSQL(DBConstants.CREATE_ORDER_TABLE_SQL);
				db.execSQL(DBConstants.CREATE_FRIEND_TABLE_SQL);
				db.execSQL(DBConstants.Medal.CREATE_TABLE_SQL);
				db.execSQL(DBConstants.CREATE_TAOTAI_TABLE_SQL);
				// Download and parse errors are only logged, so the tables are still committed and
				// exp_level_table may stay empty until onOpen fills it at a later open.
				XmlUtil xls = new XmlUtil();
				// saveExpLevelTable takes _writeLock again on this same thread, which Java allows,
				// and its transaction nests inside this one. A SQLException from an insert
				// propagates out of parse uncaught and rolls back the table creation as well.
				xls.parse(context);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		// SQLiteOpenHelper calls onOpen right after onCreate, so a first-time download that failed
		// is retried at once, and again on every later open while the count stays 0.
		if (DatabaseUtils.queryNumEntries(db, DBConstants.EXP_LEVEL_TABLE) == 0) {
			this.db = db;
			// No outer transaction here; saveExpLevelTable opens its own.
			new XmlUtil().parse(context);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		synchronized (_writeLock) {
			db.beginTransaction();
			try {
				// oldVersion and newVersion are not consulted, so any version change causes the
				// same full drop and rebuild.
				db.execSQL("DROP TABLE IF EXISTS " + DBConstants.G_TABLE);
				db.execSQL("DROP TABLE IF EXISTS " + DBConstants.EXP_LEVEL_TABLE);
				db.execSQL("DROP TABLE IF EXISTS " + DBConstants.ORDER_RECODR);
				db.execSQL("DROP TABLE IF EXISTS " + DBConstants.USER_FRIEND);
				db.execSQL("DROP TABLE IF EXISTS " + DBConstants.Medal.TABLE_NAME);
				db.execSQL("DROP TABLE IF EXISTS " + DBConstants.TAOTAI_TABLE);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}
		onCreate(db);
	}

	class XmlUtil {
		public void parseXml(Context context) {
			parse(context);
		}
		private void parse(Context context) {
			try {
				XmlSax handler = new XmlSax();
				String urlString=PHPCMDConstants.CURRENT_URL_DATA;
				URL url = new URL(urlString);
				URLConnection connection = url.openConnection();
				// A read stalled for 10,000 ms throws SocketTimeoutException, an IOException that
				// is caught and logged below.
				connection.setReadTimeout(1000*10);
				// The cast requires the URL to use http or https.
				HttpURLConnection httpUrl = (HttpURLConnection) connection;
				
				httpUrl.setDoInput(true);

				// 服务器返回的是gzip压缩的xml
				try (GZIPInputStream in = new GZIPInputStream(httpUrl.getInputStream())) {
					// Rows reach the database only when parsing reaches endDocument; a
					// SAXException partway through leaves the collected rows unsaved.
					SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
				} finally {
					httpUrl.disconnect();
				}
				
			}  catch (MalformedURLException e) {
				Log.e(this, e);
			} catch (IOException e) {
				Log.e(this, e);
			} catch (SAXException e) {
				Log.e(this, e);
			} catch (ParserConfigurationException e) {
				Log.e(this, e);
			} catch (FactoryConfigurationError e) {
				// Logs the exception wrapped by the error rather than the error itself.
				Log.e(this, e.getException());
			}
		}
	}

	class XmlSax extends DefaultHandler {
		/**
		 * Each parse builds a new XmlSax, so this list starts empty for every download.
		 */
		private ArrayList<ExpLevelTable> levellist = new ArrayList<ExpLevelTable>();;
		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes atts) throws SAXException {
			// Elements with any other name are skipped, wherever they sit in the tree.
			if (localName.equals("exp")) {
				getExpLevelTable(atts);
			} 
		}

		// 不解析外部实体
		@Override
		public InputSource resolveEntity(String publicId, String systemId)
				throws IOException, SAXException {
			// Every external entity resolves to empty text, so parsing never opens a further file
			// or URL.
			return new InputSource(new StringReader(""));
		}

		private void getExpLevelTable(Attributes atts) {
			ExpLevelTable elt=new ExpLevelTable();
			// getValue returns null for a missing attribute, and that null is what gets stored.
			elt.setExplevel_lid(atts.getValue("lid"));
			elt.setExplevel_exp(atts.getValue("exp"));
			elt.setExplevel_desc(atts.getValue("desc"));
			
			levellist.add(elt);
		}
		/**
		 * All rows go in one transaction: a duplicate lid makes insertOrThrow throw, and
		 * endTransaction then rolls back every row. An empty list commits nothing, so onOpen will
		 * download again next time.
		 */
		private void saveExpLevelTable(){
			synchronized (_writeLock) {
				db.beginTransaction();
				try {
					for(ExpLevelTable elt:levellist){
						ContentValues values = new ContentValues();
						values.put(DBConstants.EXPLEVEL_LID,elt.getExplevel_lid());
						values.put(DBConstants.EXPLEVEL_EXP,elt.getExplevel_exp());
						values.put(DBConstants.EXPLEVEL_DESC,elt.getExplevel_desc());
						db.insertOrThrow(DBConstants.EXP_LEVEL_TABLE, null, values);
						
					}
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
			}
		}

		@Override
		public void endDocument() throws SAXException {
			// Saves before calling the base handler.
			saveExpLevelTable();
			super.endDocument();
		}

	}
}
