/*
 * Handles the verify reply for LoginActivtity's login. It dismisses the progress dialog. For a
 * what of 1 with a body, it decodes the reply, parses it with the activity's shared gson into
 * AppMessage and stores the result in the activity's message field. Status 1 sets MyApplication's
 * staff id and manager name, opens MainActivity and finishes the login screen. Other statuses
 * toast desc, and a missing body or any other what toasts a fixed failure message.
 */
package com.galmera.kehujingli.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.model.AppMessage;
import com.galmera.kehujingli.update.ResponseDecoder;

class LoginResultHandler extends Handler {
    final LoginActivtity activity;

    LoginResultHandler(LoginActivtity loginActivtity) {
        this.activity = loginActivtity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    // message is also written by SmsCountdownHandler, so it holds whichever of the
                    // two replies arrived last.
                    this.activity.message = this.activity.gson.fromJson(ResponseDecoder.decode(msg.obj.toString()), AppMessage.class);
                    if (this.activity.message.getStatus() == 1) {
                        // Takes the staff field's current text untrimmed, not the trimmed
                        // staffId that was sent.
                        MyApplication.staffId = this.activity.nameInput.getText().toString();
                        MyApplication.managerName = this.activity.message.getName();
                        this.activity.startActivity(new Intent(this.activity.context, MainActivity.class));
                        this.activity.finish();
                        return;
                    }
                    Toast.makeText(this.activity, this.activity.message.getDesc(), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(this.activity, "登陆失败！", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(this.activity, "登陆失败！", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
