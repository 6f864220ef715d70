// Stand-in for the obfuscated Kotlin-runtime UShortArray (kotlin.UShortArray) that AppUtils names.
package OooO0oO;

public final class o00OOO00 {
    // get-impl
    public static short Oooo0o0(short[] storage, int index) {
        return storage[index];
    }
}
