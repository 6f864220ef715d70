/*
 * Shows each help question as a row. The frame and text are styled from the item's selection flag,
 * with the caller passing the row layout id and list to the base adapter.
 */
package com.mellera.wanning.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mellera.wanning.R
import com.mellera.wanning.adapter.base.BaseAdapter
import com.mellera.wanning.adapter.base.BaseViewHolder
import com.mellera.wanning.bean.HelpQuestionBean

class HelpQuestionAdapter : BaseAdapter<HelpQuestionBean.DataBean> {


    constructor(
        context: Context, id: Int, data: List<HelpQuestionBean.DataBean>
    ) : super(
        context, id, data
    )

    @SuppressLint("SuspiciousIndentation")
    override fun bindView(holder: BaseViewHolder, data: HelpQuestionBean.DataBean) {
        val constraintLayout: ConstraintLayout =
            holder.findView<ConstraintLayout>(R.id.contact_item_cl_frame)

        val tvQuestion: TextView = holder.findView<TextView>(R.id.contact_tv_question)
        // Both branches set the background and the text colour together. A row's look therefore
        // depends only on data.isSelected, never on how it was drawn before.
        if (data.isSelected) {
            constraintLayout.setBackgroundResource(R.drawable.bg_radius_12_blue_while_contact)
            tvQuestion.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_blue
                )
            )
        } else {
            constraintLayout.setBackgroundResource(R.drawable.bg_radius_12_grey_while)
            tvQuestion.setTextColor(ContextCompat.getColor(context, R.color.colorA9A9A9))
        }
        tvQuestion.setText(data.labelName)
    }
}
