/*
 * Fills the product list of ProductlistActivity from a load reply. After any progress dialog is
 * dismissed, message code 1 with a non-null obj is decoded through ResponseDecoder and parsed as
 * GroupOrder. Status 1 passes its offer info list to productAdapter.setItems, and any other status
 * shows the server's desc. A null obj or any other code shows a load-failure toast.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.GroupOrder;
import com.galmera.kehujingli.update.ResponseDecoder;

class ProductOrderLoadHandler extends Handler{

	final ProductlistActivity activity;

	ProductOrderLoadHandler(ProductlistActivity activity){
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
				GroupOrder groupOrder = gson.fromJson(jsonString, GroupOrder.class);
				if (groupOrder.getStatus()==1) {

					activity.productAdapter.setItems(groupOrder.getOfferInfoList());
				} else {

					Toast.makeText(activity.context, groupOrder.getDesc(), Toast.LENGTH_SHORT).show();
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
