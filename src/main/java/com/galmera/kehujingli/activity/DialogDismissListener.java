/*
 * Acts as the negative button of the add-member confirmation. It only closes the dialog, leaving
 * the form filled in and sending nothing.
 */
package com.galmera.kehujingli.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final NumberAddConfirmClickListener addConfirmClickListener;

    DialogDismissListener(NumberAddConfirmClickListener listener) {
        this.addConfirmClickListener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
