/*
 * Search parameter holding one keyword, which the service wraps in % wildcards and matches against
 * three name columns.
 */
package com.we.base.organization.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class OrganizationListKeywordParam extends BaseParam {

	/**
	 * 搜索关键字
	 */
	private String keyword;

	public OrganizationListKeywordParam() {
	}

	public OrganizationListKeywordParam(String keyword) {
		this.keyword = keyword;
	}
}
