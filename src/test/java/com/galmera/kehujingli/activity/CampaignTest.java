/*
 * Drives CampaignActivity's four verification tabs: SMS code, ID document, service password, and
 * service password plus SMS code. Success opens CampaignlistActivity or RoversActivtity, chosen by
 * the type extra. Other tests check that both the radio buttons and a swipe on ScrollLayout switch
 * tabs, that each clear button empties only its own tab, and that empty fields, refusals and a
 * stopped service show toasts.
 */
package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galmera.kehujingli.widget.ScrollLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Customer verification, for the marketing and the roaming entries. */
public class CampaignTest extends ServiceTestBase {

	private static CampaignActivity open(String type) {
		return start(CampaignActivity.class, new Intent().putExtra("type", type));
	}

	/**
	 * Types the phone on the given tab, sends, waits for the success toast and returns
	 * smsCode(phone) for the caller to type in.
	 */
	private String sendCode(CampaignActivity campaign, int phoneId, int sendId, String phone) {
		type(campaign, phoneId, phone);
		click(campaign, sendId);
		waitForToast("发验证码成功！");
		return smsCode(phone);
	}

	/**
	 * A verification succeeds when the screen finishes, shows 登录成功！ and starts the expected screen
	 * with the verified phone as its phone extra.
	 */
	private static void verified(CampaignActivity campaign, Class<?> next, String phone) {
		waitFor(campaign::isFinishing);
		assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
		Intent intent = shadowOf(campaign).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		assertEquals(phone, intent.getStringExtra("phone"));
	}

	@Test
	public void smsCodeOpensTheCustomersCampaigns() {
		CampaignActivity campaign = open("CampaignActivity");
		String code = sendCode(campaign, R.id.phone_number0, R.id.btn_send, "13900002001");
		type(campaign, R.id.password0, code);
		click(campaign, R.id.btn_s0);
		verified(campaign, CampaignlistActivity.class, "13900002001");
	}

	@Test
	public void idDocumentOpensRoaming() {
		CampaignActivity campaign = open("RoversActivtity");
		type(campaign, R.id.phone_number1, "13900002002");
		type(campaign, R.id.password1, "E12345678");
		click(campaign, R.id.btn_s1);
		verified(campaign, RoversActivtity.class, "13900002002");
	}

	@Test
	public void servicePasswordVerifies() {
		CampaignActivity campaign = open("CampaignActivity");
		type(campaign, R.id.phone_number2, "13900003001");
		type(campaign, R.id.password2, "112233");
		click(campaign, R.id.btn_s2);
		verified(campaign, CampaignlistActivity.class, "13900003001");
	}

	@Test
	public void passwordWithSmsCodeVerifies() {
		CampaignActivity campaign = open("RoversActivtity");
		String code = sendCode(campaign, R.id.phone_number3, R.id.btn_send1, "13900002001");
		// This tab needs both the service password and the SMS code before btn_s3 is pressed.
		type(campaign, R.id.password3, "135790");
		type(campaign, R.id.code, code);
		click(campaign, R.id.btn_s3);
		verified(campaign, RoversActivtity.class, "13900002001");
	}

