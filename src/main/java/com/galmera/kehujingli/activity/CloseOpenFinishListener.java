/*
 * Finishes Close_Open_Activity on any click, the same action CloseOpenExitListener takes.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class CloseOpenFinishListener implements View.OnClickListener {
    final Close_Open_Activity activity;

    CloseOpenFinishListener(Close_Open_Activity close_Open_Activity) {
        this.activity = close_Open_Activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
