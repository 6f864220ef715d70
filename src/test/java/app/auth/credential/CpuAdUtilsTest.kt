/*
 * Checks that CpuAdUtils builds a view on init, replaces it on each ad request, and attaches the
 * current view into a host layout. The 16-character outerId it saves in PrefsStore stays the same
 * across requests.
 */
package app.auth.credential

import android.os.Looper
import android.widget.RelativeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CpuAdUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun feedLoadsIntoTheLayoutUnderOneKeptOuterId() {
        // PrefsStore must be ready before CpuAdUtils.init, which stores the outerId read below.
        PrefsStore.init(context)
        CpuAdUtils.init(context)
        val outerId = PrefsStore.getInstance().getString("outerId")
        val first = CpuAdUtils.cpuView!!
        CpuAdUtils.requestAd(context)
        assertNotSame(first, CpuAdUtils.cpuView)
        assertEquals(16, outerId!!.length)
        assertEquals(outerId, PrefsStore.getInstance().getString("outerId"))
        val layout = RelativeLayout(context)
        CpuAdUtils.attachCpuView(CpuAdUtils.cpuView!!, layout)
        // Posted work is drained before the child count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, CpuAdUtils.cpuView!!.childCount)
        assertEquals(CpuAdUtils.cpuView, layout.getChildAt(0))
    }
}
