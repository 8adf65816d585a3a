/*
 * Finishes Number_Activity when the back control is tapped.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class NumberBackClickListener implements View.OnClickListener {
    final Number_Activity numberActivity;

    NumberBackClickListener(Number_Activity activity) {
        this.numberActivity = activity;
    }

    public void onClick(View v) {
        this.numberActivity.finish();
    }
}
