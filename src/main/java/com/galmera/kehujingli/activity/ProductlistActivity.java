/*
 * Lists the products ordered by one group. onCreate reads groupId and groupName, shows them above
 * the list and binds ProductAdapter to the empty products list. It wires the item-click and back
 * listeners, then sends a queryGroupOrder request while a progress dialog shows.
 * ProductOrderLoadHandler receives the reply.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.kehujingli.adapter.ProductAdapter;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductlistActivity extends Activity {
    private Button titleLeftButton;
    ProductAdapter productAdapter;
    private ListView productListView;
    private TextView groupIdText;
    private TextView groupNameText;
    Context context;
    /**
     * Built empty in the constructor and shared with the adapter, so the same list object backs
     * the view.
     */
    List products;
    ProgressDialog progressDialog = null;
    Handler handler = new ProductOrderLoadHandler(this);
    
    public ProductlistActivity() {
		context=this;
		products = new ArrayList();
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.product_list);
        Intent intent = getIntent();
        // Both values come from the intent's extras; getExtras() must be non-null for this call.
        String groupId = intent.getExtras().getString("groupId");
        String groupName = intent.getStringExtra("groupName");
        
        titleLeftButton = (Button)this.findViewById(R.id.title_left_btn);
        titleLeftButton.setVisibility(View.VISIBLE);

        TextView titleTextView = (TextView)this.findViewById(R.id.top_title_textview);
        titleTextView.setText("集团产品列表");
        
        groupIdText = (TextView)this.findViewById(R.id.custom_groupid);
        groupIdText.setText(groupId);
        groupNameText = (TextView)this.findViewById(R.id.custom_groupname);
        groupNameText.setText(groupName);

        productListView = (ListView) this.findViewById(R.id.product_list);

        productAdapter = new ProductAdapter(context, products);
        productListView.setAdapter(productAdapter);   
        productListView.setOnItemClickListener(new ProductItemClickListener(this));

        titleLeftButton.setOnClickListener(new ProductListBackClickListener(this));
        
        // The request sends staffId from MyApplication and the groupId read above.
        Map params = new HashMap();
		params.put("staffId", MyApplication.staffId);
		params.put("groupId", groupId);
		
		// The dialog can be cancelled and is kept in the field before the request starts.
		progressDialog = ProgressDialog.show(context,null, "正在加载数据，请稍候...",true,true);
	    // The query runs only in onCreate, so the list loads once per activity instance, unlike
	    // the member list, which reloads on every resume.
	    new VersionQueryTask(handler, params).execute(new String[]{"queryGroupOrder"});
    }
}
