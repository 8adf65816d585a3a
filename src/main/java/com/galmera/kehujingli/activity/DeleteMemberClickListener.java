/*
 * On click, asks for confirmation before deleting the member shown in Number_editActivity.
 * ConfirmDeleteListener sends the delete request and CancelDialogListener just closes the dialog;
 * both hold this listener as owner.
 */
package com.galmera.kehujingli.activity;

import android.app.AlertDialog;
import android.view.View;

class DeleteMemberClickListener implements android.view.View.OnClickListener{

	final Number_editActivity activity;

	DeleteMemberClickListener(Number_editActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		new AlertDialog.Builder(activity.context)
		.setTitle("提示")
		.setMessage("你确定要删除该成员信息吗？")
		.setPositiveButton("确定", new ConfirmDeleteListener(this))
		.setNegativeButton("返回", new CancelDialogListener(this))
		.show();
	}
}
