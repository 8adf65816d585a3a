/*
 * Selects a tab in the activity's scrollLayout using the clicked view's tag, which must be a
 * non-null Integer, or the cast or unboxing throws.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class TagClickListener implements View.OnClickListener {
    final CampaignActivity activity;

    TagClickListener(CampaignActivity campaignActivity) {
        this.activity = campaignActivity;
    }

    public void onClick(View v) {
        this.activity.scrollLayout.selectTab(((Integer) v.getTag()).intValue());
    }
}
