/*
 * Hosts the login form. onCreate binds the name and password inputs, gives the login button a
 * LoginSmsClickListener and the send-SMS button a LoginSendCodeClickListener. Results come back on
 * two handlers, one for login and one for the SMS countdown. The fields are package-visible, so
 * those same-package classes, each built with this activity, can read them.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.galmera.kehujingli.model.AppMessage;

import java.util.HashMap;
import java.util.Map;

public class LoginActivtity extends Activity {
	AppMessage message;
	EditText nameInput;
	EditText pwdInput;
	Button sendSmsButton;
	Context context = this;
	String staffId;
	com.google.gson.Gson gson = new com.google.gson.Gson();
	/**
	 * Starts at 90, and this class never changes it.
	 */
	int countdownSeconds = 90;

	/**
	 * One map shared by this instance, rather than a new map per request.
	 */
	Map params = new HashMap();
	ProgressDialog progressDialog = null;
	Handler handler = new LoginResultHandler(this);
	Handler smsCodeHandler = new SmsCountdownHandler(this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		this.sendSmsButton = ((Button) findViewById(R.id.loginsedmsg));
		Button loginButton = (Button) findViewById(R.id.loginBtn);
		this.nameInput = ((EditText) findViewById(R.id.loginName));
		this.pwdInput = ((EditText) findViewById(R.id.loginPwd));

		loginButton.setOnClickListener(new LoginSmsClickListener(this));
		this.sendSmsButton.setOnClickListener(new LoginSendCodeClickListener(this));
	}

}
