/*
 * Serializable organization record whose fields match the organization table columns read by rows;
 * Lombok @Data supplies accessors and the field-wise equals that the tests compare with.
 */
package com.we.base.organization.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrganizationDto implements Serializable {

    private long id;

    private long parentId;

    private String name;

    private String shortName;

    private String englishName;

    private String areaCode;

    private long createrId;

    private long appId;

    private int productType;

    /**
     * 学校类型
     */
    private int schoolType;
}
