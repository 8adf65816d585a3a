/*
 * Delivers the offer list reply to CampaignlistActivity. It dismisses the progress dialog, then,
 * for a what of 1 with a body, decodes and parses a UserOfferList. Status 1 hands its offer list
 * to the activity's adapter through setOffers. Other statuses toast the reply's desc, and a
 * missing body or any other what toasts a fixed failure message.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.UserOfferList;
import com.galmera.kehujingli.update.ResponseDecoder;

class OfferListHandler extends Handler {
    final CampaignlistActivity activity;

    OfferListHandler(CampaignlistActivity campaignlistActivity) {
        this.activity = campaignlistActivity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    UserOfferList offer = new Gson().fromJson(ResponseDecoder.decode(msg.obj.toString()), UserOfferList.class);
                    if (offer.getStatus() == 1) {
                        // Only this branch updates the list; on any failure the adapter keeps its
                        // previous offers.
                        this.activity.adapter.setOffers(offer.getOfferInfoList());
                        return;
                    }
                    Toast.makeText(this.activity.context, offer.getDesc(), Toast.LENGTH_SHORT).show();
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
