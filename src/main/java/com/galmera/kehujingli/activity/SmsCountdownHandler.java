/*
 * Drives LoginActivtity's SMS code reply and its resend countdown. A what of 1 is the server
 * reply: on status 1 it starts the countdown by disabling sendSmsButton and posting a what 2
 * message one second later. Each what 2 lowers countdownSeconds and reschedules itself through
 * smsCodeHandler while the count stays above 0; at 0 it re-enables the button and resets the count
 * to 90. Every message, ticks included, first dismisses the progress dialog, and failures toast
 * the reply's desc or a fixed message.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.galmera.kehujingli.model.AppMessage;
import com.galmera.kehujingli.update.ResponseDecoder;

class SmsCountdownHandler extends Handler {
    final LoginActivtity activity;

    SmsCountdownHandler(LoginActivtity loginActivtity) {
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
                    this.activity.message = this.activity.gson.fromJson(ResponseDecoder.decode(msg.obj.toString()), AppMessage.class);
                    if (this.activity.message.getStatus() == 1) {
                        // The success reply itself counts as the first step, so the label starts
                        // one below the stored count.
                        this.activity.countdownSeconds--;
                        this.activity.sendSmsButton.setClickable(false);
                        this.activity.sendSmsButton.setText(this.activity.countdownSeconds + "重新获取");
                        // Schedules the first tick through smsCodeHandler. The what 2 branch keeps
                        // rescheduling itself until the count reaches 0.
                        this.activity.smsCodeHandler.sendMessageDelayed(this.activity.smsCodeHandler.obtainMessage(2), 1000);
                        Toast.makeText(this.activity, "获取验证码成功！", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Toast.makeText(this.activity, this.activity.message.getDesc(), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(this.activity, "获取验证码失败！", Toast.LENGTH_LONG).show();
                return;
            case 2:
                // One countdown tick per second until the button is enabled again
                this.activity.countdownSeconds--;
                // Starting at 90, the reply shows 89 and the ticks show 88 down to 1. The tick
                // that reaches 0 restores the button about 89 seconds after the reply.
                if (this.activity.countdownSeconds > 0) {
                    this.activity.sendSmsButton.setClickable(false);
                    this.activity.sendSmsButton.setText(this.activity.countdownSeconds + "重新获取");
                    this.activity.smsCodeHandler.sendMessageDelayed(this.activity.smsCodeHandler.obtainMessage(2), 1000);
                    return;
                }
                this.activity.sendSmsButton.setClickable(true);
                this.activity.countdownSeconds = 90;
                this.activity.sendSmsButton.setText("获取密码");
                return;
            default:
                Toast.makeText(this.activity, "获取验证码失败！", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