	/** Lets the page animation run out, then draws once (Robolectric draws no frames itself). */
	private static void settle(ScrollLayout pages) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// computeScroll moves ScrollLayout to the Scroller's position. After a second of idling
		// the 300 ms scroll has ended, so one call reaches the final offset.
		pages.computeScroll();
	}

	@Test
	public void tabsSwitchByRadioButtonOrSwipe() {
		CampaignActivity campaign = open("CampaignActivity");
		ScrollLayout pages = campaign.findViewById(R.id.main_scrolllayout);
		RadioGroup tabs = campaign.findViewById(R.id.tab_rg_menu);
		int width = pages.getWidth();
		assertTrue(width > 0);
		// The third radio button selects page 2, so the scroll offset becomes twice the page
		// width.
		tabs.getChildAt(2).performClick();
		settle(pages);
		assertEquals(2 * width, pages.getScrollX());
		long t = SystemClock.uptimeMillis();
		// This drag goes right to left, from 0.8 to 0.2 of the width. The move exceeds the touch
		// slop, so ScrollLayout intercepts it. On ACTION_UP dx is negative, which calls
		// selectTab(currentPage + 1) and moves to page 3.
		pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width * 0.8f, 10, 0));
		pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, width * 0.5f, 10, 0));
		pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, width * 0.2f, 10, 0));
		settle(pages);
		assertEquals(3 * width, pages.getScrollX());
		// The page change shows on the tabs as well: button 3 is checked and button 2 is not.
		assertTrue(((RadioButton) tabs.getChildAt(3)).isChecked());
		assertFalse(((RadioButton) tabs.getChildAt(2)).isChecked());
	}

	@Test
	public void clearButtonsClearOnlyTheirTab() {
		CampaignActivity campaign = open("CampaignActivity");
		// Indices 0–1 belong to tab 0, 2–3 to tab 1, 4–5 to tab 2 and 6–8 to tab 3; only tab 3
		// also has the code field.
		int[] fields = { R.id.phone_number0, R.id.password0, R.id.phone_number1, R.id.password1, R.id.phone_number2,
				R.id.password2, R.id.phone_number3, R.id.password3, R.id.code };
		// Each row holds a clear button, the first field index and the end index (exclusive).
		// Every field is refilled before each clear, so only that range should become empty.
		int[][] clears = { { R.id.btn_canle0, 0, 2 }, { R.id.btn_canle1, 2, 4 }, { R.id.btn_canle2, 4, 6 },
				{ R.id.btn_canle3, 6, 9 } };
		for (int[] clear : clears) {
			for (int id : fields) {
				type(campaign, id, "1");
			}
			click(campaign, clear[0]);
			for (int i = 0; i < fields.length; i++) {
				assertEquals(i >= clear[1] && i < clear[2] ? "" : "1", text(campaign, fields[i]));
			}
		}
	}

	@Test
	public void emptyFieldsAreRefusedBeforeSending() {
		CampaignActivity campaign = open("CampaignActivity");
		// A step whose text ends in 不能为空 clicks the button and expects that toast; any other step
		// types its text into the field. Tabs 0 and 1 say 手机号, while tabs 2 and 3 say 手机号码.
		Object[][] steps = { { R.id.btn_send, "手机号不能为空" }, { R.id.btn_s0, "手机号不能为空" },
				{ R.id.phone_number0, "13900002001" }, { R.id.btn_s0, "验证码不能为空" },
				{ R.id.btn_s1, "手机号不能为空" }, { R.id.phone_number1, "13900002001" }, { R.id.btn_s1, "证件号不能为空" },
				{ R.id.btn_s2, "手机号码不能为空" }, { R.id.phone_number2, "13900002001" }, { R.id.btn_s2, "服务密码不能为空" },
				{ R.id.btn_send1, "手机号码不能为空" }, { R.id.btn_s3, "手机号码不能为空" },
				{ R.id.phone_number3, "13900002001" }, { R.id.btn_s3, "服务密码不能为空" },
				{ R.id.password3, "135790" }, { R.id.btn_s3, "验证码不能为空" } };
		for (Object[] step : steps) {
			if (step[1].toString().endsWith("不能为空")) {
				click(campaign, (Integer) step[0]);
				assertEquals(step[1], ShadowToast.getTextOfLatestToast());
			} else {
				type(campaign, (Integer) step[0], step[1].toString());
			}
		}
		// No dialog opened during any refused click.
		assertEquals(null, ShadowDialog.getLatestDialog());
	}

	@Test
	public void refusalsAndNoReplyShowToasts() {
		CampaignActivity campaign = open("CampaignActivity");
		type(campaign, R.id.phone_number2, "13900003001");
		type(campaign, R.id.password2, "000000");
		click(campaign, R.id.btn_s2);
		waitForToast("服务密码不正确");
		assertFalse(campaign.isFinishing());
		// A wrong password keeps the screen open. Once the service is stopped, the same click and
		// an SMS send on tab 0 each show their own failure toast.
		service.stop();
		click(campaign, R.id.btn_s2);
		waitForToast("登录失败！");
		type(campaign, R.id.phone_number0, "13900003001");
		click(campaign, R.id.btn_send);
		waitForToast("发验证码失败！");
	}
}
