/*
 * Runs downloadUpdate off the UI thread, then prepares a Looper here so the progress dialog can be
 * dismissed and the result dialog shown from this thread; loop then keeps the thread alive.
 */
package com.galmera.kehujingli.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

class DownloadThread extends Thread {

	private final Context context;
	private final ProgressDialog progressDialog;
	final DownloadClickListener clickListener;
	
	DownloadThread(DownloadClickListener clickListener, Context context,
			ProgressDialog pd) {
		this.clickListener = clickListener;
		this.context = context;
		progressDialog = pd;
	}

	public void run() {
		
		int downloadResult = AppUpdater.downloadUpdate(context);
		Looper.prepare();
		progressDialog.dismiss();
		AppUpdater.handleDownloadResult(context,downloadResult);
		Looper.loop();
	}
}
