/*
 * Closes the owning ProductlistActivity by calling its finish method whenever the bound view is
 * clicked.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class ProductListBackClickListener implements android.view.View.OnClickListener{

	final ProductlistActivity activity;

	ProductListBackClickListener(ProductlistActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {


		activity.finish();
	}
}
