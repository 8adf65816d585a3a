/*
 * Holds one account's details as text for other code to fill in and read back. Every field is a
 * String with a plain getter and setter. No method checks, converts or combines values, so the
 * balance, dates and codes keep whatever form the caller gave them, and a field never set reads as
 * null.
 */
package com.galmera.kehujingli.model;

/**
 * @description 账户信息
 * 
 */

public class AcctInfo {
	// 账户ID
	private String AccountId;
	// 账户名称
	private String AccountName;
	// 账户别名
	private String AcctAlias;
	// 压上账期
	private String yMode;
	// 账户余额
	private String Balance;
	// 银行账号
	private String BankAcct;
	// 银行账号类型
	private String BankAcctType;
	// 开户银行
	private String BankBranch;
	// 区县ID
	private String CountyId;
	// 客户类型
	private String CustType;
	// 生效日期
	private String fectDate;
	// 联系电话
	private String LinkPhone;
	// 邮寄方式
	private String MailMode;
	// 付费类型
	private String PayType;
	// 邮寄地址
	private String PostAddr;
	// 邮政编码
	private String PostNbr;
	// 地域ID
	private String RegionId;
	// 状态
	private String Status;
	//账单类型
	private String BillFormat;
	public String getAccountId() {
		return AccountId;
	}
	public String getAccountName() {
		return AccountName;
	}
	public String getAcctAlias() {
		return AcctAlias;
	}
	/**
	 * Returns the balance as the text it was set to. Nothing here parses it, so callers who
	 * convert it to a number must handle null or malformed input themselves.
	 */
	public String getBalance() {
		return Balance;
	}
	public String getBankAcct() {
		return BankAcct;
	}
	public String getBankAcctType() {
		return BankAcctType;
	}
	public String getBankBranch() {
		return BankBranch;
	}
	public String getBillFormat() {
		return BillFormat;
	}
	public String getCountyId() {
		return CountyId;
	}
	public String getCustType() {
		return CustType;
	}
	public String getFectDate() {
		return fectDate;
	}
	public String getLinkPhone() {
		return LinkPhone;
	}
	public String getMailMode() {
		return MailMode;
	}
	public String getPayType() {
		return PayType;
	}
	public String getPostAddr() {
		return PostAddr;
	}
	public String getPostNbr() {
		return PostNbr;
	}
	public String getRegionId() {
		return RegionId;
	}
	public String getStatus() {
		return Status;
	}
	/**
	 * The accessor pair for yMode is named getyMode and setyMode, so the field's lowercase first
	 * letter follows get and set.
	 */
	public String getyMode() {
		return yMode;
	}
	/**
	 * No this. prefix is needed because Java is case-sensitive: the field AccountId and the
	 * parameter accountId are different names. Renaming the field to match the parameter would
	 * turn this line into a self-assignment.
	 */
	public void setAccountId(String accountId) {
		AccountId = accountId;
	}
	public void setAccountName(String accountName) {
		AccountName = accountName;
	}
	public void setAcctAlias(String acctAlias) {
		AcctAlias = acctAlias;
	}
	public void setBalance(String balance) {
		Balance = balance;
	}
	public void setBankAcct(String bankAcct) {
		BankAcct = bankAcct;
	}
	public void setBankAcctType(String bankAcctType) {
		BankAcctType = bankAcctType;
	}
	public void setBankBranch(String bankBranch) {
		BankBranch = bankBranch;
	}
	public void setBillFormat(String billFormat) {
		BillFormat = billFormat;
	}
	public void setCountyId(String countyId) {
		CountyId = countyId;
	}
	public void setCustType(String custType) {
		CustType = custType;
	}
	/**
	 * Here the parameter has exactly the field's name and shadows it, so only the this. prefix
	 * makes the assignment reach the field.
	 */
	public void setFectDate(String fectDate) {
		this.fectDate = fectDate;
	}
	public void setLinkPhone(String linkPhone) {
		LinkPhone = linkPhone;
	}
	public void setMailMode(String mailMode) {
		MailMode = mailMode;
	}
	public void setPayType(String payType) {
		PayType = payType;
	}
	public void setPostAddr(String postAddr) {
		PostAddr = postAddr;
	}
	public void setPostNbr(String postNbr) {
		PostNbr = postNbr;
	}
	public void setRegionId(String regionId) {
		RegionId = regionId;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setyMode(String yMode) {
		this.yMode = yMode;
	}
	
}
