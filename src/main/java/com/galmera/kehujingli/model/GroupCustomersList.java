package com.galmera.kehujingli.model;

import java.util.List;

/**
 * @description 客户列表
 */
public class GroupCustomersList extends AppMessage {

	private static final long serialVersionUID = 8436711544338873206L;

	/**
	 * Package-private. The setter keeps the caller's reference, not a copy.
	 */
	List<GroupCustomer> GroupCustomers;

	public List getGroupCustomers() {
		return GroupCustomers;
	}

	public void setGroupCustomers(List groupCustomers) {
		GroupCustomers = groupCustomers;
	}

}
