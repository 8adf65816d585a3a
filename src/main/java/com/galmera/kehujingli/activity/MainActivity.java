/*
 * Shows the home grid of business functions and handles leaving the app. onCreate starts the
 * update check and the version report, then fills a GridView from buildMenuItems through
 * MapListAdapter, with MainItemClickListener handling taps. dispatchKeyEvent turns the Back key
 * into a press-twice-to-exit gesture using two static flags and a Timer that runs
 * MainActivityTimerTask after two seconds. onDestroy cancels the timer and clears both flags, so
 * the next instance starts fresh.
 */
package com.galmera.kehujingli.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.galmera.kehujingli.adapter.MapListAdapter;
import com.galmera.kehujingli.update.AppHelper;
import com.galmera.kehujingli.update.AppUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	/**
	 * Static, so the flags outlive this instance. Volatile, so a value written on one thread, such
	 * as the Timer's, is seen on another.
	 */
	static volatile boolean exitPressed = false;
	static volatile boolean exitTimerStarted = false;

	Context context = this;
	Timer exitTimer = new Timer();

	TimerTask exitTask = new MainActivityTimerTask(this);
	private TextView titleView;

	/**
	 * Each entry maps "ItemImage" to a drawable id and "ItemText" to a string resource, in display
	 * order. The ten full entries are followed by two with an empty "ItemText" and no "ItemImage"
	 * key, giving twelve in all.
	 */
	public List buildMenuItems() {
		List list = new ArrayList();
		HashMap map = new HashMap();
		map.put("ItemImage", Integer.valueOf(R.drawable.channel_query));
		map.put("ItemText", getResources().getString(R.string.main_channel_v));
		list.add(map);
		map = new HashMap();
		map.put("ItemImage", Integer.valueOf(R.drawable.channel_run_data));
		map.put("ItemText", getResources().getString(R.string.main_channel_ring));
		list.add(map);
		map = new HashMap();
		map.put("ItemImage", Integer.valueOf(R.drawable.task_approval));
		map.put("ItemText", getResources().getString(R.string.main_channel_number));
		list.add(map);

		map = new HashMap();
		map.put("ItemImage", Integer.valueOf(R.drawable.mumber_add));
		map.put("ItemText", getResources().getString(R.string.main_channel_new_mumber));
		list.add(map);
		map = new HashMap();
		map.put("ItemImage", Integer.valueOf(R.drawable.competitor));
		map.put("ItemText", getResources().getString(R.string.main_channel_product));
		list.add(map);
		map = new HashMap();

		map.put("ItemImage", Integer.valueOf(R.drawable.visit_track));
		map.put("ItemText", getResources().getString(R.string.main_channel_account));
		list.add(map);
		map = new HashMap();
		map.put("ItemImage", Integer.valueOf(R.drawable.news));
		map.put("ItemText", getResources().getString(R.string.main_channel_marketing));
		list.add(map);
		
		
		map = new HashMap();
		map.put("ItemImage", Integer.valueOf(R.drawable.setting_button));
		map.put("ItemText", getResources().getString(R.string.main_channel_sin));
		list.add(map);
		
		map = new HashMap();
		map.put("ItemImage", Integer.valueOf(R.drawable.inter));
		map.put("ItemText", getResources().getString(R.string.main_channel_roamt));
		list.add(map);
		
		map = new HashMap();
		map.put("ItemImage", Integer.valueOf(R.drawable.yuyue));
		map.put("ItemText", getResources().getString(R.string.main_channel_yuyue));
		list.add(map);
		
		map = new HashMap();
		map.put("ItemText", "");
		list.add(map);
		
		map = new HashMap();
		map.put("ItemText", "");
		list.add(map);

		return list;
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			// On the first press, this sets exitPressed and shows the hint. A later press while
			// exitPressed is still true calls finish.
			if (!exitPressed) {
				exitPressed = true;
				Toast.makeText(this, "再按一次退客户经理", Toast.LENGTH_SHORT).show();
				// exitTimerStarted stops a second task from being scheduled while one is pending.
				// A fresh task is built each time because a TimerTask cannot be scheduled twice.
				if (!exitTimerStarted) {
					exitTimerStarted = true;
					this.exitTask = new MainActivityTimerTask(this);
					this.exitTimer.schedule(this.exitTask, 2000L);
				}
			} else {
				finish();
			}
			// The Back key-down is consumed here without calling super. Every other event goes
			// through the default dispatch.
			return false;
		}
		return super.dispatchKeyEvent(event);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		AppUpdater.startUpdateCheck(this.context);

		AppHelper.reportVersionIfChanged(this.context);

		this.titleView = ((TextView) findViewById(R.id.top_title_textview));
		this.titleView.setText("业务办理");
		GridView gv_menu = (GridView) findViewById(R.id.GridView);
		List list = buildMenuItems();
		
		MapListAdapter mapListAdapter = new MapListAdapter(this.context, list);
		gv_menu.setAdapter(mapListAdapter);
		gv_menu.setOnItemClickListener(new MainItemClickListener(this));
	}

	protected void onDestroy() {
		// A cancelled Timer accepts no further tasks, which causes no trouble because each new
		// instance builds its own. Clearing the static flags keeps a half-finished double press
		// from carrying over.
		this.exitTimer.cancel();
		exitPressed = false;
		exitTimerStarted = false;
		super.onDestroy();
	}


}
