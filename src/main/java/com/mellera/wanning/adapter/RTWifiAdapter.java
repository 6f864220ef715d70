/*
 * Binds each RTWifiInfo to a row inflated from item_wifi. The ViewHolder looks up its three views
 * once, when the row is created, and each bind then only writes values. A bind sets both the label
 * and its colour for connected and unconnected items alike, so a recycled row keeps nothing from
 * its previous item. The adapter's context inflates the rows and resolves the colours.
 */
package com.mellera.wanning.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellera.wanning.R;
import com.mellera.wanning.bean.RTWifiInfo;

import java.util.List;

/**
 * The nearby Wi-Fi rows (item_wifi): signal bars as the icon's level, the SSID, and whether the
 * phone is connected to it.
 */
public class RTWifiAdapter extends RecyclerView.Adapter<RTWifiAdapter.ViewHolder> {

    /**
     * Not final because setContext replaces it; rows created or bound after that call use the new
     * context.
     */
    private Context context;
    private final List<RTWifiInfo> wifiList;

    public RTWifiAdapter(Activity activity, List<RTWifiInfo> wifiList) {
        this.context = activity;
        this.wifiList = wifiList;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wifi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RTWifiInfo info = wifiList.get(position);
        holder.img.setImageLevel(info.getQuality());
        holder.name.setText(info.getName());
        holder.button.setText(info.isConnected() ? R.string.wifi_connected : R.string.wifi_not_connected);
        // Context.getColor(int) exists from API 23 on and resolves the colour against the
        // context's theme.
        holder.button.setTextColor(context.getColor(info.isConnected() ? R.color.default_blue : R.color.default_gray));
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView name;
        final TextView button;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_wifi_img);
            name = itemView.findViewById(R.id.item_wifi_name);
            button = itemView.findViewById(R.id.item_wifi_button);
        }
    }
}
