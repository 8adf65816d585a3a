package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.kehujingli.application.MyApplication;
import com.galmera.kehujingli.update.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.ServiceStub;

/** Starts the service stand-in for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServiceTestBase {

	protected ServiceStub service;

	@Before
	public void startService() throws Exception {
		service = ServiceStub.start(0, "stubs/service-data.json");
		AppHelper.CUSTOMER_SERVICE_URL = service.customerServiceUrl();
		AppHelper.PHONE_INTERFACE_URL = service.phoneInterfaceUrl();
		MyApplication.staffId = "10001";
		MyApplication.managerName = "王建国";
	}

	@After
	public void stopService() {
		service.stop();
		// the update check and download threads loop on their own to show their dialogs
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			if (looper != Looper.getMainLooper()) {
				looper.quit();
			}
		}
	}

	/** Runs the main looper until the condition holds, as replies arrive from background tasks. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("timed out");
	}

	protected static void waitForToast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Builds the activity that this one started last, from the Intent it started. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue("no activity started", intent != null && cls.getName().equals(intent.getComponent().getClassName()));
		return start(cls, intent);
	}

	protected static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	protected static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	protected static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/** The code in the last SMS that the stand-in's gateway sent to this phone. */
	protected String smsCode(String phone) {
		String sms = service.lastSms(phone);
		return sms.substring(sms.length() - 6);
	}

	protected static boolean shown(Activity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}
}
