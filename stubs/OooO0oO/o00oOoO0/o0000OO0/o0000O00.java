// Stand-in for the obfuscated Kotlin-runtime null checks (kotlin.jvm.internal.Intrinsics).
package OooO0oO.o00oOoO0.o0000OO0;

import kotlin.jvm.internal.Intrinsics;

public class o0000O00 {
    // checkNotNullParameter
    public static void OooOOOo(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
