/*
 * Asks for confirmation before a member is added. The positive button runs
 * NumberAddPositiveListener, which validates and submits the form, and the negative button only
 * dismisses the dialog.
 */
package com.galmera.kehujingli.activity;

import android.app.AlertDialog;
import android.view.View;

class NumberAddConfirmClickListener implements View.OnClickListener {
    final Number_addActivity numberAddActivity;

    NumberAddConfirmClickListener(Number_addActivity activity) {
        this.numberAddActivity = activity;
    }

    public void onClick(View v) {
        new AlertDialog.Builder(this.numberAddActivity.context).setTitle("提示").setMessage("你确定要添加该成员吗？").setPositiveButton("确定", new NumberAddPositiveListener(this)).setNegativeButton("返回", new DialogDismissListener(this)).show();
    }
}
