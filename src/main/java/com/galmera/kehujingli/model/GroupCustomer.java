/*
 * Holds one customer group's name, address, city, id, level, status and type as text, with a plain
 * getter and setter for each and no checks.
 */
package com.galmera.kehujingli.model;

/**
 * @description 客户信息
 */
public class GroupCustomer {

	public String getCustName() {
		return CustName;
	}

	public String getGroupAddress() {
		return GroupAddress;
	}

	public String getGroupCity() {
		return GroupCity;
	}

	public String getGroupId() {
		return GroupId;
	}

	public String getGroupLevel() {
		return GroupLevel;
	}

	public String getGroupStatus() {
		return GroupStatus;
	}

	public String getGroupType() {
		return GroupType;
	}

	public void setCustName(String custName) {
		CustName = custName;
	}

	public void setGroupAddress(String groupAddress) {
		GroupAddress = groupAddress;
	}

	public void setGroupCity(String groupCity) {
		GroupCity = groupCity;
	}

	public void setGroupId(String groupId) {
		GroupId = groupId;
	}

	public void setGroupLevel(String groupLevel) {
		GroupLevel = groupLevel;
	}

	public void setGroupStatus(String groupStatus) {
		GroupStatus = groupStatus;
	}

	public void setGroupType(String groupType) {
		GroupType = groupType;
	}

	/**
	 * The fields sit after the accessors, and Java resolves members regardless of declaration
	 * order, so this placement changes nothing. Each setter reaches its field without this.
	 * because the names differ in case.
	 */
	private String CustName;

	private String GroupAddress;

	private String GroupCity;

	private String GroupId;

	private String GroupLevel;

	private String GroupStatus;

	private String GroupType;
}
