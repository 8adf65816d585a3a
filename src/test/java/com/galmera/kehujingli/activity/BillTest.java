/*
 * Runs the group bill flow against the test service. The flow searches a group in
 * AcctInfoActivity, submits a month on its CampaignOrder_Activity and reads the fee list in
 * Order_detailsActivity. Other tests cover a month with no bill, a bill with no fees, an empty
 * keyword, an unmatched keyword and a stopped service, each shown as a toast or as an empty total.
 */
package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.ListView;

import com.galmera.kehujingli.model.BillSubInfo;
import com.galmera.kehujingli.model.GroupBill;
import com.galmera.kehujingli.update.AppHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class BillTest extends ServiceTestBase {

	/**
	 * Searches the keyword, taps the first matching group and returns the order screen. It returns
	 * only once the submit button is shown, so callers may click it at once.
	 */
	private CampaignOrder_Activity openAccount(String keyword) {
		AcctInfoActivity search = start(AcctInfoActivity.class, new Intent());
		type(search, R.id.v_netnumber, keyword);
		click(search, R.id.v_net_submit);
		ListView groups = search.findViewById(R.id.v_net_list);
		waitFor(() -> groups.getCount() > 0);
		groups.performItemClick(null, 0, 0);
		CampaignOrder_Activity order = next(search, CampaignOrder_Activity.class);
		waitFor(() -> shown(order, R.id.btn_submit));
		return order;
	}

	@Test
	public void lastMonthsBillListsItsFeesAndSum() {
		CampaignOrder_Activity order = openAccount("蓝海");
		assertEquals("蓝海科技有限公司", text(order, R.id.campaign_name));
		assertEquals("880001", text(order, R.id.name_number));
		// The default billing month is the month before the current one, written as yyyyMM.
		assertEquals(AppHelper.formatMonthOffset(-1, "yyyyMM"), text(order, R.id.enddate));
		click(order, R.id.btn_submit);
		// Peeking leaves the intent queued, so the wait does not use it up before
		// getNextStartedActivity takes it.
		waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
		Intent intent = shadowOf(order).getNextStartedActivity();
		// the bill survives being written to a Parcel, as it must on a device
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		// The read position is rewound to 0 so createFromParcel reads from the start of what was
		// just written.
		parcel.setDataPosition(0);
		Intent read = Intent.CREATOR.createFromParcel(parcel);
		Order_detailsActivity details = start(Order_detailsActivity.class, read);
		assertEquals("蓝海科技有限公司", text(details, R.id.camap_phone));
		ListView fees = details.findViewById(R.id.pamaign_list);
		// Row 0 is the header, whose name column reads 费用名称, so four rows means three fees.
		assertEquals(4, fees.getCount());
		assertEquals("费用名称", row(fees, 0, R.id.order_name));
		assertEquals("语音通信费", row(fees, 2, R.id.order_name));
		assertEquals("128.50元", row(fees, 2, R.id.order_money));
		// The total has a space before 元, but row amounts such as 128.50元 do not.
		assertEquals("492.75 元", text(details, R.id.order_sum));
	}

	@Test
	public void pickedMonthWithoutBillShowsTheDesc() {
		CampaignOrder_Activity order = openAccount("2001001");
		click(order, R.id.enddate);
		ListView months = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
		assertEquals(6, months.getCount());
		// The picker lists six months, and index 5 is the last one, six months back; the enddate
		// field then shows that month.
		months.performItemClick(null, 5, 5);
		assertEquals(AppHelper.formatMonthOffset(-6, "yyyyMM"), text(order, R.id.enddate));
		click(order, R.id.btn_submit);
		waitForToast("该账期没有账单");
	}

	@Test
	public void billWithoutFeesSumsToZero() {
		GroupBill bill = new GroupBill();
		bill.setAcctName("西湖中学");
		bill.setBillSubInfoList(new ArrayList<BillSubInfo>());
		Order_detailsActivity details = start(Order_detailsActivity.class, new Intent().putExtra("groupBill", bill));
		// With no fees the total reads 0 with no decimals, and the list keeps only its header row.
		assertEquals("0 元", text(details, R.id.order_sum));
		assertEquals(1, ((ListView) details.findViewById(R.id.pamaign_list)).getCount());
	}

	@Test
	public void emptyKeywordRefusalAndNoReply() {
		AcctInfoActivity search = start(AcctInfoActivity.class, new Intent());
		click(search, R.id.v_net_submit);
		assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast());
		type(search, R.id.v_netnumber, "钱塘");
		click(search, R.id.v_net_submit);
		waitForToast("未找到符合条件的集团");
		CampaignOrder_Activity order = openAccount("蓝天");
		// From here on every request fails, so the submit, a fresh order screen for group 2001002
		// and a repeated search each end in a failure toast.
		service.stop();
		click(order, R.id.btn_submit);
		waitForToast("加载数据失败!");
		// Clears the recorded toasts so the next wait cannot be met by the toast already shown.
		ShadowToast.reset();
		start(CampaignOrder_Activity.class, new Intent().putExtra("groupId", "2001002"));
		waitForToast("加载数据失败!");
		ShadowToast.reset();
		click(search, R.id.v_net_submit);
		// The search screen's failure text has no trailing !, unlike the order screen's.
		waitForToast("加载数据失败");
	}
}
