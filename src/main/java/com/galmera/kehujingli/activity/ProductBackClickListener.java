/*
 * Closes the owning ProductActivity by calling its finish method whenever the bound view is
 * clicked.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class ProductBackClickListener implements android.view.View.OnClickListener{

	final ProductActivity activity;

	ProductBackClickListener(ProductActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}
}
