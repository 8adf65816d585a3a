/*
 * Covers group member management end to end. Number_Activity searches the manager's groups and
 * Number_personActivity lists a group's members. Number_addActivity adds a member, and
 * Number_editActivity edits or deletes one. Each change is confirmed in an AlertDialog and checked
 * by reloading the member list. The last two tests cover field checks and failures once the
 * service is stopped.
 */
package com.galmera.kehujingli.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import com.galmera.kehujingli.model.MemberInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MemberTest extends ServiceTestBase {

	/**
	 * Kept as a controller so reload can pause and resume the same member screen, which reloads
	 * its list.
	 */
	private ActivityController<Number_personActivity> members;

	private static ListView list(Activity a, int id) {
		return a.findViewById(id);
	}

	/** Searches, taps the first group and waits for its members. */
	private Number_personActivity openGroup(String keyword, int expectedMembers) {
		Number_Activity search = start(Number_Activity.class, new Intent());
		type(search, R.id.v_netnumber, keyword);
		click(search, R.id.v_net_submit);
		ListView groups = list(search, R.id.v_net_list);
		waitFor(() -> groups.getCount() > 0);
		groups.performItemClick(null, 0, 0);
		Intent intent = shadowOf(search).getNextStartedActivity();
		// The member screen is built from the intent the tap recorded, because Robolectric does
		// not launch started activities by itself.
		members = Robolectric.buildActivity(Number_personActivity.class, intent).setup();
		ListView list = list(members.get(), R.id.v_net_list);
		// The wait passes only if the group has exactly expectedMembers members.
		waitFor(() -> list.getCount() == expectedMembers);
		return members.get();
	}

	private void reload(int expectedMembers) {
		members.pause().resume();
		ListView list = list(members.get(), R.id.v_net_list);
		waitFor(() -> list.getCount() == expectedMembers);
	}

	private static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs work the button posted, so the click's effects are visible
		// when answer returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void confirm() {
		answer(AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void searchByNameOrNumberListsTheManagersGroups() {
		Number_Activity search = start(Number_Activity.class, new Intent());
		type(search, R.id.v_netnumber, "蓝");
		click(search, R.id.v_net_submit);
		ListView groups = list(search, R.id.v_net_list);
		// 蓝 matches two groups by name, and the group number 2001002 narrows the same list to one.
		waitFor(() -> groups.getCount() == 2);
		assertEquals("蓝海科技有限公司", row(groups, 0, R.id.vnet_groupname));
		assertEquals("集团编号：2001001", row(groups, 0, R.id.vnet_number));
		assertEquals("客户经理：王建国", row(groups, 0, R.id.vnet_operator));
		type(search, R.id.v_netnumber, "2001002");
		click(search, R.id.v_net_submit);
		waitFor(() -> groups.getCount() == 1);
		assertEquals("蓝天物流集团", row(groups, 0, R.id.vnet_groupname));
	}

	@Test
	public void addMemberToAGroup() {
		Number_personActivity person = openGroup("2001001", 3);
		assertEquals("张伟", row(list(person, R.id.v_net_list), 0, R.id.vnet_groupname));
		assertEquals("13900002001", row(list(person, R.id.v_net_list), 0, R.id.vnet_number));
		click(person, R.id.title_right_btn);
		Number_addActivity add = next(person, Number_addActivity.class);
		assertEquals("蓝海科技有限公司", text(add, R.id.group_name));
		type(add, R.id.number_name, "孙丽");
		type(add, R.id.phonenumber, "13900002009");
		type(add, R.id.shuoming, "行政");
		((Spinner) add.findViewById(R.id.number_class)).setSelection(3);
		click(add, R.id.btn_open_close);
		confirm();
		waitForToast("添加成功！");
		// The add screen finishes itself after success, and the reload shows the new member last,
		// at index 3.
		assertTrue(add.isFinishing());
		reload(4);
		assertEquals("孙丽", row(list(person, R.id.v_net_list), 3, R.id.vnet_groupname));
	}

	@Test
	public void editMemberShowsItsKindsAndSavesChanges() {
		Number_personActivity person = openGroup("2001001", 3);
		list(person, R.id.v_net_list).performItemClick(null, 2, 2);
		Number_editActivity edit = next(person, Number_editActivity.class);
		assertEquals("陈强", text(edit, R.id.number_name));
		assertEquals("工程师", text(edit, R.id.shuoming));
		assertTrue(shown(edit, R.id.contro));
		// MemberKind "3" and PartyRoleId "4" select the third and fourth entries
		assertEquals("网外成员", ((Spinner) edit.findViewById(R.id.native_class)).getSelectedItem().toString());
		assertEquals("集团成员", ((Spinner) edit.findViewById(R.id.number_class)).getSelectedItem().toString());
		type(edit, R.id.number_name, "陈刚");
		((Spinner) edit.findViewById(R.id.native_class)).setSelection(0);
		click(edit, R.id.number_edit);
		confirm();
		waitForToast("变更信息成功!");
		reload(3);
		// The member is reopened from the reloaded list, so the values come from the service
		// rather than from the edited screen.
		list(person, R.id.v_net_list).performItemClick(null, 2, 2);
		Number_editActivity again = next(person, Number_editActivity.class);
		assertEquals("陈刚", text(again, R.id.number_name));
		assertEquals("网内成员", ((Spinner) again.findViewById(R.id.native_class)).getSelectedItem().toString());
	}

	@Test
	public void deleteMemberAfterConfirming() {
		Number_personActivity person = openGroup("2001001", 3);
		list(person, R.id.v_net_list).performItemClick(null, 1, 1);
		Number_editActivity edit = next(person, Number_editActivity.class);
		click(edit, R.id.number_del);
		// Cancelling shows no progress dialog, so no delete was sent.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		click(edit, R.id.number_del);
		confirm();
		waitForToast("删除成功!");
		assertTrue(edit.isFinishing());
		reload(2);
		// With row 1 gone, 陈强 moves up from index 2 to index 1.
		assertEquals("陈强", row(list(person, R.id.v_net_list), 1, R.id.vnet_groupname));
	}

	@Test
	public void emptyFieldsAreRefusedBeforeSending() {
		Number_Activity search = start(Number_Activity.class, new Intent());
		click(search, R.id.v_net_submit);
		assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast());
		// Given groupId and groupName extras, the add screen opens directly without a search
		// first.
		Intent intent = new Intent().putExtra("groupId", "2001001").putExtra("groupName", "蓝海科技有限公司");
		Number_addActivity add = start(Number_addActivity.class, intent);
		// Each step holds name, phone, position and the expected toast. The check runs only after
		// the dialog is confirmed, and a lone space counts as empty.
		String[][] steps = { { "", "", "", "姓名不能为空" }, { "孙丽", "", "", "联系电话不能为空" },
				{ "孙丽", "13900002009", " ", "位置不能为空" } };
		for (String[] step : steps) {
			type(add, R.id.number_name, step[0]);
			type(add, R.id.phonenumber, step[1]);
			type(add, R.id.shuoming, step[2]);
			click(add, R.id.btn_open_close);
			confirm();
			assertEquals(step[3], ShadowToast.getTextOfLatestToast());
		}
		// Built with Gson so the edit screen can start directly with a filled MemberInfo.
		MemberInfo member = new com.google.gson.Gson().fromJson(
				"{\"MemberCustId\":\"MC1003\",\"GroupId\":\"2001001\",\"CustName\":\"陈强\",\"ServiceNum\":\"13900002003\","
						+ "\"Job\":\"工程师\",\"MemberKind\":\"3\",\"PartyRoleId\":\"4\"}", MemberInfo.class);
		Number_editActivity edit = start(Number_editActivity.class, new Intent().putExtra("memberInfo", member));
		// On the edit screen the third field's toast says 职位, while the add screen says 位置.
		String[][] editSteps = { { "", "13900002003", "工程师", "姓名不能为空" }, { "陈强", "", "工程师", "联系电话不能为空" },
				{ "陈强", "13900002003", "", "职位不能为空" } };
		for (String[] step : editSteps) {
			type(edit, R.id.number_name, step[0]);
			type(edit, R.id.phonenumber, step[1]);
			type(edit, R.id.shuoming, step[2]);
			click(edit, R.id.number_edit);
			confirm();
			assertEquals(step[3], ShadowToast.getTextOfLatestToast());
		}
		// No progress dialog appeared, so no invalid form reached the service.
		assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
	}

	@Test
	public void refusalsAndNoReplyShowToasts() {
		Number_Activity search = start(Number_Activity.class, new Intent());
		type(search, R.id.v_netnumber, "钱塘");
		click(search, R.id.v_net_submit);
		waitForToast("未找到符合条件的集团");
		Number_personActivity person = openGroup("2001001", 3);
		service.stop();
		// With the service stopped, resuming the member screen starts a reload that fails.
		members.pause().resume();
		waitForToast("加载数据失败!");
		// The list still holds the rows loaded earlier, so a member can be opened for the failing
		// delete and edit.
		list(person, R.id.v_net_list).performItemClick(null, 0, 0);
		Number_editActivity edit = next(person, Number_editActivity.class);
		click(edit, R.id.number_del);
		confirm();
		waitForToast("删除失败！");
		click(edit, R.id.number_edit);
		confirm();
		waitForToast("变更信息失败！");
		// The search screen's failure toast has no trailing !.
		click(search, R.id.v_net_submit);
		waitForToast("加载数据失败");
	}
}
