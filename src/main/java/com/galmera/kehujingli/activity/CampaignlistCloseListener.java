/*
 * Closes CampaignlistActivity with finish on any click, whichever view it is attached to.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class CampaignlistCloseListener implements View.OnClickListener {
    final CampaignlistActivity activity;

    CampaignlistCloseListener(CampaignlistActivity campaignlistActivity) {
        this.activity = campaignlistActivity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
