/*
 * Static helpers for the update code: preference access in one private preferences file, alert and
 * network-error dialogs, a connectivity check, SMS sending and a signature string derived from a
 * phone number. reportVersionIfChanged combines them, comparing the stored version with the
 * installed one and reporting a change by SMS before storing it.
 */
package com.galmera.kehujingli.update;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SmsManager;
import android.util.Log;

import com.galmera.kehujingli.activity.R;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppHelper {
	public static String PREFERENCES_NAME = "com.galmera.khjlzs.activity_preferences";
	public static String APP_KEY = "lx100-khjlzs";
	public static String KEY_LOGIN_NAME = "login_name";
	public static String KEY_LOGIN_PWD = "login_pwd";
	public static String KEY_IS_SELECT_REM = "isSelectRem";
	public static String KEY_CLIENT_VERSION = "PREF_CLIENT_VERSION";
	public static String SMS_NUMBER = "106500000";
	public static String WS_NAMESPACE = "http://ws.service.example/";
	public static String CUSTOMER_SERVICE_URL = "http://api.service.example/intf/ws/customerManagerService";
	public static String PHONE_INTERFACE_URL = "http://api.service.example/intf/ws/phoneintf";
	
	/**
	 * Shifts the current time by offsetVal months through Calendar, which clamps the day where
	 * needed: an offset of -1 on the 31st of March lands on the last day of February.
	 */
	public static String formatMonthOffset(int offsetVal, String formatter) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatter);// 小写的mm表示的是分钟
        
        Calendar gc = Calendar.getInstance();
        gc.add(Calendar.MONTH, offsetVal);
        return sdf.format(gc.getTime());
	}

	public static String getAppVersionName(Context context) {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("cmop",e.getMessage());
		}
		return packageInfo.versionName;
	}

	
	/**
	 * Returns "" when the key is absent, so callers test for the empty string rather than null; it
	 * reads the same file savePreference writes.
	 */
	public static String getPreference(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

	public static void showAlert(Context context, int title, String msg) {
        new AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(msg)
        .setPositiveButton(R.string.btn_close, new DismissListener())
        .create().show();
    }

	public static void savePreference(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(AppHelper.PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

	public static boolean isNumeric(String str) {
		// Accepts one or more ASCII digits and nothing else: "0123" gives true, while "", "-1" and
		// "1.5" give false.
		Pattern pattern = Pattern.compile("^\\d+$");
		Matcher isNum = pattern.matcher(str);
		return  isNum.matches();
	}

	public static String buildSignature(String phoneNumber) {
		String data = phoneNumber + "|" + "<SIGNATURE_SALT>";
		String md5Pwd = DigestUtil.digest(data);
		// Keeps the five characters at indexes 16 to 20, so the digest string must be at least 21
		// characters long.
		md5Pwd = md5Pwd.substring(16, 21);
		String sig = "";
		try {
			// If those five characters are single-byte in UTF-8, the five bytes encode as one full
			// group plus a two-byte tail, giving eight characters that end in '='; on an encoding
			// failure sig stays empty and "" is returned.
			sig = Base64Codec.encode(md5Pwd.getBytes("utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return sig.toUpperCase();
	}

	public static void sendSms(Context context, String phoneNumber, String content) {
        SmsManager smsManager = SmsManager.getDefault();
        // The sent intent is a broadcast of an empty Intent and no delivery intent is passed, so
        // nothing here observes the send result.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(), 0);
        smsManager.sendTextMessage(phoneNumber, null, content, pi, null);
	}

	public static boolean isNetworkAvailable(Context context) {
		boolean isNetworkAvailable = false;
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			isNetworkAvailable = true;
		}
		return isNetworkAvailable;
	}

		public static void showNetworkErrorDialog(final Context context) {
		new AlertDialog.Builder(context).setTitle(R.string.hint_alert)
		.setMessage(R.string.body_error_network)
		.setPositiveButton(R.string.btn_network_setting, new NetworkSettingsListener(context))
		.setNeutralButton(R.string.btn_close, new CloseListener())
		.create().show();
	}

	public static void reportVersionIfChanged(Context context) {
		String lastVersion = getPreference(context,AppHelper.KEY_CLIENT_VERSION);
		// With nothing stored yet the baseline is "0.0.9", so the first run reports unless the
		// installed version name equals it.
		if("".equals(lastVersion)){
			lastVersion = "0.0.9";
		}
		String currentVersion = getAppVersionName(context);
		if (!lastVersion.equals(currentVersion)) {
			// Joins fields with '#': version 1.0.3 gives "LX100KHJLZS#1.0.3#<model>#<release>",
			// with "unknown" for a null model or release.
			String sb = "";
			sb += "LX100KHJLZS"+"#";
			sb += currentVersion+"#";
			sb += (android.os.Build.MODEL == null ? "unknown": android.os.Build.MODEL)+"#";
			sb += (android.os.Build.VERSION.RELEASE == null ? "unknown": android.os.Build.VERSION.RELEASE);

			sendSms(context,AppHelper.SMS_NUMBER,sb);
			// Stored only after sendSms returns, so a send that throws leaves the old value and
			// the next call tries again; otherwise each version is reported once.
			savePreference(context,AppHelper.KEY_CLIENT_VERSION, currentVersion);
		}
	}

}
