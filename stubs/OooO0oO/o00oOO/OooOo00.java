// Stand-in for an obfuscated Kotlin-runtime class whose int field AppUtils reads and writes through its accessors.
package OooO0oO.o00oOO;

public class OooOo00 {
    private int value;

    // field getter
    public static int Oooo00O(OooOo00 holder) {
        return holder.value;
    }

    // field setter, handing back the value set
    public static int Oooo0o0(OooOo00 holder, int value) {
        holder.value = value;
        return value;
    }
}
