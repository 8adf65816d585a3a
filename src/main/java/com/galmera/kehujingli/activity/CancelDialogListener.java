/*
 * Negative button of the delete confirmation built in DeleteMemberClickListener; it only dismisses
 * the dialog, so no delete request is started.
 */
package com.galmera.kehujingli.activity;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener{

	final DeleteMemberClickListener owner;

	CancelDialogListener(DeleteMemberClickListener owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		dialog.dismiss();
	}
}
