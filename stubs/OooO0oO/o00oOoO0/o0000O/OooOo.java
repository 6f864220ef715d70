// Stand-in for the obfuscated Kotlin-runtime one-argument function type (kotlin.jvm.functions.Function1).
package OooO0oO.o00oOoO0.o0000O;

public interface OooOo {
    Object invoke(Object value);
}
