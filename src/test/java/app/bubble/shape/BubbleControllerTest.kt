/*
 * Uses seeded builders to check two frame steps. A bubble close below the origin pops, slows by
 * the decay factor and gets a symmetric neck whose tip sits on the wave. A segment's wobble
 * bounces between its limit and half of that limit.
 */
package app.bubble.shape

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Random

@RunWith(RobolectricTestRunner::class)
class BubbleControllerTest {

    @Test
    fun bubbleNearTheOriginGetsANeckTowardIt() {
        // The fixed seed keeps any random choices in update the same on every run.
        val controller = BubbleController.BubbleControllerBuilder()
            .setOriginX(100).setOriginY(100).setWaveAmplitude(20f)
            .setMinRadius(5f).setMaxRadius(15f).setMinSpeedY(0.5f).setMaxSpeedY(2f)
            .setSpeedDecay(0.9f).setMaxBubbles(5).setRandom(Random(1))
            .setLineSmoothness(0.2f).setColor(Color.BLUE).build()
        // Radius 10, straight below the origin, 35 away: inside the neck band [30, 40).
        CurveUtils.addBubble(controller.bubbles, 100f, 135f, 10f, 1f, 200, Color.BLUE, 0f)

        controller.update()

        val bubble = controller.bubbles.single()
        assertTrue(bubble.isPopped)
        // One update multiplies the speed of 1 by the 0.9 decay.
        assertEquals(0.9f, bubble.speed, 1e-4f)
        // The neck tip sits on the wave, waveAmplitude below the origin.
        assertEquals(100f, controller.points[3].x, 1e-3f)
        // Origin y 100 plus the wave amplitude 20 gives 120.
        assertEquals(120f, controller.points[3].y, 1e-3f)
        // The mirrored pairs lie symmetric about the bubble's vertical line.
        assertEquals(200f, controller.points[0].x + controller.points[6].x, 1e-3f)
        assertEquals(200f, controller.points[2].x + controller.points[4].x, 1e-3f)
        assertTrue(controller.paths.containsKey(bubble))
    }

    @Test
    fun segmentWobbleThatLandsOnHalfItsLimitGrowsAgain() {
        val segment = CircularSegment.CircularSegmentBuilder()
            .setWobbleLimit(10f).setWobbleStep(2f).setRatio(0.5f).setInnerRadius(10f).build()
        segment.setArc(100, 100, 50f, 0f, 90f)
        // Up by 2 to 10, then down by 1 to exactly 5 after ten frames, then up again.
        repeat(10) { segment.rebuildPath() }
        assertEquals(5f, segment.wobble, 0f)
        // Once it has reached half its limit, the wobble rises again by 2 per frame: 5, 7, 9.
        repeat(2) { segment.rebuildPath() }
        assertEquals(9f, segment.wobble, 0f)
    }
}
