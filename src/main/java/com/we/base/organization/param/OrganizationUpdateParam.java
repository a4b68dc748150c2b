/*
 * Organization field values plus the id of the row to overwrite.
 */
package com.we.base.organization.param;

import com.we.base.organization.param.base.OrganizationParam;

import lombok.Data;

@Data
public class OrganizationUpdateParam extends OrganizationParam {

	/**
	 * 要更新的组织ID
	 */
	private long id;
}
