/*
 * Maps integer codes 0 to 2 to gradient kinds; fromValue falls back to LINEAR for any other code.
 */
package app.drawing.shape

enum class GradientType(val value: Int) {
    LINEAR(0),
    RADIAL(1),
    SWEEP(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): GradientType {
            return entries.find { it.value == value } ?: LINEAR
        }
    }
}
