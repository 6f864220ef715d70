/*
 * Wraps one row view with shortcuts that find a view by id and set its text or image. Each call
 * searches the row again, since nothing is cached. Asking for the wrong view type fails with a
 * ClassCastException.
 */
package com.mellera.wanning.adapter.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of [BaseAdapter]: finds a row's views by id and fills them.
 */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <V : View> findView(id: Int): V = itemView.findViewById(id)

    fun setText(id: Int, text: CharSequence?) {
        findView<TextView>(id).text = text
    }

    fun setTextRes(id: Int, resId: Int) {
        findView<TextView>(id).setText(resId)
    }

    fun setImageResource(id: Int, resId: Int) {
        findView<ImageView>(id).setImageResource(resId)
    }
}
