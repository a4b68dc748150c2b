/*
 * Serializable carrier pairing an area code with a list of integer school types; Lombok @Data
 * generates its accessors, equals and hashCode.
 */
package com.we.base.organization.param;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AreaCodeSchoolTypeParam implements Serializable {

    /**
     * 区域code
     */
    private String areaCode;

    /**
     * 学校类型
     */
    private List<Integer> schoolTypeList;

    public AreaCodeSchoolTypeParam () {
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through here.
     */
    public AreaCodeSchoolTypeParam (String areaCode , List<Integer> schoolTypeList) {
        this.areaCode = areaCode;
        this.schoolTypeList = schoolTypeList;
    }

}
