package com.galmera.kehujingli.model;

import java.util.List;

/**
 * @description 客户账单信息
 * 
 */
public class GroupBill extends AppMessage {
	
	private static final long serialVersionUID = 3855279427771699385L;
	// 账户Id
	private String accountId;
	// 账户名称
	private String acctName;
	// 账户费用信息
	private List<BillSubInfo> billSubInfoList;
	// 账期
	private String billingCycle;

	public String getAccountId() {
		return accountId;
	}

	public String getAcctName() {
		return acctName;
	}

	/**
	 * The setter keeps the caller's reference, so outside changes to that list show here.
	 */
	public List getBillSubInfoList() {
		return billSubInfoList;
	}

	/**
	 * The billing cycle is a plain string with no format check.
	 */
	public String getBillingCycle() {
		return billingCycle;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAcctName(String acctName) {
		this.acctName = acctName;
	}

	public void setBillSubInfoList(List billSubInfoList) {
		this.billSubInfoList = billSubInfoList;
	}

	public void setBillingCycle(String billingCycle) {
		this.billingCycle = billingCycle;
	}
}
