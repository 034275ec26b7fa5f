/*
 * Loads one ad source by key and tracks whether a usable request was made for it. loadAd reads the
 * global config, reloads the config cache, and asks a freshly initialized AdSourceManager for the
 * source. It then rejects disabled or placeholder sources and sources whose version info falls
 * below minPriority, and otherwise marks the slot requested and initializes the source if it is
 * not ready yet. isReady combines that requested flag with the source's own readiness. handleError
 * can clear the flag again. The chained setters should run before loadAd, since loadAd reads both
 * values.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdSourceVersions;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.source.DisabledAdSource;
import com.telmeno.core.adcore.ad.source.PlaceholderAdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdSourceConfig;
import com.telmeno.core.adcore.core.AdSourceManager;
import com.telmeno.core.contentsdk.base.LogUtils;

public final class AdSlotLoader {
    /**
     * Key used both to look up the source in AdSourceManager and to fetch its version info; fixed
     * for the loader's lifetime.
     */
    private final String adKey;
    /**
     * With this default, an int min version can never be below it, so the version check in loadAd
     * passes unless setMinPriority raises the bar.
     */
    private int minPriority = Integer.MIN_VALUE;
    /**
     * Read only when building the error message for a version rejection in loadAd.
     */
    private String placementId;
    /**
     * Set true only when loadAd gets past every check; cleared by handleError for an empty source
     * name; gates isReady.
     */
    private boolean requested;
    /**
     * Reassigned by each loadAd call that gets past the null-context and null-config checks, even
     * when the source is later rejected.
     */
    private AdSource adSource;
    AdSlotLoader(String adKey){
        this.adKey = adKey;
        requested = false;
    }
    /**
     * Short-circuit order matters: the null check keeps adSource.isReady() from being called
     * before any successful lookup.
     */
    public boolean isReady() {
        final long startTime = System.currentTimeMillis();
        boolean bo = requested && adSource != null && adSource.isReady();
        final long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698891739195L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bo;
    }
    /**
     * Returns this so calls can be chained before loadAd.
     */
    public AdSlotLoader setPlacementId(String placementId) {
        final long startTime = System.currentTimeMillis();
        this.placementId = placementId;
        final long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698891739195L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }
    public AdSlotLoader setMinPriority(int minPriority) {
        final long startTime = System.currentTimeMillis();
        this.minPriority = minPriority;
        final long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698891739195L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }
    public void loadAd(Context context) {
        final long startTime = System.currentTimeMillis();
        final AdSourceConfig config = AdCoreContext.getConfig();
        // A null context returns quietly, with no error toast, unlike the other failure paths.
        if (context == null) {
            final long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1698891739195L){
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (config == null) {
            LogUtils.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1698891739195L){
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The cache is reloaded before the manager is initialized, so the source lookup below sees
        // freshly loaded settings.
        AdSourceConfigCache.reload(context);
        adSource = AdSourceManager.initialize(config).getSource(adKey);
        if (adSource == null) {
            LogUtils.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1698891739195L){
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Disabled and placeholder sources count as unavailable; requested keeps whatever value it
        // had before.
        if (adSource instanceof DisabledAdSource || adSource instanceof PlaceholderAdSource) {
            LogUtils.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1698891739195L){
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final AdSourceVersions.VersionInfo vInfo = AdSourceVersions.getVersionInfo(adKey);
        // A missing version entry means no constraint. Otherwise, with minPriority 5 a source
        // whose min version is 3 is rejected because 3 < 5, while min version 5 passes.
        if (vInfo != null && vInfo.getMinVersion() < minPriority) {
            LogUtils.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
            final long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1698891739195L){
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set before the readiness check, so a source that is already loaded still counts as
        // requested.
        requested = true;
        // An already-ready source is not initialized a second time.
        if (adSource.isReady()) {
            final long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1698891739195L){
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adSource.init(context, config);
        final long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698891739195L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * TextUtils.isEmpty is true for null or "", so only a missing source name toasts msg and
     * resets requested; a non-empty name is ignored.
     */
    public void handleError(String adSource, String msg) {
        final long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(adSource)) {
            LogUtils.toastError(msg);
            requested = false;
        }
        final long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698891739195L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
