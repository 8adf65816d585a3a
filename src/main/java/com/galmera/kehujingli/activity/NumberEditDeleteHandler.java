/*
 * Handles the reply to a member-deletion request for Number_editActivity and closes the progress
 * dialog. When what is 1 and there is a payload, it decodes the payload with ResponseDecoder and
 * parses an AppMessage. Status 1 shows a long success toast and finishes the screen, and any other
 * status shows the server's desc. A null payload or any other what shows a generic
 * deletion-failure toast and leaves the screen open.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.AppMessage;
import com.galmera.kehujingli.update.ResponseDecoder;

class NumberEditDeleteHandler extends Handler {
    final Number_editActivity numberEditActivity;

    NumberEditDeleteHandler(Number_editActivity activity) {
        this.numberEditActivity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (this.numberEditActivity.progressDialog != null) {
            this.numberEditActivity.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    AppMessage message = new Gson().fromJson(ResponseDecoder.decode(msg.obj.toString()), AppMessage.class);
                    if (message.getStatus() == 1) {
                        Toast.makeText(this.numberEditActivity.context, "删除成功!", Toast.LENGTH_LONG).show();
                        this.numberEditActivity.finish();
                        return;
                    }
                    Toast.makeText(this.numberEditActivity.context, message.getDesc(), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(this.numberEditActivity.context, "删除失败！", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(this.numberEditActivity.context, "删除失败！", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
