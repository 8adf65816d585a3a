/*
 * Shows one member's details for change or removal. onCreate reads a serialized MemberInfo and the
 * group name from the intent, sets the title and shows the control bar. It wires the edit, delete
 * and back buttons, then calls initViews, which fills the inputs and spinners from memberInfo.
 * Each instance builds two handlers, one for update replies and one for delete replies, and both
 * are given this activity.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.galmera.kehujingli.model.MemberInfo;
import com.galmera.kehujingli.model.SpinnerItem;

import java.util.ArrayList;
import java.util.List;

public class Number_editActivity extends Activity {
	private Button titleLeftButton;
	EditText nameEdit;
	EditText phoneNumberEdit;
	EditText jobEdit;
	private EditText groupNameEdit;
	private String groupName;
	Spinner memberKindSpinner;
	Spinner partyRoleSpinner;
	MemberInfo memberInfo;

	Context context = this;
	ProgressDialog progressDialog = null;
	/**
	 * handler and deleteHandler are separate objects, so update and delete replies each go to
	 * their own handler.
	 */
	Handler handler = new NumberEditUpdateHandler(this);
	Handler deleteHandler = new NumberEditDeleteHandler(this);

	private void initViews() {
		phoneNumberEdit = (EditText)this.findViewById(R.id.phonenumber);
		phoneNumberEdit.setText(memberInfo.getServiceNum());
		
		nameEdit = (EditText)this.findViewById(R.id.number_name);
		nameEdit.setText(memberInfo.getCustName());
		
		jobEdit = (EditText)this.findViewById(R.id.shuoming);
		jobEdit.setText(memberInfo.getJob());
		
		groupNameEdit = (EditText)this.findViewById(R.id.group_name);
		groupNameEdit.setText(groupName);

		memberKindSpinner = (Spinner)findViewById(R.id.native_class);
		partyRoleSpinner = (Spinner)findViewById(R.id.number_class);
		
		// Spinner codes match the add screen: member kinds "1" to "3" and party roles "1" to "4",
		// each at position code minus one.
		List memberKindItems = new ArrayList<SpinnerItem>();
		SpinnerItem item1 = new SpinnerItem("1", "网内成员");
		SpinnerItem item2 = new SpinnerItem("2", "拓展成员");
		SpinnerItem item3 = new SpinnerItem("3", "网外成员");
		memberKindItems.add(item1);
		memberKindItems.add(item2);
		memberKindItems.add(item3);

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
		// memberKind must be a numeric string from "1" to "3"; for example, "2" gives position 1,
		// the second option. A non-numeric value makes Integer.valueOf throw
		// NumberFormatException.
		memberKindSpinner.setSelection(Integer.valueOf(memberInfo.getMemberKind()) - 1);
		partyRoleSpinner.setAdapter(partyRoleAdapter);
		// The party role uses the same mapping: "4" gives position 3, the last option.
		partyRoleSpinner.setSelection(Integer.valueOf(memberInfo.getPartyRoleId()) - 1);
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.number_edit);
		// memberInfo has to be set before initViews, which reads it for every field.
		memberInfo = (MemberInfo)this.getIntent().getSerializableExtra("memberInfo");
		groupName = this.getIntent().getStringExtra("groupName");
		TextView titleTextView = (TextView) this.findViewById(R.id.top_title_textview);
		titleTextView.setText("成员信息");

		LinearLayout contro = (LinearLayout)this.findViewById(R.id.contro);
		contro.setVisibility(View.VISIBLE);
		Button editBtn = (Button) this.findViewById(R.id.number_edit);
		editBtn.setOnClickListener(new NumberEditConfirmClickListener(this));
		Button delBtn = (Button)this.findViewById(R.id.number_del);
		delBtn.setOnClickListener(new DeleteMemberClickListener(this));
		
		titleLeftButton = (Button) findViewById(R.id.title_left_btn);
		titleLeftButton.setVisibility(View.VISIBLE);
		titleLeftButton.setOnClickListener(new FinishClickListener(this));

		initViews();
	}
}
