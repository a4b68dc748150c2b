/*
 * Checks that SchoolTypeEnum.fromTypeKey resolves the label text to MIDDLE and returns null,
 * rather than throwing, for the string "4".
 */
package com.we.base.organization.enums;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class SchoolTypeEnumTest {

    @Test
    void fromTypeKeyFindsByLabel() {
        assertEquals(SchoolTypeEnum.MIDDLE, SchoolTypeEnum.fromTypeKey("初级中学"));
        assertNull(SchoolTypeEnum.fromTypeKey("4"));
    }
}
