/*
 * Chooses an AdLoader from an ad source and a position config. It returns the native loader only
 * when the source type matches one decoded name and the ad type is 1, and it returns null in every
 * other case.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class AdLoaderFactory {

    public static AdLoader createAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener iAdListener, AdWorkerParams adWorkerParams, String str) {
        long blob = System.currentTimeMillis();
        String sourceType = adSource != null ? adSource.getSourceType() : "";
        AdLoader nativeAdLoader = null;
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // c starts at the sentinel 65535 and becomes 0 only on a match. The hash test runs first,
        // so a null adSource, mapped to "" with hash 0, can never equal -2123480495 and never
        // reaches the string comparison.
        char c = 65535;
        if (sourceType.hashCode() == -2123480495 && sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            c = 0;
        }
        // Both tests must pass. A matching source with ad type 2, or a null config mapped to -1,
        // leaves the result null.
        if (c == 0 && adType == 1) {
            nativeAdLoader = new BaiduNativeAdLoader(context, adSource, positionConfigItem, iAdListener, adWorkerParams, str);
        }
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891732860L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdLoader;
    }
}
