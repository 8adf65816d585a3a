/*
 * Closes the owning Number_personActivity by calling its finish method whenever the bound view is
 * clicked.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class MemberBackClickListener implements android.view.View.OnClickListener{

	final Number_personActivity activity;

	MemberBackClickListener(Number_personActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}
}
