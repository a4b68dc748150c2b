/*
 * Lists school categories, each pairing a numeric key with a display label. fromTypeKey maps a
 * label back to its constant by scanning all values.
 */
package com.we.base.organization.enums;

import com.we.core.common.enums.IEnum;

public enum SchoolTypeEnum  implements IEnum {

    KINDERGARTEN(1,"幼儿园"),
    PRIMARY(2,"小学"),
    PRIMARYSCHOOL(3,"小学教学点"),
    MIDDLE(4,"初级中学"),
    NINEYEAR(5,"九年一贯制学校"),
    PROFESSIONMIDDLE(6,"职业初级中学"),
    HIGHSCHOOL(7,"完全中学"),
    SENIORHIGHSCHOOL(8,"高级中学"),
    TWELVEYEAR(9,"十二年一贯制学校"),
    WORKSTUDY(10,"工读学校"),
    BLINDMAN(11,"盲人学校"),
    DEAF(12,"聋人学校"),
    RETARDED(13,"弱智学校"),
    OTHERSPECIAL(14,"其他特殊教育学校");

    private int key;

    private String value;

    SchoolTypeEnum(int key,String value) {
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

    public int intKey() {
        return this.key;
    }

    /**
     * Matches on value(), the label, not on key(): fromTypeKey("小学") returns PRIMARY, but
     * fromTypeKey("2") finds nothing. Returns null when no label matches, including for null
     * input, so callers must check the result.
     */
    public static SchoolTypeEnum fromTypeKey(String value) {
        for (SchoolTypeEnum item : SchoolTypeEnum.values()) {
            if (item.value().equals(value)) {
                return item;
            }
        }
        return null;
    }
}
