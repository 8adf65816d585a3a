/*
 * Handles the identity check reply for IdentityAuthenticationActivity. After the progress dialog
 * is dismissed, a what of 1 with a body is decoded and parsed into AppMessage. Status 1 records
 * the staff id and manager name in MyApplication's static fields, opens MainActivity and finishes
 * this activity. Other statuses toast the reply's desc, and a missing body or any other what
 * toasts a fixed failure message.
 */
package com.galmera.kehujingli.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.model.AppMessage;
import com.galmera.kehujingli.update.ResponseDecoder;

class IdentityAuthHandler extends Handler {
    final IdentityAuthenticationActivity activity;

    IdentityAuthHandler(IdentityAuthenticationActivity identityAuthenticationActivity) {
        this.activity = identityAuthenticationActivity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    AppMessage message = new Gson().fromJson(ResponseDecoder.decode(msg.obj.toString()), AppMessage.class);
                    if (message.getStatus() == 1) {
                        // The globals are set before startActivity, so they already hold the new
                        // values when MainActivity starts. The staffId comes from the activity,
                        // not from the reply.
                        MyApplication.staffId = this.activity.staffId;
                        MyApplication.managerName = message.getName();
                        Intent intent = new Intent();
                        intent.setClass(this.activity.context, MainActivity.class);
                        this.activity.startActivity(intent);
                        // finish removes the authentication screen from the back stack after
                        // MainActivity is launched.
                        this.activity.finish();
                        return;
                    }
                    Toast.makeText(this.activity.context, message.getDesc(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this.activity.context, "校验身份失败!", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this.activity.context, "校验身份失败!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
