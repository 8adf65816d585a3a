/*
 * Shows CampaignOrder_Activity's month picker each time the watched view gains focus; losing focus
 * does nothing.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class FocusRefreshListener implements View.OnFocusChangeListener {
    final CampaignOrder_Activity activity;

    FocusRefreshListener(CampaignOrder_Activity campaignOrder_Activity) {
        this.activity = campaignOrder_Activity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.activity.showMonthPicker();
        }
    }
}
