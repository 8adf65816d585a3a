/*
 * Acts as the negative button of the edit confirmation. It dismisses the dialog, and because the
 * positive listener never runs, memberInfo stays untouched.
 */
package com.galmera.kehujingli.activity;

import android.content.DialogInterface;

class NumberEditNegativeListener implements DialogInterface.OnClickListener {
    final NumberEditConfirmClickListener editConfirmClickListener;

    NumberEditNegativeListener(NumberEditConfirmClickListener listener) {
        this.editConfirmClickListener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
