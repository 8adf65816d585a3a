/*
 * Application subclass holding process-wide static fields; onCreate adds nothing beyond the
 * framework's own setup.
 */
package com.galmera.kehujingli.application;

import android.app.Application;

public class MyApplication extends Application {

	public static String staffId = null;
	public static String managerName = "";
	public static int launchCount = 0;
	
	@Override
	public void onCreate() {		
		super.onCreate();
	}
	
}
