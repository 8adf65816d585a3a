/*
 * Opens Number_editActivity for the tapped member row, passing the MemberInfo item itself as the
 * memberInfo extra along with the current screen's groupName.
 */
package com.galmera.kehujingli.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.kehujingli.model.MemberInfo;

class MemberItemClickListener implements android.widget.AdapterView.OnItemClickListener{

	final Number_personActivity activity;

	MemberItemClickListener(Number_personActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The item is cast to MemberInfo, so the list's adapter must supply MemberInfo items or
		// this throws ClassCastException.
		MemberInfo memberInfo = (MemberInfo) parent.getItemAtPosition(position);
		Intent intent = new Intent();
		intent.putExtra("memberInfo", memberInfo);
		intent.putExtra("groupName", activity.groupName);
		intent.setClass(activity.context, com.galmera.kehujingli.activity.Number_editActivity.class);
		activity.startActivity(intent);
	}
}
