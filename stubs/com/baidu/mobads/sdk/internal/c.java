// Stand-in for the Baidu ad SDK's internal service registry (obfuscated name), with the members AppUtils calls.
package com.baidu.mobads.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public class c {
    private static final c INSTANCE = new c();

    private final Map<String, Entry> entries = new HashMap<>();

    public static c a() {
        return INSTANCE;
    }

    // The entry for a service, named by its class name.
    public synchronized Entry a(String name) {
        Entry entry = entries.get(name);
        if (entry == null) {
            entry = new Entry(name);
            entries.put(name, entry);
        }
        return entry;
    }

    public static class Entry {
        private final String name;
        private Object instance;

        Entry(String name) {
            this.name = name;
        }

        // The service instance, created on first use.
        public synchronized Object a() {
            if (instance == null) {
                try {
                    instance = Class.forName(name).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No service " + name, e);
                }
            }
            return instance;
        }
    }
}
