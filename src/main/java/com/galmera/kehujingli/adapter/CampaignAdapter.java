/*
 * Adapts a list of VasOfferInfo offers into list rows, each showing the offer name and its
 * effective and expiry dates. The list is held by reference and can be swapped with setOffers,
 * which also asks attached views to redraw. Rows passed back by the list view are reused and fully
 * rebound.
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

public class CampaignAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Raw list; getView casts each element to VasOfferInfo, so any other element type throws
	 * ClassCastException there.
	 */
	private List offers;
	private Context context;

	public CampaignAdapter(Context context,List offers){
		this.context = context;
		this.offers = offers;
		inflater = LayoutInflater.from(context);
	}
	public void setOffers(List offers) {
		this.offers = offers;
		notifyDataSetChanged();
	}		
	@Override
	public int getCount() {
		// A null list shows as zero rows rather than failing.
		return offers == null?0:offers.size();
	}

	@Override
	public Object getItem(int position) {
		return offers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		VasOfferInfo offer = (VasOfferInfo)offers.get(position);
		// A new row is inflated only when no recycled one is given; either way all three text
		// views are set below, so nothing from a previous offer remains.
		if (convertView == null){
			convertView = inflater.inflate(R.layout.campaignitem, null);
		}
		 TextView camapaigntitle = (TextView)convertView.findViewById(R.id.camapaign_title);
		 TextView timestart = (TextView)convertView.findViewById(R.id.timestart);	 
		 TextView timeend = (TextView)convertView.findViewById(R.id.timeend);	
		 camapaigntitle.setText(offer.getOfferName());
		 timestart.setText("生效时间："+offer.getEffectiveDate());
		 timeend.setText("失效时间："+offer.getExpireDate());
		return convertView;
	}
}
