/*
 * Request object pairing one area code with a list of organization IDs, with Lombok-generated
 * accessors and BaseParam as its parent.
 */
package com.we.base.organization.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

import java.util.List;

@Data
public class OrganizationAreaCodeIdParam extends BaseParam {

	/**
	 * 区域编码
	 */
	private String areaCode;

	/**
	 * 组织ID集合
	 */
	private List<Long> organizationIdList;

	public OrganizationAreaCodeIdParam () {
	}

	/**
	 * Keeps the caller's list reference rather than a copy.
	 */
	public OrganizationAreaCodeIdParam (String areaCode , List<Long> organizationIdList) {
		this.areaCode = areaCode;
		this.organizationIdList = organizationIdList;
	}
}
