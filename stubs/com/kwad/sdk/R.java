// Stand-in for the Kuaishou ad SDK's resource ids (one binding reads text2 from it), declared in the app's res (values/ids_ads.xml).
package com.kwad.sdk;

public final class R {
    public static final class id {
        public static final int text2 = com.mellera.wanning.R.id.text2;
    }
}
