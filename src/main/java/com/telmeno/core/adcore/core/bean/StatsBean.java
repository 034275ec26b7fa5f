/*
 * Holds a count, a ratio and a timestamp that are fixed when the object is built and then only
 * read back through three getters.
 */
package com.telmeno.core.adcore.core.bean;

import com.syvetor.vipgift.StringDecoder;

public class StatsBean {

    /**
     * Each value is stored exactly as given, with no range or sign checks, so zero or negative
     * numbers are kept unchanged.
     */
    public StatsBean(int count, double ratio, long timestamp) {

        this.count = count;
        this.ratio = ratio;
        this.timestamp = timestamp;

    }

    /**
     * All three fields are final, so an instance never changes after construction and can be
     * shared across threads without copying.
     */
    private final double ratio;
    private final long timestamp;
    private final int count;

    /**
     * Returns the stored ratio as it was passed to the constructor.
     */
    public double getRatio() {
long startTime = System.currentTimeMillis();double result = ratio;long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1698891732862L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    public long getTimestamp() {
long startTime = System.currentTimeMillis();long result = timestamp;long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1698891732862L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    public int getCount() {
long startTime = System.currentTimeMillis();int result = count;long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1698891732862L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

}
