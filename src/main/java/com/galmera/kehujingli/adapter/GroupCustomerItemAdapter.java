/*
 * Binds GroupCustomer entries to rows of the numberitem layout, filling in the customer name, a
 * labelled group id and a labelled manager name. Calling setCustomers replaces the list and
 * notifies the list view. getView inflates a row only when none is recycled, then overwrites every
 * field.
 */
package com.galmera.kehujingli.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmera.kehujingli.activity.R;
import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.model.GroupCustomer;

import java.util.List;

public class GroupCustomerItemAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Raw list whose elements are cast to GroupCustomer when a row is built.
	 */
	private List customers;
	public GroupCustomerItemAdapter(Context context,List customers){
		this.customers = customers;
		inflater = LayoutInflater.from(context);
	}
	public void setCustomers(List customers) {
		this.customers = customers;
		notifyDataSetChanged();
	}	
	@Override
	public int getCount() {
		// With no list yet, the adapter reports zero rows.
		return customers == null ? 0:customers.size();
	}

	@Override
	public Object getItem(int position) {
		return customers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		GroupCustomer customer = (GroupCustomer)customers.get(position);
		if (convertView == null){
			convertView = inflater.inflate(R.layout.numberitem, null);
		}
		 TextView grouptitle = (TextView)convertView.findViewById(R.id.vnet_groupname);
		 TextView groupid = (TextView)convertView.findViewById(R.id.vnet_number);
		 TextView operator = (TextView)convertView.findViewById(R.id.vnet_operator);
		 grouptitle.setText(customer.getCustName());
		 groupid.setText("集团编号："+customer.getGroupId());
		 // Every row gets the same text here, taken from the static MyApplication.managerName at
		 // bind time, not from the customer object.
		 operator.setText("客户经理："+MyApplication.managerName);

		
		return convertView;
	}

}
