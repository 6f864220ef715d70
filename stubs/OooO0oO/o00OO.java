// Stand-in for the obfuscated Kotlin-runtime box of UShort (kotlin.UShort) that AppUtils names.
package OooO0oO;

public final class o00OO {
    private final short data;

    private o00OO(short data) {
        this.data = data;
    }

    // box-impl
    public static Object OooO0O0(short value) {
        return new o00OO(value);
    }
}
