/*
 * Starts a customer search through Number_Activity.loadCustomers using the typed keyword, or warns
 * when the box is empty.
 */
package com.galmera.kehujingli.activity;

import android.view.View;
import android.widget.Toast;

class CustomerSearchClickListener implements View.OnClickListener {
    final Number_Activity numberActivity;

    CustomerSearchClickListener(Number_Activity activity) {
        this.numberActivity = activity;
    }

    public void onClick(View v) {
        // Only the length is checked, so a keyword made of one space (length 1) is still sent, and
        // it is not trimmed.
        if (this.numberActivity.keywordInput.getText().length() > 0) {
            this.numberActivity.loadCustomers(this.numberActivity.keywordInput.getText().toString());
        } else {
            Toast.makeText(this.numberActivity.context, "关键字不能为空", Toast.LENGTH_LONG).show();
        }
    }
}
