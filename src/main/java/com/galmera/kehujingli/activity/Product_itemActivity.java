/*
 * Shows one group product taken from the intent: its group name, offer id, offer name and
 * operation type, each in a text field. onCreate finds the fields and the title, assigns
 * titleLeftButton and runs initViews, which attaches listeners to the open-close and back buttons.
 * It then fills the fields from the VasOfferInfo extra.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.kehujingli.model.VasOfferInfo;

public class Product_itemActivity extends Activity {
    private Button titleLeftButton;
    private Button openCloseButton;
    private EditText groupNameEdit;
    private EditText customNumberEdit;
    private EditText productNameEdit;
    private EditText noteEdit;
    private EditText stateEdit;
    private VasOfferInfo offerInfo;
    Context context;
    
    public Product_itemActivity() {
		context = this;
	}
    
    private void initViews() {
        openCloseButton = (Button)this.findViewById(R.id.btn_open_close);
        openCloseButton.setOnClickListener(new ProductItemBackClickListener(this));
        // titleLeftButton must already be assigned; onCreate assigns it just before calling
        // initViews.
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setOnClickListener(new CancelProductClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_item);
        
        TextView titleTextview = (TextView)this.findViewById(R.id.top_title_textview);
        
        groupNameEdit = (EditText)this.findViewById(R.id.group_name);
        customNumberEdit = (EditText)this.findViewById(R.id.custom_number);
        productNameEdit = (EditText)this.findViewById(R.id.product_name);
        noteEdit = (EditText)this.findViewById(R.id.shuoming);
        stateEdit = (EditText)this.findViewById(R.id.state);
        
        titleTextview.setText("集团产品与退定");
        titleLeftButton = (Button)this.findViewById(R.id.title_left_btn);
        titleLeftButton.setVisibility(View.VISIBLE);
        initViews();
        
        Intent it = getIntent();
        String groupName = it.getStringExtra("custom_groupname");
        // The vasOfferInfo extra must be present, because its getters are called below without a
        // null check.
        offerInfo = (VasOfferInfo)it.getSerializableExtra("vasOfferInfo");
        
        groupNameEdit.setText(groupName);
        // The offer id goes into the field named customNumberEdit.
        customNumberEdit.setText(offerInfo.getOfferId());
        productNameEdit.setText(offerInfo.getOfferName());
        // The operation type is shown in the state field.
        stateEdit.setText(offerInfo.getOperType());
    }
}
