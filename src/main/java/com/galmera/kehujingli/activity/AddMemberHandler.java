/*
 * Receives the reply to Net_Activity's add-member request and closes the progress dialog. When
 * what is 1, it decodes msg.obj with ResponseDecoder and parses it as an AppMessage. Status 1
 * shows a success toast and finishes the activity, and any other status shows the server's desc. A
 * null payload or any other what shows a generic failure toast.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.AppMessage;
import com.galmera.kehujingli.update.ResponseDecoder;

class AddMemberHandler extends Handler {
    final Net_Activity netActivity;

    AddMemberHandler(Net_Activity activity) {
        this.netActivity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // This is null if no request has shown a dialog yet. It is closed before any branch runs,
        // so every reply outcome releases the screen.
        if (this.netActivity.progressDialog != null) {
            this.netActivity.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    AppMessage appMessage = new Gson().fromJson(ResponseDecoder.decode(msg.obj.toString()), AppMessage.class);
                    if (appMessage.getStatus() == 1) {
                        Toast.makeText(this.netActivity.context, "添加成员成功!", Toast.LENGTH_SHORT).show();
                        this.netActivity.finish();
                        return;
                    }
                    Toast.makeText(this.netActivity.context, appMessage.getDesc(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this.netActivity.context, "添加成员失败!", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this.netActivity.context, "添加成员失败!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
