/*
 * Loads a user's roaming state into RoversActivtity. After any progress dialog is dismissed, code
 * 1 with a non-null obj is decoded by ResponseDecoder and parsed as GroupUserRoamState. On status
 * 1 the save button is shown, the customer's certificate type and code are filled in, and the
 * state text and changeType are set from the current state. Any other status shows the server's
 * desc; a null obj or any other code shows a load-failure toast.
 */
package com.galmera.kehujingli.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.GroupUserRoamState;
import com.galmera.kehujingli.update.ResponseDecoder;

class RoamStateLoadHandler extends Handler{

	final RoversActivtity activity;

	RoamStateLoadHandler(RoversActivtity activity){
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
				GroupUserRoamState stateInfo = gson.fromJson(jsonString, GroupUserRoamState.class);
				if (stateInfo.getStatus()==1) {

					activity.saveButton.setVisibility(View.VISIBLE);

					// The reply's certificate type code is looked up through
					// getCertificateTypes().get, and the result is cast to CharSequence so it can
					// be displayed.
					activity.certTypeEdit.setText((CharSequence) activity.getCertificateTypes().get(stateInfo.getCustInfo().getCustCertType()));
					activity.certCodeEdit.setText(stateInfo.getCustInfo().getCustCertCode());
					// Only current state "3" counts as open. changeType is what
					// RoamChangeClickListener sends.
					if ("3".equals(stateInfo.getCurrState())) {
						activity.stateText.setText("已开通");
						activity.changeType = "1";
					} else {
						activity.stateText.setText("未开通");
						activity.changeType = "0";
					}
				} else {

					Toast.makeText(activity.context, stateInfo.getDesc(), Toast.LENGTH_SHORT).show();
				}
			} else {

				Toast.makeText(activity.context, "数据加载失败!", Toast.LENGTH_SHORT).show();
			}

			break;

		default:

			Toast.makeText(activity.context, "数据加载失败!", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
