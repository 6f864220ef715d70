/*
 * Pairs each gradient direction with an angle in 45-degree steps from 0 to 315; fromValue maps any
 * unmatched angle to LEFT_RIGHT.
 */
package app.drawing.shape

enum class GradientAngle(val value: Int) {
    LEFT_RIGHT(0),
    BL_TR(45),
    BOTTOM_TOP(90),
    BR_TL(135),
    RIGHT_LEFT(180),
    TR_BL(225),
    TOP_BOTTOM(270),
    TL_BR(315);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): GradientAngle {
            return entries.find { it.value == value } ?: LEFT_RIGHT
        }
    }
}
