/*
 * Holds one VPMN record as text inside an AppMessage subclass: its id and name, county code,
 * create and done dates, and a fee. The getters and setters pass values through unchanged.
 */
package com.galmera.kehujingli.model;

/**
 * @description VPMN信息
 */
public class GroupVpmnInfo extends AppMessage {

	private static final long serialVersionUID = 7985101986894274142L;

	// VPMN编码
	private String vpmnId;

	// 归属区县
	private String countyCode;

	// 创建时间
	private String createDate;

	// 办理日期
	private String doneDate;

	// 费用
	private String fee;

	// VPMN名称
	private String vpmnName;

	public String getCountyCode() {
		return countyCode;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getDoneDate() {
		return doneDate;
	}

	/**
	 * The fee is kept as the text it was set to. Nothing here parses it, so callers doing
	 * arithmetic must convert it and deal with null.
	 */
	public String getFee() {
		return fee;
	}

	public String getVpmnId() {
		return vpmnId;
	}

	public String getVpmnName() {
		return vpmnName;
	}

	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDoneDate(String doneDate) {
		this.doneDate = doneDate;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public void setVpmnId(String vpmnId) {
		this.vpmnId = vpmnId;
	}

	public void setVpmnName(String vpmnName) {
		this.vpmnName = vpmnName;
	}
}
