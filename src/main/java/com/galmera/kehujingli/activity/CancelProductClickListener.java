/*
 * On click, shows a confirmation alert whose positive button runs ConfirmCancelProductListener and
 * whose negative button runs KeepDataDialogListener; each is given this listener as owner so it
 * can reach the activity.
 */
package com.galmera.kehujingli.activity;

import android.app.AlertDialog;
import android.view.View;

class CancelProductClickListener implements android.view.View.OnClickListener{

	final Product_itemActivity activity;

	CancelProductClickListener(Product_itemActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		new AlertDialog.Builder(activity.context)
		.setTitle("系统提示")
		.setMessage("确定注销该集团产品吗？")
		.setPositiveButton("确定", new ConfirmCancelProductListener(this))
		.setNegativeButton("返回", new KeepDataDialogListener(this))
		.show();
	}
}
