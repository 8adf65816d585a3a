/*
 * Opens Number_personActivity for the tapped customer group, passing the group's id as "groupId"
 * and its customer name as "groupName".
 */
package com.galmera.kehujingli.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.kehujingli.model.GroupCustomer;

class CustomerItemClickListener implements AdapterView.OnItemClickListener {
    final Number_Activity numberActivity;

    CustomerItemClickListener(Number_Activity activity) {
        this.numberActivity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the list's own adapter, so position must index that adapter's
        // GroupCustomer data.
        GroupCustomer customer = (GroupCustomer) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this.numberActivity.context, Number_personActivity.class);
        intent.putExtra("groupId", customer.getGroupId());
        intent.putExtra("groupName", customer.getCustName());
        this.numberActivity.startActivity(intent);
    }
}
