/*
 * Source-retained annotation whose fields name three importance levels, from low at 0 up to high
 * at 2.
 */
package push.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LevelConstants {
    @Retention(RetentionPolicy.SOURCE)
    public @interface LevelDef {
        int IMPORTANCE_LOW = 0;
        int IMPORTANCE_MEDIUM = 1;
        int IMPORTANCE_HIGH = 2;
    }
}
