/*
 * Flat serializable record of one organization's attributes, including code and name pairs for its
 * own area, its city and its province.
 */
package com.we.base.organization.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrganizationMessageParam implements Serializable {

    /**
     * Primitive IDs and productType default to 0 until they are set.
     */
    private long id;

    private long parentId;

    private String name;

    private String shortName;

    private String englishName;

    private String areaCode;

    private String areaName;

    private String cityAreaCode;

    private String cityAreaName;

    private String provinceAreaCode;

    private String provinceAreaName;

    private long createrId;

    private long appId;

    private int productType;
}
