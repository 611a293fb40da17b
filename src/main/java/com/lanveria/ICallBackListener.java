package com.lanveria;

public interface ICallBackListener {
	/**
	 * 数据接口调用成功的回掉
	 * */
	public void onSucceed();
	/**
	 * 数据接口调用失败的回掉
	 * */
	public void onFailed();
	/**
	 * 数据接口自定义的错误回掉
	 * @param code 错误代码
	 * @param message 错误描述
	 * */
	public void onUserDefineError(int code,String message);
	public void onJsonError(String errPoint);
	public void onNetWorkError(String message);
	public void onAbort(String message);
}
