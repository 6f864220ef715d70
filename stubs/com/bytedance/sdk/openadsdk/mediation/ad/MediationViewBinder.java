// Stand-in for the GroMore mediation SDK's view binder: the ids of the views a developer lays out for a native ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.HashMap;
import java.util.Map;

/** Handed to an adapter as a bridge whose values are its ids (read back by MApiIMediationViewBinderReversal). */
public class MediationViewBinder implements Bridge {
    static final int LAYOUT = 1, CALL_TO_ACTION = 2, EXTRAS = 3, DESCRIPTION = 4, GROUP_IMAGE_1 = 5,
            GROUP_IMAGE_2 = 6, GROUP_IMAGE_3 = 7, ICON = 8, MAIN_IMAGE = 9, MEDIA_VIEW = 10, LOGO = 11,
            SHAKE = 12, TITLE = 13, SOURCE = 14;

    public final int layoutId;
    public final int callToActionId;
    public final Map<String, Integer> extras;
    public final int descriptionTextId;
    public final int groupImage1Id;
    public final int groupImage2Id;
    public final int groupImage3Id;
    public final int iconImageId;
    public final int mainImageId;
    public final int mediaViewId;
    public final int logoLayoutId;
    public final int shakeViewContainerId;
    public final int titleId;
    public final int sourceId;

    private MediationViewBinder(Builder b) {
        layoutId = b.layoutId;
        callToActionId = b.callToActionId;
        extras = b.extras;
        descriptionTextId = b.descriptionTextId;
        groupImage1Id = b.groupImage1Id;
        groupImage2Id = b.groupImage2Id;
        groupImage3Id = b.groupImage3Id;
        iconImageId = b.iconImageId;
        mainImageId = b.mainImageId;
        mediaViewId = b.mediaViewId;
        logoLayoutId = b.logoLayoutId;
        shakeViewContainerId = b.shakeViewContainerId;
        titleId = b.titleId;
        sourceId = b.sourceId;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
        return null;
    }

    @Override
    public ValueSet values() {
        return MediationValueSetBuilder.create().add(LAYOUT, layoutId).add(CALL_TO_ACTION, callToActionId)
                .add(EXTRAS, extras).add(DESCRIPTION, descriptionTextId).add(GROUP_IMAGE_1, groupImage1Id)
                .add(GROUP_IMAGE_2, groupImage2Id).add(GROUP_IMAGE_3, groupImage3Id).add(ICON, iconImageId)
                .add(MAIN_IMAGE, mainImageId).add(MEDIA_VIEW, mediaViewId).add(LOGO, logoLayoutId)
                .add(SHAKE, shakeViewContainerId).add(TITLE, titleId).add(SOURCE, sourceId).build();
    }

    public static class Builder {
        private final int layoutId;
        private int callToActionId;
        private Map<String, Integer> extras = new HashMap<>();
        private int descriptionTextId;
        private int groupImage1Id;
        private int groupImage2Id;
        private int groupImage3Id;
        private int iconImageId;
        private int mainImageId;
        private int mediaViewId;
        private int logoLayoutId;
        private int shakeViewContainerId;
        private int titleId;
        private int sourceId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder addExtras(Map<String, Integer> extras) {
            this.extras = new HashMap<>(extras);
            return this;
        }

        public Builder descriptionTextId(int id) {
            descriptionTextId = id;
            return this;
        }

        public Builder groupImage1Id(int id) {
            groupImage1Id = id;
            return this;
        }

        public Builder groupImage2Id(int id) {
            groupImage2Id = id;
            return this;
        }

        public Builder groupImage3Id(int id) {
            groupImage3Id = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            mediaViewId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            logoLayoutId = id;
            return this;
        }

        public Builder shakeViewContainerId(int id) {
            shakeViewContainerId = id;
            return this;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder sourceId(int id) {
            sourceId = id;
            return this;
        }

        public MediationViewBinder build() {
            return new MediationViewBinder(this);
        }
    }
}
