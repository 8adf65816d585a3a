/*
 * Closes the owning Product_itemActivity by calling its finish method whenever the bound view is
 * clicked.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class ProductItemBackClickListener implements android.view.View.OnClickListener{

	final Product_itemActivity activity;

	ProductItemBackClickListener(Product_itemActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}
}
