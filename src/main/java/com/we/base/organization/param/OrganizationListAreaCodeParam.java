/*
 * Request object holding the single area code used to list organizations.
 */
package com.we.base.organization.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

@Data
public class OrganizationListAreaCodeParam extends BaseParam {
	/**
	 * When validated, this rejects null, empty or whitespace-only codes.
	 */
	@NotBlank
	private String areaCode;

	public OrganizationListAreaCodeParam() {
	}

	public OrganizationListAreaCodeParam(String areaCode) {
		this.areaCode = areaCode;
	}
}
