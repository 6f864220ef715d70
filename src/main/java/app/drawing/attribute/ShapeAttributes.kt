/*
 * Immutable holder of shape settings, exposed through getter functions, so Java callers read
 * strokeColor() rather than getStrokeColor(). Every value defaults to zero except the stroke
 * colour.
 */
package app.drawing.attribute

/**
 * The values ShapeHelper loads in attach: stroke colour, shadow alpha (0..1), corner radii and
 * padding, in pixels. Unset values keep ShapeHelper's own defaults.
 */
class ShapeAttributes(
    private val strokeColor: Int = 0xff888888.toInt(),
    private val shadowAlpha: Float = 0f,
    private val cornerRadius: Float = 0f,
    private val topLeftRadius: Float = 0f,
    private val bottomLeftRadius: Float = 0f,
    private val topRightRadius: Float = 0f,
    private val bottomRightRadius: Float = 0f,
    private val paddingLeft: Float = 0f,
    private val paddingTop: Float = 0f,
    private val paddingRight: Float = 0f,
    private val paddingBottom: Float = 0f
) {
    /**
     * The default 0xff888888 is too large for Int, so Kotlin reads it as a Long; toInt keeps the
     * same 32 bits, an opaque grey stored as a negative Int.
     */
    fun strokeColor() = strokeColor
    fun shadowAlpha() = shadowAlpha
    fun cornerRadius() = cornerRadius
    fun topLeftRadius() = topLeftRadius
    fun bottomLeftRadius() = bottomLeftRadius
    fun topRightRadius() = topRightRadius
    fun bottomRightRadius() = bottomRightRadius
    fun paddingLeft() = paddingLeft
    fun paddingTop() = paddingTop
    fun paddingRight() = paddingRight
    fun paddingBottom() = paddingBottom
}
