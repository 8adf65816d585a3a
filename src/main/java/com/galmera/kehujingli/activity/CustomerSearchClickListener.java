package com.galmera.kehujingli.activity;

import android.view.View;
import android.widget.Toast;

class CustomerSearchClickListener implements View.OnClickListener {
    final Number_Activity numberActivity;

    CustomerSearchClickListener(Number_Activity activity) {
        this.numberActivity = activity;
    }

    public void onClick(View arg0) {
        // Only an empty field is rejected; a keyword made of spaces is still sent as typed.
        if (this.numberActivity.numberInput.getText().length() > 0) {
            this.numberActivity.loadCustomers(this.numberActivity.numberInput.getText().toString());
        } else {
            Toast.makeText(this.numberActivity.context, "关键字不能为空", 1).show();
        }
    }
}
