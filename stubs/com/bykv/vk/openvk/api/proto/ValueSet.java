// Stand-in for the GroMore mediation SDK's numbered values.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    /** The value under key, or null when there is none of that class. */
    <T> T objectValue(int key, Class<T> cls);
}
