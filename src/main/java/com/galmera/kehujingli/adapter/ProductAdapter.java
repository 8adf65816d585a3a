/*
 * Lists VasOfferInfo entries as product rows of product1nitem, showing the name, effective date
 * and expiry date. setItems replaces the backing list and asks attached views to refresh. getView
 * rebinds every field, so a recycled row shows only the current offer.
 */
package com.galmera.kehujingli.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmera.kehujingli.activity.R;
import com.galmera.kehujingli.model.VasOfferInfo;

import java.util.List;

public class ProductAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Must be non-null whenever the list view asks for the count, since getCount calls size()
	 * directly.
	 */
	private List items;
	public ProductAdapter(Context context,List items){
		this.items = items;
		inflater = LayoutInflater.from(context);
	}
	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}	
	@Override
	public int getCount() {
		return items.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		
		VasOfferInfo offer = (VasOfferInfo)items.get(position);
		if (convertView == null){
			convertView = inflater.inflate(R.layout.product1nitem, null);
		}
		 TextView producttitle = (TextView)convertView.findViewById(R.id.product_title);
		 TextView timestart = (TextView)convertView.findViewById(R.id.timestart);	 
		 TextView timeend= (TextView)convertView.findViewById(R.id.timeend);	
		 producttitle.setText(offer.getOfferName());
		 // Each date is appended as-is after a fixed label, so a null date prints as "null".
		 timestart.setText("生效时间："+offer.getEffectiveDate());
		 timeend.setText("失效时间："+offer.getExpireDate());

		
		return convertView;
	}

}
