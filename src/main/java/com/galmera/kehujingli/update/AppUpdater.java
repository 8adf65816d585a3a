/*
 * Drives the in-app update flow across threads. startUpdateCheck runs checkVersion on a worker
 * thread, which stores the server reply in static fields; handleCheckResult then shows a dialog,
 * and confirming the update dialog leads to downloadUpdate, which saves the package from the
 * stored URL and checks its certificates before handleDownloadResult opens it. checkVersion must
 * succeed before showUpdateDialog or downloadUpdate run, since both read versionInfo.
 */
package com.galmera.kehujingli.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;

import com.galmera.kehujingli.activity.R;
import com.galmera.kehujingli.model.VersionInfo;
import com.galmera.kehujingli.model.VersionInfoResp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Apk update service capsule
 *
 */
public class AppUpdater {

	
	/**
	 * Filled by checkVersion on the check thread and read afterwards by showUpdateDialog and
	 * downloadUpdate.
	 */
	private static VersionInfoResp versionInfoResp = null;
	private static VersionInfo versionInfo = null;

	public static void startUpdateCheck(final Context context) {
		UpdateCheckThread updateCheckThread = new UpdateCheckThread(context);
		updateCheckThread.start();
	}

	public static void handleCheckResult(final Context context, int checkResult) {
		// Values outside 0 to 3 show nothing; 2 and 3 are produced by checkVersion itself, while 0
		// and 1 must come from the server status.
		switch (checkResult) {
		case 0:// 当前已是最新版本
			AppHelper.showAlert(context, R.string.hint_alert,
					context.getString(R.string.alert_is_new_version));
			break;
		case 1:// 有更新的版本
			showUpdateDialog(context);
			break;
		case 2:// 网络服务异常
			AppHelper.showNetworkErrorDialog(context);
			break;
		case 3:// 检测版本失败
			AppHelper.showAlert(context, R.string.hint_alert,
					context.getString(R.string.alert_error_version_check));
			break;
		default:
			break;
		}
	}

	public static void openApkFile(Context context, String  path) {
		Intent  apkIntent = new  Intent (Intent.ACTION_VIEW);
		String type = "application/vnd.android.package-archive";
		apkIntent.setDataAndType(Uri.parse("file://" + path ), type);
		context.startActivity(apkIntent);
	}

	private static boolean hasMatchingSignature(Context context, String apkPath) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null || archive.signatures.length == 0
					|| installed.signatures == null || installed.signatures.length == 0) {
				return false;
			}
			// A package signed with the same certificates but under another package name is also
			// refused.
			if (!context.getPackageName().equals(archive.packageName)) {
				return false;
			}
			// Compared as sets, so certificate order does not matter and duplicates collapse; any
			// exception above yields false.
			return new HashSet<Signature>(Arrays.asList(archive.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	private static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	private static boolean downloadFile(String downUrl, String destPath) {
		OutputStream output = null;
		HttpURLConnection conn = null;
		InputStream input = null;
		try {
			conn = (HttpURLConnection) new URL(downUrl)
					.openConnection();
			conn.setDoInput(true);
			conn.connect();

			input = conn.getInputStream();

			File file = new File(destPath);
			// FileOutputStream truncates an existing file, so a leftover download is overwritten
			// rather than appended to.
			if (!file.exists()) {
				file.createNewFile();
			}
			output = new FileOutputStream(file);
			byte[] buffer = new byte[4 * 1024];
			// Copies in 4 KB chunks until read returns -1; any exception returns false, and the
			// finally block closes both streams and the connection either way.
			while (true) {
				int read = input.read(buffer);
				if (read == -1) {
					break;
				}
				output.write(buffer, 0, read);
			}
			output.flush();

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			if (input != null) {
				try {
					input.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

		return true;
	}
	
	public static int checkVersion(Context context) {
		if (AppHelper.isNetworkAvailable(context)) {
			// queryVersion returns null when the network drops between checks or on any parse
			// error, and both cases become 3.
			versionInfoResp = WebServiceClient.queryVersion(context,
					AppHelper.getAppVersionName(context),"201511251559", AppHelper.APP_KEY);
			if(versionInfoResp == null){
				return 3;
			}else{	
				versionInfo = versionInfoResp.getPhoneUpdateCfg();
				
				// The server status is returned unchanged, so its values must follow the codes
				// handleCheckResult expects.
				return versionInfoResp.getStatus();
			}
		} else {
			return 2;
		}
	}

	private static String getApkPath() {
		// One fixed file at the root of external storage, so each download replaces the previous
		// one.
		return Environment.getExternalStorageDirectory()
				+ "/lx100-khjlzs"
				+ ".apk";
	}

	static void handleDownloadResult(Context context, int result) {
		switch (result) {
		// Codes mirror downloadUpdate: 1 opens the saved package, 2 means no SD card, 3 means
		// download or signature failure.
		case 1:
			openApkFile(context, getApkPath());
			break;
		case 2:
			AppHelper.showAlert(context, R.string.hint_alert,
					context.getString(R.string.alert_not_found_sdcard));
			break;
		case 3:
			AppHelper.showAlert(context, R.string.hint_alert,
					 context.getString(R.string.alert_update_fail));
			break;
		default:
			break;
		}
	}

	static int downloadUpdate(Context context) {
		if (isSdCardMounted()) {
			System.out.println(AppUpdater.getApkPath());
			// The short-circuit && runs the signature check only after a successful download, and
			// a failed check is reported like a failed download.
			if (AppUpdater.downloadFile(versionInfo.getUpdateUrl(), AppUpdater.getApkPath())
					&& hasMatchingSignature(context, AppUpdater.getApkPath()))
				return 1;
			else
				return 3;
		}

		return 2;
	}

private static void showUpdateDialog(final Context context) {
        	
        	// The three %s slots take the version code, release date and update content, in that
        	// order.
        	String msgTemplate = "\u68c0\u6d4b\u5230\u65b0\u7248\u672c:%s\n\u53d1\u5e03\u65e5\u671f:%s\n\u66f4\u65b0\u5185\u5bb9:\n%s\n\n\u786e\u5b9a\u4e0b\u8f7d\u5b89\u88c5\u6700\u65b0\u7248\u5ba2\u6237\u7aef\uff1f";
            String message = String.format(msgTemplate, versionInfo.getVersionCode(),
            		versionInfo.getReleaseDate(), versionInfo.getUpdateContent());
            
    		
    		
            AlertDialog updateDialog = new AlertDialog.Builder(context)
            .setTitle(R.string.title_update_apk)
            .setMessage(message)
            .setPositiveButton(R.string.btn_common, new DownloadClickListener(context))
            .setNeutralButton(R.string.btn_cancel, new CancelListener())
            .create();
            updateDialog.show();
         }
}
