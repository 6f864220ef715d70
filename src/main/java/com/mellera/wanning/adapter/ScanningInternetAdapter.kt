/*
 * Binds each RTDeviceItem to an item_scanning_internet row, putting its name, address and vendor
 * in three text views. A field left null shows as empty text. The list is read in place, so
 * callers must notify the adapter after changing it.
 */
package com.mellera.wanning.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellera.wanning.bean.RTDeviceItem
import com.mellera.wanning.databinding.ItemScanningInternetBinding

// Rows of the LAN scan: each device's name, address and type.
class ScanningInternetAdapter(private val list: ArrayList<RTDeviceItem>) :
    RecyclerView.Adapter<ScanningInternetAdapter.ViewHolder>() {

    private var context: Context? = null

    fun setContext(context: Context) {
        this.context = context
    }

    class ViewHolder(val binding: ItemScanningInternetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Uses the context from setContext when one was set, and otherwise the RecyclerView's
         * context.
         */
        val inflater = LayoutInflater.from(context ?: parent.context)
        return ViewHolder(ItemScanningInternetBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = list[position]
        holder.binding.tvName.text = device.deviceName
        holder.binding.tvIp.text = device.ipAddress
        // The vendor name fills the view bound as the device type.
        holder.binding.tvDevicesType.text = device.vendorName
    }

    override fun getItemCount(): Int = list.size
}
