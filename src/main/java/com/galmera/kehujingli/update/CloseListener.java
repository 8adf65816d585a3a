/*
 * Button handler that closes its dialog and does nothing else.
 */
package com.galmera.kehujingli.update;

import android.content.DialogInterface;

class CloseListener implements DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
