/*
 * Sends multipart/form-data POST requests over HttpURLConnection and returns the server's reply
 * body as one string, or null. post writes each map entry as a text part, then one file part whose
 * bytes come from a FormFile's stream or byte array. handlePicture reads a file from a local path
 * and sends it after a single "api" field that addParam builds. Both read the reply only on status
 * 200 and join its lines with the line breaks dropped. Any other status, or an I/O failure, gives
 * null.
 */
package com.lanveria.php;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 描述：post从网络传送文件和参数
 */
public class PostImage {
	/**
	 * post uses BOUNDARY in its Content-Type header and in its closing delimiter; handlePicture
	 * shares MULTIPART_FROM_DATA but uses its own boundary.
	 */
	private final static String BOUNDARY = "", // 分割线
			MULTIPART_FROM_DATA = "multipart/form-data"; // 内容类型

	/**
	 * Only handlePicture sends this as the file part's type; post takes the type from the
	 * FormFile.
	 */
	private final static String CONTENT_TYPE = "application/octet-stream";

	/**
	 * 上传文件到服务器
	 */
	public static String post(String actionUrl, Map<String, String> params,
			FormFile formfile) {
		// Returns the body on HTTP 200, and null on a malformed URL, an IOException or any other
		// status. The finally block closes the stream and disconnects in every case, even after
		// the body has been returned.
		HttpURLConnection con = null;
		OutputStream os = null;

		try {
			URL url = new URL(actionUrl);
			con = (HttpURLConnection) url.openConnection();
			con.setDoInput(true);
			// getOutputStream at the next steps needs output enabled; without it no request body
			// could be written.
			con.setDoOutput(true);// 允许输出
			con.setUseCaches(false);// 不使用缓存
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", MULTIPART_FROM_DATA
					+ ";boundary=" + BOUNDARY);
			os = con.getOutputStream();
			StringBuilder sb = new StringBuilder();
			// params must not be null; an empty map writes no text parts. For example, the entry
			// ("uid","7") becomes "--\r\nContent-Disposition:form-data;name=\"uid\"\r\n\r\n7\r\n".
			Iterator<Entry<String, String>> iterator = params.entrySet()
					.iterator();

			while (iterator.hasNext()) {
				Entry<String, String> entry = iterator.next();
				sb.append("--").append("\r\n").append(
						"Content-Disposition:form-data;name=\"" + entry.getKey()
								+ "\"" + "\r\n" + "\r\n");
				sb.append(entry.getValue()).append("\r\n");
			}
			if (LanveriaApp.getApplication().isDebug()) {
				Log.d("DEBUG", "sb = " + sb.toString());
			}
			// getBytes() uses the platform default charset, so that charset decides how non-ASCII
			// keys and values are encoded.
			os.write(sb.toString().getBytes());
			StringBuilder filesb = new StringBuilder();
			filesb.append("--").append("\r\n");
			filesb.append("Content-Disposition:form-data;name=\""
					+ formfile.getFormNames() + "\"");
			// The file name sent is always "icon.jpg"; only the field name and content type come
			// from the FormFile.
			filesb.append(";filename=" + "\"" + "icon" + ".jpg" + "\"");
			filesb.append("\r\n");
			filesb.append("Content-Type:"+formfile.getContentType()+"\r\n" + "\r\n");
			if (LanveriaApp.getApplication().isDebug()) {
				Log.d("DEBUG", "filesb = " + filesb.toString());
			}
			os.write(filesb.toString().getBytes());
			// The stream wins: getData() is written only when getInputStream() returns null.
			if (formfile.getInputStream() != null) {
				// 若文件存在
				byte[] buffer = new byte[1024];
				int len = 0;
				int totalen = 0;
				// Copies in chunks of up to 1024 bytes until read returns -1; if every read fills
				// the buffer, a 2500-byte image goes as 1024, 1024 and 452 bytes, and 2500 is
				// logged.
				while ((len = formfile.getInputStream().read(buffer)) != -1) {
					os.write(buffer, 0, len);
					totalen += len;
				}
				Log.d("DEBUG", "totalen=" + totalen);
			} else {
				os.write(formfile.getData());
			}
			// The CRLF ends the file data before the closing delimiter line.
			os.write(("\r\n").getBytes());
			byte[] end_data = ("--" + BOUNDARY + "--" + "\r\n").getBytes();
			os.write(end_data);
			os.flush();
			// getResponseCode blocks until the status arrives; any status other than 200 skips the
			// block and reaches the final return null.
			int responseCode = con.getResponseCode();
			StringBuilder response = new StringBuilder();
			if (responseCode == 200) {
				String content = con.getContent().toString();
				if (LanveriaApp.getApplication().isDebug()) {
					Log.d("DEBUG", "content = " + content);
				}
				InputStream stream = con.getInputStream();

				BufferedReader br = new BufferedReader(new InputStreamReader(
						stream));

				String sCurrentLine = "";

				// readLine strips line terminators, so a multi-line reply comes back joined with
				// no separators.
				while ((sCurrentLine = br.readLine()) != null) {
					response.append(sCurrentLine);
				}
				br.close();
				if (LanveriaApp.getApplication().isDebug()) {
					Log.d("DEBUG", "response = " + response.toString());
				}
				return response.toString();
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (con != null) {
				con.disconnect();
			}
		}

		return null;
	}

