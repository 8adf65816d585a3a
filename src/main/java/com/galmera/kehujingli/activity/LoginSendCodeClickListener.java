/*
 * Requests a login SMS code for the staff id typed in LoginActivtity. It checks that the id is not
 * blank and stores it trimmed in the activity. It then fills the activity's params map with type
 * manager_login and an empty phone, shows a cancelable progress dialog and starts sendSmsCode.
 */
package com.galmera.kehujingli.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.galmera.kehujingli.update.VersionQueryTask;

class LoginSendCodeClickListener implements View.OnClickListener {
    final LoginActivtity activity;

    LoginSendCodeClickListener(LoginActivtity loginActivtity) {
        this.activity = loginActivtity;
    }

    public void onClick(View v) {
        this.activity.staffId = this.activity.nameInput.getText().toString();
        if (this.activity.staffId == null || "".equals(this.activity.staffId.trim())) {
            Toast.makeText(this.activity.context, "员工号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.staffId = this.activity.staffId.trim();
        // params is the activity's own map, so entries put by earlier clicks, such as smsCode from
        // LoginSmsClickListener, stay in it for this request.
        this.activity.params.put("staffId", this.activity.staffId);
        this.activity.params.put("phone", "");
        this.activity.params.put("type", "manager_login");
        this.activity.progressDialog = ProgressDialog.show(this.activity.context, null, "正在获取验证码，请稍候...", true, true);
        // The reply goes to smsCodeHandler, while the verify request uses handler instead.
        new VersionQueryTask(this.activity.smsCodeHandler, this.activity.params).execute(new String[]{"sendSmsCode"});
    }
}
