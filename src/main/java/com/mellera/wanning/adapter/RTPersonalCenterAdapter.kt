/*
 * Binds personal-center rows: the icon and name come from resource ids. The trailing image is
 * either a tap-to-toggle switch or a fixed read-more image.
 */
package com.mellera.wanning.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.mellera.wanning.R
import com.mellera.wanning.adapter.base.BaseAdapter
import com.mellera.wanning.adapter.base.BaseViewHolder
import com.mellera.wanning.bean.RTPersonalCenterBean

class RTPersonalCenterAdapter : BaseAdapter<RTPersonalCenterBean> {

    constructor(context: Context, id: Int, data: List<RTPersonalCenterBean>) : super(
        context, id, data
    ) {
    }
    override fun bindView(holder: BaseViewHolder, data: RTPersonalCenterBean) {
        holder.setImageResource(R.id.iv_icon, data.icon)
        holder.setTextRes(R.id.tv_name, data.name)
        val imageView = holder.findView<ImageView>(R.id.iv_item_setting_img)
        // 通知消息一项显示为开关
        if (context.getString(data.name) == context.getString(R.string.notification_message)) {
            holder.setImageResource(R.id.iv_item_setting_img, data.icon)
            imageView.setImageResource(R.drawable.selector_notification_switch)
            // Every bind starts the switch as selected, so a state toggled by tapping is not kept
            // when the row is bound again.
            imageView.setSelected(true)
            val listener = SelectToggleListener(imageView)
            imageView.setOnClickListener(listener)
        } else {
            // 设置为通用图标
            imageView.setImageResource(R.mipmap.ic_wechatclean_list_readmore) // 设置默认图标
        }


    }

    /**
     * Inverts the selected flag of the image it was built with on each click.
     */
    internal class SelectToggleListener(private val imageView: ImageView) : View.OnClickListener {
        override fun onClick(v: View?) {
            // 切换选中状态
            imageView.setSelected(!imageView.isSelected())
        }
    }
}
