/*
 * Runs requests in the background: doInBackground creates a fresh WebServiceClient and calls
 * requestInBackground, returning null if it throws, and onPostExecute passes that string to
 * handleResult.
 */
package com.galmera.kehujingli.update;

import android.os.AsyncTask;
import android.os.Handler;

public abstract class BaseRequestTask extends AsyncTask{
	public Handler handler;
	public WebServiceClient client;
	
	protected abstract String requestInBackground(String... params);
	
	protected abstract void onRequestFinished();
	
	public BaseRequestTask(Handler handler) {
		this.handler = handler;
	}

	protected void handleResult(String result) {
		// Every branch, null included, calls onRequestFinished, so subclasses keep their own
		// result state.
		if("0".equals(result)){		
			onRequestFinished();
		}else if("1".equals(result)) {
			onRequestFinished();
		}else {
			onRequestFinished();
		}
	}

	protected String runRequest(String... params){
		try{
			client = new WebServiceClient();
			return requestInBackground(params);
		} catch (Exception e) {
		}
		
		return null;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		// The argument array must be a real String[] at runtime, or this cast throws.
		return runRequest((String[])params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}
}
