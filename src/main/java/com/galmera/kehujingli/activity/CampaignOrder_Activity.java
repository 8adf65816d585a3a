/*
 * Shows a group's bill-query form. onCreate reads groupId and groupName from the intent, fills the
 * name field and defaults the billing cycle to the previous month in yyyyMM form. It then
 * immediately requests the group's account info through VersionQueryTask, with AccountInfoHandler
 * receiving the result. The cycle field has its own click and focus listeners, and showMonthPicker
 * offers a dialog listing the six previous months, with picks going to GroupItemClickListener.
 * Bill results use a separate handler, and the back and submit buttons share one click-listener
 * instance.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.kehujingli.adapter.SelectAdapter;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.AppHelper;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignOrder_Activity extends Activity {
	private String groupId;
	private String groupName;
	private Button leftButton;
	private TextView titleView;
	Context context = this;
	private EditText groupNameInput;
	EditText accountIdInput;
	EditText billingCycleInput;
	Dialog monthDialog;
	Button submitButton;
	ProgressDialog progressDialog = null;

	private Handler accountHandler = new AccountInfoHandler(this);
	Handler billHandler = new GroupBillHandler(this);

	private View.OnClickListener clickListener = new QueryBillClickListener(this);

	/**
	 * Offsets -1 through -6 from the current month give six entries, newest first, each formatted
	 * as yyyyMM.
	 */
	final void showMonthPicker() {
		List items = new ArrayList();
		String itemString;
		for (int index = 1; index < 7; index++) {
			itemString = AppHelper.formatMonthOffset(-index, "yyyyMM");
			items.add(itemString);
		}
		this.monthDialog = new Dialog(this.context);
		// A window feature has to be requested before any content is added. The transparent
		// background leaves the select_month layout to draw the dialog's look.
		this.monthDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.monthDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.monthDialog.show();
		Window dialogWindow = this.monthDialog.getWindow();
		// The content view is set on the dialog's window after show, and the list is looked up in
		// that same window.
		dialogWindow.setContentView(R.layout.select_month);
		ListView listView = (ListView) dialogWindow.findViewById(R.id.list_view);
		SelectAdapter adapter = new SelectAdapter(this.context, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new GroupItemClickListener(this));
	}

	/**
	 * Sends staffId and groupId as queryGroupAccountInfo. groupId is null when the intent lacked
	 * that extra.
	 */
	private void queryAccountInfo() {
		Map params = new HashMap();
		params.put("staffId", MyApplication.staffId);
		params.put("groupId", this.groupId);
		this.progressDialog = ProgressDialog.show(this.context, null, "正在加载数据，请稍候...", true, true);
		VersionQueryTask task = new VersionQueryTask(this.accountHandler, params);
		task.execute(new String[] { "queryGroupAccountInfo" });
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.campaign_order);
		Intent intent = getIntent();
		this.groupId = intent.getStringExtra("groupId");
		this.groupName = intent.getStringExtra("groupName");
		this.leftButton = ((Button) findViewById(R.id.title_left_btn));
		this.leftButton.setVisibility(View.VISIBLE);
		this.leftButton.setOnClickListener(this.clickListener);
		this.titleView = ((TextView) findViewById(R.id.top_title_textview));
		this.titleView.setText("查询帐单列表");
		this.accountIdInput = ((EditText) findViewById(R.id.name_number));
		this.groupNameInput = ((EditText) findViewById(R.id.campaign_name));
		this.groupNameInput.setText(this.groupName);
		this.billingCycleInput = ((EditText) findViewById(R.id.enddate));
		// Defaults the cycle to one month before the current one, the same value as the picker's
		// first entry.
		this.billingCycleInput.setText(AppHelper.formatMonthOffset(-1, "yyyyMM"));
		this.billingCycleInput.setOnClickListener(new CampaignOrderClickListener(this));
		this.billingCycleInput.setOnFocusChangeListener(new FocusRefreshListener(this));
		this.submitButton = ((Button) findViewById(R.id.btn_submit));
		// The submit button starts hidden, and this class never makes it visible.
		this.submitButton.setVisibility(View.GONE);
		this.submitButton.setOnClickListener(this.clickListener);
		// The account query runs on every creation, including each recreation after a
		// configuration change.
		queryAccountInfo();
	}


}
