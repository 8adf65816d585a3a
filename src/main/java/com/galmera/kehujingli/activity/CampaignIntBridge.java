/*
 * Adapts IntCallback to CampaignActivity by passing each int result unchanged to the activity's
 * selectTab.
 */
package com.galmera.kehujingli.activity;

import com.galmera.kehujingli.widget.IntCallback;

class CampaignIntBridge implements IntCallback {
    final CampaignActivity activity;

    CampaignIntBridge(CampaignActivity campaignActivity) {
        this.activity = campaignActivity;
    }

    @Override
    public void onResult(int i) {
        activity.selectTab(i);
    }
}
