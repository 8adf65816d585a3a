/*
 * Verifies a manager login. It checks that the staff id and the SMS code are not blank and writes
 * the trimmed staff id back to the activity. It then fills the shared params map and starts
 * verifySmsCode, with the activity's handler receiving the reply.
 */
package com.galmera.kehujingli.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.galmera.kehujingli.update.VersionQueryTask;

class LoginSmsClickListener implements View.OnClickListener {
    final LoginActivtity activity;

    LoginSmsClickListener(LoginActivtity loginActivtity) {
        this.activity = loginActivtity;
    }

    public void onClick(View v) {
        // The phone entry is sent empty for this login type.
        this.activity.staffId = this.activity.nameInput.getText().toString();
        if (this.activity.staffId == null || "".equals(this.activity.staffId.trim())) {
            Toast.makeText(this.activity.context, "员工号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.staffId = this.activity.staffId.trim();
        // The blank check trims the code, but the code is put into params as typed.
        String code = this.activity.pwdInput.getText().toString();
        if (code == null || "".equals(code.trim())) {
            Toast.makeText(this.activity.context, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reuses the same params map as LoginSendCodeClickListener, overwriting staffId, phone and
        // type and adding smsCode.
        this.activity.params.put("staffId", this.activity.staffId);
        this.activity.params.put("phone", "");
        this.activity.params.put("smsCode", code);
        this.activity.params.put("type", "manager_login");
        this.activity.progressDialog = ProgressDialog.show(this.activity.context, null, "正在登录，请稍候...", true, true);
        new VersionQueryTask(this.activity.handler, this.activity.params).execute(new String[]{"verifySmsCode"});
    }
}
