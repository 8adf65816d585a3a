/*
 * Handles Net_Activity's V-net lookup reply and switches the screen into add mode when the lookup
 * succeeds. It closes the progress dialog, then for what 1 with a payload it decodes and parses a
 * GroupVpmnInfo. Status 1 shows the content area, fills the V-net name and class fields, and
 * retags the title button. Every failure path hides the content area and shows either the server's
 * desc or a load-failure toast.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.GroupVpmnInfo;
import com.galmera.kehujingli.update.ResponseDecoder;

class VpmnInfoHandler extends Handler {
    final Net_Activity netActivity;

    VpmnInfoHandler(Net_Activity activity) {
        this.netActivity = activity;
    }

    public void handleMessage(Message msg) {
        GroupVpmnInfo vpmnInfo;
        super.handleMessage(msg);
        if (this.netActivity.progressDialog != null) {
            this.netActivity.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    vpmnInfo = new Gson().fromJson(ResponseDecoder.decode(msg.obj.toString()), GroupVpmnInfo.class);
                    if (vpmnInfo.getStatus() == 1) {
                        this.netActivity.contentLayout.setVisibility(View.VISIBLE);
                        this.netActivity.virtualNameInput.setText(vpmnInfo.getVpmnName());
                        // The class field is always set to the fixed text "全市集团", whatever the
                        // reply contains.
                        this.netActivity.virtualClassInput.setText("全市集团");
                        // From now on the title button adds a member to this V-net.
                        this.netActivity.queryButton.setTag("1");
                        this.netActivity.queryButton.setText("添加");
                        return;
                    }
                    // A failed lookup hides the form but does not reset the button's tag, so a "1"
                    // left by an earlier success stays in place.
                    this.netActivity.contentLayout.setVisibility(View.GONE);
                    Toast.makeText(this.netActivity.context, vpmnInfo.getDesc(), Toast.LENGTH_SHORT).show();
                    return;
                }
                this.netActivity.contentLayout.setVisibility(View.GONE);
                Toast.makeText(this.netActivity.context, "加载数据失败!", Toast.LENGTH_SHORT).show();
                return;
            default:
                this.netActivity.contentLayout.setVisibility(View.GONE);
                Toast.makeText(this.netActivity.context, "加载数据失败!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
