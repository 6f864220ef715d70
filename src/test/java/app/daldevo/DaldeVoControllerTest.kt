/*
 * Runs DaldeVoController through one full rain cycle against a real activity. Starting adds a
 * TextureView to the decor view, the rain begins only once its surface texture is available, and
 * stopping removes the view and drops the animator so that a new rain can start. Callbacks land on
 * the main looper, so the test polls while idling it.
 */
package app.daldevo

import android.app.Activity
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.ViewGroup
import app.daldevo.model.GiftBuilder
import app.daldevo.model.GiftEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DaldeVoControllerTest {
    private val events = mutableListOf<String>()
    private val callback = object : DaldeVoController.DaldeVoCallback {
        override fun onPrepare() { events += "prepare" }
        override fun onRainStart() { events += "start" }
        override fun onRainEnd() { events += "end" }
        override fun onGiftSent(event: GiftEvent) { events += "gift" }
    }

    /**
     * Waits up to five seconds; the sleeps let work off the main thread move on, and each idle
     * delivers whatever that work posted.
     */
    private fun awaitEvent(name: String) {
        val deadline = System.currentTimeMillis() + 5000
        while (name !in events && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun rainRunsOnTheSurfaceUntilStoppedThenCleansUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val decor = activity.window.decorView as ViewGroup
        val controller = DaldeVoController(activity)
        val gifts = listOf(GiftBuilder().setType(1).setLabel("a"), GiftBuilder().setType(2).setLabel("b"))

        assertTrue(controller.startRain(7, gifts, callback))
        // A second start while a rain is running is refused and leaves the callbacks untouched.
        assertFalse(controller.startRain(8, gifts, callback))
        assertEquals(listOf("prepare"), events)
        val view = controller.textureView
        assertSame(decor, view.parent)

        // Robolectric has no real surface, so the listener is called by hand with a 600 by 800
        // texture.
        view.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 600, 800)
        awaitEvent("start")
        assertEquals(listOf("prepare", "start"), events)
        // Nothing falls above the view: a tap there passes through.
        assertEquals(-1, controller.animator.hitTest(0, 0))

        controller.stopRain()
        awaitEvent("end")
        assertEquals(listOf("prepare", "start", "end"), events)
        assertNull(view.parent)
        assertNull(controller.animator)
        // After cleanup the controller accepts a new rain.
        assertTrue(controller.startRain(9, gifts, callback))
        controller.stopRain()
    }
}
