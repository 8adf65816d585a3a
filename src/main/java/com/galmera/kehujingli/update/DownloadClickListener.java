/*
 * On confirmation shows an indeterminate progress dialog and starts a DownloadThread, which
 * downloads off the UI thread, dismisses that dialog and then reports the download result.
 */
package com.galmera.kehujingli.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.galmera.kehujingli.activity.R;

class DownloadClickListener implements DialogInterface.OnClickListener {

	private final Context context;
	
	DownloadClickListener(Context context) {
		this.context = context;
	}

	public void onClick(DialogInterface dialog, int which) {
		ProgressDialog pd = ProgressDialog.show(context, null, context.getString(R.string.alert_downloading), true);
		Thread downloadThread = new DownloadThread(this,context, pd);
		downloadThread.start();
	}
}
