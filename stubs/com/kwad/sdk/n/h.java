// Stand-in for a Kuaishou ad SDK internal code check (obfuscated name), with the member AppUtils calls.
package com.kwad.sdk.n;

public class h {
    // Whether the code is the success code 0.
    public static boolean eu(int code) {
        return code == 0;
    }
}
