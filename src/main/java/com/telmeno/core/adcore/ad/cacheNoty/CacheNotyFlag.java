/*
 * Immutable wrapper around one boolean set in the constructor. getFlag returns it, timing the read
 * and printing only when the elapsed milliseconds exceed a fixed constant.
 */
package com.telmeno.core.adcore.ad.cacheNoty;

import com.syvetor.vipgift.StringDecoder;

public class CacheNotyFlag {

    private final boolean flag;
    public CacheNotyFlag(boolean flag){
        this.flag =  flag;
    }

    public boolean getFlag(){
        long startTime = System.currentTimeMillis();
        boolean __ret = flag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return  __ret;
    }
}
