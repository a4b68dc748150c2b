/*
 * Name lookup parameter plus an area code; the two-argument constructor passes the name to the
 * parent and stores the area code.
 */
package com.we.base.organization.param;

import lombok.Data;

@Data
public class OrganizationGetByNameAreaCodeParam extends OrganizationGetByNameParam {

	/**
	 * 区域编码
	 */
	private String areaCode;

	public OrganizationGetByNameAreaCodeParam() {
	}

	public OrganizationGetByNameAreaCodeParam(String name, String areaCode) {
		super(name);
		this.areaCode = areaCode;
	}
}
