/*
 * Handles a tap in the product list by starting Product_itemActivity from the owning
 * ProductlistActivity. The intent carries the tapped VasOfferInfo and the group name this screen
 * was started with.
 */
package com.galmera.kehujingli.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.kehujingli.model.VasOfferInfo;

/**
 * Opens the details of the tapped product.
 */
class ProductItemClickListener implements android.widget.AdapterView.OnItemClickListener{

	final ProductlistActivity activity;

	ProductItemClickListener(ProductlistActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {

		Intent intent = new Intent(activity.context,com.galmera.kehujingli.activity.Product_itemActivity.class);
		// The cast requires the list adapter to hold VasOfferInfo items; any other item type fails
		// here with a ClassCastException.
		intent.putExtra("vasOfferInfo", (VasOfferInfo) parent.getItemAtPosition(position));
		// The group's name, as this screen received it.
		intent.putExtra("custom_groupname", activity.getIntent().getStringExtra("groupName"));
		activity.startActivity(intent);
	}
}
