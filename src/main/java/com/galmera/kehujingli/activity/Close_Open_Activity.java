/*
 * Shows the product-cancellation screen titled "产品注销". Its toggle button is handled by
 * CloseOpenFinishListener and its visible back button by CloseOpenExitListener; the class itself
 * sends no request.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Close_Open_Activity extends Activity {
	
    private Button leftButton;
    private TextView titleView;
    private Button toggleButton;
    private Context context =this ;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.close_open);
	     
		leftButton=(Button)findViewById(R.id.title_left_btn);
		titleView=(TextView)findViewById(R.id.top_title_textview);
		titleView.setText("产品注销");
		// The toggle button's label and state come from the close_open layout, and this class
		// never changes them.
		this.toggleButton=(Button)findViewById(R.id.btn_open_close);
		this.toggleButton.setOnClickListener(new CloseOpenFinishListener(this));
		
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(new CloseOpenExitListener(this));
	}


}
