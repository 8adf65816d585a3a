/*
 * Carries a current state, a next state and a CustInfo inside an AppMessage subclass. Nothing here
 * checks either state or moves from one to the other.
 */
package com.galmera.kehujingli.model;

/**
 * @description 成员漫游
 */
public class GroupUserRoamState extends AppMessage {

	private static final long serialVersionUID = 1542034060392273449L;

	// 状态
	private String currState;

	// 客户信息
	private CustInfo custInfo;

	// 下一状态
	private String nextState;

	public String getCurrState() {
		return currState;
	}

	public CustInfo getCustInfo() {
		return custInfo;
	}

	public String getNextState() {
		return nextState;
	}

	public void setCurrState(String currState) {
		this.currState = currState;
	}

	/**
	 * Keeps the caller's CustInfo reference, so later changes to that object show through
	 * getCustInfo.
	 */
	public void setCustInfo(CustInfo custInfo) {
		this.custInfo = custInfo;
	}

	public void setNextState(String nextState) {
		this.nextState = nextState;
	}
}
