/*
 * Holds one group member's record as text and is serializable. Every field is a String with a
 * plain getter and setter, and nothing checks, trims or links values. Ids, dates and phone numbers
 * stay exactly as set, and unset fields read as null.
 */
package com.galmera.kehujingli.model;

import java.io.Serializable;

/**
 * @description 集团成员信息
 */
public class MemberInfo implements Serializable {

	/**
	 * Fixed so that serialized members stay readable after recompiling. Changing it makes earlier
	 * serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 222863739075631105L;

	private String ClassId;

	private String CountyCode;

	private String CreateDate;

	/**
	 * CustId here and MemberCustId below are separate fields. The class does not tie one to the
	 * other, so callers set each on its own.
	 */
	private String CustId;

	private String CustManagerId;

	private String CustName;

	private String Department;

	private String GroupId;

	private String GroupMode;

	private String HomePhone;

	private String Job;

	private String MemberCustId;

	private String MemberKind;

	private String PartyRoleId;

	private String RegionCode;

	/**
	 * ServiceNum and ShortNum are Strings, so a value such as "0123" keeps its leading zero, which
	 * a numeric type would drop.
	 */
	private String ServiceNum;

	private String ShortNum;

	private String State;

	private String UserId;

	private String VipFlag;

	public String getClassId() {
		return ClassId;
	}

	public String getCountyCode() {
		return CountyCode;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public String getCustId() {
		return CustId;
	}

	public String getCustManagerId() {
		return CustManagerId;
	}

	public String getCustName() {
		return CustName;
	}

	public String getDepartment() {
		return Department;
	}

	public String getGroupId() {
		return GroupId;
	}

	public String getGroupMode() {
		return GroupMode;
	}

	public String getHomePhone() {
		return HomePhone;
	}

	public String getJob() {
		return Job;
	}

	public String getMemberCustId() {
		return MemberCustId;
	}

	public String getMemberKind() {
		return MemberKind;
	}

	public String getPartyRoleId() {
		return PartyRoleId;
	}

	public String getRegionCode() {
		return RegionCode;
	}

	public String getServiceNum() {
		return ServiceNum;
	}

	public String getShortNum() {
		return ShortNum;
	}

	public String getState() {
		return State;
	}

	public String getUserId() {
		return UserId;
	}

	public String getVipFlag() {
		return VipFlag;
	}

	/**
	 * Setters assign without this. because each capitalized field differs in case from its
	 * parameter. Renaming a field to match its parameter would turn the assignment into a
	 * self-assignment.
	 */
	public void setClassId(String classId) {
		ClassId = classId;
	}

	public void setCountyCode(String countyCode) {
		CountyCode = countyCode;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public void setCustId(String custId) {
		CustId = custId;
	}

	public void setCustManagerId(String custManagerId) {
		CustManagerId = custManagerId;
	}

	public void setCustName(String custName) {
		CustName = custName;
	}

	public void setDepartment(String department) {
		Department = department;
	}

	public void setGroupId(String groupId) {
		GroupId = groupId;
	}

	public void setGroupMode(String groupMode) {
		GroupMode = groupMode;
	}

	public void setHomePhone(String homePhone) {
		HomePhone = homePhone;
	}

	public void setJob(String job) {
		Job = job;
	}

	public void setMemberCustId(String memberCustId) {
		MemberCustId = memberCustId;
	}

	public void setMemberKind(String memberKind) {
		MemberKind = memberKind;
	}

	public void setPartyRoleId(String partyRoleId) {
		PartyRoleId = partyRoleId;
	}

	public void setRegionCode(String regionCode) {
		RegionCode = regionCode;
	}

	public void setServiceNum(String serviceNum) {
		ServiceNum = serviceNum;
	}

	public void setShortNum(String shortNum) {
		ShortNum = shortNum;
	}

	/**
	 * Stores the state text as given; this class enforces no allowed values.
	 */
	public void setState(String state) {
		State = state;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public void setVipFlag(String vipFlag) {
		VipFlag = vipFlag;
	}

}
