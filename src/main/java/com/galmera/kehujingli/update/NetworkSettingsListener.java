/*
 * Positive button of the network error dialog: starts the system wireless settings activity from
 * the context passed to its constructor.
 */
package com.galmera.kehujingli.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class NetworkSettingsListener implements DialogInterface.OnClickListener {

	private final Context mainContext;
	
	NetworkSettingsListener(Context context) {
		mainContext = context;
	}

	public void onClick(DialogInterface dialog, int which) {
		mainContext.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
