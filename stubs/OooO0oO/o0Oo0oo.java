// Stand-in for the obfuscated Kotlin-runtime exception (kotlin.KotlinNothingValueException) that AppUtils names.
package OooO0oO;

public class o0Oo0oo extends RuntimeException {
    public o0Oo0oo() {
    }
}
