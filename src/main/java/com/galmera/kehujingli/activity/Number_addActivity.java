/*
 * Shows a form for adding a member to a group. onCreate reads groupId and groupName from the
 * launching intent, sets the title and finds the back button. It then calls initViews, which finds
 * the inputs, shows the group name, fills both spinners with fixed options and attaches the
 * confirm and back listeners. The activity hands itself to NumberAddHandler and to both listeners.
 * It keeps the inputs, spinners, groupId, context and progressDialog package-visible.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galmera.kehujingli.model.SpinnerItem;

import java.util.ArrayList;
import java.util.List;

public class Number_addActivity extends Activity {
	private Button titleLeftButton;
	private Button openCloseButton;
	EditText nameEdit;
	EditText phoneNumberEdit;
	EditText jobEdit;
	private EditText groupNameEdit;
	private String groupName;
	Spinner memberKindSpinner;
	Spinner partyRoleSpinner;

	String groupId;

	Context context = this;
	ProgressDialog progressDialog = null;
	/**
	 * Created with the instance, so it already exists before onCreate and before any listener
	 * runs.
	 */
	Handler handler = new NumberAddHandler(this);

	private void initViews() {
		nameEdit = (EditText) this.findViewById(R.id.number_name);
		phoneNumberEdit = (EditText) this.findViewById(R.id.phonenumber);
		jobEdit = (EditText) this.findViewById(R.id.shuoming);

		groupNameEdit = (EditText) this.findViewById(R.id.group_name);
		groupNameEdit.setText(groupName);

		memberKindSpinner = (Spinner) findViewById(R.id.native_class);
		partyRoleSpinner = (Spinner) findViewById(R.id.number_class);

		openCloseButton = (Button) this.findViewById(R.id.btn_open_close);

		// Each option pairs a code with a label; list order puts codes "1" to "3" at positions 0
		// to 2.
		List memberKindItems = new ArrayList<SpinnerItem>();
		SpinnerItem item1 = new SpinnerItem("1", "网内成员");
		SpinnerItem item2 = new SpinnerItem("2", "拓展成员");
		SpinnerItem item3 = new SpinnerItem("3", "网外成员");
		memberKindItems.add(item1);
		memberKindItems.add(item2);
		memberKindItems.add(item3);

		// Party roles use codes "1" to "4", in the same order as their positions.
		List partyRoleItems = new ArrayList<SpinnerItem>();
		SpinnerItem item4 = new SpinnerItem("1", "集团主要联系人");
		SpinnerItem item5 = new SpinnerItem("2", "集团产品管理员");
		SpinnerItem item6 = new SpinnerItem("3", "集团账/详单联系人");
		SpinnerItem item7 = new SpinnerItem("4", "集团成员");
		partyRoleItems.add(item4);
		partyRoleItems.add(item5);
		partyRoleItems.add(item6);
		partyRoleItems.add(item7);

		ArrayAdapter<SpinnerItem> memberKindAdapter = new ArrayAdapter<SpinnerItem>(
				this, android.R.layout.simple_spinner_item, memberKindItems);
		ArrayAdapter<SpinnerItem> partyRoleAdapter = new ArrayAdapter<SpinnerItem>(
				this, android.R.layout.simple_spinner_item, partyRoleItems);
		
		memberKindSpinner.setAdapter(memberKindAdapter);
		partyRoleSpinner.setAdapter(partyRoleAdapter);

		openCloseButton
				.setOnClickListener(new NumberAddConfirmClickListener(this));
		// Relies on onCreate assigning titleLeftButton before it calls initViews; if initViews ran
		// earlier, this line would throw NullPointerException.
		titleLeftButton.setVisibility(View.VISIBLE);
		titleLeftButton
				.setOnClickListener(new NumberAddBackClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.number_add);
		Intent intent = getIntent();
		// getExtras() must not be null, so the launching intent has to carry extras.
		groupId = intent.getExtras().getString("groupId");
		groupName = intent.getExtras().getString("groupName");

		TextView titleTextView = (TextView) this
				.findViewById(R.id.top_title_textview);
		titleTextView.setText("新增成员");

		titleLeftButton = (Button) findViewById(R.id.title_left_btn);
		titleLeftButton.setVisibility(View.VISIBLE);
		initViews();
	}
}
