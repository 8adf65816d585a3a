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
        this.activity.pendingPhone = this.activity.nameInput.getText().toString();
        if (this.activity.pendingPhone == null || "".equals(this.activity.pendingPhone.trim())) {
            Toast.makeText(this.activity.context, "员工号不能为空", 0).show();
            return;
        }
        // The trimmed staff id is what gets stored in pendingPhone and sent.
        this.activity.pendingPhone = this.activity.pendingPhone.trim();
        // Writes into the shared params map, so an smsCode left from an earlier attempt goes along
        // too.
        this.activity.params.put("staffId", this.activity.pendingPhone);
        this.activity.params.put("phone", "");
        this.activity.params.put("type", "manager_login");
        this.activity.progressDialog = ProgressDialog.show(this.activity.context, null, "正在获取验证码，请稍候...", true, true);
        // The reply goes to loginHandler, while the verify request uses handler instead.
        new VersionQueryTask(this.activity.loginHandler, this.activity.params).execute(new String[]{"sendSmsCode"});
    }
}
