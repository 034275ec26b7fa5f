/*
 * Keeps one instance per scene module interface, keyed by the interface's canonical name, and
 * hands them out by class. The static initializer fills the map once when the class loads. For
 * each of eight interfaces it tries to instantiate an implementation class named by a string, and
 * if that fails, a second class named from the interface name plus a suffix. getModule looks
 * modules up. initModules runs init on each stored module with the Application and FeatureConfig;
 * getModule does not trigger it.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Application;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.FeatureConfig;

import java.util.Hashtable;
import java.util.Map;

final public class ModuleRegistry {
    /**
     * Hashtable's put throws on a null value, so registerModule stores a module only when one was
     * actually created.
     */
    private static final Map<String, BaseSceneModule> modules = new Hashtable<>();

    static {
        // Runs once when the class is loaded, so the first getModule or initModules call already
        // sees every module that could be created.
        registerModule();
    }

    private static void registerModule(){
        registerModule(ApplicationContextModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerModule(ContentLauncherModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerModule(IXiaomanSceneModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerModule(ContentModuleFactory.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerModule(ContentModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerModule(ContentDisplayModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerModule(ContentModule2.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerModule(IJuXiangWanSceneModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Example: getModule(ContentModule.class) looks up the key
     * com.telmeno.core.contentsdk.base.module.ContentModule. The result is null when neither class
     * could be created for that key. The cast to T is unchecked, so an object of the wrong type
     * would only fail where the caller uses it.
     */
    public static  <T extends BaseSceneModule> T getModule(Class<T> tClass) {
        long currentTimeMillis = System.currentTimeMillis();
        BaseSceneModule module = modules.get(tClass.getCanonicalName());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739184L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return (T) module;
    }

    public static void initModules(Application context, FeatureConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        // Hashtable iteration order is not registration order, so no module's init can count on
        // another module having run first.
        for(Map.Entry<String, BaseSceneModule> item : modules.entrySet()) {
            BaseSceneModule module = item.getValue();
            if(module != null) {
                module.init(context, config);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739184L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Tries implClass first. If loading it, constructing it or casting it throws any Exception, it
     * tries the key plus a suffix from StringDecoder. If that also throws, the key is left absent,
     * and getModule later returns null for it.
     */
    private static void registerModule(String key, String implClass) {
        long currentTimeMillis = System.currentTimeMillis();
        BaseSceneModule module = null;
        try {
            Class<?> c = Class.forName(implClass);
            // newInstance needs an accessible no-argument constructor, and a class that is not a
            // BaseSceneModule fails this cast; the catch below handles both cases the same way.
            module = (BaseSceneModule)c.newInstance();

        } catch (Exception e) {
            try {
                Class<?> c = Class.forName(key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                module = (BaseSceneModule)c.newInstance();
            } catch (Exception e2) {
                module = null;
            }

        }
        // A second registration under the same key would replace the earlier module.
        if(module != null) {
            modules.put(key, module);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739184L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
