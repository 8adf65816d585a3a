/*
 * Routes taps on the main menu grid by comparing each item's "ItemText" entry with menu title
 * string resources, in a fixed chain of checks. A matching title either opens a screen
 * (Net_Activity, Number_Activity, ProductActivity, AcctInfoActivity or CampaignActivity) or shows
 * a long "feature in development" toast. An item whose text matches no title does nothing.
 */
package com.galmera.kehujingli.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.HashMap;

class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity mainActivity;

    MainItemClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each grid item is a HashMap whose "ItemText" value must equal the resource text exactly.
        // Changing a title in only one of the resources or the grid data breaks the match.
        HashMap<String, Object> selectedItem = (HashMap) parent.getItemAtPosition(position);
        // One Intent is built up front, and it is started only on the branches that set a target
        // class.
        Intent intent = new Intent();
        if (selectedItem.get("ItemText").equals(this.mainActivity.getResources().getString(R.string.main_channel_v))) {
            intent.setClass(this.mainActivity.context, Net_Activity.class);
            this.mainActivity.startActivity(intent);
        } else if (selectedItem.get("ItemText").equals(this.mainActivity.getResources().getString(R.string.main_channel_ring))) {
            // The in-development branches start no activity, and the unused intent is dropped.
            Toast.makeText(this.mainActivity.context, "该功能正开发中！", Toast.LENGTH_LONG).show();
        } else if (selectedItem.get("ItemText").equals(this.mainActivity.getResources().getString(R.string.main_channel_number))) {
            Toast.makeText(this.mainActivity.context, "该功能正开发中！", Toast.LENGTH_LONG).show();
        } else if (selectedItem.get("ItemText").equals(this.mainActivity.getResources().getString(R.string.main_channel_new_numberp))) {
            Toast.makeText(this.mainActivity.context, "该功能正开发中！", Toast.LENGTH_LONG).show();
        } else if (selectedItem.get("ItemText").equals(this.mainActivity.getResources().getString(R.string.main_channel_new_mumber))) {
            intent.setClass(this.mainActivity.context, Number_Activity.class);
            this.mainActivity.startActivity(intent);
        } else if (selectedItem.get("ItemText").equals(this.mainActivity.getResources().getString(R.string.main_channel_product))) {
            intent.setClass(this.mainActivity.context, ProductActivity.class);
            this.mainActivity.startActivity(intent);
        } else if (selectedItem.get("ItemText").equals(this.mainActivity.getResources().getString(R.string.main_channel_account))) {
            intent.setClass(this.mainActivity.context, AcctInfoActivity.class);
            this.mainActivity.startActivity(intent);
        } else if (selectedItem.get("ItemText").equals(this.mainActivity.getResources().getString(R.string.main_channel_marketing))) {
            // The marketing and roaming entries both open CampaignActivity. The "type" extra
            // ("CampaignActivity" here, "RoversActivtity" below, spelled as stored) is the only
            // difference between the two launches.
            intent.putExtra("type", "CampaignActivity");
            intent.setClass(this.mainActivity.context, CampaignActivity.class);
            this.mainActivity.startActivity(intent);
        } else if (selectedItem.get("ItemText").equals(this.mainActivity.getResources().getString(R.string.main_channel_sin))) {
            Toast.makeText(this.mainActivity.context, "该功能正开发中！", Toast.LENGTH_LONG).show();
        } else if (selectedItem.get("ItemText").equals(this.mainActivity.getResources().getString(R.string.main_channel_roamt))) {
            intent.putExtra("type", "RoversActivtity");
            intent.setClass(this.mainActivity.context, CampaignActivity.class);
            this.mainActivity.startActivity(intent);
        } else if (selectedItem.get("ItemText").equals(this.mainActivity.getResources().getString(R.string.main_channel_yuyue))) {
            Toast.makeText(this.mainActivity.context, "该功能正开发中！", Toast.LENGTH_LONG).show();
        }
    }
}
