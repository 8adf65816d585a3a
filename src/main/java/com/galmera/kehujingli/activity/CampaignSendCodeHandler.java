/*
 * Reports the outcome of a verification-code request for CampaignActivity. It dismisses any
 * progress dialog, then for message code 1 with a non-null obj decodes the text through
 * ResponseDecoder and parses it as an AppMessage. Status 1 shows a success toast and any other
 * status shows the server's desc. A null obj or any other code shows a failure toast.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.AppMessage;
import com.galmera.kehujingli.update.ResponseDecoder;

class CampaignSendCodeHandler extends Handler{

	final CampaignActivity activity;

	CampaignSendCodeHandler(CampaignActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		super.handleMessage(msg);
		if (activity.progressDialog!=null) {
			activity.progressDialog.dismiss();
		}

		switch(msg.what){

		case 1:
			 if(msg.obj != null){

					String jsonString = msg.obj.toString();
					jsonString = ResponseDecoder.decode(jsonString);

					Gson gson = new Gson();
					AppMessage appMessage = gson.fromJson(jsonString, AppMessage.class);

					if (appMessage.getStatus()==1) {

						Toast.makeText(activity.context, "发验证码成功！", Toast.LENGTH_LONG).show();
					} else {

						Toast.makeText(activity.context, appMessage.getDesc(), Toast.LENGTH_LONG).show();
					}
			     } else {
			    	 Toast.makeText(activity.context, "发验证码失败！", Toast.LENGTH_LONG).show();
			     }
			     break;

		default:
			  Toast.makeText(activity.context, "发验证码失败！", Toast.LENGTH_LONG).show();
		}
	}
}
