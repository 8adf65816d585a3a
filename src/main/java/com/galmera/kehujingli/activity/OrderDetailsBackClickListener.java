/*
 * Closes the owning Order_detailsActivity by calling its finish method whenever the bound view is
 * clicked.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class OrderDetailsBackClickListener implements android.view.View.OnClickListener{

	final Order_detailsActivity activity;

	OrderDetailsBackClickListener(Order_detailsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}
}
