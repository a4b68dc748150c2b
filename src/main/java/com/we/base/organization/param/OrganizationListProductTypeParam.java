/*
 * Request object holding the product type used to list organizations.
 */
package com.we.base.organization.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

import javax.validation.constraints.DecimalMin;

@Data
public class OrganizationListProductTypeParam extends BaseParam {

	/**
	 * When validated, this rejects values below 1, including the 0 left by the no-arg constructor.
	 */
	@DecimalMin("1")
	private int productType;

	public OrganizationListProductTypeParam() {
	}

	public OrganizationListProductTypeParam(int productType) {
		this.productType = productType;
	}
}
