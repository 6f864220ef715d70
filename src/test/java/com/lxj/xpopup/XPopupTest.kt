package com.lxj.xpopup

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mellera.wanning.R
import com.mellera.wanning.base.PlainBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XPopupTest {

    class SamplePopup(context: Context) : CenterPopupView(context) {
        val calls = mutableListOf<String>()
        override fun getImplLayoutId(): Int = R.layout.request_permission_dialog
        override fun onCreate() {
            calls.add("create " + findViewById<TextView>(R.id.pop_permission_set).text)
            findViewById<TextView>(R.id.pop_permission_cancel).setOnClickListener { dismiss() }
        }
        override fun onShow() { calls.add("show") }
        override fun onDismiss() { calls.add("dismiss") }
    }

    @Test
    fun aPopupIsShownOverTheActivityAndDismissed() {
        val activity = Robolectric.buildActivity(PlainBaseActivity::class.java).setup().get()
        val popup = SamplePopup(activity)
        val shown: BasePopupView = XPopup.Builder(activity).Oooo0(false).Oooo0oO(false).asCustom(popup).show()
        assertSame(activity.window.decorView, shown.parent as ViewGroup)
        assertTrue(shown.isShow())
        popup.findViewById<TextView>(R.id.pop_permission_cancel).performClick()
        assertNull(popup.parent)
        assertFalse(popup.isShow())
        popup.show()
        assertEquals(listOf("create 去设置", "show", "dismiss", "show"), popup.calls)
    }
}
