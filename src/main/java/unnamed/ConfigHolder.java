package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdSourceConfig;

/** What the pages read of the app's set-up: the ad source configuration and the signed-in user. */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    private ConfigHolder() {
    }

    public static ConfigHolder getInstance() {
        return instance;
    }

    public AdSourceConfig getConfig() {
        return AdCoreContext.getConfig();
    }

    public UserInfo getUserInfo() {
        return ComponentManager.getInstance().getAccountService().getUserInfo();
    }
}
