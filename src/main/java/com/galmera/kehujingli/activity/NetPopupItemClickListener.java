/*
 * Copies the picked option's text into Net_Activity's acquisition box and closes the picker.
 * AddMemberClickListener later compares that text to decide how the short number is obtained.
 */
package com.galmera.kehujingli.activity;

import android.view.View;
import android.widget.AdapterView;

class NetPopupItemClickListener implements AdapterView.OnItemClickListener {
    final Net_Activity netActivity;

    NetPopupItemClickListener(Net_Activity activity) {
        this.netActivity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.netActivity.acquisitionInput.setText((String) adapterView.getItemAtPosition(position));
        this.netActivity.pickerDialog.dismiss();
    }
}
