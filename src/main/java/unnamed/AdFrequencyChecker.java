/*
 * Answers whether ad frequency control is switched on, reading only the GlobalConfigBean passed at
 * construction.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;

public class AdFrequencyChecker {

    private final GlobalConfigBean config;

    public AdFrequencyChecker(GlobalConfigBean config) {
        this.config = config;
    }

    public boolean isAdFrequencyEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        GlobalConfigBean bean = getConfig();
        // True only when the config and its adFrequencyConfig are both present and enable is
        // exactly 1; a null config, or enable of 0 or 2, gives false.
        boolean z = bean != null && getConfig().adFrequencyConfig != null
                && getConfig().adFrequencyConfig.enable == 1;
        long d2 = System.currentTimeMillis() - currentTimeMillis;
        if (d2 > 1698891732865L) {
            System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns the constructor's bean unchanged, possibly null.
     */
    public GlobalConfigBean getConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        GlobalConfigBean globalConfigBean = config;
        long d2 = System.currentTimeMillis() - currentTimeMillis;
        if (d2 > 1698891732865L) {
            System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return globalConfigBean;
    }
}
