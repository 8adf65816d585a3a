package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galmera.kehujingli.application.MyApplication;

import org.junit.Test;

public class LoginTest extends ServiceTestBase {

	@Test
	public void managerLogsInWithSmsCode() {
		MyApplication.lastError = null;
		LoginActivtity login = start(LoginActivtity.class, new Intent());
		type(login, R.id.loginName, "10001");
		click(login, R.id.loginsedmsg);
		waitForToast("获取验证码成功！");
		assertEquals("89重新获取", text(login, R.id.loginsedmsg));
		String sms = service.lastSms("13800001001");
		type(login, R.id.loginPwd, sms.substring(sms.length() - 6));
		click(login, R.id.loginBtn);
		waitFor(login::isFinishing);
		assertEquals("10001", MyApplication.lastError);
		assertEquals("王建国", MyApplication.lastMessage);
		next(login, MainActivity.class);
		assertTrue(true);
	}
}
