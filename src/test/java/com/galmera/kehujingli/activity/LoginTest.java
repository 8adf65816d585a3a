/*
 * Tests LoginActivtity's two-step sign-in. A staff id requests an SMS code for that manager's
 * phone. The code then signs in, sets MyApplication's staffId and managerName, and opens
 * MainActivity. Other tests cover the resend countdown, empty fields, the service's refusal texts
 * and a stopped service.
 */
package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galmera.kehujingli.application.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginTest extends ServiceTestBase {

	/**
	 * Kept in a field because sendCode creates the activity and each test keeps working with it
	 * afterwards.
	 */
	private LoginActivtity login;

	/**
	 * The phone must belong to staffId, because the returned code is smsCode(phone).
	 */
	private String sendCode(String staffId, String phone) {
		login = start(LoginActivtity.class, new Intent());
		type(login, R.id.loginName, staffId);
		click(login, R.id.loginsedmsg);
		waitForToast("获取验证码成功！");
		return smsCode(phone);
	}

	@Test
	public void managerLogsInWithSmsCode() {
		MyApplication.staffId = null;
		String code = sendCode("10001", "13800001001");
		// Right after sending, the button shows 89, one below the 90-second start asserted in the
		// countdown test.
		assertEquals("89重新获取", text(login, R.id.loginsedmsg));
		type(login, R.id.loginPwd, code);
		click(login, R.id.loginBtn);
		waitFor(login::isFinishing);
		assertEquals("10001", MyApplication.staffId);
		assertEquals("王建国", MyApplication.managerName);
		next(login, MainActivity.class);
	}

	@Test
	public void countdownEndsAndEnablesTheButtonAgain() {
		sendCode("10002", "13800001002");
		assertTrue(!login.findViewById(R.id.loginsedmsg).isClickable());
		// After 10 s the button is still counting and disabled. About 90 s later the label is back
		// to 获取密码, the button is clickable again and countdownSeconds is reset to 90 for the next
		// send.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertTrue(text(login, R.id.loginsedmsg).matches("\\d+重新获取"));
		assertTrue(!login.findViewById(R.id.loginsedmsg).isClickable());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
		assertEquals("获取密码", text(login, R.id.loginsedmsg));
		assertTrue(login.findViewById(R.id.loginsedmsg).isClickable());
		assertEquals(90, login.countdownSeconds);
	}

	@Test
	public void emptyFieldsAreRefusedBeforeSending() {
		login = start(LoginActivtity.class, new Intent());
		click(login, R.id.loginsedmsg);
		assertEquals("员工号不能为空", ShadowToast.getTextOfLatestToast());
		click(login, R.id.loginBtn);
		assertEquals("员工号不能为空", ShadowToast.getTextOfLatestToast());
		type(login, R.id.loginName, "10001");
		// A code of only spaces is treated as empty.
		type(login, R.id.loginPwd, "  ");
		click(login, R.id.loginBtn);
		assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void serverRefusalsShowTheirDesc() {
		login = start(LoginActivtity.class, new Intent());
		type(login, R.id.loginName, "99999");
		click(login, R.id.loginsedmsg);
		waitForToast("员工号不存在");
		// A refused send leaves the label at 获取密码, so no countdown starts.
		assertEquals("获取密码", text(login, R.id.loginsedmsg));
		sendCode("10001", "13800001001");
		type(login, R.id.loginPwd, "000000x");
		click(login, R.id.loginBtn);
		waitForToast("验证码错误");
		assertTrue(!login.isFinishing());
	}

	@Test
	public void noReplyShowsTheFailureToasts() {
		// The service is stopped before the screen opens, so both the send and the login fail,
		// each with its own toast.
		service.stop();
		login = start(LoginActivtity.class, new Intent());
		type(login, R.id.loginName, "10001");
		click(login, R.id.loginsedmsg);
		waitForToast("获取验证码失败！");
		type(login, R.id.loginPwd, "123456");
		click(login, R.id.loginBtn);
		waitForToast("登陆失败！");
	}
}
