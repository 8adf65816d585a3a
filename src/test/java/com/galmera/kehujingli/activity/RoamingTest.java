/*
 * Exercises CampaignlistActivity and RoversActivtity against ServiceStub, both started with a
 * phone extra. Closing roaming needs a set order of steps. First, open shows the state. Then
 * sendCode asks for an SMS and reads the code ServiceStub recorded for that phone. Finally, the
 * code typed into rovers_romd is submitted with rovers_s. The send button's countdown and the
 * failure toasts after the server stops are checked too.
 */
package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A verified customer's campaigns and international roaming. */
public class RoamingTest extends ServiceTestBase {

	/**
	 * The toast is reset first because the wait ends on either the submit button showing or any
	 * toast; without the reset, an earlier screen's toast could end it.
	 */
	private static RoversActivtity open(String phone) {
		ShadowToast.reset();
		RoversActivtity rovers = start(RoversActivtity.class, new Intent().putExtra("phone", phone));
		waitFor(() -> shown(rovers, R.id.rovers_s) || ShadowToast.getTextOfLatestToast() != null);
		return rovers;
	}

	private String sendCode(RoversActivtity rovers, String phone) {
		click(rovers, R.id.rovers_send);
		waitForToast("获取验证码成功！");
		return smsCode(phone);
	}

	@Test
	public void customersCampaignsAreListedWithTheirDates() {
		CampaignlistActivity list = start(CampaignlistActivity.class, new Intent().putExtra("phone", "13900002001"));
		assertEquals("13900002001", text(list, R.id.camap_phone));
		ListView offers = list.findViewById(R.id.pamaign_list);
		waitFor(() -> offers.getCount() == 2);
		assertEquals("话费返还活动", row(offers, 1, R.id.camapaign_title));
		assertEquals("生效时间：2026-06-01", row(offers, 1, R.id.timestart));
		assertEquals("失效时间：2026-12-31", row(offers, 1, R.id.timeend));
	}

	@Test
	public void roamingIsClosedWithASmsCode() {
		RoversActivtity rovers = open("13900002001");
		assertEquals("已开通", text(rovers, R.id.rovers_state));
		assertEquals("身份证", text(rovers, R.id.rovers_class));
		assertEquals("330102198001011234", text(rovers, R.id.rovers_number));
		String code = sendCode(rovers, "13900002001");
		// Right after sending, the send button shows the remaining seconds in front of 获取,
		// starting at 89.
		assertEquals("89获取", text(rovers, R.id.rovers_send));
		type(rovers, R.id.rovers_romd, code);
		click(rovers, R.id.rovers_s);
		waitForToast("漫游状态变更成功!");
		assertTrue(rovers.isFinishing());
		// Reopening must show 未开通 because ServiceStub keeps the roamState it rewrote on the
		// successful change for as long as this server runs.
		assertEquals("未开通", text(open("13900002001"), R.id.rovers_state));
	}

	@Test
	public void countdownEndsAndEnablesTheButtonAgain() {
		RoversActivtity rovers = open("13900002002");
		assertEquals("护照", text(rovers, R.id.rovers_class));
		sendCode(rovers, "13900002002");
		assertFalse(rovers.findViewById(R.id.rovers_send).isClickable());
		// Idling 100 simulated seconds outlasts the countdown. After that the button must be
		// clickable again and countdownSeconds must be back at 90.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
		assertEquals("获取", text(rovers, R.id.rovers_send));
		assertTrue(rovers.findViewById(R.id.rovers_send).isClickable());
		assertEquals(90, rovers.countdownSeconds);
	}

	@Test
	public void emptyOrWrongCodeAndNoReply() {
		RoversActivtity rovers = open("13900003001");
		click(rovers, R.id.rovers_s);
		assertEquals("随机码不能为空", ShadowToast.getTextOfLatestToast());
		// No code was sent for this phone, so ServiceStub finds none under its key and answers
		// 随机码错误.
		type(rovers, R.id.rovers_romd, "000000x");
		click(rovers, R.id.rovers_s);
		waitForToast("随机码错误");
		assertFalse(rovers.isFinishing());
		RoversActivtity unknown = open("13000000000");
		assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
		assertFalse(shown(unknown, R.id.rovers_s));
		service.stop();
		click(rovers, R.id.rovers_s);
		waitForToast("漫游状态变更失败!");
		click(rovers, R.id.rovers_send);
		waitForToast("获取验证码失败！");
		open("13900003001");
		waitForToast("数据加载失败!");
		start(CampaignlistActivity.class, new Intent().putExtra("phone", "13900002001"));
		waitForToast("加载数据失败!");
	}
}
