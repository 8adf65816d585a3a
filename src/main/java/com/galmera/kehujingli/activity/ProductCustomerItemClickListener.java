/*
 * Opens ProductlistActivity for the customer row tapped on ProductActivity, passing the customer's
 * group id and name as the groupId and groupName extras.
 */
package com.galmera.kehujingli.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.galmera.kehujingli.model.GroupCustomer;

class ProductCustomerItemClickListener implements android.widget.AdapterView.OnItemClickListener{

	final ProductActivity activity;

	ProductCustomerItemClickListener(ProductActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {


        Adapter itemAdapter = parent.getAdapter();
	    // The adapter must hold GroupCustomer items; for any other type the cast throws
	    // ClassCastException.
	    GroupCustomer customer = (GroupCustomer) itemAdapter.getItem(position);

		Intent intent = new Intent(activity.context,com.galmera.kehujingli.activity.ProductlistActivity.class);
		// The extra names match those AcctInfoItemClickListener sends to CampaignOrder_Activity.
		intent.putExtra("groupId", customer.getGroupId());
		intent.putExtra("groupName", customer.getCustName());
		activity.startActivity(intent);
	}
}
