// Stand-in for the obfuscated Kotlin-runtime ULongArray (kotlin.ULongArray) that AppUtils names.
package OooO0oO;

public final class o00OO000 {
    // get-impl
    public static long Oooo0o0(long[] storage, int index) {
        return storage[index];
    }
}
