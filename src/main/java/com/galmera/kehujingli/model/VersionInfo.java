/*
 * Holds client version details as plain strings: version code, release date, change notes and
 * download address. The class has no setters or constructor, so its values come only from
 * deserialisation.
 */
package com.galmera.kehujingli.model;

import java.io.Serializable;

/**
 * @description 客户端版本信息
 */
public class VersionInfo implements Serializable {

	private static final long serialVersionUID = -3381590215720416474L;

	// 版本号
	private String versionCode;
	// 发布日期
	private String releaseDate;
	// 更新内容
	private String updateContent;
	// 下载地址
	private String updateUrl;

	public String getVersionCode() {
		return versionCode;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public String getUpdateContent() {
		return updateContent;
	}

	public String getUpdateUrl() {
		return updateUrl;
	}
}
