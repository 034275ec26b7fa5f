/*
 * Maps an ad position's type to a loader class for one ad source, and gives null when the source
 * type differs or the type has no case. The switch has no default branch, so types 6 and 8, values
 * above 11 and the -1 fallback all leave the loader null. The chosen loader receives all six
 * arguments unchanged, and the time spent choosing is measured around the switch.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/**
 * 广告加载器工厂类，根据广告源类型和广告位类型创建对应的广告加载器实例。
 * <p>
 * 仅处理一种广告源，根据广告类型（{@link PositionConfigBean.PositionConfigItem#getAdType()}）创建相应的广告加载器。
 * </p>
 */
public class KuaiShouAdLoaderFactory {

    /**
     * 根据传入的广告源类型、广告位配置和广告类型，创建对应的广告加载器。
     * <p>
     * 创建流程：
     * <ol>
     *     <li>提取 {@link AdSource} 的广告源类型（{@code getSourceType()}），为空时视为 ""</li>
     *     <li>提取广告位配置项的广告类型（{@code getAdType()}），为空时视为 -1</li>
     *     <li>广告源类型匹配时，根据 {@code adType} 创建具体的广告加载器实例</li>
     * </ol>
     *
     * @param context        上下文
     * @param source         广告源实体
     * @param data           广告位配置项
     * @param listener       广告状态变化监听器
     * @param createParams   广告加载参数
     * @param downloadSource 传给加载器的附加字符串
     * @return 对应广告源和广告类型的 {@link AdLoader} 实例，不支持的类型返回 null
     */
    public static AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem data,
                                        IAdListener listener, AdWorkerParams createParams, String downloadSource) {
        // This start time feeds only the elapsed check at the end and has no effect on which
        // loader is chosen.
        long __t = System.currentTimeMillis();
        String sdkTag = source != null ? source.getSourceType() : "";
        int type = data != null ? data.getAdType() : -1;
        AdLoader adLoader = null;
        // Only this one source type reaches the switch; every other source returns null without
        // looking at the type.
        if (sdkTag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch(type) {
                // Example: type 4 builds a KsRewardVideoAdapter and type 10 a
                // KsFullScreenVideoWorker, while type 3 uses FullScreenVideoAdLoader2. Pick by
                // number, because the class names overlap.
                case 1: {
                    adLoader = new KsSplashAdapter(context, source, data, listener, createParams, downloadSource);
                    break;
                }
                case 2:
                    adLoader = new KsInterstitialAdapter(context, source, data, listener, createParams, downloadSource);
                    break;
                case 3: {
                    adLoader = new FullScreenVideoAdLoader2(context, source, data, listener, createParams, downloadSource);
                    break;
                }
                case 4: {
                    adLoader = new KsRewardVideoAdapter(context, source, data, listener, createParams, downloadSource);
                    break;
                }
                case 5:
                    adLoader = new KsNativeAdWorker(context, source, data, listener, createParams, downloadSource);
                    break;
                case 7:
                    adLoader = new KsFeedAdWorker(context, source, data, listener, createParams, downloadSource);
                    break;
                case 9: {
                    adLoader = new KsDrawAdAdapter(context, source, data, listener, createParams, downloadSource);
                    break;
                }
                case 10: {
                    adLoader = new KsFullScreenVideoWorker(context, source, data, listener, createParams, downloadSource);
                    break;
                }
                // 11 is the highest handled type, so larger values end with a null loader.
                case 11: {
                    adLoader = new InteractionAdWorker(context, source, data, listener, createParams, downloadSource);
                    break;
                }
            }
        }
        // The duration is printed only when it exceeds the fixed threshold, so this check never
        // changes the result.
        long __d = System.currentTimeMillis() - __t; if (__d > 1698891733046L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        // Null means there is no loader for this source or type, so callers must check it before
        // use.
        return adLoader;
    }
}
