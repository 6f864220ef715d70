// Stand-in for the GroMore mediation SDK's bridge: one side of an ad, answering numbered commands.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int type, ValueSet valueSet, Class<T> cls);

    ValueSet values();
}
