/*
 * Maps integer codes 0 to 3 to shape kinds; fromValue falls back to RECTANGLE for any other code.
 */
package app.drawing.shape

enum class ShapeType(val value: Int) {
    RECTANGLE(0),
    OVAL(1),
    LINE(2),
    RING(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ShapeType {
            return entries.find { it.value == value } ?: RECTANGLE
        }
    }
}
