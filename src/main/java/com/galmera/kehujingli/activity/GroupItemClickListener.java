/*
 * Puts the picked month into the billing cycle field and then closes the month dialog.
 */
package com.galmera.kehujingli.activity;

import android.view.View;
import android.widget.AdapterView;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final CampaignOrder_Activity activity;

    GroupItemClickListener(CampaignOrder_Activity campaignOrder_Activity) {
        this.activity = campaignOrder_Activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter's items must be Strings, or this cast throws ClassCastException.
        String month = (String) adapterView.getItemAtPosition(position);
        this.activity.billingCycleInput.setText(month);
        this.activity.monthDialog.dismiss();
    }
}
