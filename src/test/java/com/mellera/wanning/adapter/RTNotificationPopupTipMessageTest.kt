/*
 * Shows RTNotificationPopupTipMessage through XPopup and checks its icon, title and message, its
 * full-width top placement, and its view cache.
 */
package com.mellera.wanning.adapter

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.mellera.wanning.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RTNotificationPopupTipMessageTest {

    @Test
    fun theTipShowsIconTitleAndMessageAcrossTheTop() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The constructor takes the icon resource, title and message that the asserts read back.
        val popup = RTNotificationPopupTipMessage(activity, R.mipmap.ic_wechatclean_list_readmore, "网络已切换", "当前为WIFI网络")
        XPopup.Builder(activity).asCustom(popup).show()
        val icon = popup.findViewById<ImageView>(R.id.popup_iv_icon)
        assertEquals(R.mipmap.ic_wechatclean_list_readmore, shadowOf(icon.drawable).createdFromResId)
        assertEquals("网络已切换", popup.findViewById<TextView>(R.id.pop_tv_title).text.toString())
        assertEquals("当前为WIFI网络", popup.findViewById<TextView>(R.id.pop_tv_message).text.toString())
        // The popup's first child is laid out as wide as the screen and pinned to the top centre.
        val params = popup.getChildAt(0).layoutParams as FrameLayout.LayoutParams
        assertEquals(activity.resources.displayMetrics.widthPixels, params.width)
        assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, params.gravity)
        // findCachedView returns the same view on repeated lookups, and null for an id the layout
        // lacks.
        assertSame(popup.findCachedView(R.id.pop_tv_title), popup.findCachedView(R.id.pop_tv_title))
        assertNull(popup.findCachedView(R.id.input_et_password))
    }
}
