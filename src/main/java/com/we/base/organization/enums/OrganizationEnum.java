/*
 * Defines a fixed set of organization attributes, each pairing a numeric key with a lowercase
 * snake_case name. key() gives the number as a decimal string and intKey() gives it as an int.
 */
package com.we.base.organization.enums;

import com.we.core.common.enums.IEnum;

public enum OrganizationEnum implements IEnum {
    ID(1,"id"),
    PARENT_ID(2,"parent_id"),
    NAME(3,"name"),
    SHORT_NAME(4,"short_name"),
    ENGLISH_NAME(5,"english_name"),
    AREA_CODE(6,"area_code"),
    PRODUCT_TYPE(7,"product_type"),
    APP_ID(8,"app_id"),
    CREATER_ID(9,"creater_id");


    private int key;

    private String value;

    OrganizationEnum(int key,String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        return String.valueOf(this.key);
    }

    @Override
    public String value() {
        return this.value;
    }

    /**
     * Returns the raw int, so callers can compare numerically without parsing the string from
     * key().
     */
    public int intKey() {
        return this.key;
    }
}
