/*
 * Leaves the add-member screen by finishing Number_addActivity, without any confirmation.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class NumberAddBackClickListener implements View.OnClickListener {
    final Number_addActivity numberAddActivity;

    NumberAddBackClickListener(Number_addActivity activity) {
        this.numberAddActivity = activity;
    }

    public void onClick(View v) {
        this.numberAddActivity.finish();
    }
}
