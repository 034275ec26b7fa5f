package com.syvetor.basis.componentprovider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for a service no layer has registered yet: every call does nothing and answers false, 0, an empty
 * collection, null, or (for a service returned) another such stand-in.
 */
final class Unavailable {
    private Unavailable() {
    }

    @SuppressWarnings("unchecked")
    static <T> T of(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (method.getName().equals("toString") && (args == null || args.length == 0)) return "Unavailable " + type.getName();
            if (method.getName().equals("hashCode") && (args == null || args.length == 0)) return System.identityHashCode(proxy);
            if (method.getName().equals("equals") && args != null && args.length == 1) return proxy == args[0];
            if (r == boolean.class) return false;
            if (r == int.class || r == short.class || r == byte.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == char.class) return '\0';
            if (r == List.class || r == java.util.Collection.class) return new ArrayList<>();
            if (r == Set.class) return new HashSet<>();
            if (r == Map.class) return new HashMap<>();
            if (r.isInterface()) return of(r);
            return null;
        });
    }
}
