/*
 * Binds single rows of RTAdapterPermissionRepair and RTPersonalCenterAdapter outside any
 * RecyclerView and checks the views each row fills. row() creates a holder under a throwaway
 * FrameLayout and binds the given position. imageRes reads back the resource that an ImageView's
 * drawable was loaded from.
 */
package com.mellera.wanning.adapter

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellera.wanning.R
import com.mellera.wanning.adapter.base.BaseViewHolder
import com.mellera.wanning.bean.RTPermissionRepairBean
import com.mellera.wanning.bean.RTPersonalCenterBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RTAdaptersTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun row(adapter: RecyclerView.Adapter<BaseViewHolder>, position: Int): BaseViewHolder {
        // View type 0 is passed for every row, so any difference between rows comes from the item
        // that is bound.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    /**
     * createdFromResId is Robolectric's record of the resource id a drawable was made from.
     */
    private fun imageRes(holder: BaseViewHolder, id: Int) = shadowOf(holder.findView<ImageView>(id).drawable).createdFromResId

    @Test
    fun permissionRepairRowsShowIconTitleAndSubtitle() {
        val icon = R.mipmap.ic_wechatclean_list_readmore
        val adapter = RTAdapterPermissionRepair(activity, listOf(RTPermissionRepairBean(icon, "定位权限", "用于获取附近WiFi")))
        val holder = row(adapter, 0)
        // The bean's icon, title and subtitle land in afz, fi and wb.
        assertEquals(icon, imageRes(holder, R.id.afz))
        assertEquals("定位权限", holder.findView<TextView>(R.id.fi).text.toString())
        assertEquals("用于获取附近WiFi", holder.findView<TextView>(R.id.wb).text.toString())
    }

    @Test
    fun onlyTheNotificationRowGetsASwitchThatTogglesOnTap() {
        val icon = R.drawable.popups_back_icon
        val adapter = RTPersonalCenterAdapter(activity, R.layout.item_personal_center, listOf(
            RTPersonalCenterBean(icon, R.string.app_name),
            RTPersonalCenterBean(icon, R.string.notification_message)))
        // A plain row shows its string resource, its icon, and the readmore arrow in the setting
        // image.
        val plain = row(adapter, 0)
        assertEquals("WiFi万能", plain.findView<TextView>(R.id.tv_name).text.toString())
        assertEquals(icon, imageRes(plain, R.id.iv_icon))
        assertEquals(R.mipmap.ic_wechatclean_list_readmore, imageRes(plain, R.id.iv_item_setting_img))

        val switchRow = row(adapter, 1)
        val switch = switchRow.findView<ImageView>(R.id.iv_item_setting_img)
        assertEquals("通知消息", switchRow.findView<TextView>(R.id.tv_name).text.toString())
        // The notification row puts the switch selector in that same ImageView instead of the
        // arrow; it starts selected, and one click unselects it.
        assertEquals(R.drawable.selector_notification_switch, imageRes(switchRow, R.id.iv_item_setting_img))
        assertTrue(switch.isSelected)
        switch.performClick()
        assertFalse(switch.isSelected)
    }
}
