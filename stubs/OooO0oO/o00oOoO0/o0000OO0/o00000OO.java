// Stand-in for the obfuscated Kotlin-runtime inline markers (kotlin.jvm.internal.InlineMarker).
package OooO0oO.o00oOoO0.o0000OO0;

import kotlin.jvm.internal.InlineMarker;

public class o00000OO {
    public static void OooO0Oo(int depth) {
        InlineMarker.finallyStart(depth);
    }

    public static void OooO0OO(int depth) {
        InlineMarker.finallyEnd(depth);
    }
}