	public static String handlePicture(String php, String filp,
			Map<String, String> params) {
		// Uploads the file at path filp to URL php as part "icon", with one "api" field taken from
		// params. It returns the body on 200, else null; a missing file returns null before any
		// connection opens.
		URL url = null;
		HttpURLConnection con = null;
		DataOutputStream dos = null;

		final String lineEnd = "\r\n";
		final String twoHyphens = "--";
		// The header and every delimiter use this fixed boundary: each part starts with "--*****"
		// and the body ends with "--*****--".
		final String boundary = "*****";
		// Caps each read at 1,048,576 bytes.
		final int maxBufferSize = 1 * 1024 * 1024;

		FileInputStream fIn = null;

		try {
			try {
				fIn = new FileInputStream(new File(filp));
			} catch (FileNotFoundException e) {
				fIn = null;
				Log.e("DEBUG", "[FileNotFoundException while sending a picture]");
				return null;
			}

			url = new URL(php);
			con = (HttpURLConnection) url.openConnection();
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setUseCaches(false);
			con.setRequestMethod("POST");
			con.setRequestProperty("Connection", "Keep-Alive");
			con.setRequestProperty("Content-Type", MULTIPART_FROM_DATA
					+ ";boundary=" + boundary);

			dos = new DataOutputStream(con.getOutputStream());

			// Only "api" is read from params and other entries are ignored; a missing key makes
			// addParam append the text "null".
			dos.writeBytes(addParam("api", params.get("api"), twoHyphens,
					boundary, lineEnd));

			dos.writeBytes(twoHyphens + boundary + lineEnd);
			dos.writeBytes("Content-Disposition: form-data; "
					+ "name=\"icon\";" + "filename=\"icon.jpg\"" + lineEnd);
			dos.writeBytes("Content-Type: " + CONTENT_TYPE + lineEnd);
			dos.writeBytes("Content-Transfer-Encoding: binary" + lineEnd);
			dos.writeBytes(lineEnd);

			int bufferSize = 0;
			int bytesRead = 0;
			// available() sizes each read: 300,000 bytes available gives one 300,000-byte buffer,
			// while a 3 MB file starts at 1,048,576. Once available() reports 0, the read asks for
			// 0 bytes, gets 0 and ends the loop.
			int bytesAvailable = fIn.available();
			bufferSize = Math.min(bytesAvailable, maxBufferSize);
			byte[] buffer = new byte[bufferSize];
			bytesRead = fIn.read(buffer, 0, bufferSize);

			while (bytesRead > 0) {
				dos.write(buffer, 0, bufferSize);
				bytesAvailable = fIn.available();
				bufferSize = Math.min(bytesAvailable, maxBufferSize);
				bytesRead = fIn.read(buffer, 0, bufferSize);
			}
			dos.writeBytes(lineEnd);
			dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

			fIn.close();
			dos.flush();
			dos.close();
		} catch (MalformedURLException e) {
			// Upload errors are logged and end the call with null.
			Log.e("DEBUG", "[MalformedURLException while sending a picture]");
			return null;
		} catch (IOException e) {
			Log.e("DEBUG", "[IOException while sending a picture]");
			// A MalformedURLException is thrown before con is assigned, so only this path has a
			// connection to drop.
			if (con != null) {
				con.disconnect();
			}
			return null;
		} finally {
			if (fIn != null) {
				try {
					fIn.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (dos != null) {
				try {
					dos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Reaching here means the body was written and its streams were closed in the finally
		// block above; the reply is then read on the same connection.
		try {
			int responseCode = con.getResponseCode();
			StringBuilder response = new StringBuilder();
			if (responseCode == 200) {
				String content = con.getContent().toString();
				if (LanveriaApp.getApplication().isDebug()) {
					Log.d("DEBUG", "content = " + content);
				}
				InputStream stream = con.getInputStream();

				BufferedReader br = new BufferedReader(new InputStreamReader(
						stream));

				String sCurrentLine = "";

				while ((sCurrentLine = br.readLine()) != null) {
					response.append(sCurrentLine);
				}
				br.close();
				if (LanveriaApp.getApplication().isDebug()) {
					Log.d("DEBUG", "response = " + response.toString());
				}
				return response.toString();
			}

		} catch (IOException e1) {

			e1.printStackTrace();
			return null;
		} finally {
			// Disconnects after success, failure or a non-200 status alike.
			if (con != null) {
				con.disconnect();
			}
		}

		return null;
	}

	/**
	 * 生成一个表单字段
	 */
	private static String addParam(String key, String value,
			String twoHyphens, String boundary, String lineEnd) {
		// For example, addParam("api","x","--","*****","\r\n") gives
		// "--*****\r\nContent-Disposition: form-data; name=\"api\"\r\n\r\nx\r\n"; the empty line
		// separates the part's header from its value.
		StringBuilder strb = new StringBuilder();

		strb.append(twoHyphens + boundary);
		strb.append(lineEnd);

		strb.append("Content-Disposition: form-data; name=\"");
		strb.append(key + "\"");
		strb.append(lineEnd);

		strb.append(lineEnd);

		strb.append(value);
		strb.append(lineEnd);

		return strb.toString();
	}

}
