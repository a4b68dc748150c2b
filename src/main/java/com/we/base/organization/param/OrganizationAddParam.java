/*
 * Input for adding an organization; both constructors only forward their arguments to
 * OrganizationParam, and the second one also supplies a schoolType.
 */
package com.we.base.organization.param;

import com.we.base.organization.param.base.OrganizationParam;

import lombok.Data;

@Data
public class OrganizationAddParam extends OrganizationParam {

    /**
     * Argument order here ends with appId, productType.
     */
    public OrganizationAddParam(long parentId, String name, String shortName, String englishName, String areaCode, long createrId, long appId, int productType) {
        super(parentId, name, shortName, englishName, areaCode, createrId, appId, productType);
    }

    /**
     * Argument order differs from the other constructor: productType, schoolType, then appId last,
     * and it is passed to super in that order.
     */
    public OrganizationAddParam(long parentId, String name, String shortName, String englishName, String areaCode, long createrId, int productType, int schoolType , long appId) {
        super(parentId, name, shortName, englishName, areaCode, createrId, productType , schoolType, appId);
    }

    public OrganizationAddParam() {
    }
}
