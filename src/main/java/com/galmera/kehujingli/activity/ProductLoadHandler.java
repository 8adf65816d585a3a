/*
 * Fills the customer list of ProductActivity from a load reply. After any progress dialog is
 * dismissed, message code 1 with a non-null obj is decoded through ResponseDecoder and parsed as
 * GroupCustomersList. Status 1 passes its customers to the activity's customerAdapter, and any
 * other status shows the server's desc. A null obj or any other code shows a short load-failure
 * toast.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.GroupCustomersList;
import com.galmera.kehujingli.update.ResponseDecoder;

class ProductLoadHandler extends Handler{

	final ProductActivity activity;

	ProductLoadHandler(ProductActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		super.handleMessage(msg);
		if (activity.progressDialog!=null) {
			activity.progressDialog.dismiss();
		}

		switch(msg.what){

		case 1:

			if (msg.obj != null) {

				String jsonString = msg.obj.toString();
				jsonString = ResponseDecoder.decode(jsonString);

				Gson gson = new Gson();
				GroupCustomersList customersList = gson.fromJson(jsonString, GroupCustomersList.class);
				if (customersList.getStatus()==1) {

					activity.customerAdapter.setCustomers(customersList.getGroupCustomers());
				} else {

					Toast.makeText(activity.context, customersList.getDesc(), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.context, "加载数据失败!", Toast.LENGTH_SHORT).show();
			}

			break;

		default:

			Toast.makeText(activity.context, "加载数据失败!", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
