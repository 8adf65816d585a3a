/*
 * Checks three things on the main menu: where each of MainActivity's 12 grid items leads, the exit
 * on two back presses, and when MapListAdapter shows the line under an item.
 */
package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.galmera.kehujingli.adapter.MapListAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainMenuTest extends ServiceTestBase {

	@Test
	public void everyLabelRoutesToItsScreen() {
		MainActivity main = start(MainActivity.class, new Intent());
		GridView grid = main.findViewById(R.id.GridView);
		assertEquals(12, grid.getCount());
		// Items 1, 2, 7 and 9 give the under-development toast, and items 10 and 11 give neither a
		// screen nor a toast.
		String[] expected = { "Net_Activity", "toast", "toast", "Number_Activity", "ProductActivity",
				"AcctInfoActivity", "CampaignActivity:CampaignActivity", "toast", "CampaignActivity:RoversActivtity",
				"toast", "none", "none" };
		for (int i = 0; i < grid.getCount(); i++) {
			// Reset for each item so a toast from an earlier item is not counted for this one.
			ShadowToast.reset();
			grid.performItemClick(null, i, i);
			Intent started = shadowOf(main).getNextStartedActivity();
			// Route is the started class name without its leading dot, plus :type when a type
			// extra is present. Otherwise it is toast or none.
			String route = started != null ? started.getComponent().getShortClassName().substring(1)
					+ (started.hasExtra("type") ? ":" + started.getStringExtra("type") : "")
					: "该功能正开发中！".equals(ShadowToast.getTextOfLatestToast()) ? "toast" : "none";
			assertEquals("item " + i, expected[i], route);
		}
	}

	/** A lone back press is forgotten after two seconds, each time. */
	@Test
	public void backTwiceCloses() throws InterruptedException {
		// exitPressed is static, so it is cleared to stop another test's state from letting the
		// first press close the screen.
		MainActivity.exitPressed = false;
		MainActivity main = start(MainActivity.class, new Intent());
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		for (int round = 0; round < 2; round++) {
			ShadowToast.reset();
			main.dispatchKeyEvent(back);
			assertEquals("再按一次退客户经理", ShadowToast.getTextOfLatestToast());
			assertFalse(main.isFinishing());
			Thread.sleep(2500);
		}
		// Two quick presses: the first shows the toast and the second finishes the activity.
		main.dispatchKeyEvent(back);
		assertFalse(main.isFinishing());
		main.dispatchKeyEvent(back);
		assertTrue(main.isFinishing());
	}

	/** The line under an item shows only for items after the last full row of three. */
	@Test
	public void lineShowsOnlyUnderTheLastPartialRow() {
		MainActivity main = start(MainActivity.class, new Intent());
		// With rows of three, 6, 7 and 8 items leave zero, one and two items past the last full
		// row. For 7 the line shows under index 6; for 8 under indices 6 and 7.
		for (int size : new int[] { 6, 7, 8 }) {
			List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < size; i++) {
				Map<String, Object> item = new HashMap<String, Object>();
				item.put("ItemText", "item" + i);
				items.add(item);
			}
			MapListAdapter adapter = new MapListAdapter(main, items);
			StringBuilder lines = new StringBuilder();
			for (int i = 0; i < size; i++) {
				// Passing a null convertView makes every call build a fresh row.
				View row = adapter.getView(i, null, new FrameLayout(main));
				lines.append(row.findViewById(R.id.line).getVisibility() == View.VISIBLE ? 'x' : '.');
			}
			assertEquals(size == 6 ? "......" : size == 7 ? "......x" : "......xx", lines.toString());
		}
	}
}
