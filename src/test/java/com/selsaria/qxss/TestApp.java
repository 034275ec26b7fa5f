package com.selsaria.qxss;

import android.content.Context;
import android.content.pm.PackageInfo;
import com.alibaba.android.arouter.utils.Consts;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The application Robolectric starts (robolectric.properties: application=...). ARouter.init finds
 * the generated route classes by scanning dex files, which cannot work under Robolectric; when not
 * in debug mode and the app version is unchanged it reads their names from its SharedPreferences
 * cache instead. So fill that cache with the generated classes on the class path, then let the
 * real App.onCreate call ARouter.init. The app's server is the stand-in server on a loopback port
 * (stubs/com/selsaria/server/StubServer), started once; the app's host setting points at it.
 */
public class TestApp extends App {
    static com.selsaria.server.StubServer server;
    static boolean started;

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = new com.selsaria.server.StubServer();
                server.start();
                System.setProperty("app.server", server.url());
            }
            resetARouter();
            primeARouterCache(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // one class loader for all tests: AppBootstrap, a process singleton, keeps the first test's application, so
        // the activity tracking it registers there is registered on each later test's application, as a new process has it
        if (started) unnamed.ActivityLifecycleMonitor.getInstance().registerLifecycle(this);
        started = true;
    }

    /** Robolectric keeps one class loader for all tests: undo the previous test's ARouter.init. */
    static void resetARouter() throws Exception {
        for (String c : new String[] {"com.alibaba.android.arouter.launcher.ARouter",
                                      "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field f = Class.forName(c).getDeclaredField("hasInit");
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    static void primeARouterCache(Context c) throws Exception {
        Set<String> names = new HashSet<>();
        String dir = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/');
        Enumeration<URL> urls = TestApp.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            for (File f : new File(urls.nextElement().toURI()).listFiles()) {
                if (f.getName().endsWith(".class")) {
                    names.add(Consts.ROUTE_ROOT_PAKCAGE + "." + f.getName().replace(".class", ""));
                }
            }
        }
        PackageInfo pi = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
        c.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, names)
                .putString(Consts.LAST_VERSION_NAME, pi.versionName)
                .putInt(Consts.LAST_VERSION_CODE, pi.versionCode)
                .commit();
    }
}
