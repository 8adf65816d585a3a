/*
 * Wraps one AcctInfo in an AppMessage subclass. The setter keeps the caller's reference rather
 * than a copy.
 */
package com.galmera.kehujingli.model;

/**
 * @description 账户信息
 */
public class GroupAcctInfo extends AppMessage {

	private static final long serialVersionUID = -6052791236639411279L;

	// 账户信息
	private AcctInfo acctInfo;

	public AcctInfo getAcctInfo() {
		return acctInfo;
	}

	public void setAcctInfo(AcctInfo acctInfo) {
		this.acctInfo = acctInfo;
	}
}
