/*
 * Runs the customer load on AcctInfoActivity with the keyword field's text, or shows a toast when
 * the field is empty.
 */
package com.galmera.kehujingli.activity;

import android.view.View;
import android.widget.Toast;

class SearchClickListener implements android.view.View.OnClickListener{

	final AcctInfoActivity activity;

	SearchClickListener(AcctInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// Only length is checked, so a keyword of spaces is still searched.
		if (activity.keywordInput.getText().length()>0) {

			activity.loadCustomers(activity.keywordInput.getText().toString());
		} else {

			Toast.makeText(activity.context, "关键字不能为空", Toast.LENGTH_LONG).show();
		}
	}
}
