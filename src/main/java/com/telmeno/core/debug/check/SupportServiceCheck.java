/*
 * Checks whether a real support service is registered and records the outcome through the
 * inherited CheckBase save methods. If ServiceLocator hands back the EmptyService implementation,
 * only the fallback key is saved and the check stops. Otherwise any version that fetchVersion
 * reports is stored under the fallback key, and the primary key is saved last.
 */
package com.telmeno.core.debug.check;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdSourceVersions;
import com.telmeno.core.base.services.ISupportService;
import com.telmeno.core.base.services.ServiceLocator;

final class SupportServiceCheck extends CheckBase {

    SupportServiceCheck(CheckBase check) {
        super(check);
    }

    @Override
    String getPrimaryKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732923L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    String getFallbackKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732923L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    public void runCheck(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        ISupportService service = ServiceLocator.get(ISupportService.class);
        // Only the EmptyService implementation takes this branch; any other implementation counts
        // as present.
        if(service instanceof ISupportService.EmptyService) {
            saveFallbackKey(getFallbackKey());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732923L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // fetchVersion is inherited from CheckBase. When it returns null, no version is stored,
        // but the primary key is still saved below.
        AdSourceVersions.VersionInfo info = fetchVersion(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(info != null ) {
            saveResult(getFallbackKey(), info.version);
        }
        savePrimaryKey(getPrimaryKey());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732923L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
