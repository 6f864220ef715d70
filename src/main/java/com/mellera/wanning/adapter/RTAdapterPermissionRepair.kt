/*
 * Fills permission repair rows: bindView copies each bean's icon, title and subtitle into the
 * views afz, fi and wb.
 */
package com.mellera.wanning.adapter

import android.content.Context
import com.mellera.wanning.R
import com.mellera.wanning.adapter.base.BaseAdapter
import com.mellera.wanning.adapter.base.BaseViewHolder
import com.mellera.wanning.bean.RTPermissionRepairBean

class RTAdapterPermissionRepair : BaseAdapter<RTPermissionRepairBean> {
    /**
     * Unlike the other adapters here, the row layout is fixed to item_permission_repair_dj instead
     * of being passed in.
     */
    constructor(context: Context, list: List<RTPermissionRepairBean>, ) : super(
        context, R.layout.item_permission_repair_dj, list
    )

    override fun bindView(holder: BaseViewHolder, data: RTPermissionRepairBean) {
     holder.setImageResource(R.id.afz,data.icon)
        holder.setText(R.id.fi,data.title)
        holder.setText(R.id.wb,data.subtitle)
    }
}
