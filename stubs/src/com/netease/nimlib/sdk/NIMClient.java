// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): NIMClient, the entry that hands out the services.
package com.netease.nimlib.sdk;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NIMClient {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    /** One instance per service class for the whole process. */
    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(SERVICES.computeIfAbsent(clazz, c -> {
            try {
                Constructor<?> k = c.getDeclaredConstructor();
                k.setAccessible(true);
                return k.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no such service: " + c.getName(), e);
            }
        }));
    }
}
