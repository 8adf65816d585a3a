/*
 * Handles the customer-search reply for Number_Activity and closes the progress dialog. When what
 * is 1, it decodes msg.obj and parses it as a GroupCustomersList, and on status 1 it hands the
 * groups to the activity's adapter. A non-1 status shows the server's desc. A null payload or any
 * other what shows a load-failure toast.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.GroupCustomersList;
import com.galmera.kehujingli.update.ResponseDecoder;

class CustomerListHandler extends Handler {
    final Number_Activity numberActivity;

    CustomerListHandler(Number_Activity activity) {
        this.numberActivity = activity;
    }

    public void handleMessage(Message msg) {
        GroupCustomersList customersList;
        super.handleMessage(msg);
        if (this.numberActivity.progressDialog != null) {
            this.numberActivity.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    customersList = new Gson().fromJson(ResponseDecoder.decode(msg.obj.toString()), GroupCustomersList.class);
                    // None of the failure paths touch the adapter, so the previous results stay on
                    // screen.
                    if (customersList.getStatus() == 1) {
                        this.numberActivity.adapter.setCustomers(customersList.getGroupCustomers());
                        return;
                    } else {
                        Toast.makeText(this.numberActivity.context, customersList.getDesc(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(this.numberActivity.context, "加载数据失败", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this.numberActivity.context, "加载数据失败", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
