/*
 * Backs a list of maps with rows built from R.layout.item. Each row is bound through an
 * ItemViewHolder kept in the row's tag. The holder calls back into setLineVisibility, which uses
 * position and item count to decide whether the row's line view shows.
 */
package com.galmera.kehujingli.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galmera.kehujingli.activity.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapListAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private List items = new ArrayList();
	private Context context;
	
	public MapListAdapter(Context context,List items){
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * 设置横线的显示情况
	 */
	final void setLineVisibility(int position, View view) {
	    // Only items in the last, incomplete group of three show the line. With 7 items, 7%3=1, so
	    // only position 6 passes (1+6+1=8>7). With 6 items the remainder is 0 and no position
	    // passes.
	    if (items.size()%3 + position+1 > items.size()) {
	        view.setVisibility(View.VISIBLE);
	    } else {
	        view.setVisibility(View.GONE);
	    }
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		if (convertView == null) {
		    convertView = inflater.inflate(R.layout.item, null);
		    holder = new ItemViewHolder(this, convertView);
		    convertView.setTag(holder);
		} else {
		    holder = (ItemViewHolder) convertView.getTag();
		}
		    
		holder.bind((Map) items.get(position), position);
		return convertView;
	}

}
