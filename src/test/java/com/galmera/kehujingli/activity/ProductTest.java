/*
 * Walks the group-product screens against ServiceStub. ProductActivity searches groups by keyword,
 * a tapped group opens ProductlistActivity with that group's offers, and a tapped offer opens
 * Product_itemActivity. Each next screen is built through next from the Intent the previous one
 * started. The product-closing screen Close_Open_Activity is checked too.
 */
package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ProductTest extends ServiceTestBase {

	private ProductActivity search(String keyword) {
		ProductActivity products = start(ProductActivity.class, new Intent());
		type(products, R.id.key, keyword);
		click(products, R.id.btn_v_query);
		return products;
	}

	@Test
	public void groupProductsListAndOpenOne() {
		ProductActivity products = search("2001001");
		ListView groups = products.findViewById(R.id.v_product_list);
		waitFor(() -> groups.getCount() == 1);
		groups.performItemClick(null, 0, 0);
		ProductlistActivity list = next(products, ProductlistActivity.class);
		assertEquals("2001001", text(list, R.id.custom_groupid));
		assertEquals("蓝海科技有限公司", text(list, R.id.custom_groupname));
		ListView offers = list.findViewById(R.id.product_list);
		waitFor(() -> offers.getCount() == 2);
		// row builds row 1 through the list adapter, so its text is read without the row being
		// laid out on screen.
		assertEquals("生效时间：2025-06-01", row(offers, 1, R.id.timestart));
		offers.performItemClick(null, 1, 1);
		Product_itemActivity item = next(list, Product_itemActivity.class);
		assertEquals("蓝海科技有限公司", text(item, R.id.group_name));
		assertEquals("OF3002", text(item, R.id.custom_number));
		assertEquals("集团彩铃", text(item, R.id.product_name));
		assertEquals("在用", text(item, R.id.state));
		click(item, R.id.title_left_btn);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定注销该集团产品吗？", shadowOf(confirm).getMessage().toString());
		// The negative button must leave the item open; the looper is idled so that any posted
		// finish would already have run before isFinishing is checked.
		confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(item.isFinishing());
		click(item, R.id.title_left_btn);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(item.isFinishing());
	}

	@Test
	public void emptyKeywordRefusalAndNoReply() {
		ProductActivity products = search("");
		assertEquals("关键字不能为空！！", ShadowToast.getTextOfLatestToast());
		type(products, R.id.key, "不存在");
		click(products, R.id.btn_v_query);
		waitForToast("未找到符合条件的集团");
		// This screen is started directly with an unknown group id, so ServiceStub answers 集团不存在:
		// a groupId parameter was sent but matched no group of this staff member.
		ProductlistActivity list = start(ProductlistActivity.class, new Intent().putExtra("groupId", "2009999"));
		waitForToast("集团不存在");
		service.stop();
		click(products, R.id.btn_v_query);
		waitForToast("加载数据失败!");
		// The toast is cleared so that the second 加载数据失败! wait cannot be met by the text left from
		// the first.
		ShadowToast.reset();
		start(ProductlistActivity.class, new Intent().putExtra("groupId", "2001001"));
		waitForToast("加载数据失败!");
		// list is the screen that got 集团不存在, so its offer list must stay empty.
		assertEquals(0, ((ListView) list.findViewById(R.id.product_list)).getCount());
	}

	@Test
	public void productClosingScreenClosesByEitherButton() {
		Close_Open_Activity close = start(Close_Open_Activity.class, new Intent());
		assertEquals("产品注销", text(close, R.id.top_title_textview));
		click(close, R.id.btn_open_close);
		assertTrue(close.isFinishing());
		Close_Open_Activity other = start(Close_Open_Activity.class, new Intent());
		click(other, R.id.title_left_btn);
		assertTrue(other.isFinishing());
	}
}
