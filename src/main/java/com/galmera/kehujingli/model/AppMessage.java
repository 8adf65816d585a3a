/*
 * This is the base reply with status, description and name. It has no setters or constructor, so
 * deserialisation alone fills its fields, which otherwise read as 0 or null.
 */
package com.galmera.kehujingli.model;

import java.io.Serializable;

/**
 * @description 接口返回的公共信息，其它返回类型都继承它
 */
public class AppMessage implements Serializable {

	private static final long serialVersionUID = 4735410528612948390L;

	// 状态，1 为成功
	private int status;

	// 说明
	private String desc;

	// 名称
	private String name;

	public int getStatus() {
		return status;
	}

	public String getDesc() {
		return desc;
	}

	public String getName() {
		return name;
	}
}
