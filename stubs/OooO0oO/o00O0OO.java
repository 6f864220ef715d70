// Stand-in for the obfuscated Kotlin-runtime UIntArray (kotlin.UIntArray) that AppUtils names.
package OooO0oO;

public final class o00O0OO {
    // get-impl
    public static int Oooo0o0(int[] storage, int index) {
        return storage[index];
    }
}
