package com.lanveria.php;

import com.lanveria.ICallBackListener;

import org.json.JSONObject;

/**
 * Outcome of one PHP call. code: 0 ok, -1 network or HTTP status, -2 reply not JSON or missing a
 * part, -3 the server or the call failed, -5 aborted by the user; other codes are the caller's own.
 */
public class PHPResult
{
	public int code;
	public int errorNumber;
	public String json = "";
	public JSONObject obj;
	private String error = "";

	public void reset()
	{
		code = 0;
		errorNumber = 0;
		json = "";
		obj = null;
		error = "";
	}

	public void setError(String error)
	{
		this.error = error;
	}

	public void JsonError(String errPoint)
	{
		code = -2;
		setError(errPoint);
	}

	/** Hands the code to the listener method of the same meaning. */
	public void afterExplain(ICallBackListener callBack)
	{
		switch (code)
		{
			case 0:
				callBack.onSucceed();
				break;
			case -1:
				callBack.onNetWorkError(error);
				break;
			case -2:
				callBack.onJsonError(error);
				break;
			case -3:
				callBack.onFailed();
				break;
			case -5:
				callBack.onAbort(error);
				break;
			default:
				callBack.onUserDefineError(code, error);
				break;
		}
	}
}
