/*
 * Checks each AppUtils helper on its own, with Robolectric supplying views, the main looper and a
 * captured log. No check shares state with another, so each assertion shows one helper's result on
 * a concrete input.
 */
package app.util

import android.os.Looper
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import app.core.service.report.ReportSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @Test
    fun spinnerIsConfiguredAndAttachedWithAMainThreadHandler() {
        val animation = RotateAnimation(0f, 360f)
        AppUtils.configureAnimation(animation, 500L, 4, true)
        assertTrue(animation.interpolator is LinearInterpolator)
        assertEquals(500L, animation.duration)
        assertEquals(4, animation.repeatCount)
        assertTrue(animation.fillAfter)

        val image = ImageView(RuntimeEnvironment.getApplication())
        val handler = AppUtils.startRotation(image, animation)
        assertSame(animation, image.animation)
        assertSame(Looper.getMainLooper(), handler.looper)
    }

    @Test
    fun stringAndNumberHelpers() {
        assertEquals("ab-c", AppUtils.newBuilder("ab").append("-c").toString())
        assertEquals("abc", AppUtils.concatThree("a", "b", "c"))
        assertEquals(18f, AppUtils.scaleAndOffset(5f, 1f, 2f, 10f), 0f)
        val builder = StringBuilder("0x")
        // -1 has all 32 bits set, so it is appended as ffffffff, in lower case, after the existing
        // 0x.
        assertEquals("0xffffffff", AppUtils.appendHex(-1, builder))
        // An index of -1 counts from the end and gives the last element.
        assertEquals("c", AppUtils.getFromEnd(listOf("a", "b", "c"), -1))
    }

    @Test
    fun fileExistsFollowsTheFileSystem() {
        // The folder is created and deleted by hand instead of through a JUnit rule.
        val folder = TemporaryFolder().apply { create() }
        val file = File(folder.root, "probe")
        assertFalse(AppUtils.fileExists(file.path))
        file.writeText("x")
        assertTrue(AppUtils.fileExists(file.path))
        folder.delete()
    }

    @Test(expected = NullPointerException::class)
    fun checkedLengthRejectsANullValue() {
        // A null value ends in a NullPointerException.
        AppUtils.checkedLength(null, "value", { it }, "invoker")
    }

    @Test
    fun logAndReportHelpers() {
        AppUtils.logError(IllegalStateException("boom"), StringBuilder("failed: "), "AppUtilsTest")
        // The logged message is the builder's prefix followed by the exception message.
        assertEquals("failed: boom", ShadowLog.getLogsForTag("AppUtilsTest").single().msg)

        var reported = ""
        AppUtils.reportToSink(7, StringBuilder("step "), ReportSink { code, message -> reported = "$code:$message" }, 3)
        // The sink receives the last argument as its code, and as its message the builder's text
        // with the first argument appended.
        assertEquals("3:step 7", reported)
    }

    @Test
    fun sdkAndProcessHelpers() {
        assertTrue(AppUtils.boldText(true).isBold)
        assertTrue(AppUtils.isOwnPackage("com.xn.wifi.wanning"))
    }
}
