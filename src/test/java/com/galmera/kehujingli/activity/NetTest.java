/*
 * Checks Net_Activity against the local ServiceStub. A virtual-network lookup is sent with the
 * title's right button, and once the form appears a member is added with the same button. Replies
 * come from background work, so each step waits on the main looper through waitFor or
 * waitForToast. The tests cover a typed short number, a picked BOSS-assigned number, empty fields,
 * and refusals.
 */
package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NetTest extends ServiceTestBase {

	/**
	 * The right button must read 查询 before a lookup; after a successful lookup the tests expect it
	 * to read 添加, so one button both queries and adds.
	 */
	private Net_Activity findVnet(String vpmnId) {
		Net_Activity net = start(Net_Activity.class, new Intent());
		assertEquals("查询", text(net, R.id.title_right_btn));
		type(net, R.id.Virtual_number, vpmnId);
		click(net, R.id.title_right_btn);
		return net;
	}

	@Test
	public void lookUpVnetAndAddMemberWithTypedShortNumber() {
		Net_Activity net = findVnet("5710001");
		waitFor(() -> shown(net, R.id.content_layout));
		assertEquals("蓝海科技V网", text(net, R.id.Virtual_name));
		assertEquals("全市集团", text(net, R.id.Virtual_class));
		assertEquals("添加", text(net, R.id.title_right_btn));
		type(net, R.id.phone_number, "13900009001");
		type(net, R.id.Virtual_short, "605");
		click(net, R.id.title_right_btn);
		waitForToast("添加成员成功!");
		assertTrue(net.isFinishing());
	}

	@Test
	public void bossAssignedShortNumberIsPickedAndAdded() {
		Net_Activity net = findVnet("5710002");
		waitFor(() -> shown(net, R.id.content_layout));
		click(net, R.id.Virtual_Acquisition);
		// The picker offers two choices, and item 1 is the BOSS-assigned one, as the label check
		// after the click shows; no short number is typed for it.
		ListView picker = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
		assertEquals(2, picker.getCount());
		picker.performItemClick(null, 1, 1);
		assertEquals("BOSS分配", text(net, R.id.Virtual_Acquisition));
		type(net, R.id.phone_number, "13900009003");
		click(net, R.id.title_right_btn);
		waitForToast("添加成员成功!");
	}

	@Test
	public void emptyFieldsAreRefused() {
		Net_Activity net = findVnet("");
		// The empty-id toast is read without waitFor, so it must appear on the click itself, and
		// no dialog may open.
		assertEquals("虚拟网编号不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		type(net, R.id.Virtual_number, "5710001");
		click(net, R.id.title_right_btn);
		waitFor(() -> shown(net, R.id.content_layout));
		click(net, R.id.title_right_btn);
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		type(net, R.id.phone_number, "13900009004");
		click(net, R.id.title_right_btn);
		assertEquals("短号不能为空", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refusalsAndNoReplyKeepTheFormHidden() {
		Net_Activity net = findVnet("0000000");
		waitForToast("虚拟网不存在");
		assertFalse(shown(net, R.id.content_layout));
		assertEquals("查询", text(net, R.id.title_right_btn));
		Net_Activity member = findVnet("5710001");
		waitFor(() -> shown(member, R.id.content_layout));
		// 13900002001 must already be a member of 5710001 in the data file;
		// ServiceStub.addVpmnMember refuses it as a member before it looks at the short number.
		type(member, R.id.phone_number, "13900002001");
		type(member, R.id.Virtual_short, "609");
		click(member, R.id.title_right_btn);
		waitForToast("该号码已在虚拟网中");
		service.stop();
		click(member, R.id.title_right_btn);
		waitForToast("添加成员失败!");
		Net_Activity down = findVnet("5710001");
		waitForToast("加载数据失败!");
		assertFalse(shown(down, R.id.content_layout));
	}
}
