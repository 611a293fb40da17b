package com.lanveria.common;

/**
 * 用于Thread运行的类。
 */
public abstract class OnThreadTask {

    //进度述信息
    public String tips;

    //进度条句柄，用于更新进度条显示
    public LanveriaProgressDialog progressDialog;

    //标志着是否已经需要按返回键
    public volatile boolean backPressed = false;

    /**
     * 线程执行
     */
    public abstract void onThreadRun();


    /**
     * 线程完成功能，动UI操作
     */

    public abstract void onAfterUIRun();


    /**
     * 实现该函数可设置返回键的监听事件
     */
    public abstract void onUIBackPressed();


}
