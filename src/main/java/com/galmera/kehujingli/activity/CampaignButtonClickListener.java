/*
 * Routes every button click of CampaignActivity by view id. The back button closes the activity
 * and the clear buttons empty their form's fields. The send and submit buttons validate input,
 * show a cancelable progress dialog and start a VersionQueryTask that names the server action to
 * call. Four login forms are served: phone with SMS code (0), phone with certCode (1), phone with
 * password (2), and phone with password plus SMS code (3). Each request reads
 * MyApplication.staffId, and the activity's phoneNumber and progressDialog fields are shared with
 * the handlers that receive the replies.
 */
package com.galmera.kehujingli.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.galmera.kehujingli.R;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the activity only to read its inputs and write its shared fields. One instance can serve
 * all the buttons because the switch picks the branch from the view id.
 */
class CampaignButtonClickListener implements View.OnClickListener {
    final CampaignActivity activity;

    CampaignButtonClickListener(CampaignActivity campaignActivity) {
        this.activity = campaignActivity;
    }

    /**
     * Ids not listed fall to default and do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_btn:
                this.activity.finish();
                return;
            case R.id.btn_send:
                // phoneNumber keeps the phone text of the latest attempt, even when validation
                // then fails.
                this.activity.phoneNumber = this.activity.phoneInput0.getText().toString();
                // The check trims, so a phone of only spaces, e.g. "   ", trims to "" and is
                // refused with a toast before any dialog or request.
                if (this.activity.phoneNumber == null || "".equals(this.activity.phoneNumber.trim())) {
                    Toast.makeText(this.activity.context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Code requests report to sendCodeHandler, while every login attempt reports to
                // loginHandler.
                Map params = new HashMap();
                params.put("staffId", MyApplication.staffId);
                params.put("phone", this.activity.phoneInput0.getText());
                params.put("type", "cust_login");
                // Both flags of ProgressDialog.show are true, so the dialog is indeterminate and
                // cancelable. The reply handler dismisses it, and each new call replaces the
                // reference held in progressDialog.
                this.activity.progressDialog = ProgressDialog.show(this.activity.context, null, "正在获取验证码，请稍候...", true, true);
                // The action name sendSmsCode is the task's single argument, while params carries
                // staffId, phone and type cust_login.
                new VersionQueryTask(this.activity.sendCodeHandler, params).execute(new String[]{"sendSmsCode"});
                return;
            case R.id.btn_canle0:
                // Clearing touches only form 0's fields; phoneNumber keeps its last value.
                this.activity.phoneInput0.setText("");
                this.activity.smsCodeInput0.setText("");
                return;
            case R.id.btn_s0:
                this.activity.phoneNumber = this.activity.phoneInput0.getText().toString();
                if (this.activity.phoneNumber == null || "".equals(this.activity.phoneNumber.trim())) {
                    Toast.makeText(this.activity.context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Form 0 needs both a phone and an SMS code, checked in that order, so only the
                // first empty field is reported.
                String pwd = this.activity.smsCodeInput0.getText().toString();
                if (pwd == null || "".equals(pwd.trim())) {
                    Toast.makeText(this.activity.context, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                params = new HashMap();
                params.put("staffId", MyApplication.staffId);
                // Both values are sent trimmed, e.g. " 138 " becomes "138", matching the trimmed
                // emptiness check.
                params.put("phone", this.activity.phoneNumber.trim());
                params.put("smsCode", pwd.trim());
                params.put("type", "cust_login");
                this.activity.progressDialog = ProgressDialog.show(this.activity.context, null, "正在登录，请稍候...", true, true);
                // Form 0's server action is verifySmsCode, sent with the same type cust_login as
                // its code request.
                new VersionQueryTask(this.activity.loginHandler, params).execute(new String[]{"verifySmsCode"});
                return;
            case R.id.btn_canle1:
                this.activity.phoneInput1.setText("");
                this.activity.certCodeInput1.setText("");
                return;
            case R.id.btn_s1:
                this.activity.phoneNumber = this.activity.phoneInput1.getText().toString();
                if (this.activity.phoneNumber == null || "".equals(this.activity.phoneNumber.trim())) {
                    Toast.makeText(this.activity.context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Form 1 pairs the phone with certCode and sends no type entry, unlike forms 0 and
                // 3; its action is verifyCertInfo.
                String certCode = this.activity.certCodeInput1.getText().toString();
                if (certCode == null || "".equals(certCode.trim())) {
                    Toast.makeText(this.activity.context, "证件号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                params = new HashMap();
                params.put("staffId", MyApplication.staffId);
                params.put("phone", this.activity.phoneNumber.trim());
                params.put("certCode", certCode.trim());
                this.activity.progressDialog = ProgressDialog.show(this.activity.context, null, "正在登录，请稍候...", true, true);
                new VersionQueryTask(this.activity.loginHandler, params).execute(new String[]{"verifyCertInfo"});
                return;
            case R.id.btn_send1:
                // Form 3 has its own send button. It reads phoneInput3 instead of phoneInput0 but
                // otherwise builds the same code request.
                this.activity.phoneNumber = this.activity.phoneInput3.getText().toString();
                if (this.activity.phoneNumber == null || "".equals(this.activity.phoneNumber.trim())) {
                    Toast.makeText(this.activity.context, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                params = new HashMap();
                params.put("staffId", MyApplication.staffId);
                params.put("phone", this.activity.phoneInput3.getText());
                params.put("type", "cust_login");
                this.activity.progressDialog = ProgressDialog.show(this.activity.context, null, "正在获取验证码，请稍候...", true, true);
                new VersionQueryTask(this.activity.sendCodeHandler, params).execute(new String[]{"sendSmsCode"});
                return;
            case R.id.btn_canle3:
                // Form 3's clear empties all three of its fields.
                this.activity.phoneInput3.setText("");
                this.activity.passwordInput3.setText("");
                this.activity.smsCodeInput3.setText("");
                return;
            case R.id.btn_s3:
                this.activity.phoneNumber = this.activity.phoneInput3.getText().toString();
                if (this.activity.phoneNumber == null || "".equals(this.activity.phoneNumber.trim())) {
                    Toast.makeText(this.activity.context, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Form 3 checks phone, password and code in that order and stops at the first
                // empty one. All three are sent trimmed.
                String password = this.activity.passwordInput3.getText().toString();
                if (password == null || "".equals(password.trim())) {
                    Toast.makeText(this.activity.context, "服务密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                String code3 = this.activity.smsCodeInput3.getText().toString();
                if (code3 == null || "".equals(code3.trim())) {
                    Toast.makeText(this.activity.context, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                params = new HashMap();
                params.put("staffId", MyApplication.staffId);
                params.put("phone", this.activity.phoneNumber.trim());
                params.put("passWord", password.trim());
                params.put("smsCode", code3.trim());
                params.put("type", "cust_login");
                this.activity.progressDialog = ProgressDialog.show(this.activity.context, null, "正在登录，请稍候...", true, true);
                // verifyCombination carries passWord, smsCode and type cust_login together.
                new VersionQueryTask(this.activity.loginHandler, params).execute(new String[]{"verifyCombination"});
                return;
            case R.id.btn_canle2:
                this.activity.phoneInput2.setText("");
                this.activity.passwordInput2.setText("");
                return;
            case R.id.btn_s2:
                // Form 2 checks only phone and password and, like form 1, sends no type entry; its
                // action is verifyServerPwd.
                this.activity.phoneNumber = this.activity.phoneInput2.getText().toString();
                if (this.activity.phoneNumber == null || "".equals(this.activity.phoneNumber.trim())) {
                    Toast.makeText(this.activity.context, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                password = this.activity.passwordInput2.getText().toString();
                if (password == null || "".equals(password.trim())) {
                    Toast.makeText(this.activity.context, "服务密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                params = new HashMap();
                params.put("staffId", MyApplication.staffId);
                params.put("phone", this.activity.phoneNumber.trim());
                params.put("passWord", password.trim());
                this.activity.progressDialog = ProgressDialog.show(this.activity.context, null, "正在登录，请稍候...", true, true);
                new VersionQueryTask(this.activity.loginHandler, params).execute(new String[]{"verifyServerPwd"});
                return;
            default:
                return;
        }
    }
}
