/*
 * Hands out one concurrency limiter per ad source type, chosen by comparing the loader's source
 * type against fixed strings. selectLimiter tests those strings in order, builds the matching
 * limiter lazily through a provider subclass and keeps it in a field, so later calls with the same
 * type get the same instance. Each provider subclass differs only in which field of the channel
 * concurrency config it reads. The shared base creates a NamedAdChannel, sets its max size from
 * that number and logs the pair. When no global config or no channel config is loaded, the limit
 * falls back to 1.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.cache.AdCache;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.syvetor.vipgift.StringDecoder;

public class ConcurrencySelector {

    /**
     * Shared by every source type that matches none of the four compared strings; it is named with
     * a fixed string rather than the caller's source type.
     */
    private AdLoaderCache defaultLimiter;

    /**
     * Filled by ChannelCConcurrency, so its size comes from secondSourceLimit; fields and
     * providers are paired by the branches below, not by their letters.
     */
    private AdLoaderCache channelALimiter;

    /**
     * Filled by ChannelAConcurrency, which reads thirdSourceLimit.
     */
    private AdLoaderCache channelBLimiter;

    /**
     * Filled by ChannelBConcurrency, which reads fourthSourceLimit.
     */
    private AdLoaderCache channelCLimiter;

    /**
     * Filled by ChannelDConcurrency, which reads firstSourceLimit.
     */
    private AdLoaderCache channelDLimiter;

    /**
     * Comparisons run in order and the first equal string wins; a null source type equals none of
     * them and gets the default limiter. A limiter's size is read from config only while its field
     * is still null, so a limiter already stored here keeps the size it was created with.
     */
    public AdLoaderCache selectLimiter(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String sourceType = loader.getSource().getSourceType();
        AdLoaderCache result;
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(sourceType)) {
            if (channelDLimiter == null) {
                // Built on the first match only; the source type itself becomes the limiter's
                // channel id.
                channelDLimiter = new ChannelDConcurrency().createLimiter(sourceType);
            }
            result = channelDLimiter;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732792L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(sourceType)) {
            if (channelALimiter == null) {
                channelALimiter = new ChannelCConcurrency().createLimiter(sourceType);
            }
            result = channelALimiter;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732792L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(sourceType)) {
            if (channelBLimiter == null) {
                channelBLimiter = new ChannelAConcurrency().createLimiter(sourceType);
            }
            result = channelBLimiter;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732792L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(sourceType)) {
            if (channelCLimiter == null) {
                channelCLimiter = new ChannelBConcurrency().createLimiter(sourceType);
            }
            result = channelCLimiter;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732792L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        } else {
            if (defaultLimiter == null) {
                // Unlike the other branches, the id passed here is a fixed string, so all
                // unmatched source types share this single limiter.
                defaultLimiter = new DefaultConcurrency().createLimiter(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            result = defaultLimiter;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732792L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }


    /**
     * Sizes the limiter from thirdSourceLimit; channelId is ignored by this and by every other
     * computeLimit in this class.
     */
    private static final class ChannelAConcurrency extends ConcurrencyBase {
        @Override
        public int computeLimit(String channelId) {
            long startTime = System.currentTimeMillis();
            GlobalConfigBean.GlobalConcurrent config = getChannelConfig();
            int limit = config != null ? config.thirdSourceLimit : DEFAULT_LIMIT;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732792L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return limit;
        }
    }

    private static final class ChannelBConcurrency extends ConcurrencyBase {
        @Override
        public int computeLimit(String channelId) {
            long startTime = System.currentTimeMillis();
            GlobalConfigBean.GlobalConcurrent config = getChannelConfig();
            int limit = config != null ? config.fourthSourceLimit : DEFAULT_LIMIT;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732791L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return limit;
        }
    }

    private static final class ChannelCConcurrency extends ConcurrencyBase {
        @Override
        public int computeLimit(String channelId) {
            long startTime = System.currentTimeMillis();
            GlobalConfigBean.GlobalConcurrent config = getChannelConfig();
            int limit = config != null ? config.secondSourceLimit : DEFAULT_LIMIT;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732792L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return limit;
        }
    }

    private static final class ChannelDConcurrency extends ConcurrencyBase {
        @Override
        public int computeLimit(String channelId) {
            long startTime = System.currentTimeMillis();
            GlobalConfigBean.GlobalConcurrent config = getChannelConfig();
            int limit = config != null ? config.firstSourceLimit : DEFAULT_LIMIT;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732791L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return limit;
        }
    }

    private static final class DefaultConcurrency extends ConcurrencyBase {
        @Override
        public int computeLimit(String channelId) {
            long startTime = System.currentTimeMillis();
            GlobalConfigBean.GlobalConcurrent config = getChannelConfig();
            int limit = config != null ? config.defaultLimit : DEFAULT_LIMIT;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732791L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return limit;
        }
    }

    /**
     * Fixes the order of limiter creation as name, then size, then log, so subclasses supply only
     * computeLimit.
     */
    private static abstract class ConcurrencyBase implements ConcurrencyProvider {

        /**
         * Used when getChannelConfig returns null, for example before any global config has been
         * cached, so each limiter then gets a max size of 1.
         */
        protected static final int DEFAULT_LIMIT = 1;

        @Override
        public AdLoaderCache createLimiter(String channelId) {
            long startTime = System.currentTimeMillis();
            AdLoaderCache limiter = new NamedAdChannel(channelId);
            // Example: with channelConcurrentConfig present and thirdSourceLimit set to 4,
            // ChannelAConcurrency yields 4 and the limiter gets max size 4; with no config it gets
            // 1.
            int limit = computeLimit(channelId);
            limiter.setMaxSize(limit);
            LogUtils.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + channelId + StringDecoder.decode(new byte[] {}, new byte[] {}) + limit);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732791L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return limiter;
        }

        /**
         * Returns null both when AdCache has no global config and when that config has no
         * channelConcurrentConfig, so callers need only one null check to cover both cases.
         */
        protected GlobalConfigBean.GlobalConcurrent getChannelConfig() {
            long startTime = System.currentTimeMillis();
            GlobalConfigBean globalConfig = AdCache.getGlobalConfig();
            GlobalConfigBean.GlobalConcurrent result;
            if (globalConfig != null && globalConfig.channelConcurrentConfig != null) {
                result = globalConfig.channelConcurrentConfig;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732791L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return result;
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732791L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return null;
            }
        }
    }

}
