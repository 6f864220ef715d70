// Stand-in for the obfuscated Kotlin-runtime box of UByte (kotlin.UByte) that AppUtils names.
package OooO0oO;

public final class o00O0O00 {
    private final byte data;

    private o00O0O00(byte data) {
        this.data = data;
    }

    // box-impl
    public static Object OooO0O0(byte value) {
        return new o00O0O00(value);
    }
}
