/*
 * Turns a list of RTCheckDetailInfo into item_check_detail rows that show only each entry's ip.
 * Every bind and count reads the list in place, so a caller that changes the list must then notify
 * the adapter.
 */
package com.mellera.wanning.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellera.wanning.bean.RTCheckDetailInfo
import com.mellera.wanning.databinding.ItemCheckDetailBinding

// Rows of the device check's detail list, one address each.
class RTCheckDetailAdapter(private val list: ArrayList<RTCheckDetailInfo>) :
    RecyclerView.Adapter<RTCheckDetailAdapter.ViewHolder>() {

    private var context: Context? = null

    fun setContext(context: Context) {
        this.context = context
    }

    class ViewHolder(val binding: ItemCheckDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Rows created after setContext use that context for inflating. Before then, or without
         * it, the RecyclerView's own context serves.
         */
        val inflater = LayoutInflater.from(context ?: parent.context)
        return ViewHolder(ItemCheckDetailBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.ipText.text = list[position].ip
    }

    override fun getItemCount(): Int = list.size
}
