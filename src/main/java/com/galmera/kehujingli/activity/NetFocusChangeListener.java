/*
 * Opens Net_Activity's acquisition picker whenever the bound view gains focus, so moving into the
 * field also offers the choices.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class NetFocusChangeListener implements View.OnFocusChangeListener {
    final Net_Activity netActivity;

    NetFocusChangeListener(Net_Activity activity) {
        this.netActivity = activity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing.
        if (hasFocus) {
            this.netActivity.showAcquisitionPicker();
        }
    }
}
