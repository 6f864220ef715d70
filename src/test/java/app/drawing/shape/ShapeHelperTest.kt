/*
 * Draws through ShapeHelper onto a real bitmap, using Robolectric's native graphics. It checks
 * that a padded view with a large corner radius gets its corners cut and a shadow that fades
 * across the padding. Content drawing sits between beginDraw and a canvas restore, and the
 * helper's own draw comes last.
 */
package app.drawing.shape

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import app.drawing.attribute.ShapeAttributes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShapeHelperTest {

    @Test
    fun cutsRoundedCornersAndFadesAShadowIntoThePadding() {
        val view = View(RuntimeEnvironment.getApplication())
        val helper = ShapeHelper()
        helper.attach(
            view, ShapeAttributes(
                strokeColor = Color.BLACK, shadowAlpha = 1f, cornerRadius = 60f,
                paddingLeft = 10f, paddingTop = 10f, paddingRight = 10f, paddingBottom = 10f
            )
        )
        helper.setSize(200, 100)
        // The padding is applied to the view itself.
        assertEquals(10, view.paddingLeft)

        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        helper.beginDraw(canvas)
        canvas.drawColor(Color.WHITE)
        helper.draw(canvas)
        canvas.restore()

        // The radius is clamped to 40, so the padded corner outside the arc is erased (only a
        // faint shadow stroke is left there).
        assertTrue(Color.alpha(bitmap.getPixel(13, 13)) < 64)
        // The centre of the content keeps the white fill.
        assertEquals(Color.WHITE, bitmap.getPixel(100, 50))
        // The shadow is half strength halfway into the padding and darker further in.
        val mid = Color.red(bitmap.getPixel(100, 5))
        val inner = Color.red(bitmap.getPixel(100, 9))
        assertTrue("mid $mid", mid in 100..160)
        assertTrue("inner $inner", inner < mid)
    }
}
