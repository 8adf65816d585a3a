/*
 * Closes Net_Activity when the back control is clicked, without any confirmation or check of
 * pending input.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class NetBackClickListener implements View.OnClickListener {
    final Net_Activity netActivity;

    NetBackClickListener(Net_Activity activity) {
        this.netActivity = activity;
    }

    public void onClick(View v) {
        this.netActivity.finish();
    }
}
