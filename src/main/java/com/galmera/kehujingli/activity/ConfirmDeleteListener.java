/*
 * Positive button of the member delete confirmation. It builds the request parameters from the
 * member shown on Number_editActivity, opens a progress dialog and starts VersionQueryTask with
 * the updateGroupMemberInfo command.
 */
package com.galmera.kehujingli.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.HashMap;
import java.util.Map;

class ConfirmDeleteListener implements android.content.DialogInterface.OnClickListener{

	final DeleteMemberClickListener owner;

	ConfirmDeleteListener(DeleteMemberClickListener owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		Gson gson = new Gson();

		Map<String,String> commandMap=new HashMap<String,String>();
		commandMap.put("staffId", MyApplication.staffId);
		commandMap.put("groupId", owner.activity.memberInfo.getGroupId());
		commandMap.put("operType","2");
		// The whole member object goes along as JSON in memberInfoStr, next to the separate
		// groupId and delMemCustId values taken from the same object.
		commandMap.put("memberInfoStr",gson.toJson(owner.activity.memberInfo));
		commandMap.put("delMemCustId", owner.activity.memberInfo.getMemberCustId());

		// The last two arguments make the dialog indeterminate and let the user cancel it.
		owner.activity.progressDialog = ProgressDialog.show(owner.activity.context, null, "正在删除成员，请稍候...", true,true);
		// The reply goes to deleteHandler, which reports the deletion.
		new VersionQueryTask(owner.activity.deleteHandler, commandMap).execute(new String[]{"updateGroupMemberInfo"});
	}
}
