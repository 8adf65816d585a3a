/*
 * Handles both the SMS-code request reply and the resend countdown for RoversActivtity, with the
 * activity's countdownSeconds as shared state. Code 1 carries the reply, which is decoded and
 * parsed as AppMessage. On status 1 it disables sendButton and posts code 2 to the activity's
 * sendHandler after one second. Each code 2 lowers the count, updates the label and posts itself
 * again until the count reaches 0, when the button is enabled and the count is reset.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.AppMessage;
import com.galmera.kehujingli.update.ResponseDecoder;

class SmsCodeCountdownHandler extends Handler{

	final RoversActivtity activity;

	SmsCodeCountdownHandler(RoversActivtity activity){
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
				activity.appMessage = gson.fromJson(jsonString, AppMessage.class);

				// On success the countdown starts. From 90 the button shows 89获取, then 88, and so
				// on down to 1.
				if (activity.appMessage.getStatus()==1) {

					activity.countdownSeconds--;

					// Making the button unclickable blocks new requests while the countdown runs.
					activity.sendButton.setClickable(false);
					activity.sendButton.setText(String.valueOf(activity.countdownSeconds)+"获取");
        			Message notifyMsg = activity.sendHandler.obtainMessage(2);
		            activity.sendHandler.sendMessageDelayed(notifyMsg, 1 * 1000);

					Toast.makeText(activity, "获取验证码成功！", Toast.LENGTH_LONG).show();
				} else {

					Toast.makeText(activity, activity.appMessage.getDesc(), Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(activity, "获取验证码失败！", Toast.LENGTH_LONG).show();
			}

			break;

		case 2:

			// Starting from 2, this tick makes the count 1, shows 1获取 and posts again; the next
			// tick makes it 0 and takes the reset branch.
			activity.countdownSeconds--;
			// When the count reaches 0, the button is enabled again and the count goes back to 90
			// for the next request.
			if(activity.countdownSeconds > 0){

    				activity.sendButton.setClickable(false);
    				activity.sendButton.setText(String.valueOf(activity.countdownSeconds)+"获取");
        			Message notifyMsg = activity.sendHandler.obtainMessage(2);
		            activity.sendHandler.sendMessageDelayed(notifyMsg, 1 * 1000);
			} else {
				activity.sendButton.setClickable(true);
				activity.countdownSeconds = 90;
				activity.sendButton.setText("获取");
			}
			break;

		default:
			// Any code other than 1 or 2 is reported as a failed request.
			Toast.makeText(activity, "获取验证码失败！", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
