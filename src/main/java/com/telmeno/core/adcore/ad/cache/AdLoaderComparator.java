/*
 * Orders AdLoader objects by the value getEcpmByProperty returns, highest first, by delegating to
 * compareEcpm in EcpmComparisonBase. Each method times itself and prints only when the elapsed
 * milliseconds exceed a fixed constant.
 */
package com.telmeno.core.adcore.ad.cache;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/**
 * 值越大越排在前面
 *
 */
public class AdLoaderComparator extends EcpmComparisonBase implements Comparator {
    /**
     * A raw Comparator: arguments are cast to AdLoader, so any other type throws
     * ClassCastException.
     */
    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();
        int __ret = compareByEcpm((AdLoader) o1, (AdLoader) o2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732651L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return __ret;
    }

    public int compareByEcpm(AdLoader o1, AdLoader o2) {
        long startTime = System.currentTimeMillis();
        // A null loader counts as ecpm -1.0, so it sorts after any loader with a non-negative
        // value. For example, (null, 2.0) becomes compareEcpm(-1.0, 2.0), which returns 1.
        double e1 = o1 != null ? o1.getEcpmByProperty() : -1.0f;
        double e2 = o2 != null ? o2.getEcpmByProperty() : -1.0f;
        // The same reference, including two nulls, returns 0 without comparing values.
        if (o1 == o2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732651L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0;
        }
        int __ret = compareEcpm(e1, e2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732651L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return __ret;
    }
}
