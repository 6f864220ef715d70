// Stand-in for the obfuscated Kotlin-runtime box of UInt (kotlin.UInt) that AppUtils names.
package OooO0oO;

public final class oo0o0O0 {
    private final int data;

    private oo0o0O0(int data) {
        this.data = data;
    }

    // box-impl
    public static Object OooO0O0(int value) {
        return new oo0o0O0(value);
    }

    // constructor-impl: an unsigned int is kept in the same bits
    public static int OooO0oo(int value) {
        return value;
    }

    // unbox-impl
    public int Oooooo0() {
        return data;
    }
}
