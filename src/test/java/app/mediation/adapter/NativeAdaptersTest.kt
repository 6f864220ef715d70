/*
 * Drives two native ad adapters and the mediation utilities against local SDK classes. Loads
 * deliver Bridge ads to a recording callback, ads answer numbered value and call keys, and
 * failures arrive as integer codes. Deliveries are posted, so each test idles the main looper
 * before checking. PlaceholderAd.failLoads is a global switch that is reset after every test.
 */
package app.mediation.adapter

import adapter.kuaishou.nativead.KsNativeAdAdapter
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bykv.vk.openvk.api.proto.Bridge
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader
import com.bytedance.msdk.adapter.ks.KsNativeLoader
import com.bytedance.sdk.openadsdk.PlaceholderAd
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val ads = mutableListOf<Bridge>()
    private val failures = mutableListOf<Int>()
    private val callback = object : MediationAdLoaderImpl.Callback {
        override fun onAdLoaded(loaded: List<Bridge>) { ads += loaded }
        override fun onAdFailed(code: Int, message: String) { failures += code }
    }
    /**
     * The slot asks for two ads under the id 1001, the same id the loaders are given.
     */
    private val slot = MediationAdSlotValueSet().apply { adnId = "1001"; adCount = 2 }

    @After
    fun reset() {
        // Cleared after every test so that a forced failure does not leak into the next one.
        PlaceholderAd.failLoads = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun gdtAdapterHandsBackNativeAdsThatAnswerTheSdk() {
        GdtNativeAdapter(GdtNativeLoader("1001", callback)).load(context, slot)
        idle()
        // One ad comes back for each one the slot requested.
        assertEquals(2, ads.size)
        val ad = ads[0]
        assertEquals("广告", ad.values().objectValue(8045, String::class.java))
        assertEquals(3, ad.values().objectValue(8060, Int::class.javaObjectType))
        assertEquals(AdIsReadyStatus.AD_IS_READY, ad.call(8121, null, AdIsReadyStatus::class.java))
        // The first bind wraps the container's children, which keep their order.
        val container = FrameLayout(context)
        val children = listOf(View(context), View(context))
        children.forEach { container.addView(it) }
        // Binding passes the activity, the container and a view binder as one value set.
        ad.call(8159, MediationValueSetBuilder.create().add(20033, Robolectric.buildActivity(Activity::class.java).get())
            .add(8067, container).add(8071, MediationViewBinder.Builder(1).build()).build(), Void::class.java)
        val wrapper = container.getChildAt(0) as ViewGroup
        assertEquals(children, listOf(wrapper.getChildAt(0), wrapper.getChildAt(1)))
        ad.call(8109, null, Void::class.java)
        idle()
        // After the 8109 call, key 8120 answers true and readiness turns to not ready.
        assertEquals(true, ad.call(8120, null, Boolean::class.javaObjectType))
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, ad.call(8121, null, AdIsReadyStatus::class.java))
    }

    @Test
    fun ksAdapterHandsBackNativeAds() {
        KsNativeAdAdapter().load(context, slot, KsNativeLoader("1001", callback))
        idle()
        // Each of the two ads answers key 8045 with the same label the other adapter gives.
        assertEquals(listOf("广告", "广告"), ads.map { it.values().objectValue(8045, String::class.java) })
    }

    @Test
    fun failedLoadsAndBadSlotIdsReachTheLoader() {
        PlaceholderAd.failLoads = true
        GdtNativeAdapter(GdtNativeLoader("1001", callback)).load(context, slot)
        // A non-numeric slot id is rejected with its own code, separate from the forced load
        // failure.
        KsNativeAdAdapter().load(context, MediationAdSlotValueSet().apply { adnId = "ks" }, KsNativeLoader("ks", callback))
        idle()
        // The codes arrive in call order, and neither load delivers an ad.
        assertEquals(listOf(80001, 20001), failures)
        assertEquals(0, ads.size)
    }

    @Test
    fun viewBinderKeepsAllThreeGroupImages() {
        val binder = MediationUtils.createViewBinder(
            MediationViewBinder.Builder(1).groupImage1Id(11).groupImage2Id(12).groupImage3Id(13).build()
        )
        // All three group image ids survive the copy into the binder.
        assertEquals(listOf(11, 12, 13), listOf(binder.groupImage1Id, binder.groupImage2Id, binder.groupImage3Id))
    }

    @Test
    fun sdkVersionsCompareByNumber() {
        // The GDT stand-in is at 4.0.
        assertEquals(listOf(true, false), listOf("4.0", "10.0").map { MediationUtils.isVersionAtLeast(it) })
    }
}
