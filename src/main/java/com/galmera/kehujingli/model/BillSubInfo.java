/*
 * Holds one bill line as text: an item name, its fee, and separate amounts for an adjustment, two
 * kinds of discount and the receivable. No method computes the receivable from the other amounts,
 * so each value is only what the caller set.
 */
package com.galmera.kehujingli.model;

import java.io.Serializable;

/**
 * @description 客户账单信息
 * 
 */
public class BillSubInfo implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after recompiling. Changing it makes
	 * existing serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1958430412569921760L;
	// 消费项名称
	private String SubName;
	// 消费项费用
	private String SubFee;
	// 调账
	private String TiaoZhang;
	// 账务优惠
	private String ZhangWuYouhui;
	// 线单优惠
	private String XianDanYouHui;
	// 应收
	private String YingShou;
	public String getSubName() {
		return SubName;
	}
	public String getSubFee() {
		return SubFee;
	}
	public String getTiaoZhang() {
		return TiaoZhang;
	}
	public String getZhangWuYouhui() {
		return ZhangWuYouhui;
	}
	public String getXianDanYouHui() {
		return XianDanYouHui;
	}
	public String getYingShou() {
		return YingShou;
	}
	public void setSubName(String subName) {
		SubName = subName;
	}
	public void setSubFee(String subFee) {
		SubFee = subFee;
	}
	public void setTiaoZhang(String tiaoZhang) {
		TiaoZhang = tiaoZhang;
	}
	public void setZhangWuYouhui(String zhangWuYouhui) {
		ZhangWuYouhui = zhangWuYouhui;
	}
	public void setXianDanYouHui(String xianDanYouHui) {
		XianDanYouHui = xianDanYouHui;
	}
	
	public void setYingShou(String yingShou) {
		YingShou = yingShou;
	}
}
