/*
 * Lists group customers that match a typed keyword for the current staff member. onCreate wires
 * the search button, the back button and the list. loadCustomers sends a queryGroupCustomers
 * request through VersionQueryTask, and the result goes to GroupCustomersHandler. A cancelable
 * progress dialog is shown before each request and kept in progressDialog, a package-visible
 * field.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.kehujingli.adapter.GroupCustomerAdapter;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.AppHelper;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AcctInfoActivity extends Activity {
	private Button leftButton;
	private Button submitButton;
	EditText keywordInput;
	Context context = this;
	ListView listView;
	List items = new ArrayList();
	GroupCustomerAdapter adapter;
	ProgressDialog progressDialog = null;
	Handler handler = new GroupCustomersHandler(this);

	/**
	 * Builds the request from the static MyApplication.staffId and the keyword, so the staff id
	 * must be set before a search. keyWordsType is "Num" when AppHelper.isNumeric accepts the
	 * keyword, for example "12345", and "Zh" for any other text.
	 */
	final void loadCustomers(String keyWords) {
		HashMap params = new HashMap();
		params.put("staffId", MyApplication.staffId);
		params.put("keyWords", keyWords);
		if (AppHelper.isNumeric(keyWords))
			params.put("keyWordsType", "Num");
		else
			params.put("keyWordsType", "Zh");
		// The last argument makes the dialog cancelable, so the user can dismiss it while the
		// request is pending.
		progressDialog = ProgressDialog.show(context, null, "正在加载数据，请稍候...", true, true);
		VersionQueryTask task = new VersionQueryTask(handler, params);
		task.execute(new String[] { "queryGroupCustomers" });
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.number);
		leftButton = (Button) findViewById(R.id.title_left_btn);
		this.submitButton = (Button) findViewById(R.id.v_net_submit);
		this.keywordInput = (EditText) findViewById(R.id.v_netnumber);
		this.submitButton.setOnClickListener(new SearchClickListener(this));
		leftButton.setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.top_title_textview)).setText("集团列表");
		leftButton.setOnClickListener(new AcctInfoBackClickListener(this));
		this.listView = ((ListView) findViewById(R.id.v_net_list));

		// The adapter is given the same items list instance that this activity holds in its field.
		this.adapter = new GroupCustomerAdapter(this.context, this.items);
		this.listView.setAdapter(this.adapter);
		this.listView.setOnItemClickListener(new AcctInfoItemClickListener(this));
	}


}
