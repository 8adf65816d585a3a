/*
 * Lists MemberInfo entries as rows of numberpersonitem, showing each member's customer name and
 * service number. setMembers replaces the list and redraws the attached view. getView reuses
 * recycled rows and sets both text views every time.
 */
package com.galmera.kehujingli.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmera.kehujingli.activity.R;
import com.galmera.kehujingli.model.MemberInfo;

import java.util.List;

public class MemberInfoAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Elements are cast to MemberInfo in getView.
	 */
	private List members;

	public MemberInfoAdapter(Context context,List members){
		this.members = members;
		inflater = LayoutInflater.from(context);
	}
	public void setMembers(List members) {
		this.members = members;
		notifyDataSetChanged();
	}		
	@Override
	public int getCount() {
		// A null list yields zero rows.
		return members == null?0:members.size();
	}

	@Override
	public Object getItem(int position) {
		return members.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		MemberInfo member=(MemberInfo)members.get(position);
		// A row is inflated only if the list view passes none to reuse. Both fields are rebound
		// below, so reuse never leaves stale text.
		if (convertView == null){
			convertView = inflater.inflate(R.layout.numberpersonitem, null);
		}
		 TextView membername = (TextView)convertView.findViewById(R.id.vnet_groupname);
		 TextView memberid = (TextView)convertView.findViewById(R.id.vnet_number);	 
		 membername.setText(member.getCustName());
		 memberid.setText(member.getServiceNum());

		return convertView;
	}

}
