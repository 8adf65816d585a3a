/*
 * Shows the fee breakdown of one group bill passed in the intent. onCreate reads the GroupBill and
 * finds the views. It then calls fillDetails, which adds a header row and one title/value map per
 * fee to items and writes the total. Only after that is OrderDetailAdapter bound to items.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.kehujingli.adapter.OrderDetailAdapter;
import com.galmera.kehujingli.model.BillSubInfo;
import com.galmera.kehujingli.model.GroupBill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Order_detailsActivity extends Activity {
    /**
     * Each entry is a map with "title" and "value" keys; entry 0 is the column header.
     */
    List items;
    private ListView detailListView;
    private Button titleLeftButton;
    private Context context;
    private TextView sumText;
    OrderDetailAdapter detailAdapter;
    private GroupBill groupBill;

    public Order_detailsActivity() {
		context = this;
		items = new ArrayList();
	}
    
    private void fillDetails() {
        Map titleMap = new HashMap();
        titleMap.put("title", "费用名称");
        titleMap.put("value", "费用金额");
        items.add(titleMap);
        // A null or empty fee list leaves only the header row and shows a total of "0 元".
        if (groupBill.getBillSubInfoList() != null && groupBill.getBillSubInfoList().size() != 0) {
        	double sum = 0;
        	for (Iterator iter = groupBill.getBillSubInfoList().iterator(); iter.hasNext();) {
				BillSubInfo subInfo = (BillSubInfo) iter.next();
				Map eachMap = new HashMap();
				eachMap.put("title", subInfo.getSubName());
				eachMap.put("value", subInfo.getSubFee() + "元");
				// Each fee is converted with Double.valueOf. For fees 12.5 and 7.5, the rows read
				// "12.5元" and "7.5元" and the total shows "20.0 元".
				sum += Double.valueOf(subInfo.getSubFee());
				items.add(eachMap); 
			}
        	sumText.setText(sum + " 元");
        } else {
        	sumText.setText("0 元");
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details);
        groupBill = (GroupBill)this.getIntent().getSerializableExtra("groupBill");

        titleLeftButton = (Button)this.findViewById(R.id.title_left_btn);
        titleLeftButton.setVisibility(View.VISIBLE);
        TextView titleTextView = (TextView)this.findViewById(R.id.top_title_textview);
        titleTextView.setText("账单信息");
        
        TextView billTitle = (TextView)this.findViewById(R.id.camap_phone);
        billTitle.setText(groupBill.getAcctName());
        
        // sumText must be found before fillDetails runs, because fillDetails writes the total into
        // it.
        sumText = (TextView)this.findViewById(R.id.order_sum);
        
        detailListView = (ListView) this.findViewById(R.id.pamaign_list);
        titleLeftButton.setOnClickListener(new OrderDetailsBackClickListener(this));

        // items is filled before the adapter is created, so the adapter starts with every row.
        fillDetails();
        detailAdapter = new OrderDetailAdapter(context, items);
        detailListView.setAdapter(detailAdapter);   
    }
}
