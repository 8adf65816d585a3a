/*
 * Shows the marketing offers already handled for one phone number. onCreate reads "phone" from the
 * intent extras and displays it. It then attaches a CampaignAdapter over items and sends a
 * queryUserOffer request with the staff id and the phone through VersionQueryTask. The result is
 * delivered to OfferListHandler, and a cancelable progress dialog covers the wait.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.kehujingli.adapter.CampaignAdapter;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销活动办理列表
 */
public class CampaignlistActivity extends Activity {
	Context context = this;
	private Button leftButton;
	CampaignAdapter adapter;
	List items = new ArrayList();
	private ListView listView;
	ProgressDialog progressDialog;
	Handler handler = new OfferListHandler(this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camapaignlist);
		// The launching intent must carry extras. If the "phone" key is absent, num is null and
		// that null is both displayed and sent.
		Bundle bundle = getIntent().getExtras();
		String num = bundle.getString("phone");
		
		leftButton=(Button)findViewById(R.id.title_left_btn);
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(new CampaignlistCloseListener(this));
        
		((TextView)findViewById(R.id.top_title_textview)).setText("已办营销活动列表");

		((TextView) findViewById(R.id.camap_phone)).setText(num);
		this.listView = ((ListView) findViewById(R.id.pamaign_list));
		// The adapter is attached to the items list before the request starts, so the list exists
		// by the time any response arrives.
		this.adapter = new CampaignAdapter(this.context, this.items);
		this.listView.setAdapter(this.adapter);
		Map params = new HashMap();
		params.put("staffId", MyApplication.staffId);
		params.put("phone", num);
		this.progressDialog = ProgressDialog.show(this.context, null, "正在加载数据，请稍候...", true, true);
		VersionQueryTask task = new VersionQueryTask(this.handler, params);
		task.execute(new String[] { "queryUserOffer" });
	}

}
