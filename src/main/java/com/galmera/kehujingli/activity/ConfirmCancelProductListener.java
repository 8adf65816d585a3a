/*
 * Positive button of the confirmation from CancelProductClickListener; it reaches
 * Product_itemActivity through the owner's activity field and finishes that screen.
 */
package com.galmera.kehujingli.activity;

import android.content.DialogInterface;

class ConfirmCancelProductListener implements android.content.DialogInterface.OnClickListener{

	final CancelProductClickListener owner;

	ConfirmCancelProductListener(CancelProductClickListener owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		owner.activity.finish();
	}
}
