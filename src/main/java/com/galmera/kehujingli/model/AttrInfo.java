/*
 * Holds one attribute record as text: its id, name, description, value and text, a done code and
 * done date, and an effective date and expiry date. Each field has a plain getter and setter with
 * no checks, so the dates follow no format rule here and nothing ensures the expiry comes after
 * the effective date.
 */
package com.galmera.kehujingli.model;

/**
 * @description 号码属性信息
 * 
 */
public class AttrInfo {

	// 属性描述
	private String AttrDesc;
	// 属性ID
	private String AttrId;
	// 属性类型名称
	private String AttrName;
	// 属性文本
	private String AttrTxt;
	// 属性值
	private String AttrValue;
	// 主业务流水ID
	private String DoneCode;
	// 业务办理日期
	private String DoneDate;
	// 有效日期
	private String EffectiveDate;
	// 失效日期
	private String ExpireDate;

	public String getAttrDesc() {
		return AttrDesc;
	}

	public String getAttrId() {
		return AttrId;
	}

	public String getAttrName() {
		return AttrName;
	}

	public String getAttrTxt() {
		return AttrTxt;
	}

	public String getAttrValue() {
		return AttrValue;
	}

	public String getDoneCode() {
		return DoneCode;
	}

	public String getDoneDate() {
		return DoneDate;
	}

	public String getEffectiveDate() {
		return EffectiveDate;
	}

	public String getExpireDate() {
		return ExpireDate;
	}

	public void setAttrDesc(String attrDesc) {
		AttrDesc = attrDesc;
	}

	public void setAttrId(String attrId) {
		AttrId = attrId;
	}

	public void setAttrName(String attrName) {
		AttrName = attrName;
	}

	public void setAttrTxt(String attrTxt) {
		AttrTxt = attrTxt;
	}

	public void setAttrValue(String attrValue) {
		AttrValue = attrValue;
	}

	public void setDoneCode(String doneCode) {
		DoneCode = doneCode;
	}

	public void setDoneDate(String doneDate) {
		DoneDate = doneDate;
	}

	/**
	 * Stores the date string unchanged, so comparing it with the expiry date means parsing both in
	 * the caller.
	 */
	public void setEffectiveDate(String effectiveDate) {
		EffectiveDate = effectiveDate;
	}

	public void setExpireDate(String expireDate) {
		ExpireDate = expireDate;
	}
}
