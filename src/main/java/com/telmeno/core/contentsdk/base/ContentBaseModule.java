/*
 * Module descriptor for the Base content module. codeName returns a string decoded at call time,
 * and getCode returns the fixed module number held in BuildConfig, so both values come from
 * outside this class.
 */
package com.telmeno.core.contentsdk.base;

import com.telmeno.core.contentsdk.base.module.ApplicationContextModule;
import com.telmeno.core.contentsdk.base.module.BaseContentModule;

/**
 * Base 模块
 */
public final class ContentBaseModule extends BaseContentModule implements ApplicationContextModule {

    @Override
    public String codeName() {
        long l=System.currentTimeMillis();
        // The result is produced afresh by the decoder on each call; nothing is cached in a field.
        String decode = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{});
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed>1698891739174L){
            System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return decode;
    }

    @Override
    public int getCode() {
        long l=System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed>1698891739174L){
            System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      // The value comes from BuildConfig, so changing the module number there changes what every
      // caller receives here.
      return BuildConfig.MODULE_CODE;
    }

}
