/*
 * Shows a list of strings, one TextView row each, using R.layout.select.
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

public class SelectAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List items;
	public SelectAdapter(Context context,List items){
		inflater = LayoutInflater.from(context);
		this.items = items;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// Elements must be Strings; otherwise the cast throws.
		String item = (String)items.get(position);		
		// A new row is inflated on every call, so the recycled convertView is replaced and each
		// call allocates a fresh view.
		convertView = inflater.inflate(R.layout.select, null);
		TextView textview =(TextView) convertView.findViewById(R.id.text);
		textview.setText(item);
		return convertView;
	}

}
