package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.telmeno.core.adcore.ad.loader.AdLoader;

/** Download listener of the CSJ app ads: an app installed from the ad is marked in the loader's statistics. */
public class DownloadCallbackLogger implements TTAppDownloadListener {
    private final AdLoader loader;

    public DownloadCallbackLogger(AdLoader loader) {
        this.loader = loader;
    }

    public void onInstalled(String fileName, String appName) {
        if (loader != null) {
            loader.getStatisticsAdBean().setInstall(true);
        }
    }
}
