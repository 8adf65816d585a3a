package com.galmera.kehujingli.model;

import java.util.List;

/**
 * @description 成员信息
 */
public class GroupMemberInfo extends AppMessage {

	private static final long serialVersionUID = -6407196804847513070L;

	/**
	 * The getter and setter share one reference.
	 */
	private List<MemberInfo> memberInfoList;

	public List getMemberInfoList() {
		return memberInfoList;
	}

	public void setMemberInfoList(List memberInfoList) {
		this.memberInfoList = memberInfoList;
	}

}
