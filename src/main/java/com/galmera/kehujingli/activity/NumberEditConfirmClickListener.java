/*
 * Asks the user to confirm a change to the member's details. Confirming runs
 * NumberEditPositiveListener, which validates and sends the edit; the negative button only closes
 * the dialog.
 */
package com.galmera.kehujingli.activity;

import android.app.AlertDialog;
import android.view.View;

class NumberEditConfirmClickListener implements View.OnClickListener {
    final Number_editActivity numberEditActivity;

    NumberEditConfirmClickListener(Number_editActivity activity) {
        this.numberEditActivity = activity;
    }

    public void onClick(View v) {
        new AlertDialog.Builder(this.numberEditActivity.context).setTitle("提示").setMessage("你确定要变更该成员信息吗？").setPositiveButton("确定", new NumberEditPositiveListener(this)).setNegativeButton("返回", new NumberEditNegativeListener(this)).show();
    }
}
