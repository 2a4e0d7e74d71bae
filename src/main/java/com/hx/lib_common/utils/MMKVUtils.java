/*
 * Static wrappers over the default MMKV instance for int and string values. MMKV.initialize, done
 * in BaseApplication, must run first. Reads return the given default when the key is absent.
 */
package com.hx.lib_common.utils;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {

    public static int getInt(String key, int def) {
        return MMKV.defaultMMKV().decodeInt(key, def);
    }

    public static String getString(String key, String def) {
        return MMKV.defaultMMKV().decodeString(key, def);
    }

    public static void put(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void put(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }
}
