/*
 * Renders a list of maps as title/value rows. With no setter, the list passed to the constructor
 * stays the adapter's list for its lifetime.
 */
package com.galmera.kehujingli.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmera.kehujingli.activity.R;

import java.util.List;
import java.util.Map;

public class OrderDetailAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List items;

	public OrderDetailAdapter(Context context,List items){
		this.items = items;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return items == null?0:items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		Map hashmap=(Map)items.get(position);
		if (convertView == null){
			convertView = inflater.inflate(R.layout.orderdetailitem, null);
		}
		 TextView name = (TextView)convertView.findViewById(R.id.order_name);
		 TextView money = (TextView)convertView.findViewById(R.id.order_money);	 
		 // Both the "title" and "value" entries are cast to CharSequence, so each must be a String
		 // or other CharSequence. A missing key gives null, which TextView.setText shows as empty
		 // text.
		 name.setText((CharSequence)hashmap.get("title"));
		 money.setText((CharSequence)hashmap.get("value"));

		return convertView;
	}

}
