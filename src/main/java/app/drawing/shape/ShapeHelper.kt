/*
 * Gives a view rounded, inset corners and a fading edge band by wrapping the drawing of its
 * content between beginDraw and draw. attach loads colors, radii and padding from ShapeAttributes
 * and pushes the padding to the view. setSize or invalidateShape then rebuilds three things from
 * the shared fields: the corner wedges, the clip band and the stepped shadow outlines. beginDraw
 * opens a layer and the caller draws into it; draw then erases the corner wedges with DST_OUT,
 * restores the layer and strokes the shadow outlines clipped to the band between the view edge and
 * the rounded padded area. The chainable setters only store values, which take effect at the next
 * invalidateShape or setSize.
 */
package app.drawing.shape

import app.drawing.attribute.ShapeAttributes

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import kotlin.math.min

class ShapeHelper {
    /**
     * When positive after clamping, this replaces all four per-corner radii; zero leaves the
     * individual radii in force.
     */
    private var cornerRadius = 0f
    var attributes = ShapeAttributes()
    private var topLeftRadius = 0f
    private var bottomLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var paddingLeft = 0f
    private var paddingTop = 0f
    private var paddingRight = 0f
    private var paddingBottom = 0f
    private var width = 0
    private var height = 0
    private var shadowAlpha = 0f
    private var shadowSize = 0f
    private var topLeftPath = Path()
    private var bottomLeftPath = Path()
    private var topRightPath = Path()
    private var bottomRightPath = Path()
    private var arcRect = RectF()
    private var view: View? = null
    private var clipPath = Path()
    private var clipRect = RectF()
    private var innerRect = RectF()
    private var shadowRect = RectF()
    /**
     * Corner radii as x/y pairs in Path's order: top-left, top-right, bottom-right, bottom-left.
     * buildClipPath fills it and buildShadowPaths reuses it.
     */
    private var radii: FloatArray = floatArrayOf()
    private var paint = Paint()
    private var strokeInset = 0f
    /**
     * Half of this becomes strokeInset, so a 1px stroke centered at 0.5 spans 0 to 1 and stays
     * inside the view's bounds.
     */
    private var strokeWidth = 1f
    private var strokeColor = 0xff888888.toInt()
    private var solidColor = 0xffffffff.toInt()
    /**
     * Parallel to shadowPaths: entry i is the alpha used for outline i.
     */
    private var shadowAlphas = mutableListOf<Int>()
    /**
     * Corner wedges rebuilt on each recalculation; only corners with a positive radius are added.
     */
    private var paths = mutableListOf<Path>()
    private var shadowPaths = mutableListOf<Path>()
    /**
     * Half the content height between the top and bottom padding; radii are capped at this value.
     */
    private var maxRadius = 0f


    private fun setupFillPaint() {
        paint.color = solidColor
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
    }

