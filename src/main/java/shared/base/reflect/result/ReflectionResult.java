/*
 * Holds only the Class that the builder passed in, in a final field.
 */
package shared.base.reflect.result;

/**
 * What a ReflectionBuilder was built for.
 */
public class ReflectionResult {
    public final Class<?> type;

    public ReflectionResult(Class<?> type) {
        this.type = type;
    }
}
