/*
 * Holds a customer's ID document as a type code and a number, both strings. With no setters, the
 * values arrive only through deserialisation.
 */
package com.galmera.kehujingli.model;

import java.io.Serializable;

/**
 * @description 客户证件信息
 */
public class CustInfo implements Serializable {

	private static final long serialVersionUID = 6870532218564712295L;

	// 证件类型编码，"1".."11"
	private String custCertType;
	// 证件号码
	private String custCertCode;

	public String getCustCertType() {
		return custCertType;
	}

	public String getCustCertCode() {
		return custCertCode;
	}
}
