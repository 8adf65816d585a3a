/*
 * Runs checkVersion off the UI thread; for results 1 to 4 it prepares a Looper so
 * handleCheckResult can show its dialog here, other results end silently.
 */
package com.galmera.kehujingli.update;

import android.content.Context;
import android.os.Looper;

class UpdateCheckThread extends Thread {

	private final Context context;
	
	UpdateCheckThread(Context context) {
		this.context = context;
	}

	public void run() {
		int updateResult = AppUpdater.checkVersion(context);

		if (1 == updateResult || 2 == updateResult || 3 == updateResult
				|| 4 == updateResult) {
			Looper.prepare();
			AppUpdater.handleCheckResult(context,updateResult);
			Looper.loop();
		}
	}

}
