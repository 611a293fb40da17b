/*
 * Sends two usage counts in order. countInstallInfo asks CounterManager to report the install, and
 * only that request's success callback triggers the start count. The start request reuses the
 * Activity that countInstallInfo stored in CounterManager, which is why it is chained rather than
 * called on its own. Failures of either request are received and ignored, so a failed install
 * count means no start count on that run.
 */
package com.lanveria.entity.counter;

import android.app.Activity;

import com.lanveria.ICallBackListener;

public class Counter implements ICounter
{
	private Activity context = null;
	private CounterManager counterManager = null;

	public Counter(Activity context) {
	    this.context = context;
        counterManager = new CounterManager();
	}

	public void countInstallInfo()
	{
	    counterManager.countInstallInfo(this.context, new CountInstallCallBack());
	}
	private class CountInstallCallBack implements ICallBackListener{

        @Override
        public void onAbort(String message)
        {
            
        }
        @Override
        public void onFailed()
        {
            
        }
        @Override
        public void onJsonError(String message)
        {
            
        }
        @Override
        public void onNetWorkError(String message)
        {
            
        }
        @Override
        public void onSucceed()
        {
            // Reached both after a fresh install report and when the install was already recorded,
            // so the start count is sent on every run that gets this far.
            counterManager.countStartInfo(new CountStartCallBack());
        }
        @Override
        public void onUserDefineError(int code, String message)
        {
            
        }

        
    }
	private class CountStartCallBack implements ICallBackListener{

        @Override
        public void onAbort(String message)
        {
            
        }
        @Override
        public void onFailed()
        {
            
        }
        @Override
        public void onJsonError(String message)
        {
            
        }
        @Override
        public void onNetWorkError(String message)
        {
        }
        @Override
        public void onSucceed()
        {
        }
        @Override
        public void onUserDefineError(int code, String message)
        {
            
        }

        
    }
	
}
