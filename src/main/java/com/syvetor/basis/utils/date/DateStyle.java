/*
 * Patterns for SimpleDateFormat, which DateFormatter reads through the package-private pattern
 * field.
 */
package com.syvetor.basis.utils.date;

/** Date patterns. */
public enum DateStyle {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss");

    final String pattern;

    DateStyle(String pattern) {
        this.pattern = pattern;
    }
}
