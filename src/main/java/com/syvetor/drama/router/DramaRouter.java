/*
 * Holds thirteen route strings as interface constants, each one produced by a StringDecoder.decode
 * call when the interface is first initialized.
 */
package com.syvetor.drama.router;

import com.syvetor.vipgift.StringDecoder;

public interface DramaRouter {

    /**
     * Because each initializer is a method call, these are not compile-time constants. Code that
     * uses them reads the fields at runtime, which triggers this interface's initialization
     * instead of copying literal values into the caller.
     */
    public final static String ROUTE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_5 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_6 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_8 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_9 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ROUTE_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
