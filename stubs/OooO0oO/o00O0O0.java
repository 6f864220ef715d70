// Stand-in for the obfuscated Kotlin-runtime UByteArray (kotlin.UByteArray) that AppUtils names.
package OooO0oO;

public final class o00O0O0 {
    // get-impl
    public static byte Oooo0o0(byte[] storage, int index) {
        return storage[index];
    }
}
