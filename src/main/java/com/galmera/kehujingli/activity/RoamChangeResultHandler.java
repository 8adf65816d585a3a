/*
 * Reports the reply to a roaming-state change for RoversActivtity. After any progress dialog is
 * dismissed, code 1 with a non-null obj is decoded by ResponseDecoder and parsed as AppMessage.
 * Status 1 shows a success toast and finishes the screen; any other status shows the server's desc
 * and leaves the screen open. A null obj or any other code shows a failure toast.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.AppMessage;
import com.galmera.kehujingli.update.ResponseDecoder;

class RoamChangeResultHandler extends Handler{

	final RoversActivtity activity;

	RoamChangeResultHandler(RoversActivtity activity){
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

			if (msg.obj != null) {

				String jsonString = msg.obj.toString();
				jsonString = ResponseDecoder.decode(jsonString);

				Gson gson = new Gson();
				AppMessage appMessage = gson.fromJson(jsonString, AppMessage.class);
				if (appMessage.getStatus()==1) {

					Toast.makeText(activity.context, "漫游状态变更成功!", Toast.LENGTH_SHORT).show();
					activity.finish();
				} else {

					Toast.makeText(activity.context, appMessage.getDesc(), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.context, "漫游状态变更失败!", Toast.LENGTH_SHORT).show();
			}

			break;

		default:

			Toast.makeText(activity.context, "漫游状态变更失败!", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
