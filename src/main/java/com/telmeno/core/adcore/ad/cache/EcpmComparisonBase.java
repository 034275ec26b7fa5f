/*
 * Shared descending comparison of two ecpm values for the comparators in this package, with the
 * same self-timing print.
 */
package com.telmeno.core.adcore.ad.cache;

import com.syvetor.vipgift.StringDecoder;

public class EcpmComparisonBase {
    protected int compareEcpm(double p1, double p2) {
        long startTime = System.currentTimeMillis();
        if (p1 == p2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732651L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0;
        }
        // Higher values come first: p1 = 3.0 and p2 = 1.5 give -1, so p1 sorts earlier. A NaN on
        // either side gives 1, because both tests fail.
        int __ret = p1 > p2 ? -1 : 1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732651L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return __ret;
    }
}
