/*
 * Contract for enums exposing a key string and a value string.
 */
package com.we.core.common.enums;

public interface IEnum {

    String key();

    String value();
}
