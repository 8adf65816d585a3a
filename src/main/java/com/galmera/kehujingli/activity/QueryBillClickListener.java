/*
 * Handles CampaignOrder_Activity's back and submit buttons by view id. Back finishes the activity.
 * Submit shows a cancelable progress dialog and sends the staff id, account id and billing cycle
 * to the queryGroupBill action, with billHandler receiving the reply.
 */
package com.galmera.kehujingli.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.galmera.kehujingli.R;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.HashMap;
import java.util.Map;

class QueryBillClickListener implements View.OnClickListener {
    final CampaignOrder_Activity activity;

    QueryBillClickListener(CampaignOrder_Activity campaignOrder_Activity) {
        this.activity = campaignOrder_Activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_btn:
                this.activity.finish();
                return;
            case R.id.btn_submit:
                Map<String, String> params = new HashMap();
                params.put("staffId", MyApplication.staffId);
                // Both fields go as their current text. The account id is the one
                // AccountInfoHandler writes after a lookup, and the billing cycle can be the month
                // GroupItemClickListener writes.
                params.put("accountId", this.activity.accountIdInput.getText().toString());
                params.put("billingCycle", this.activity.billingCycleInput.getText().toString());
                this.activity.progressDialog = ProgressDialog.show(this.activity.context, null, "正在加载数据，请稍候...", true, true);
                new VersionQueryTask(this.activity.billHandler, params).execute(new String[]{"queryGroupBill"});
                return;
            default:
                return;
        }
    }
}
