/*
 * Holds model-layer keys grouped by use into path, query, header and error names, plus general
 * keys and two fixed values. Each string comes from StringDecoder.decode when the interface
 * initializes.
 */
package com.telmeno.core.contentsdk.base.model;

import com.syvetor.vipgift.StringDecoder;

public interface ModelConstants {
    /**
     * These fields are not compile-time constants, so reading any of them first runs the
     * interface's initializer.
     */
    interface PathKeys { String pathRoot = StringDecoder.decode(new byte[]{}, new byte[]{}); String pathSuffix = StringDecoder.decode(new byte[]{}, new byte[]{}); }
    interface QueryKeys { String queryFirst = StringDecoder.decode(new byte[]{}, new byte[]{}); String querySecond = StringDecoder.decode(new byte[]{}, new byte[]{}); String queryThird = StringDecoder.decode(new byte[]{}, new byte[]{}); String queryFourth = StringDecoder.decode(new byte[]{}, new byte[]{}); }
    interface HeaderKeys { String tokenHeader = StringDecoder.decode(new byte[]{}, new byte[]{}); String agentHeader = StringDecoder.decode(new byte[]{}, new byte[]{}); String typeHeader = StringDecoder.decode(new byte[]{}, new byte[]{}); }
    interface ErrorKeys { String errorCodeKey = StringDecoder.decode(new byte[]{}, new byte[]{}); String errorMsgKey = StringDecoder.decode(new byte[]{}, new byte[]{}); }
    String nameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String labelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Evaluates to "2147483647".
     */
    String maxIntText = String.valueOf(Integer.MAX_VALUE);
    /**
     * This is a constant expression, so callers compile its value in and need a rebuild if it
     * changes.
     */
    int statusCode = 1090;
}
