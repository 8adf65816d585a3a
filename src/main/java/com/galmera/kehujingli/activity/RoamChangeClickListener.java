/*
 * Submits the roaming-state change for RoversActivtity. It checks the entered SMS code, builds the
 * request parameters and starts VersionQueryTask with the resumeGJMY command, showing a cancelable
 * progress dialog while it runs.
 */
package com.galmera.kehujingli.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.HashMap;
import java.util.Map;

class RoamChangeClickListener implements android.view.View.OnClickListener{

	final RoversActivtity activity;

	RoamChangeClickListener(RoversActivtity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		String smsCode = activity.smsCodeEdit.getText().toString();
		// Input made only of whitespace counts as empty and stops here with a toast, so no request
		// is sent.
		if (smsCode == null || "".equals(smsCode.trim())) {

			Toast.makeText(activity.context, "随机码不能为空", Toast.LENGTH_SHORT).show();
			return;
		}

	    Map<String, String> commandMap=new HashMap<String, String>();
		commandMap.put("staffId", MyApplication.staffId);
		commandMap.put("phone", activity.phone);
		// The code is sent untrimmed; trim is used only for the emptiness check.
		commandMap.put("smsCode", smsCode);
		commandMap.put("type", "roam");
		// changeType is set by RoamStateLoadHandler from the loaded state, "1" or "0".
		commandMap.put("changeType", activity.changeType);

		activity.progressDialog = ProgressDialog.show(activity.context, null, "正在变更漫游状态，请稍候...", true,true);
		// The reply goes to changeHandler, not sendHandler.
		new VersionQueryTask(activity.changeHandler, commandMap).execute(new String[]{"resumeGJMY"});
	}
}
