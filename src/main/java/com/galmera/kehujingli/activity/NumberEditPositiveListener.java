/*
 * Validates Number_editActivity's edit form, writes the values into the activity's existing
 * memberInfo, and submits it as JSON through "updateGroupMemberInfo" with operType "1". The add
 * flow calls the same method with operType "0". The reply goes to the activity's handler.
 */
package com.galmera.kehujingli.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.model.SpinnerItem;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.HashMap;
import java.util.Map;

class NumberEditPositiveListener implements DialogInterface.OnClickListener {
    final NumberEditConfirmClickListener editConfirmClickListener;

    NumberEditPositiveListener(NumberEditConfirmClickListener listener) {
        this.editConfirmClickListener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        String custName;
        String phoneNum;
        Gson gson = new Gson();
        String name = this.editConfirmClickListener.numberEditActivity.nameEdit.getText().toString();
        if (name == null || "".equals(name.trim())) {
            Toast.makeText(this.editConfirmClickListener.numberEditActivity.context, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        custName = name.trim();
        // memberInfo is changed in place as each field passes its check. If a later check (phone
        // or job) fails, the earlier values are already written into memberInfo even though
        // nothing was sent.
        this.editConfirmClickListener.numberEditActivity.memberInfo.setCustName(custName);
        phoneNum = this.editConfirmClickListener.numberEditActivity.phoneNumberEdit.getText().toString();
        if (phoneNum == null || "".equals(phoneNum.trim())) {
            Toast.makeText(this.editConfirmClickListener.numberEditActivity.context, "联系电话不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        this.editConfirmClickListener.numberEditActivity.memberInfo.setServiceNum(phoneNum.trim());
        // Kind and role are sent as the selected SpinnerItem IDs, so the spinners must hold
        // SpinnerItem objects or this cast fails.
        this.editConfirmClickListener.numberEditActivity.memberInfo.setMemberKind(((SpinnerItem) this.editConfirmClickListener.numberEditActivity.memberKindSpinner.getSelectedItem()).GetID());
        this.editConfirmClickListener.numberEditActivity.memberInfo.setPartyRoleId(((SpinnerItem) this.editConfirmClickListener.numberEditActivity.partyRoleSpinner.getSelectedItem()).GetID());
        String job = this.editConfirmClickListener.numberEditActivity.jobEdit.getText().toString();
        if (job == null || "".equals(job.trim())) {
            Toast.makeText(this.editConfirmClickListener.numberEditActivity.context, "职位不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        job = job.trim();
        this.editConfirmClickListener.numberEditActivity.memberInfo.setJob(job);
        Map<String, String> params = new HashMap();
        params.put("staffId", MyApplication.staffId);
        // The group id is read from memberInfo itself, whereas the add flow takes it from its
        // activity.
        params.put("groupId", this.editConfirmClickListener.numberEditActivity.memberInfo.getGroupId());
        params.put("operType", "1");
        // Any memberInfo fields not set above keep their current values and go into the JSON as
        // well.
        params.put("memberInfoStr", gson.toJson(this.editConfirmClickListener.numberEditActivity.memberInfo));
        params.put("delMemCustId", "");
        // The dialog is stored on the activity so that the reply handler can dismiss it.
        this.editConfirmClickListener.numberEditActivity.progressDialog = ProgressDialog.show(this.editConfirmClickListener.numberEditActivity.context, null, "正在变更成员信息，请稍候...", true, true);
        new VersionQueryTask(this.editConfirmClickListener.numberEditActivity.handler, params).execute(new String[]{"updateGroupMemberInfo"});
    }
}
