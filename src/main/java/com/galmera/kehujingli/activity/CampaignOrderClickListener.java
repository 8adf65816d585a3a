/*
 * Opens the activity's month picker on any click; the clicked view is ignored, so one instance can
 * be shared by several views.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class CampaignOrderClickListener implements View.OnClickListener {
    final CampaignOrder_Activity activity;

    CampaignOrderClickListener(CampaignOrder_Activity campaignOrder_Activity) {
        this.activity = campaignOrder_Activity;
    }

    public void onClick(View v) {
        this.activity.showMonthPicker();
    }
}
