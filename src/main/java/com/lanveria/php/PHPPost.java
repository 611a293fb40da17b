/*
 * Sends HTTP requests to a PHP backend and downloads images, reporting outcomes through a
 * PHPResult or a raw byte array. A caller first prepares a request with initPost, which picks the
 * endpoint and platform key from a numeric selector, or with initGet. It then runs PostURL,
 * ProtoPostURL or getURL on the same instance, and abort may be called meanwhile to cancel the
 * request in flight. The prepared requests and the abort flag are instance state shared by these
 * calls. Each send builds its own short-lived client, routes it through the carrier proxy via
 * setProxy, and shuts it down in finally.
 */
package com.lanveria.php;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanveria.common.APNUtil;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Log;
import com.lanveria.common.NetworkProfiling;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.encry.Joins;
import com.lanveria.message.PhpInfo;
import com.google.protobuf2.GeneratedMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class PHPPost
{
	/**
	 * Set by abort and cleared by initPost or initGet; each send method checks it in its finally
	 * block, so an abort overrides whatever result the request produced.
	 */
	private boolean bAbort;
	/**
	 * Prepared by initPost and executed by PostURL or ProtoPostURL; held in a field so abort can
	 * cancel it from another call.
	 */
	private HttpPost postRequest;
	private HttpGet getRequest;

	/**
	 * Writes the endpoint URI, API name and platform key into the shared PhpInfo and Joins state.
	 * Selector 1001 switches the URI to the feedback endpoint and 1002 to a fixed host, while
	 * every other value, including 0 and 1000, uses the current endpoint; all branches set the
	 * same API name and key.
	 */
	private void initSig(int sig) {
		if (0 == sig) {
			PhpInfo.getInstance().setApiUri(PHPCMDConstants.CURRENT_URL);
			PhpInfo.getInstance().setApi(PHPCMDConstants.CURRENT_API);
			Joins.setPlatformKey(PHPCMDConstants.CURRENT_KEY);
		} else if (1000 == sig) {
			PhpInfo.getInstance().setApiUri(PHPCMDConstants.CURRENT_URL);
			PhpInfo.getInstance().setApi(PHPCMDConstants.CURRENT_API);
			Joins.setPlatformKey(PHPCMDConstants.CURRENT_KEY);
		} else if (1001 == sig) {
			PhpInfo.getInstance().setApiUri(PHPCMDConstants.SENDFEETBACK_URL);
			PhpInfo.getInstance().setApi(PHPCMDConstants.CURRENT_API);
			Joins.setPlatformKey(PHPCMDConstants.CURRENT_KEY);
		} else if (1002 == sig) {
			PhpInfo.getInstance().setApiUri("http://local38.example/texas/api/api.php");
			PhpInfo.getInstance().setApi(PHPCMDConstants.CURRENT_API);
			Joins.setPlatformKey(PHPCMDConstants.CURRENT_KEY);
		}else {
			PhpInfo.getInstance().setApiUri(PHPCMDConstants.CURRENT_URL);
			PhpInfo.getInstance().setApi(PHPCMDConstants.CURRENT_API);
			Joins.setPlatformKey(PHPCMDConstants.CURRENT_KEY);
		}
	}

	/**
	 * Resets the abort state before a new request so an earlier abort does not mark the next send
	 * as aborted; clearing both requests means abort only touches the newly prepared one.
	 */
	private void initAbort()
	{
		bAbort = false;
		postRequest = null;
		getRequest = null;
	}

	/**
	 * Must run before PostURL or ProtoPostURL, which otherwise log and return without sending. The
	 * URI is read back from PhpInfo after initSig writes it, so the request targets the endpoint
	 * that sig chose.
	 */
	public void initPost(int sig)
	{
		initSig(sig);
		String uri = PhpInfo.getInstance().getApiUri();
		if (LanveriaApp.getApplication().isDebug())
		{
			Log.d("PHP", "uri=" + uri);
		}
		initAbort();
		postRequest = new HttpPost(uri);
	}

	/**
	 * Prepares the GET that getURL executes; the uri later passed to getURL is only logged, so the
	 * target is fixed here.
	 */
	public void initGet(String uri)
	{
		initAbort();
		getRequest = new HttpGet(uri);
	}

	public boolean isAbort() { return bAbort; }

	/**
	 * Sets the flag before aborting the requests, so a send that fails because of the abort still
	 * sees bAbort true in its finally block and reports the abort instead of an ordinary error.
	 */
	public void abort()
	{
		bAbort = true;
		if (null != postRequest)
			postRequest.abort();
		if (null != getRequest)
			getRequest.abort();
	}

	/**
	 * Form post with neither the verify header nor the api-v8 header.
	 */
	public void PostURL(PHPResult phpresult, String method, TreeMap<String, Object> params, int timeout)
	{
		PostURL(phpresult, method, params, timeout, false, false);
	}

	public void PostURL(PHPResult phpresult, String method, TreeMap<String, Object> params, int timeout, boolean sig)
	{
		PostURL(phpresult, method, params, timeout, sig, false);
	}

	/**
	 * Fills phpresult in place rather than returning a value. Code -1 marks a status other than
	 * 200 or a thrown exception, and -5 marks an abort. JSON parsing runs only if code is 0 after
	 * the exchange: -2 then marks a body JSONUtil cannot parse, and -3 a body whose error check
	 * returns non-blank text.
	 */
	public void PostURL(PHPResult phpresult, String method, TreeMap<String, Object> params, int timeout, boolean sig, boolean isApiV8)
	{
		if (null == phpresult)
		{
			Log.e(this, "null PHPResult");
			return;
		}
		if (postRequest == null)
		{
			Log.e(this, "null postRequest");
			return;
		}

		// Clears earlier output so the code checks below reflect only this call.
		phpresult.reset();


		// Defaults of 20 seconds that the try block replaces with the caller's timeout in
		// milliseconds; for example, 5000 gives five-second connect and read limits.
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 20 * 1000);   //设置连接超时时间20s
		HttpConnectionParams.setSoTimeout(httpParams, 20 * 1000);   //设置请求超时时间20s
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192); //套接字大小
		HttpConnectionParams.setTcpNoDelay(httpParams, false);  //true，表示不缓存
		HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);    // 检查是否可用
		HttpClientParams.setRedirecting(httpParams, false); // 重定向

		HttpClient hc = new DefaultHttpClient(httpParams);
		setProxy(hc);

		try
		{
			hc.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, timeout);
			hc.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, timeout);

			// The whole parameter map and the method name travel as one value built by AuthHead,
			// sent below as the single form field named api.
			String api = AuthHead.getInstance().getApi(params, method);

			if (LanveriaApp.getApplication().isDebug())
			{
				Log.d("PHP", "method=" + method);
				Log.d("PHP", "api=" + api);
			}

			// 创建一个NameValuePair数组，用于发送跟服务器端交互的请求参数
			final List<NameValuePair> hl = new ArrayList<NameValuePair>(2);

			hl.add(new BasicNameValuePair("api", api));

			// 创建UrlEncodeFormEntity对象
			final UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(hl, "UTF-8");

			// 发送POST请求
			postRequest.setEntity(formEntity);
			postRequest.addHeader("Content-define", AuthHead.getInstance().addImei());
			if (isApiV8)
			{
				postRequest.addHeader("api-v8", "1");
			}
			// This boolean only decides whether the verify header is added; it is unrelated to the
			// integer selector given to initPost.
			if (sig)
			{
				postRequest.addHeader("X-TUNNEL-VERIFY", AuthHead.getInstance().getHeader());
			}

			HttpResponse httpResponse = hc.execute(postRequest);
			int code = httpResponse.getStatusLine().getStatusCode();
			// Only status 200 reads the body. Any other status, including redirects since
			// redirecting is disabled above, becomes code -1 with the status as error text; for
			// example, 302 gives error "302".
			if (code == HttpStatus.SC_OK)
			{
				String json = EntityUtils.toString(httpResponse.getEntity());

				phpresult.json = json;
				if (LanveriaApp.getApplication().isDebug())
				{
					Log.d("PHP", "json=" + phpresult.json);
				}
				if (LanveriaApp.getApplication().isProfilingNet() && null != json && json.length() > 0)
				{
					// Request size is recorded as the length of the api string rather than the
					// encoded form body.
					NetworkProfiling.phpPost(method, api.length(), json.length());
				}
			}
			else
			{
				phpresult.code = -1;
				phpresult.setError("" + code);
			}
		}
		catch (MalformedURLException e)
		{
			Log.e("PHPPost", e);
			phpresult.code = -1;
			phpresult.setError("MalformedURLException");
		}
		catch (ProtocolException e)
		{
			Log.e("PHPPost", e);
			phpresult.code = -1;
			phpresult.setError("ProtocolException");
		}
		catch (ConnectTimeoutException e)
		{
			Log.e("PHPPost", e);
			phpresult.code = -1;
			phpresult.setError("ConnectTimeoutException");
		}
		catch (IOException e)
		{
			Log.e("PHPPost", e);
			phpresult.code = -1;
			phpresult.setError("IOException");
		}
		catch (Exception e)
		{
			Log.e("PHPPost", e);
			phpresult.code = -1;
			phpresult.setError("IOException");
		}
		finally
		{
			// Shutting down the per-call connection manager releases its connections whether the
			// request succeeded, failed or was aborted. The abort check then overwrites any
			// earlier code with -5, which also skips JSON parsing below.
			hc.getConnectionManager().shutdown();
			if (bAbort)
			{
				if (LanveriaApp.getApplication().isDebug())
				{
					Log.e("PHPPost", "user abort");
				}
				phpresult.code = -5;
			}
		}

		// Code 0 here means a 200 reply with no exception and no abort.
		if (0 == phpresult.code)
		{
			phpresult.obj = JSONUtil.parse(phpresult.json);
			if (null == phpresult.obj)
			{
				phpresult.code = -2;
				phpresult.setError("parse json error");
			}
			else
			{
				String strEx = JSONUtil.checkErrorType(phpresult.obj);
				if (null != strEx && strEx.trim().length() > 0)
				{
					phpresult.code = -3;
					phpresult.setError(strEx);
				}
			}
		}
		return;
	}

	/**
	 * Returns the raw response bytes for the caller to decode. It returns null on a status other
	 * than 200, on any exception, when initPost was not called, or on abort. The method name goes
	 * in the X-Requested-To header rather than the body.
	 */
	public byte[] ProtoPostURL(GeneratedMessage gm, String method, int timeout, boolean sig)
	{
		if (postRequest == null)
		{
			Log.e(this, "null postRequest");
			return null;
		}
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 20 * 1000);   //设置连接超时时间20s
		HttpConnectionParams.setSoTimeout(httpParams, 20 * 1000);   //设置请求超时时间20s
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192); //套接字大小
		HttpConnectionParams.setTcpNoDelay(httpParams, false);  //true，表示不缓存
		HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);    // 检查是否可用
		HttpClientParams.setRedirecting(httpParams, false); // 重定向
		HttpClient hc = new DefaultHttpClient(httpParams);
		setProxy(hc);
		try
		{
			hc.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, timeout);
			hc.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, timeout);

			if (LanveriaApp.getApplication().isDebug())
			{
				Log.d("PHP", "method=" + method);
				Log.d("PHP", "proto=" + gm.toString());
			}

			postRequest.addHeader("X-Requested-To", method);
			postRequest.addHeader("Content-Type", "application/x-protobuf");
			postRequest.addHeader("Content-define", AuthHead.getInstance().addImei());
			if (sig)
			{
				postRequest.addHeader("X-TUNNEL-VERIFY", AuthHead.getInstance().getHeader());
			}
			// The body is the serialized protobuf message, and its length is what profiling
			// reports as the request size.
			ByteArrayEntity entity = new ByteArrayEntity(gm.toByteArray());
			postRequest.setEntity(entity);
			// 发送POST请求
			HttpResponse response = hc.execute(postRequest);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
			{
				byte[] resultByte = EntityUtils.toByteArray(response.getEntity());
				if (LanveriaApp.getApplication().isProfilingNet() && null != resultByte && resultByte.length > 0)
				{
					NetworkProfiling.phpPost(method, (int) entity.getContentLength(), resultByte.length);
				}
				return resultByte;
			}

		}
		catch (MalformedURLException e)
		{
			Log.e("PHPPost", e);
		}
		catch (ProtocolException e)
		{
			Log.e("PHPPost", e);
		}
		catch (ConnectTimeoutException e)
		{
			Log.e("PHPPost", e);
		}
		catch (IOException e)
		{
			Log.e("PHPPost", e);
		}
		catch (Exception e)
		{
			Log.e("PHPPost", e);
		}
		finally
		{
			hc.getConnectionManager().shutdown();
			// Because this return sits in finally, it replaces bytes already returned from the try
			// block, so an aborted call always yields null.
			if (bAbort)
			{
				if (LanveriaApp.getApplication().isDebug())
				{
					Log.e("PHPPost", "user abort");
				}
				return null;
			}

		}
		return null;
	}

	/**
	 * Stores only the raw response text and leaves parsing to the caller. errorNumber tells
	 * failures apart: it holds the HTTP status for a reply other than 200, or -1 to -5 for the
	 * exception kinds in catch order. An abort sets code -5 but leaves errorNumber as it was.
	 */
	public void getURL(PHPResult phpresult, String uri, int timeout)
	{
		if (null == phpresult)
		{
			Log.e("PHPResult", "null parameter");
			return;
		}
		if (getRequest == null)
		{
			Log.e(this, "null getRequest");
			return;
		}

		phpresult.reset();
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 20 * 1000);   //设置连接超时时间20s
		HttpConnectionParams.setSoTimeout(httpParams, 20 * 1000);   //设置请求超时时间20s
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192); //套接字大小
		HttpConnectionParams.setTcpNoDelay(httpParams, false);  //true，表示不缓存
		HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);    // 检查是否可用
		HttpClientParams.setRedirecting(httpParams, false); // 重定向
		HttpClient hc = new DefaultHttpClient(httpParams);
		setProxy(hc);

		if (LanveriaApp.getApplication().isDebug())
		{
			Log.d("PHP", "uri=" + uri);
		}
		try
		{
			hc.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, timeout);
			hc.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, timeout);
			HttpResponse httpResponse = hc.execute(getRequest);
			int code = httpResponse.getStatusLine().getStatusCode();
			if (code == HttpStatus.SC_OK)
			{
				String json = EntityUtils.toString(httpResponse.getEntity());
				phpresult.json = json;
				if (LanveriaApp.getApplication().isDebug())
				{
					Log.d("PHP", "json=" + phpresult.json);
				}

			}
			else
			{
				phpresult.code = -1;
				phpresult.errorNumber = code;
				phpresult.setError("" + code);
			}
		}
		catch (MalformedURLException e)
		{
			Log.e("PHPPost", e);
			phpresult.code = -1;
			phpresult.errorNumber = -1;
			phpresult.setError("MalformedURLException");
		}
		catch (ProtocolException e)
		{
			Log.e("PHPPost", e);
			phpresult.code = -1;
			phpresult.errorNumber = -2;
			phpresult.setError("ProtocolException");
		}
		catch (ConnectTimeoutException e)
		{
			Log.e("PHPPost", e);
			phpresult.code = -1;
			phpresult.errorNumber = -3;
			phpresult.setError("ConnectTimeoutException");
		}
		catch (IOException e)
		{
			Log.e("PHPPost", e);
			phpresult.code = -1;
			phpresult.errorNumber = -4;
			phpresult.setError("IOException");
		}
		catch (Exception e)
		{
			Log.e("PHPPost", e);
			phpresult.code = -1;
			phpresult.errorNumber = -5;
			phpresult.setError("Exception");
		}
		finally
		{
			hc.getConnectionManager().shutdown();
			if (bAbort)
			{
				if (LanveriaApp.getApplication().isDebug())
				{
					Log.e("PHPPost", "user abort");
				}
				phpresult.code = -5;
			}
		}
		return;
	}

	/**
	 * Allows one retry after a 502 reply.
	 */
	public static Bitmap loadPic(String url)
	{
		return httpGetPic(url, 1);
	}

	/**
	 * With canRetry 1, a 502 reply triggers one recursive call with 0, so a second 502 is logged
	 * and null returned. Null is also returned for a null or empty url, other statuses, any
	 * exception, or a stream BitmapFactory cannot decode.
	 */
	public static Bitmap httpGetPic(String url, int canRetry)
	{
		Bitmap bmp = null;
		if (null != url && url.length() != 0)
		{
			HttpURLConnection conn = null;
			Context ctx = LanveriaApp.getApplication().getApplicationContext();
			boolean hasProxy = APNUtil.hasProxy(ctx);
			try
			{
				if (hasProxy)
				{
					String strProxy = APNUtil.getApnProxy(ctx);
					String strProxyPort = APNUtil.getApnPort(ctx);
					String strPath = "";
					String strHost = "";
					// Gives 8 for https and 7 otherwise, the position where the host begins.
					int index = url.startsWith("https://") ? "https://".length() : "http://".length();
					// With no slash after the host, the whole remainder becomes the host and the
					// path stays empty.
					int start = url.indexOf('/', index);
					if (-1 == start)
					{
						strHost = url.substring(index);
					}
					else
					{
						strHost = url.substring(index, start);
						strPath = url.substring(start);
					}
					StringBuilder sbTemp = new StringBuilder("http://");
					sbTemp.append(strProxy).append(":").append(strProxyPort).append(strPath);


					URL Url = new URL(sbTemp.toString());
					conn = (HttpURLConnection) Url.openConnection();
					conn.setRequestProperty("X-Online-Host", strHost);
					if (LanveriaApp.getApplication().isDebug())
					{
						Log.i("URLConnection", sbTemp.toString(), strHost);
					}
				}
				else
				{
					URL Url = new URL(url);
					conn = (HttpURLConnection) Url.openConnection();
				}

				conn.connect();
				int code = conn.getResponseCode();
				if (code == 200)
				{
					InputStream is = conn.getInputStream();
					bmp = BitmapFactory.decodeStream(is);
					is.close();
				}
				else if (502 == code && 1 == canRetry)
				{
					return httpGetPic(url, 0);
				}
				else
				{
					Log.e("PHPPost", "responseCode=" + code);
				}
			}
			catch (Exception e)
			{
				Log.e("PHPPost", e);
				Log.e("PHPPost", url);
			}
			finally
			{
				// Disconnecting in finally frees the connection on success, on error codes and on
				// exceptions alike.
				if (conn != null)
					conn.disconnect();
			}
		}
		return bmp;
	}

	/**
	 * Installs the APN proxy as the client's default route when APNUtil reports one. Otherwise it
	 * sets the route explicitly to null so the client connects directly.
	 */
	private static void setProxy(HttpClient hc)
	{
		Context ctx = LanveriaApp.getApplication().getApplicationContext();
		boolean hasProxy = APNUtil.hasProxy(ctx);
		if (hasProxy)
		{
			String strProxy = APNUtil.getApnProxy(ctx);
			int strProxyPort = APNUtil.getApnPortInt(ctx);
			HttpHost proxy = new HttpHost(strProxy, strProxyPort);
			hc.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
		}
		else
		{
			hc.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, null);
		}
	}
}
