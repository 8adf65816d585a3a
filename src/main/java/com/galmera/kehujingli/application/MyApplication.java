package com.galmera.kehujingli.application;

import android.app.Application;

public class MyApplication extends Application {

	public static String lastError = null;
	public static String lastMessage = "";
	public static int launchCount = 0;
	
	@Override
	public void onCreate() {		
		super.onCreate();
	}
	
}
