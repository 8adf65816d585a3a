/*
 * Closes the owning AcctInfoActivity by calling its finish method whenever the bound view is
 * clicked.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class AcctInfoBackClickListener implements android.view.View.OnClickListener{

	final AcctInfoActivity activity;

	AcctInfoBackClickListener(AcctInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}
}
