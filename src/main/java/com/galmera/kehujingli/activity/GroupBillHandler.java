/*
 * Receives the group bill query reply for CampaignOrder_Activity. It first dismisses the progress
 * dialog. For a what of 1 with a body, it decodes the body with ResponseDecoder and parses a
 * GroupBill with Gson. Status 1 opens Order_detailsActivity with the bill attached. Any other
 * status toasts the reply's desc, and a missing body or any other what toasts a fixed failure
 * message.
 */
package com.galmera.kehujingli.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.GroupBill;
import com.galmera.kehujingli.update.ResponseDecoder;

class GroupBillHandler extends Handler {
    final CampaignOrder_Activity activity;

    GroupBillHandler(CampaignOrder_Activity campaignOrder_Activity) {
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
                    GroupBill bill = new Gson().fromJson(ResponseDecoder.decode(msg.obj.toString()), GroupBill.class);
                    if (bill.getStatus() == 1) {
                        Intent accIntent = new Intent();
                        // The parsed bill travels as the extra named groupBill, so the receiving
                        // activity must read that same key.
                        accIntent.putExtra("groupBill", bill);
                        accIntent.setClass(this.activity.context, Order_detailsActivity.class);
                        this.activity.startActivity(accIntent);
                        return;
                    }
                    Toast.makeText(this.activity.context, bill.getDesc(), Toast.LENGTH_SHORT).show();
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
