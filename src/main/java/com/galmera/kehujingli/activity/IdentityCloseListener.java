/*
 * Closes IdentityAuthenticationActivity with finish on any click, without sending any request or
 * touching MyApplication.
 */
package com.galmera.kehujingli.activity;

import android.view.View;

class IdentityCloseListener implements View.OnClickListener {
    final IdentityAuthenticationActivity activity;

    IdentityCloseListener(IdentityAuthenticationActivity identityAuthenticationActivity) {
        this.activity = identityAuthenticationActivity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
