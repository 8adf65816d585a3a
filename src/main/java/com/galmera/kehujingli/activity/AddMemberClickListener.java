/*
 * Handles the single title button of Net_Activity, which works in two steps chosen by the button's
 * tag. With tag "0" it looks up a V-net by the typed number through "queryVPMNInfoExt". Otherwise
 * it adds a phone number to the V-net found earlier through "addVpmnMember". Each request carries
 * the staff id, shows a cancelable progress dialog that the reply handler dismisses, and runs in a
 * VersionQueryTask.
 */
package com.galmera.kehujingli.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.HashMap;
import java.util.Map;

class AddMemberClickListener implements View.OnClickListener {
    final Net_Activity netActivity;

    AddMemberClickListener(Net_Activity activity) {
        this.netActivity = activity;
    }

    public void onClick(View v) {
        String phoneNum;
        Map<String, String> params;
        // Tag "0" is the lookup step. Any other tag, including the "1" that VpmnInfoHandler sets
        // after a V-net is found, is the add step.
        if ("0".equals(this.netActivity.queryButton.getTag())) {
            // The typed number is saved on the activity, so the add step later reuses the
            // looked-up id instead of reading the input again.
            this.netActivity.vpmnId = this.netActivity.virtualNumberInput.getText().toString();
            if (this.netActivity.vpmnId == null || "".equals(this.netActivity.vpmnId.trim())) {
                Toast.makeText(this.netActivity.context, "虚拟网编号不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            params = new HashMap();
            params.put("staffId", MyApplication.staffId);
            params.put("vpmnId", this.netActivity.vpmnId.trim());
            this.netActivity.progressDialog = ProgressDialog.show(this.netActivity.context, null, "正在加载数据，请稍候...", true, true);
            // The lookup reply goes to vpmnInfoHandler, while the add reply goes to addMemberHandler.
            new VersionQueryTask(this.netActivity.vpmnInfoHandler, params).execute(new String[]{"queryVPMNInfoExt"});
        } else {
            params = new HashMap();
            params.put("staffId", MyApplication.staffId);
            // vpmnId here is the value stored during the lookup, so editing the number box
            // afterwards does not change which V-net receives the member.
            params.put("vpmnId", this.netActivity.vpmnId.trim());
            phoneNum = this.netActivity.phoneInput.getText().toString();
            if (phoneNum == null || "".equals(phoneNum.trim())) {
                Toast.makeText(this.netActivity.context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("phone", phoneNum.trim());
            // The acquisition box holds whatever NetPopupItemClickListener copied into it. Only
            // the exact text "填写" asks for a typed short number; any other value sends an empty
            // shortNum with source "auto".
            if ("填写".equals(this.netActivity.acquisitionInput.getText().toString())) {
                params.put("shortNumSource", "input");
                String shortNum = this.netActivity.shortNumberInput.getText().toString();
                if (shortNum == null || "".equals(shortNum.trim())) {
                    Toast.makeText(this.netActivity.context, "短号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                params.put("shortNum", shortNum.trim());
            } else {
                params.put("shortNum", "");
                params.put("shortNumSource", "auto");
            }
            // The dialog is stored on the activity so that AddMemberHandler can close it when the
            // reply arrives.
            this.netActivity.progressDialog = ProgressDialog.show(this.netActivity.context, null, "正在添加成员，请稍候...", true, true);
            new VersionQueryTask(this.netActivity.addMemberHandler, params).execute(new String[]{"addVpmnMember"});
        }
    }
}
