/*
 * Holds the single ComponentManager and two ways of finding services. The first is a map of this
 * layer's own service objects, filled once in the constructor. The second is ARouter lookups, made
 * on every call, for services supplied elsewhere. registered retries by provider path when
 * navigation by class finds nothing. The content getters fetch one provider route and return it
 * only if it implements the requested type. The static aliases, Companion,
 * ComponentExecutorProvider and ContentServices all lead back to this one instance and its hub,
 * executor and content helpers. Failed lookups give null instead of throwing.
 */
package com.syvetor.basis.componentprovider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.settings.ISyhInnerBuyService;
import com.syvetor.basis.componentprovider.settings.ISyhService;
import com.syvetor.basis.componentprovider.thridggsdk.DramaContentService;
import com.syvetor.basis.componentprovider.thridggsdk.DrawWidgetService;
import com.syvetor.basis.componentprovider.thridggsdk.KsDramaService;
import com.syvetor.basis.componentprovider.thridggsdk.NewsContentService;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The hub of the app's component services, reached under many names (instance, INSTANCE, getInstance(), get(),
 * Companion, PROVIDER, basisProvider, ComponentExecutorProvider...), all the same one manager.
 * <p>
 * This layer's services (threads, config, device, local account, start sequence) are built in. Services whose work
 * lies in another layer are their ARouter providers: the provider of the service's interface, or for the content
 * services the provider at /thridAd/provider/thridAdSdk (ThirdGGSdkService). A service nobody provides is null.
 */
public class ComponentManager {
    /**
     * Route of the single provider that every content getter fetches; the content types are told
     * apart only by instanceof.
     */
    private static final String THIRD_SDK_ROUTE = "/thridAd/provider/thridAdSdk";

    /**
     * Created on class load. The static fields below read instance and its hub, so this line must
     * stay first among them or they would read null.
     */
    public static final ComponentManager instance = new ComponentManager();
    public static final ComponentManager INSTANCE = instance;
    public static final Companion Companion = new Companion();
    public static final ServiceHub PROVIDER = instance.hub;
    /**
     * A lambda, so each get() reads instance.hub when it is called, not at class load.
     */
    public static final BasisProvider basisProvider = () -> instance.hub;

    /** Kotlin-companion spelling used by Java callers. */
    public static final class Companion {
        public ComponentManager getInstance() {
            return instance;
        }

        public ComponentServices.Components getComponent() {
            return instance.getComponent();
        }
    }

    public interface BasisProvider {
        ServiceHub get();
    }

    /** Static spellings of the service hub. */
    public static final class ComponentExecutorProvider {
        /**
         * Reading ComponentManager.instance here initialises the outer class first if needed, so
         * this is the same hub object as PROVIDER.
         */
        public static final ServiceHub instance = ComponentManager.instance.hub;

        private ComponentExecutorProvider() {
        }

        public static ServiceHub getInstance() {
            return instance;
        }

        public static ServiceHub get() {
            return instance;
        }

        public static ServiceHub executor() {
            return instance;
        }

        public static ServiceHub provide() {
            return instance;
        }

        public static ServiceHub getService() {
            return instance;
        }

        public static ComponentExecutor getExecutor() {
            return ComponentManager.instance.executor;
        }

        public static ContentServices getThirdGGSdkService() {
            return ComponentManager.instance.contentServices;
        }
    }

    /** The content SDK services by part. */
    public static final class ContentServices {
        private final ComponentManager manager;

        /**
         * Private, so the manager's own contentServices field is the only instance.
         */
        private ContentServices(ComponentManager manager) {
            this.manager = manager;
        }

        public DramaContentService getDramaService() {
            return manager.content(DramaContentService.class);
        }

        public DrawWidgetService getDrawWidgetService() {
            return manager.content(DrawWidgetService.class);
        }

        public NewsContentService getNewsService() {
            return manager.content(NewsContentService.class);
        }

        public KsDramaService getDramaKSService() {
            return manager.content(KsDramaService.class);
        }
    }

    /**
     * Written only in the constructor; every later call only reads it.
     */
    private final Map<Class<?>, Object> locals = new HashMap<>();
    /**
     * A concurrent key set, so ids can be added and read from different threads without extra
     * locking.
     */
    private final Set<Integer> components = ConcurrentHashMap.newKeySet();
    /**
     * ComponentExecutor and ContentServices only store this reference, so building them before the
     * constructor fills locals does not affect lookups, which happen later.
     */
    private final ComponentExecutor executor = new ComponentExecutor(this);
    private final ServiceHub hub = new ServiceHub(this);
    private final ContentServices contentServices = new ContentServices(this);

    private ComponentManager() {
        // One object can serve several interfaces. config answers two keys, appState two, device
        // two, account two and app five, so a lookup under any of those keys returns the shared
        // instance.
        LocalServices.Config config = new LocalServices.Config();
        LocalServices.AppState appState = new LocalServices.AppState();
        LocalServices.Device device = new LocalServices.Device();
        LocalServices.Account account = new LocalServices.Account();
        LocalServices.App app = new LocalServices.App();
        locals.put(ComponentServices.MainThreadService.class, new LocalServices.Main());
        locals.put(ComponentServices.RouteProvider.class, new LocalServices.Routes());
        locals.put(ComponentServices.ConfigProvider.class, config);
        locals.put(ComponentServices.ConfigService.class, config);
        locals.put(ComponentServices.StartupProvider.class, new LocalServices.Startup());
        locals.put(ComponentServices.ActivityComponent.class, appState);
        locals.put(ComponentServices.AppStateComponent.class, appState);
        locals.put(ComponentServices.DeviceProvider.class, device);
        locals.put(ComponentServices.Analytics.class, device);
        locals.put(ComponentServices.AccountService.class, account);
        locals.put(ComponentServices.AccountProvider.class, account);
        locals.put(ComponentServices.AppService.class, app);
        locals.put(ComponentServices.UserService.class, app);
        locals.put(ComponentServices.TrackService.class, app);
        locals.put(ComponentServices.MonitorService.class, app);
        locals.put(ComponentServices.CacheService.class, app);
    }

