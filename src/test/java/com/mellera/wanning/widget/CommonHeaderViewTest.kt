/*
 * Builds a CommonHeaderView from an in-memory attribute set inside a Robolectric activity and
 * checks what it shows. It then checks that clicks reach the listener given to
 * setOnIconClickListener by two paths, recorded in one list: a real click on the left icon, and a
 * HeaderClickListener wrapped around the header and fired with the title view.
 */
package com.mellera.wanning.widget

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellera.wanning.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import widget.header.HeaderClickListener

@RunWith(RobolectricTestRunner::class)
class CommonHeaderViewTest {

    @Test
    fun theAttrsSetIconTitleAndColourAndTheIconClickReachesTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only the left icon, title and title colour are set, so the test expects iv_right, which
        // gets no attribute, to stay GONE. The colour has full alpha (#FF112233), so
        // Color.parseColor gives the exact int that currentTextColor must equal.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.headerLeftIcon, "@mipmap/ic_wechatclean_list_readmore")
            .addAttribute(R.attr.headerTitle, "网络测速")
            .addAttribute(R.attr.headerTitleColor, "#FF112233")
            .build()
        val header = CommonHeaderView(activity, attrs)
        val left = header.findViewById<ImageView>(R.id.iv_left)
        val title = header.findViewById<TextView>(R.id.title_ftv)
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.iv_right).visibility)
        assertEquals("网络测速", title.text.toString())
        assertEquals(Color.parseColor("#FF112233"), title.currentTextColor)

        val clicked = mutableListOf<View?>()
        header.setOnIconClickListener { clicked.add(it) }
        left.performClick()
        // onClick is called directly, so the title needs no listener of its own. The click must
        // still reach the icon listener, which makes the list [left, title] in call order;
        // assertSame checks these by identity.
        HeaderClickListener(header).onClick(title)
        assertEquals(2, clicked.size)
        assertSame(left, clicked[0])
        assertSame(title, clicked[1])
    }
}
