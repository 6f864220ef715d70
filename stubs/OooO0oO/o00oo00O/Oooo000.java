// Stand-in for the obfuscated Kotlin-runtime sequence type (kotlin.sequences.Sequence).
package OooO0oO.o00oo00O;

import java.util.Iterator;

public interface Oooo000<T> {
    Iterator<T> iterator();
}
