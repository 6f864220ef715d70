// Stand-in for an obfuscated library function that never returns (Kotlin type Nothing), named by AppUtils.
package OooO0oo.OooO0O0.o0OOooO0;

public class OooOo00 {
    public static Void o0000Oo0() {
        throw new IllegalStateException("This call never returns normally");
    }
}
