/*
 * Probes for a class by reflection at run time and records what it finds through the inherited
 * CheckBase save methods. If the class cannot be loaded, only the fallback key is saved. Otherwise
 * a no-argument method on the class is invoked, its String result is stored under the fallback
 * key, and the primary key is saved last.
 */
package com.telmeno.core.debug.check;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ReflectClassChecker extends CheckBase {

    /**
     * Passes the given check straight to the CheckBase constructor, which decides how it is used.
     */
    ReflectClassChecker(CheckBase check){
        super(check);
    }

    @Override
    String getPrimaryKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732922L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * runCheck below never calls this getter; only the primary and fallback keys take part in its
     * flow.
     */
    @Override
    String getSecondaryKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732922L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    String getFallbackKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732922L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    public void runCheck(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> appUtilsClass;
        try {
            // Class.forName with a single name argument also initializes the class when it is
            // found, so the class's static initializers run as part of this probe.
            appUtilsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (ClassNotFoundException e) {
            saveFallbackKey(getFallbackKey());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732922L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The early return skips the primary key, so a missing class is marked by the fallback
            // key alone.
            return;
        }
        try {
            // With no parameter types given, getDeclaredMethod matches only a method that takes no
            // arguments and is declared on that class itself.
            Method appUtilsClazzMethod = appUtilsClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String versionResult = (String)appUtilsClazzMethod.invoke(appUtilsClass);
            saveResult(getFallbackKey(),versionResult);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) { }
        // This line runs even when the lookup or call fails, because the three caught exceptions
        // are swallowed; in that case no result is stored.
        savePrimaryKey(getPrimaryKey());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732922L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
