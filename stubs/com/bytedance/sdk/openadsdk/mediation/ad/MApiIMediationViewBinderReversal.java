// Stand-in for the GroMore mediation SDK's reader of a view binder handed over as a bridge.
package com.bytedance.sdk.openadsdk.mediation.ad;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

public class MApiIMediationViewBinderReversal {
    private final ValueSet values;

    public MApiIMediationViewBinderReversal(Bridge bridge) {
        values = bridge.values();
    }

    private int id(int key) {
        Integer id = values.objectValue(key, Integer.class);
        return id != null ? id : 0;
    }

    public int getLayoutId() {
        return id(MediationViewBinder.LAYOUT);
    }

    public int getCallToActionId() {
        return id(MediationViewBinder.CALL_TO_ACTION);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Integer> getExtras() {
        Map<String, Integer> extras = values.objectValue(MediationViewBinder.EXTRAS, Map.class);
        return extras != null ? extras : new HashMap<>();
    }

    public int getDecriptionTextId() {
        return id(MediationViewBinder.DESCRIPTION);
    }

    public int getGroupImage1Id() {
        return id(MediationViewBinder.GROUP_IMAGE_1);
    }

    public int getGroupImage2Id() {
        return id(MediationViewBinder.GROUP_IMAGE_2);
    }

    public int getGroupImage3Id() {
        return id(MediationViewBinder.GROUP_IMAGE_3);
    }

    public int getIconImageId() {
        return id(MediationViewBinder.ICON);
    }

    public int getMainImageId() {
        return id(MediationViewBinder.MAIN_IMAGE);
    }

    public int getMediaViewId() {
        return id(MediationViewBinder.MEDIA_VIEW);
    }

    public int getLogoLayoutId() {
        return id(MediationViewBinder.LOGO);
    }

    public int getShakeViewContainerId() {
        return id(MediationViewBinder.SHAKE);
    }

    public int getTitleId() {
        return id(MediationViewBinder.TITLE);
    }

    public int getSourceId() {
        return id(MediationViewBinder.SOURCE);
    }
}