    // Erases the padded corner regions from the layer saved in beginDraw.
    private fun cutOutPaths(canvas: Canvas) {
        paint.color = solidColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        // An opaque fill with DST_OUT removes destination pixels wherever a wedge is drawn,
        // leaving the corners transparent in the layer.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        paths.forEach { path ->
            canvas.drawPath(path, paint)
        }
        // Pops the layer opened in beginDraw and composites the erased result; the earlier
        // canvas.save() is still on the stack when drawShadow clips.
        canvas.restore()
        // Reset so that the shadow strokes and later fills blend normally.
        paint.xfermode = null
    }

    private fun drawShadow(canvas: Canvas) {
        // Limits the strokes to the band between the view edge and the rounded padded area, so
        // they stay off the content.
        canvas.clipPath(clipPath)
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        shadowPaths.forEachIndexed { index, path ->
            paint.alpha = shadowAlphas[index]
            canvas.drawPath(path, paint)
        }
    }

    private fun loadAttributes() {
        strokeColor = attributes.strokeColor()
        shadowAlpha = attributes.shadowAlpha()
        // The attribute alpha survives only while strokeColor is opaque; otherwise it is replaced
        // by the color's own alpha.
        loadShadowAlpha()
    }

    private fun refresh() {
        loadAttributes()
        loadRadii()
        loadInsets()
        setupFillPaint()
        // Must follow loadInsets so that the view receives the newly loaded padding.
        applyPadding()
    }

    private fun loadRadii() {
        cornerRadius = attributes.cornerRadius()
        topLeftRadius = attributes.topLeftRadius()
        bottomLeftRadius = attributes.bottomLeftRadius()
        topRightRadius = attributes.topRightRadius()
        bottomRightRadius = attributes.bottomRightRadius()
    }

    private fun loadInsets() {
        paddingLeft = attributes.paddingLeft()
        paddingTop = attributes.paddingTop()
        paddingRight = attributes.paddingRight()
        paddingBottom = attributes.paddingBottom()
    }

    private fun recalculate() {
        loadShadowAlpha()
        // The order is required: clampRadii needs maxRadius from computeMetrics, and
        // buildShadowPaths reuses the radii array that buildClipPath fills.
        computeMetrics()
        clampRadii()
        buildCornerPaths()
        buildClipPath()
        buildShadowPaths()
    }

    private fun applyPadding() {
        // Float padding is truncated to whole pixels, so 7.9f becomes 7.
        view?.setPadding(
            paddingLeft.toInt(),
            paddingTop.toInt(),
            paddingRight.toInt(),
            paddingBottom.toInt()
        )
    }

    private fun clampRadii() {
        // Example: height 100 with 10 top and 10 bottom padding gives maxRadius 40, so a
        // cornerRadius of 60 becomes 40 on every corner.
        if (maxRadius > 0) {
            cornerRadius = min(cornerRadius, maxRadius)
            if (cornerRadius > 0) {
                topLeftRadius = cornerRadius
                bottomLeftRadius = cornerRadius
                topRightRadius = cornerRadius
                bottomRightRadius = cornerRadius
            } else {
                // With no uniform radius, each corner is capped separately.
                topLeftRadius = min(topLeftRadius, maxRadius)
                bottomLeftRadius = min(bottomLeftRadius, maxRadius)
                topRightRadius = min(topRightRadius, maxRadius)
                bottomRightRadius = min(bottomRightRadius, maxRadius)
            }
        } else if (cornerRadius > 0) {
            topLeftRadius = cornerRadius
            bottomLeftRadius = cornerRadius
            topRightRadius = cornerRadius
            bottomRightRadius = cornerRadius
        }
    }

    private fun buildCornerPaths() {
        paths.clear()
        // arcRect is scratch space shared by all four corners, so it is overwritten before each
        // arc.
        arcRect.setEmpty()
        if (topLeftRadius > 0) {
            topLeftPath.reset()
            // Each wedge starts at the padded corner point. arcTo then adds a straight line to the
            // arc's start and traces the quarter arc, so the filled shape is the area outside the
            // rounded corner.
            topLeftPath.moveTo(paddingLeft, paddingTop)
            arcRect.set(
                paddingLeft,
                paddingTop,
                paddingLeft + 2 * topLeftRadius,
                paddingTop + 2 * topLeftRadius
            )
            // Runs from 270° (top middle of the oval) back to 180° (left middle); with radius 10
            // and no padding, that is from (10,0) to (0,10).
            topLeftPath.arcTo(
                arcRect,
                270f,
                -90f,
            )
            paths.add(topLeftPath)
        }
        if (bottomLeftRadius > 0) {
            bottomLeftPath.reset()
            bottomLeftPath.moveTo(paddingLeft, height - paddingBottom)
            arcRect.set(
                paddingLeft,
                height - paddingBottom - 2 * bottomLeftRadius,
                paddingLeft + 2 * bottomLeftRadius,
                height - paddingBottom
            )
            bottomLeftPath.arcTo(arcRect, 180f, -90f)
            paths.add(bottomLeftPath)
        }
        if (topRightRadius > 0) {
            topRightPath.reset()
            topRightPath.moveTo(width - paddingRight, paddingTop)
            arcRect.set(
                width - paddingRight - 2 * topRightRadius,
                paddingTop,
                width - paddingRight,
                paddingTop + 2 * topRightRadius
            )
            topRightPath.arcTo(arcRect, 0f, -90f)
            paths.add(topRightPath)
        }
        if (bottomRightRadius > 0) {
            bottomRightPath.reset()
            bottomRightPath.moveTo(width - paddingRight, height - paddingBottom)
            arcRect.set(
                width - paddingRight - 2 * bottomRightRadius,
                height - paddingBottom - 2 * bottomRightRadius,
                width - paddingRight,
                height - paddingBottom
            )
            bottomRightPath.arcTo(arcRect, 90f, -90f)
            paths.add(bottomRightPath)
        }
    }

    private fun buildClipPath() {
        clipPath.reset()

        clipRect.set(
            strokeInset,
            strokeInset,
            width - strokeInset,
            height - strokeInset
        )
        clipPath.addRect(clipRect, Path.Direction.CW)

        innerRect.set(
            paddingLeft + strokeInset,
            paddingTop + strokeInset,
            width - paddingRight - strokeInset,
            height - paddingBottom - strokeInset
        )
        radii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )

        // The outer rectangle is clockwise and the inner rounded rectangle counter-clockwise, so
        // they cancel under the default winding fill and only the ring between them remains as the
        // clip.
        clipPath.addRoundRect(innerRect, radii, Path.Direction.CCW)
    }

    private fun loadShadowAlpha() {
        // Example: strokeColor 0x80888888 has alpha 128, which gives a shadowAlpha of about 0.502;
        // an opaque color keeps the current value.
        val newAlpha = Color.alpha(strokeColor)
        if (newAlpha != 255) {
            shadowAlpha = newAlpha.toFloat() / 255f
        }
    }

    private fun buildShadowPaths() {
        shadowPaths.clear()
        shadowAlphas.clear()

        (shadowSize.toInt() downTo 0).forEach { step ->
            val path = Path()

            shadowRect.set(
                step.toFloat() + strokeInset,
                step.toFloat() + strokeInset,
                width - step.toFloat() - strokeInset,
                height - step.toFloat() - strokeInset
            )

            path.addRoundRect(shadowRect, radii, Path.Direction.CW)
            shadowPaths.add(path)
            // Example: shadowSize 4 and shadowAlpha 0.5 give alphas 127, 95, 63, 31 and 0. With no
            // padding, shadowSize is 0 and 0/0 yields NaN, which toInt turns into 0.
            shadowAlphas.add((shadowAlpha * 255 * step / shadowSize).toInt())
        }
    }

    private fun computeMetrics() {
        applyPadding()
        // The widest padding sets how many shadow steps are drawn.
        shadowSize = listOf(paddingLeft, paddingRight, paddingTop, paddingBottom).maxOrNull() ?: 0f
        // Only the height is used, so on a wide, short view the vertical space sets the cap.
        maxRadius = (height - paddingTop - paddingBottom) / 2
    }

    /**
     * Call this after the chainable setters so that they are applied and the view is redrawn.
     */
    fun invalidateShape() {
        recalculate()
        view?.invalidate()
    }

    /**
     * Pushes a save and an offscreen layer the size of the view; content drawn after this goes
     * into the layer until draw restores it.
     */
    fun beginDraw(canvas: Canvas) {
        canvas.save()
        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
    }

    /**
     * Must follow beginDraw and the content drawing, because cutOutPaths restores the layer that
     * beginDraw opened.
     */
    fun draw(canvas: Canvas) {
        cutOutPaths(canvas)
        drawShadow(canvas)
    }

    fun attach(view: View?, attributeSetData: ShapeAttributes) {
        this.attributes = attributeSetData
        this.view = view
        this.view?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        refresh()
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        // strokeWidth stays at 1, so strokeInset is 0.5.
        this.strokeInset = this.strokeWidth / 2
        recalculate()
    }

    fun setCornerRadius(radius: Float): ShapeHelper {
        cornerRadius = radius;
        return this
    }

    fun setShadowAlpha(shadowAlpha: Float): ShapeHelper {
        // Clamped to the range 0 to 1, so 1.5 becomes 1; recalculate overwrites the value whenever
        // strokeColor is not opaque.
        this.shadowAlpha = if (shadowAlpha < 0) 0f
        else if (shadowAlpha > 1) 1f
        else shadowAlpha
        return this
    }

    fun setPaddingBottom(paddingBottom: Float): ShapeHelper {
        this.paddingBottom = paddingBottom
        return this
    }

    fun setStrokeColor(strokeColor: Int): ShapeHelper {
        this.strokeColor = strokeColor
        return this
    }

    fun setBottomLeftRadius(bottomLeftRadius: Float): ShapeHelper {
        this.bottomLeftRadius = bottomLeftRadius
        return this
    }

    fun setTopLeftRadius(topLeftRadius: Float): ShapeHelper {
        this.topLeftRadius = topLeftRadius
        return this
    }

    fun setBottomRightRadius(bottomRightRadius: Float): ShapeHelper {
        this.bottomRightRadius = bottomRightRadius
        return this
    }

    fun setPaddingLeft(paddingLeft: Float): ShapeHelper {
        this.paddingLeft = paddingLeft
        return this
    }

    fun setTopRightRadius(topRightRadius: Float): ShapeHelper {
        this.topRightRadius = topRightRadius
        return this
    }

    fun setPaddingRight(paddingRight: Float): ShapeHelper {
        this.paddingRight = paddingRight
        return this
    }

    fun setPaddingTop(paddingTop: Float): ShapeHelper {
        this.paddingTop = paddingTop
        return this
    }
}
