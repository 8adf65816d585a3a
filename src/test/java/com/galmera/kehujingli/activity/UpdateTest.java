/*
 * Checks MainActivity's start-up update work against ServiceStub. A newer version is offered in a
 * dialog, downloaded to external storage and handed on through an ACTION_VIEW intent, and the
 * version is reported once by SMS. The package manager is set up before the update dialog is
 * awaited, so that the downloaded archive carries the installed app's signature.
 */
package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.telephony.SmsManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;

public class UpdateTest extends ServiceTestBase {

	@Test
	public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String apk = Environment.getExternalStorageDirectory() + "/lx100-khjlzs.apk";
		MainActivity main = start(MainActivity.class, new Intent());
		// the downloaded archive carries the installed app's signature
		PackageManager pm = main.getPackageManager();
		ShadowPackageManager spm = shadowOf(pm);
		Signature signature = new Signature("0a0b0c");
		spm.getInternalMutablePackageInfo(main.getPackageName()).signatures = new Signature[] { signature };
		PackageInfo archive = new PackageInfo();
		archive.packageName = main.getPackageName();
		archive.signatures = new Signature[] { signature };
		spm.setPackageArchiveInfo(apk, archive);

		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The offered version is the data's versionCode. ServiceStub returns it only when
		// compareVersions finds it newer than the clientVersion sent.
		assertTrue(shadowOf(dialog).getMessage().toString().contains("检测到新版本:1.1.0"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent install = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("file://" + apk, install.getDataString());
		// The saved file must match target/app.ap_ byte for byte; ServiceStub's download path
		// serves the file named by apkFile in its data.
		assertArrayEquals(Files.readAllBytes(new File("target/app.ap_").toPath()), Files.readAllBytes(new File(apk).toPath()));
	}

	@Test
	public void versionIsReportedOnceBySms() {
		start(MainActivity.class, new Intent());
		assertEquals("106500000", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		assertTrue(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText().startsWith("LX100KHJLZS#1.0.0#"));
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		// The second start must send nothing, so the version report does not repeat across
		// activity starts within one test.
		start(MainActivity.class, new Intent());
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
	}
}
