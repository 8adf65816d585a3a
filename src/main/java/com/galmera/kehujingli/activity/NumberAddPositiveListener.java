/*
 * Validates Number_addActivity's add-member form, builds a MemberInfo from it, and submits it as
 * JSON through "updateGroupMemberInfo" with operType "0". Fields are checked in the order name,
 * phone, job. The first blank one shows a toast and stops, so no request and no progress dialog
 * are created. The reply goes to the activity's handler.
 */
package com.galmera.kehujingli.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.model.MemberInfo;
import com.galmera.kehujingli.model.SpinnerItem;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.HashMap;
import java.util.Map;

class NumberAddPositiveListener implements DialogInterface.OnClickListener {
    final NumberAddConfirmClickListener addConfirmClickListener;

    NumberAddPositiveListener(NumberAddConfirmClickListener listener) {
        this.addConfirmClickListener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        String custName;
        String phoneNum;
        Gson gson = new Gson();
        MemberInfo member = new MemberInfo();
        // The checks run after the dialog button is pressed and the dialog has closed. If a check
        // fails, the user must tap confirm again.
        String name = this.addConfirmClickListener.numberAddActivity.nameEdit.getText().toString();
        if (name == null || "".equals(name.trim())) {
            Toast.makeText(this.addConfirmClickListener.numberAddActivity.context, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        custName = name.trim();
        member.setCustName(custName);
        phoneNum = this.addConfirmClickListener.numberAddActivity.phoneNumberEdit.getText().toString();
        if (phoneNum == null || "".equals(phoneNum.trim())) {
            Toast.makeText(this.addConfirmClickListener.numberAddActivity.context, "联系电话不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        member.setServiceNum(phoneNum.trim());
        // These toString values are temporary; the SpinnerItem IDs set below replace both fields
        // before the member is serialized.
        member.setMemberKind(this.addConfirmClickListener.numberAddActivity.memberKindSpinner.getSelectedItem().toString());
        member.setPartyRoleId(this.addConfirmClickListener.numberAddActivity.partyRoleSpinner.getSelectedItem().toString());
        // New members are always sent with vipFlag "0".
        member.setVipFlag("0");
        String job = this.addConfirmClickListener.numberAddActivity.jobEdit.getText().toString();
        if (job == null || "".equals(job.trim())) {
            Toast.makeText(this.addConfirmClickListener.numberAddActivity.context, "位置不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        member.setJob(job.trim());
        member.setMemberKind(((SpinnerItem) this.addConfirmClickListener.numberAddActivity.memberKindSpinner.getSelectedItem()).GetID());
        member.setPartyRoleId(((SpinnerItem) this.addConfirmClickListener.numberAddActivity.partyRoleSpinner.getSelectedItem()).GetID());
        // The group id comes from the activity. It is sent both inside memberInfoStr and as the
        // separate groupId parameter.
        member.setGroupId(this.addConfirmClickListener.numberAddActivity.groupId);
        Map<String, String> params = new HashMap();
        params.put("staffId", MyApplication.staffId);
        params.put("groupId", this.addConfirmClickListener.numberAddActivity.groupId);
        params.put("operType", "0");
        // The whole member travels as one JSON string, and delMemCustId is sent empty on this add
        // path.
        params.put("memberInfoStr", gson.toJson(member));
        params.put("delMemCustId", "");
        this.addConfirmClickListener.numberAddActivity.progressDialog = ProgressDialog.show(this.addConfirmClickListener.numberAddActivity.context, null, "正在新增成员信息，请稍候...", true, true);
        new VersionQueryTask(this.addConfirmClickListener.numberAddActivity.handler, params).execute(new String[]{"updateGroupMemberInfo"});
    }
}
