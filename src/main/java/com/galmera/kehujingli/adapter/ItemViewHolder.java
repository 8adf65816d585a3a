/*
 * Caches the image, text and divider views of one item row so MapListAdapter can rebind a recycled
 * row without repeated lookups. bind fills the views from a map and lets the adapter decide the
 * divider.
 */
package com.galmera.kehujingli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmera.kehujingli.activity.R;

import java.util.Map;

public class ItemViewHolder {
    //简单复用
    final MapListAdapter adapter;
    private ImageView image;
    private TextView text;
    private View line;
    
    public ItemViewHolder(MapListAdapter adapter,View view){
        this.adapter = adapter;
        this.image  = (ImageView) view.findViewById(R.id.ItemImage);
        this.text   = (TextView) view.findViewById(R.id.ItemText);
        this.line = view.findViewById(R.id.line);
    }
    
    public void bind(Map hashMap, int position) {
    	this.text.setText(hashMap.get("ItemText").toString());
    	// Without an ItemImage entry the background is set to resource id 0, which clears it, so a
    	// recycled row never keeps the previous item's image.
    	if(hashMap.get("ItemImage") != null)
            this.image.setBackgroundResource((Integer) hashMap.get("ItemImage"));
        else
            this.image.setBackgroundResource(0);
        this.adapter.setLineVisibility(position, this.line);
    }
	
}
