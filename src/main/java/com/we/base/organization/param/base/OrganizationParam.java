/*
 * Holds the fields that describe an organization as a request parameter. Lombok's @Data generates
 * the accessors, and equality ignores the BaseParam fields because callSuper is false.
 */
package com.we.base.organization.param.base;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**   
* 组织参数
*   
*/
@Data
@EqualsAndHashCode(callSuper = false)
public class OrganizationParam extends BaseParam{

	private long parentId;

	private String name;

	private String shortName;

	private String englishName;
	
	private String areaCode;
	
	private long createrId;

	private int productType;
	/**
	 * 学校类型
	 */
	private int schoolType;
	
	/**
	 * When this object is bean-validated, an appId below 1 fails the check, including the default
	 * 0 left by the no-arg constructor.
	 */
	@DecimalMin("1")
	private long appId;

	/**
	 * Leaves schoolType at 0. Here appId comes before productType, while the other constructor
	 * takes appId last.
	 */
	public OrganizationParam(long parentId, String name, String shortName, String englishName, String areaCode,
                             long createrId, long appId, int productType) {
		super();
		this.parentId = parentId;
		this.name = name;
		this.shortName = shortName;
		this.englishName = englishName;
		this.areaCode = areaCode;
		this.createrId = createrId;
		this.appId = appId;
		this.productType = productType;
	}

	public OrganizationParam(long parentId, String name, String shortName, String englishName, String areaCode,
                             long createrId, int productType, int schoolType, long appId) {
		super();
		this.parentId = parentId;
		this.name = name;
		this.shortName = shortName;
		this.englishName = englishName;
		this.areaCode = areaCode;
		this.createrId = createrId;
		this.productType = productType;
		this.schoolType = schoolType;
		this.appId = appId;
	}

	/**
	 * Leaves every field at 0 or null, to be filled through the generated setters.
	 */
	public OrganizationParam() {
	}
}
