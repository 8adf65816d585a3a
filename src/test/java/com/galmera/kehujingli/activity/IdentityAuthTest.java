/*
 * Starts IdentityAuthenticationActivity with a Base64-encoded staffId and a hashKey from
 * AppHelper.buildSignature. A matching pair signs the manager in, sets MyApplication's staffId and
 * managerName, and opens MainActivity. A mismatched or missing value shows the error image and
 * hint, with no dialog and no next screen.
 */
package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.AppHelper;
import com.galmera.kehujingli.update.Base64Codec;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/** Plays the app that hands a signed-in manager over. */
public class IdentityAuthTest extends ServiceTestBase {

	/**
	 * Passing null for staffId leaves that extra out, while a null hashKey is stored as a null
	 * extra.
	 */
	private static Intent handOver(String staffId, String hashKey) {
		Intent intent = new Intent();
		if (staffId != null) {
			intent.putExtra("staffId", Base64Codec.encode(staffId.getBytes(StandardCharsets.UTF_8)));
		}
		return intent.putExtra("hashKey", hashKey);
	}

	@Test
	public void signedStaffIdOpensTheMainMenu() {
		// The static staffId is cleared first, so the assert can only pass if this sign-in stored
		// it.
		MyApplication.staffId = null;
		IdentityAuthenticationActivity auth = start(IdentityAuthenticationActivity.class,
				handOver("10002", AppHelper.buildSignature("10002")));
		waitFor(auth::isFinishing);
		assertEquals("10002", MyApplication.staffId);
		assertEquals("李晓梅", MyApplication.managerName);
		next(auth, MainActivity.class);
	}

	@Test
	public void missingOrWrongKeyShowsTheErrorAndSendsNothing() {
		// Three failure cases: a signature made for another staff id, no hashKey, and no staffId.
		for (Intent intent : new Intent[] { handOver("10002", AppHelper.buildSignature("10001")),
				handOver("10002", null), handOver(null, AppHelper.buildSignature("10002")) }) {
			IdentityAuthenticationActivity auth = start(IdentityAuthenticationActivity.class, intent);
			assertTrue(shown(auth, R.id.error_img));
			assertTrue(shown(auth, R.id.error_hint));
			assertNull(ShadowDialog.getLatestDialog());
			assertNull(shadowOf(auth).getNextStartedActivity());
		}
	}

	@Test
	public void unknownManagerAndNoReplyShowToasts() {
		// An unknown id gets the service's refusal toast, while a stopped service gets the generic
		// identity-check failure toast.
		start(IdentityAuthenticationActivity.class, handOver("12345", AppHelper.buildSignature("12345")));
		waitForToast("客户经理不存在");
		service.stop();
		start(IdentityAuthenticationActivity.class, handOver("10001", AppHelper.buildSignature("10001")));
		waitForToast("校验身份失败!");
	}
}
