/*
 * Starts Number_addActivity from Number_personActivity on click, forwarding that screen's groupId
 * and groupName fields as extras of the same names.
 */
package com.galmera.kehujingli.activity;

import android.content.Intent;
import android.view.View;

class AddMemberClickListener2 implements android.view.View.OnClickListener{

	final Number_personActivity activity;

	AddMemberClickListener2(Number_personActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(activity.context, com.galmera.kehujingli.activity.Number_addActivity.class);
		// Both values are read when the click happens, so whatever the activity holds at that
		// moment is what gets sent.
		intent.putExtra("groupId", activity.groupId);
		intent.putExtra("groupName", activity.groupName);
		activity.startActivity(intent);
	}
}
