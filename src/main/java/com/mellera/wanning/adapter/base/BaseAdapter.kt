/*
 * Leaves only bindView to subclasses. The adapter inflates every row from one layout id and hands
 * the row's item to bindView. It also attaches a click listener that reports the tapped row to the
 * callback set through setItemCallback. Without a callback, a tap does nothing.
 */
package com.mellera.wanning.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.event.callback.ItemCallback

/**
 * One-layout list adapter: each row inflates [layoutId] and is filled by [bindView]; a tap on a row
 * hands its position and item to the [ItemCallback].
 */
abstract class BaseAdapter<T>(
    protected val context: Context,
    private val layoutId: Int,
    private val data: List<T>
) : RecyclerView.Adapter<BaseViewHolder>() {

    private var itemCallback: ItemCallback<T>? = null

    fun setItemCallback(itemCallback: ItemCallback<T>) {
        this.itemCallback = itemCallback
    }

    abstract fun bindView(holder: BaseViewHolder, data: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindView(holder, data[position])
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not captured at bind time, so a row that has moved
            // since binding still reports its current item. NO_POSITION, as during removal, drops
            // the tap.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                itemCallback?.accept(current, data[current])
            }
        }
    }

    override fun getItemCount(): Int = data.size
}
