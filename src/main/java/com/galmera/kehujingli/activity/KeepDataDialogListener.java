/*
 * Negative button of the confirmation from CancelProductClickListener; it only writes an info log
 * line and leaves the activity open.
 */
package com.galmera.kehujingli.activity;

import android.content.DialogInterface;
import android.util.Log;

class KeepDataDialogListener implements android.content.DialogInterface.OnClickListener{

	final CancelProductClickListener owner;

	KeepDataDialogListener(CancelProductClickListener owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		Log.i("alertdialog"," 请保存数据！");
	}
}
