/*
 * Adds no fields; a separate type for the service's name-substring plus exact area code lookup.
 */
package com.we.base.organization.param;

import lombok.Data;

@Data
public class OrganizationNameAreaCodeParam extends OrganizationGetByNameAreaCodeParam {

	public OrganizationNameAreaCodeParam() {
	}

	public OrganizationNameAreaCodeParam(String name, String areaCode) {
		super(name, areaCode);
	}
}
