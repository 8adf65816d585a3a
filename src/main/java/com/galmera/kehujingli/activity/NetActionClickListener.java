/*
 * Opens Net_Activity's acquisition-method picker when the bound view is clicked.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class NetActionClickListener implements View.OnClickListener {
    final Net_Activity netActivity;

    NetActionClickListener(Net_Activity activity) {
        this.netActivity = activity;
    }

    public void onClick(View v) {
        this.netActivity.showAcquisitionPicker();
    }
}
