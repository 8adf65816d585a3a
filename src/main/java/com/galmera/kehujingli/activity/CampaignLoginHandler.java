/*
 * Handles the login reply for CampaignActivity. It first closes any progress dialog, then decodes
 * the reply text with ResponseDecoder and parses it as an AppMessage. Status 1 counts as success
 * and moves on to a screen chosen by campaignType, carrying the phone number; any other status
 * shows the server's desc. Message code 1 carries the reply in obj; a null obj or any other code
 * is shown as a login failure.
 */
package com.galmera.kehujingli.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.AppMessage;
import com.galmera.kehujingli.update.ResponseDecoder;

class CampaignLoginHandler extends Handler{

	final CampaignActivity activity;

	CampaignLoginHandler(CampaignActivity activity){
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

						Toast.makeText(activity.context, "登录成功！", Toast.LENGTH_LONG).show();

						Intent intent = new Intent();
						// phoneNumber is passed on as the phone extra.
						intent.putExtra("phone", activity.phoneNumber);
						// Only the exact string "CampaignActivity" selects the campaign list; any
						// other value, null included, goes to RoversActivtity.
						if ("CampaignActivity".equals(activity.campaignType)) {
							intent.setClass(activity.context,com.galmera.kehujingli.activity.CampaignlistActivity.class);
						} else {
							intent.setClass(activity.context, com.galmera.kehujingli.activity.RoversActivtity.class);
						}
						activity.startActivity(intent);
						// The login screen is finished after the next screen starts, so pressing
						// back does not return to it.
						activity.finish();
					} else {

						Toast.makeText(activity.context, appMessage.getDesc(), Toast.LENGTH_LONG).show();
					}
			     } else {
			    	 Toast.makeText(activity.context, "登录失败！", Toast.LENGTH_LONG).show();
			     }
			     break;

		default:
			  Toast.makeText(activity.context, "登录失败！", Toast.LENGTH_LONG).show();
		}
	}
}
