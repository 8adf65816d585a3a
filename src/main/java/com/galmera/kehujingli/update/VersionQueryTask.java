/*
 * Calls the customer-service SOAP method named by the first execute argument with the map given at
 * construction, and posts the first response property to the handler as what 1 with the text, or
 * what -1.
 */
package com.galmera.kehujingli.update;

import android.os.Handler;
import android.os.Message;

import java.util.Map;

public class VersionQueryTask extends BaseRequestTask {

	private Handler resultHandler;
	String responseText;

	@SuppressWarnings("rawtypes")
	private Map requestParams;
	
	@SuppressWarnings("rawtypes")
	public VersionQueryTask(Handler handler, Map params){
		super(handler);
		this.requestParams = params;
		this.resultHandler = handler;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	protected String requestInBackground(String... params) {
		responseText = WebServiceClient.callCustomerService(
				params[0], requestParams).getProperty(0).toString();
		
		if(responseText != null)
			return "0";
		else
			return "1";
	}

	@Override
	protected void onRequestFinished() {
		Message msg = new Message();
		// A call that throws leaves responseText null, so failures also post -1.
		if (null != responseText) {
			msg.what = 1;
			msg.obj = responseText;
		} else {
			msg.what = -1;
		}
		resultHandler.sendMessage(msg);
	}
}
