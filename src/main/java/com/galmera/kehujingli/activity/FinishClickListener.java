/*
 * Closes the owning Number_editActivity by calling its finish method whenever the bound view is
 * clicked.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class FinishClickListener implements android.view.View.OnClickListener{

	final Number_editActivity activity;

	FinishClickListener(Number_editActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}
}
