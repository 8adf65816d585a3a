/*
 * Handles the reply to an account lookup for CampaignOrder_Activity on the main thread. Every
 * message first dismisses the activity's progress dialog. A what of 1 with a body is decoded by
 * ResponseDecoder, parsed with Gson into GroupAcctInfo and, on status 1, fills the account id
 * field. Any other status toasts the reply's desc, and a missing body or any other what toasts a
 * fixed failure message.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.GroupAcctInfo;
import com.galmera.kehujingli.update.ResponseDecoder;

class AccountInfoHandler extends Handler {
    final CampaignOrder_Activity activity;

    AccountInfoHandler(CampaignOrder_Activity campaignOrder_Activity) {
        this.activity = campaignOrder_Activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    // The body is turned into text with toString and decoded before parsing, so
                    // msg.obj only needs a string form that is the encoded reply.
                    GroupAcctInfo groupAcctInfo = new Gson().fromJson(ResponseDecoder.decode(msg.obj.toString()), GroupAcctInfo.class);
                    if (groupAcctInfo.getStatus() == 1) {
                        this.activity.accountIdInput.setText(groupAcctInfo.getAcctInfo().getAccountId());
                        // The submit button appears only once an account id has been filled in, so a
                        // bill query follows a successful lookup.
                        this.activity.submitButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    Toast.makeText(this.activity.context, groupAcctInfo.getDesc(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this.activity.context, "加载数据失败!", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this.activity.context, "加载数据失败!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
