// Stand-in for the obfuscated Kotlin-runtime box of ULong (kotlin.ULong) that AppUtils names.
package OooO0oO;

public final class o00O {
    private final long data;

    private o00O(long data) {
        this.data = data;
    }

    // box-impl
    public static Object OooO0O0(long value) {
        return new o00O(value);
    }
}
