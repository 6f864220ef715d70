// Stand-in for Umeng's debug log helper, with the member AppUtils calls; nothing is sent.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    // The address as it goes into a log line: unchanged here.
    public static String makeUrl(String url) {
        return url;
    }
}
