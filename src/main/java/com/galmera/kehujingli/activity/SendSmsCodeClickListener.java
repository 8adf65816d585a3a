/*
 * Requests an SMS code for the phone number held by RoversActivtity. It opens a cancelable
 * progress dialog and starts VersionQueryTask with the sendSmsCode command; the reply goes to the
 * activity's sendHandler.
 */
package com.galmera.kehujingli.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.HashMap;
import java.util.Map;

class SendSmsCodeClickListener implements android.view.View.OnClickListener{

	final RoversActivtity activity;

	SendSmsCodeClickListener(RoversActivtity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

	    Map<String, String> commandMap=new HashMap<String, String>();
		commandMap.put("staffId", "");
		commandMap.put("phone", activity.phone);
		// The type "roam" matches the type that RoamChangeClickListener sends along with the code.
		commandMap.put("type", "roam");

		activity.progressDialog = ProgressDialog.show(activity.context, null, "正在获取验证码，请稍候...", true,true);
		new VersionQueryTask(activity.sendHandler, commandMap).execute(new String[]{"sendSmsCode"});
	}
}
