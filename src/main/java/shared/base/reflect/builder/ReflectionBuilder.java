/*
 * The nested Builder holds a Class, and build wraps it in a new ReflectionResult, so each build
 * call returns a fresh object.
 */
package shared.base.reflect.builder;

import shared.base.reflect.result.ReflectionResult;

public class ReflectionBuilder {

    public static class Builder {
        private final Class<?> type;

        public Builder(Class<?> type) {
            this.type = type;
        }

        public ReflectionResult build() {
            return new ReflectionResult(type);
        }
    }
}
