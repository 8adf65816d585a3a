/*
 * Checks a launch request before asking the server about the staff member. onCreate reads staffId
 * and hashKey from the intent, decodes staffId from Base64 into UTF-8 text, and compares hashKey
 * with AppHelper.buildSignature of the decoded id. Only on a match does checkIdentity send
 * checkJkCustManager through VersionQueryTask, with IdentityAuthHandler receiving the result. A
 * missing, blank or mismatched value shows the error image and hint instead.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmera.kehujingli.update.AppHelper;
import com.galmera.kehujingli.update.Base64Codec;
import com.galmera.kehujingli.update.VersionQueryTask;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 处理身份认证业务
 */
public class IdentityAuthenticationActivity extends Activity {
	Context context = this;
	ProgressDialog progressDialog;

	private Handler handler = new IdentityAuthHandler(this);

	private Button leftButton;
	private TextView titleView;
	private ImageView errorImage;
	private TextView errorHint;

	private String hashKey;

	String staffId;

	/**
	 * 身份认证验证
	 */
	private void checkIdentity() {
		// The dialog is cancelable (last argument), so the user can dismiss it while
		// checkJkCustManager is pending.
		this.progressDialog = ProgressDialog.show(this.context, null, "正在校验身份信息，请稍候...", true, true);

		Map params = new HashMap();
		params.put("staffId", this.staffId);
		VersionQueryTask task = new VersionQueryTask(this.handler, params);
		task.execute(new String[] { "checkJkCustManager" });
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.app_access_verify);
		Intent intent = getIntent();
		this.staffId = intent.getStringExtra("staffId");
		this.hashKey = intent.getStringExtra("hashKey");

		this.leftButton = ((Button) findViewById(R.id.title_left_btn));
		this.leftButton.setVisibility(View.VISIBLE);
		this.leftButton.setOnClickListener(new IdentityCloseListener(this));
		this.titleView = ((TextView) findViewById(R.id.top_title_textview));
		this.titleView.setText("业务办理");

		this.errorImage = ((ImageView) findViewById(R.id.error_img));
		this.errorHint = ((TextView) findViewById(R.id.error_hint));

		// Both extras must be present and non-blank after trimming. For example, a staffId of "  "
		// fails here, no decoding is tried and the error views are shown.
		if (((this.staffId != null) && (!"".equals(this.staffId.trim()))) && (this.hashKey != null) && (!"".equals(this.hashKey.trim()))) {
			byte[] bytes;
			try {
				bytes = Base64Codec.decode(this.staffId);
				// UTF-8 is always available on the Java platform, so the catch only logs.
				this.staffId = new String(bytes, "utf-8");
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			
			// The signature is computed over the decoded id, so hashKey must match that text, not
			// the Base64 string carried in the intent.
			String hash = AppHelper.buildSignature(this.staffId);
			if (this.hashKey.equals(hash))
				checkIdentity();
			else {
				this.errorImage.setVisibility(View.VISIBLE);
				this.errorHint.setVisibility(View.VISIBLE);
			}
		} else {

			this.errorImage.setVisibility(View.VISIBLE);
			this.errorHint.setVisibility(View.VISIBLE);
		}
	}

}
