/*
 * Captures a class loader, preferring the thread's context loader, and nameOf reports the loader's
 * own class name.
 */
package app.runtime.loader.helper

class ClassLoaderHelper private constructor(val loader: ClassLoader) {

    companion object {
        // The calling thread's context class loader, or else the one that loaded this class.
        @JvmStatic
        fun current(): ClassLoaderHelper {
            return ClassLoaderHelper(Thread.currentThread().contextClassLoader ?: ClassLoaderHelper::class.java.classLoader!!)
        }

        fun nameOf(helper: ClassLoaderHelper): String {
            return helper.loader.javaClass.name
        }
    }
}
