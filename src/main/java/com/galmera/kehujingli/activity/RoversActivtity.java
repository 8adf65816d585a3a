/*
 * Shows a phone's roaming state, with inputs for a certificate and an SMS code. onCreate reads the
 * phone number from the intent, finds the views and wires the save and send-code buttons. It then
 * starts a queryUserRoamState request, which RoamStateLoadHandler answers. Each instance creates
 * three handlers, for the state query, the SMS code send and the roaming change, and each is given
 * this activity.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.model.AppMessage;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.util.HashMap;
import java.util.Map;

public class RoversActivtity extends Activity {
	TextView stateText;
	EditText certTypeEdit;
	EditText certCodeEdit;
	EditText smsCodeEdit;
	Button sendButton;
	Button saveButton;
	
	String phone;
	/**
	 * A seconds counter that starts at 90 and can be reached from classes in this package.
	 */
	int countdownSeconds = 90;
	Context context = this;
	String changeType;
	ProgressDialog progressDialog;
	private Handler queryHandler = new RoamStateLoadHandler(this);
	Handler sendHandler = new SmsCodeCountdownHandler(this);
	Handler changeHandler = new RoamChangeResultHandler(this);
	AppMessage appMessage;
	
	/**
	 * Builds a new map on every call, mapping codes "1" to "11" to certificate names; for example,
	 * key "4" maps to "护照". The keys are strings, so lookups must use "4", not 4.
	 */
	final Map getCertificateTypes() {
		Map certificateTypes = new HashMap();
		certificateTypes.put("1", "身份证");
		certificateTypes.put("2", "户口本");
		certificateTypes.put("3", "营业执照");
		certificateTypes.put("4", "护照");
		certificateTypes.put("5", "驾驶证");
		certificateTypes.put("6", "军官证");
		certificateTypes.put("7", "士兵证");
		certificateTypes.put("8", "警官证");
		certificateTypes.put("9", "文职干部证");
		certificateTypes.put("10", "同胞证");
		certificateTypes.put("11", "其它证件");
		return certificateTypes;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rovers_phone);
        Intent it = getIntent();
        phone = it.getStringExtra("phone");
        
        stateText = (TextView)this.findViewById(R.id.rovers_state);
        certTypeEdit = (EditText)this.findViewById(R.id.rovers_class);
        certCodeEdit = (EditText)this.findViewById(R.id.rovers_number);
        smsCodeEdit = (EditText)this.findViewById(R.id.rovers_romd);
        sendButton = (Button)this.findViewById(R.id.rovers_send);
        saveButton = (Button)this.findViewById(R.id.rovers_s);
        saveButton.setOnClickListener(new RoamChangeClickListener(this));
        sendButton.setOnClickListener(new SendSmsCodeClickListener(this));
        // The query sends staffId from MyApplication and the phone number read from the intent.
        Map params = new HashMap();
		params.put("staffId", MyApplication.staffId);
		params.put("phone", phone);
		
		// The dialog can be cancelled and is stored in the field before the request starts.
		progressDialog = ProgressDialog.show(context,null, "正在加载数据，请稍候...",true,true);
		new VersionQueryTask(queryHandler, params).execute(new String[]{"queryUserRoamState"});
    }
}