    public static ComponentManager getInstance() {
        return instance;
    }

    public static ComponentManager get() {
        return instance;
    }

    public static ServiceHub componentExecutorProvider() {
        return instance.hub;
    }

    /** The ids of the components that have registered themselves. */
    public Set<Integer> getComponents() {
        return components;
    }

    public void register(Set<Integer> components, int componentId) {
        components.add(componentId);
    }

    ServiceHub hub() {
        return hub;
    }

    /** This layer's own service. */
    <T> T local(Class<T> type) {
        // Returns null for an interface absent from the map; Class.cast checks the stored object
        // against the key type and passes null through.
        return type.cast(locals.get(type));
    }

    /** A service of another layer: its ARouter provider, or null. */
    <T> T registered(Class<T> type) {
        // Looked up afresh on every call, with no caching in this class, so a provider that
        // becomes available later is found.
        return type.cast(arouter(type));
    }

    /** A content service: the content SDK provider, or null. */
    <T> T content(Class<T> type) {
        Object service;
        try {
            // Any exception thrown during navigation becomes null.
            service = ARouter.getInstance().build(THIRD_SDK_ROUTE).navigation();
        } catch (Exception e) {
            service = null;
        }
        // isInstance is false for null, so a missing provider and one lacking the requested
        // interface both give null. For example, getNewsService returns null when the provider
        // implements only DramaContentService.
        return type.isInstance(service) ? type.cast(service) : null;
    }

    private static Object arouter(Class<?> type) {
        try {
            Object service = ARouter.getInstance().navigation(type);
            // the route processor indexes a nested interface as Outer.Inner, navigation(Class) looks for Outer$Inner
            Postcard postcard = service == null ? LogisticsCenter.buildProvider(type.getCanonicalName()) : null;
            // When the class lookup failed and a provider is indexed under the canonical name,
            // navigation by that path builds it; otherwise the first result, possibly null, is
            // returned.
            return postcard != null ? ARouter.getInstance().build(postcard.getPath()).navigation() : service;
        } catch (Exception e) {
            // Any exception thrown during either lookup ends in null.
            return null;
        }
    }

    /** Work waiting for the app start may run now. */
    public void onAppStarted() {
        LocalServices.Startup.onStarted();
    }

    public ComponentExecutor getComponentExecutor() {
        return executor;
    }

    public ComponentServices.MainThreadService getMainService() {
        return local(ComponentServices.MainThreadService.class);
    }

    /** Main-thread runner (for UI work). */
    public ComponentServices.MainThreadService getProvider() {
        return getMainService();
    }

    /**
     * Despite its name, executor() returns the main-thread service, not the background
     * ComponentExecutor that getComponentExecutor returns.
     */
    public ComponentServices.MainThreadService executor() {
        return getMainService();
    }

    public ComponentServices.ConfigProvider getConfigProvider() {
        return local(ComponentServices.ConfigProvider.class);
    }

    public ComponentServices.AccountService getAccountService() {
        return local(ComponentServices.AccountService.class);
    }

    public ComponentServices.AccountProvider getAccountProvider() {
        return local(ComponentServices.AccountProvider.class);
    }

    public ComponentServices.DeviceProvider getDeviceProvider() {
        return local(ComponentServices.DeviceProvider.class);
    }

    public ComponentServices.Components getComponent() {
        // A new anonymous object on each call. It holds no state and forwards to this manager, so
        // any two instances behave the same.
        return new ComponentServices.Components() {
            @Override
            public ComponentServices.AccountProvider getAccountProvider() {
                return ComponentManager.this.getAccountProvider();
            }

            @Override
            public ComponentServices.AdService getAdService() {
                // Looked up through ARouter on every call to getAdService, and null when nothing
                // provides it.
                return registered(ComponentServices.AdService.class);
            }
        };
    }

    public ComponentServices.AdProvider getAdProvider() {
        return registered(ComponentServices.AdProvider.class);
    }

    public ComponentServices.AdCacheService getCacheManager() {
        return registered(ComponentServices.AdCacheService.class);
    }

    /** The ad service (the ad layer's com.syvetor.syhsdk.SyhAdService, registered by the app). */
    public ISyhService getSyhService() {
        return registered(ISyhService.class);
    }

    public ISyhInnerBuyService getSyhInnerBuyService() {
        return registered(ISyhInnerBuyService.class);
    }

    /**
     * getDramaProvider and getExecutor are the same lookup, as are getKsDramaProvider and
     * getDramaKSService; each call fetches the content provider afresh.
     */
    public DramaContentService getDramaProvider() {
        return content(DramaContentService.class);
    }

    /** The drama-list job of the content SDK: execute(context, callback). */
    public DramaContentService getExecutor() {
        return content(DramaContentService.class);
    }

    public KsDramaService getKsDramaProvider() {
        return content(KsDramaService.class);
    }

    public KsDramaService getDramaKSService() {
        return content(KsDramaService.class);
    }

    public NewsContentService getDpProvider() {
        return content(NewsContentService.class);
    }
}
