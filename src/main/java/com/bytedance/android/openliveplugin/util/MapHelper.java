/*
 * Builds a mutable raw HashMap holding exactly one key-value pair.
 */
package com.bytedance.android.openliveplugin.util;

import java.util.HashMap;

public class MapHelper {
    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
