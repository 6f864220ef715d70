// Stand-in for the GroMore GDT adapter's resource ids: its view tag keys, declared in the app's res (values/ids_ads.xml).
package com.bytedance.msdk.adapter.gdt;

public final class R {
    public static final class id {
        public static final int tt_mediation_gdt_developer_view_tag_key =
                com.mellera.wanning.R.id.tt_mediation_gdt_developer_view_tag_key;
        public static final int tt_mediation_gdt_developer_view_root_tag_key =
                com.mellera.wanning.R.id.tt_mediation_gdt_developer_view_root_tag_key;
    }
}
