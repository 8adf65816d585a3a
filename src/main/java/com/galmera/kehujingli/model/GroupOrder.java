package com.galmera.kehujingli.model;

import java.util.List;

/**
 * @description 定购业务
 */
public class GroupOrder extends AppMessage {
	
	private static final long serialVersionUID = -57400149209068799L;

	// 定购业务分组编码
	private String groupId;

	// 定购分组名称
	private String groupName;

	// 定购分组业务数据
	private List<VasOfferInfo> offerInfoList;

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	/**
	 * Holds the reference given to setOfferInfoList; the getter returns it as a raw List, so
	 * readers cast each element.
	 */
	public List getOfferInfoList() {
		return offerInfoList;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setOfferInfoList(List offerInfoList) {
		this.offerInfoList = offerInfoList;
	}
}
