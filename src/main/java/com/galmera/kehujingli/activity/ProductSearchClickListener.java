/*
 * Runs the customer load on ProductActivity with the keyword field's text; if the field is empty,
 * a toast is shown and nothing is loaded.
 */
package com.galmera.kehujingli.activity;

import android.view.View;
import android.widget.Toast;

class ProductSearchClickListener implements android.view.View.OnClickListener{

	final ProductActivity activity;

	ProductSearchClickListener(ProductActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// Only length is checked, so a keyword made only of spaces is still sent.
		if (activity.keyEdit.getText().length()>0) {

			activity.loadCustomers(activity.keyEdit.getText().toString());
		} else {

			Toast.makeText(activity.context, "关键字不能为空！！", Toast.LENGTH_LONG).show();
		}
	}
}
