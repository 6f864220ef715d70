// Stand-in for AntiFaker's native system-property reader (com.snail.antifake.jni), with the member EmulatorCheck calls.
package com.snail.antifake.jni;

import java.lang.reflect.Method;

public class PropertiesGet {

    /**
     * The system property's value, read through android.os.SystemProperties as
     * app.network.mac.WifiUtils does; null when it can't be read.
     */
    public static String getString(String key) {
        try {
            Method method = Class.forName("android.os.SystemProperties").getDeclaredMethod("native_get", String.class);
            method.setAccessible(true);
            return (String) method.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
