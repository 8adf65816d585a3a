/*
 * Searches group customers by keyword and lists the results. onCreate binds
 * GroupCustomerItemAdapter to the customers list and attaches the item-click, search and back
 * listeners. loadCustomers sends a queryGroupCustomers request while a progress dialog shows, and
 * ProductLoadHandler receives the reply.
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

import com.galmera.kehujingli.adapter.GroupCustomerItemAdapter;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.AppHelper;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductActivity extends Activity {
    private Button titleLeftButton;
    GroupCustomerItemAdapter customerAdapter;
    private ListView customerListView;
    Context context=this;
    /**
     * Created empty in the constructor and shared with the adapter built in onCreate.
     */
    List customers;
    ProgressDialog progressDialog = null;
    Handler handler = new ProductLoadHandler(this);
    EditText keyEdit;
    private TextView queryButton;

    public ProductActivity() {
		customers = new ArrayList();
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.productlists);
        titleLeftButton = (Button)this.findViewById(R.id.title_left_btn);
        titleLeftButton.setVisibility(View.VISIBLE);

        TextView titleTextView = (TextView)this.findViewById(R.id.top_title_textview);
        titleTextView.setText("集团列表");
        
        customerListView = (ListView) this.findViewById(R.id.v_product_list);

        customerAdapter = new GroupCustomerItemAdapter(context, customers);
        customerListView.setAdapter(customerAdapter);   

        customerListView.setOnItemClickListener(new ProductCustomerItemClickListener(this));
        keyEdit = (EditText)this.findViewById(R.id.key);
        queryButton = (TextView)this.findViewById(R.id.btn_v_query);
        queryButton.setOnClickListener(new ProductSearchClickListener(this));
        titleLeftButton.setOnClickListener(new ProductBackClickListener(this));
    }

    /**
     * Can be called from other classes in this package with the keyword to search for; staffId is
     * read from MyApplication.staffId at call time.
     */
    final void loadCustomers(String keyWords) {
		Map params = new HashMap();
		params.put("staffId", MyApplication.staffId);
		params.put("keyWords", keyWords);
		// keyWordsType is "Num" when AppHelper.isNumeric accepts the keyword, and "Zh" for any
		// keyword it rejects.
		if (AppHelper.isNumeric(keyWords)) {
			params.put("keyWordsType", "Num");
		} else {
			params.put("keyWordsType", "Zh");
		}
		
		// The dialog has no title and can be cancelled; it is kept in the field before the request
		// starts.
		progressDialog = ProgressDialog.show(context,null, "正在加载数据，请稍候...",true,true);
	    // The operation name goes to the task as the single execute argument, and replies return
	    // through handler.
	    new VersionQueryTask(handler, params).execute(new String[]{"queryGroupCustomers"});
	}
}
