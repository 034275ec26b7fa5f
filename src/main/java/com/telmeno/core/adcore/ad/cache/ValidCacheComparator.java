/*
 * Sorts ValidCache entries by their ecpm field, highest first, through compareEcpm. compare casts
 * the raw arguments and hands them to compareCaches, and both methods time themselves like the
 * other comparators here.
 */
package com.telmeno.core.adcore.ad.cache;

import com.syvetor.vipgift.StringDecoder;

import java.util.Comparator;

public class ValidCacheComparator extends EcpmComparisonBase implements Comparator{
    @Override
    public int compare(Object o1, Object o2){
        long startTime = System.currentTimeMillis();
        // A raw Comparator: arguments that are not ValidCache throw ClassCastException at the
        // cast.
        int __ret = compareCaches(((ValidCache)o1),(ValidCache)o2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732651L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return __ret;
    }

    public int compareCaches(ValidCache o1 , ValidCache o2){
        long startTime = System.currentTimeMillis();
        // Both fields are read before the identity check, with no null substitute as in
        // AdLoaderComparator, so a null entry throws NullPointerException here instead of sorting
        // last.
        double e1 = o1.ecpm;
        double e2 = o2.ecpm;
        // Identical references return 0 even when their ecpm is NaN, which compareEcpm alone would
        // rank as 1.
        if(o1 == o2){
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
