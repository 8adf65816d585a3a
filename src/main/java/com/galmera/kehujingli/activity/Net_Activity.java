/*
 * Shows the group V-net member form. onCreate binds the V-net number, name, class, acquisition,
 * phone and short-number inputs. It also sets a right title button labelled "查询" with tag "0",
 * whose clicks go to AddMemberClickListener. The acquisition field defaults to "填写" and has its
 * own click and focus listeners. showAcquisitionPicker opens a dialog offering "填写" or "BOSS分配",
 * and the choice goes to NetPopupItemClickListener. VPMN-info and add-member results arrive on two
 * separate handlers.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.kehujingli.adapter.SelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class Net_Activity extends Activity {
	private Button leftButton;
	Button queryButton;
	Context context = this;
	EditText phoneInput;
	EditText virtualNumberInput;
	EditText virtualNameInput;
	EditText virtualClassInput;
	EditText acquisitionInput;
	EditText shortNumberInput;
	LinearLayout contentLayout;
	Dialog pickerDialog;
	String vpmnId;
	ProgressDialog progressDialog = null;
	Handler vpmnInfoHandler = new VpmnInfoHandler(this);
	Handler addMemberHandler = new AddMemberHandler(this);
	private TextView titleView;

	/**
	 * Builds the same untitled, transparent dialog as the month picker in CampaignOrder_Activity,
	 * reusing the select_month layout for two fixed options in this order.
	 */
	final void showAcquisitionPicker() {
		List items = new ArrayList();
		items.add("填写");
		items.add("BOSS分配");
		this.pickerDialog = new Dialog(this.context);
		// Requested before any content is set, as Android requires for window features.
		this.pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.pickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.pickerDialog.show();
		Window dialogWindow = this.pickerDialog.getWindow();
		dialogWindow.setContentView(R.layout.select_month);
		ListView listView = (ListView) dialogWindow.findViewById(R.id.list_view);
		SelectAdapter adapter = new SelectAdapter(this.context, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new NetPopupItemClickListener(this));
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_v_net_deal);
		this.leftButton = ((Button) findViewById(R.id.title_left_btn));
		this.leftButton.setVisibility(View.VISIBLE);
		this.leftButton.setOnClickListener(new NetBackClickListener(this));
		this.titleView = ((TextView) findViewById(R.id.top_title_textview));
		this.titleView.setText("集团V网");
		this.queryButton = ((Button) findViewById(R.id.title_right_btn));
		this.queryButton.setVisibility(View.VISIBLE);
		this.queryButton.setText("查询");
		// The tag starts as the string "0", so the button carries a state value besides its label.
		this.queryButton.setTag("0");
		this.queryButton.setOnClickListener(new AddMemberClickListener(this));
		this.virtualNumberInput = ((EditText) findViewById(R.id.Virtual_number));
		this.contentLayout = ((LinearLayout) findViewById(R.id.content_layout));
		this.virtualNameInput = ((EditText) findViewById(R.id.Virtual_name));
		this.virtualClassInput = ((EditText) findViewById(R.id.Virtual_class));
		this.acquisitionInput = ((EditText) findViewById(R.id.Virtual_Acquisition));
		// Defaults to the first picker option, so the field holds a listed choice before any pick
		// is made.
		this.acquisitionInput.setText("填写");
		this.acquisitionInput.setOnClickListener(new NetActionClickListener(this));
		this.acquisitionInput.setOnFocusChangeListener(new NetFocusChangeListener(this));
		this.phoneInput = ((EditText) findViewById(R.id.phone_number));
		this.shortNumberInput = ((EditText) findViewById(R.id.Virtual_short));
	}

}
