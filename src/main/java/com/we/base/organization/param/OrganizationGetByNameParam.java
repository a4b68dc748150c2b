/*
 * Parameter carrying an organization name on top of BaseParam's appId, set by constructor or
 * setter.
 */
package com.we.base.organization.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class OrganizationGetByNameParam extends BaseParam {

	private String name;

	public OrganizationGetByNameParam() {
	}

	public OrganizationGetByNameParam(String name) {
		this.name = name;
	}
}
