/*
 * Turns a group-customer query reply, on the main thread, into list contents or a short error
 * toast for AcctInfoActivity, closing that activity's progress dialog first.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.galmera.kehujingli.model.GroupCustomersList;
import com.galmera.kehujingli.update.ResponseDecoder;

class GroupCustomersHandler extends Handler {
	
	final AcctInfoActivity activity;

	GroupCustomersHandler(AcctInfoActivity i){
		this.activity = i;
	}
	
	@Override
	public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The dialog is dismissed before any branch, so it closes on success, server error and
        // failure alike.
        if(activity.progressDialog != null){
        	activity.progressDialog.dismiss();
        }
        com.google.gson.Gson gson;
        switch (msg.what) {
        case 1:
            if(msg.obj != null){
            	gson =new com.google.gson.Gson();
            	// The payload text is decoded by ResponseDecoder first, then parsed by Gson into
            	// GroupCustomersList.
            	GroupCustomersList customers = gson.fromJson(ResponseDecoder.decode(msg.obj.toString()), GroupCustomersList.class);
            	// Status 1 marks success; any other status shows the description from the reply.
            	if(customers.getStatus() == 1){
            		activity.adapter.setCustomers(customers.getGroupCustomers());
            	}
            	else{
    	   	   		Toast.makeText(activity.context, customers.getDesc(), Toast.LENGTH_SHORT).show();
    	   	   	}
            }else{
            	Toast.makeText(activity.context, "加载数据失败", Toast.LENGTH_SHORT).show();
            }
           break;
        default:
            	Toast.makeText(activity.context, "加载数据失败", Toast.LENGTH_SHORT).show();
            break;
        }
	}
}
