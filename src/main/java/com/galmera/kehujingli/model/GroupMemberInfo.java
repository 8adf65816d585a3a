package com.galmera.kehujingli.model;

import java.util.List;

/**
 * @description 成员信息
 */
public class GroupMemberInfo extends AppMessage {

	private static final long serialVersionUID = -6407196804847513070L;

	/**
	 * Raw List with an unchecked element type. The getter and setter share one reference.
	 */
	private List memberInfoList;

	public List getMemberInfoList() {
		return memberInfoList;
	}

	public void setMemberInfoList(List memberInfoList) {
		this.memberInfoList = memberInfoList;
	}

}
