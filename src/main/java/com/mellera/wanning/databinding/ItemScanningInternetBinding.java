/*
 * Binds the item_scanning_internet layout, exposing its ConstraintLayout root as both rootView and
 * clContainer, along with a wifi image and text views for device type, IP and name. inflate
 * creates the tree and calls bind. bind resolves four child IDs in order and throws, naming the
 * first absent one, if any lookup returns null.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class ItemScanningInternetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final TextView tvDevicesType;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvName;

  public ItemScanningInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivWifi,
      @NonNull TextView tvDevicesType, @NonNull TextView tvIp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivWifi = ivWifi;
    this.tvDevicesType = tvDevicesType;
    this.tvIp = tvIp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanningInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanningInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent provide layout parameters without attaching; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.item_scanning_internet, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanningInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContainer is the root itself cast to ConstraintLayout; a different root type throws
      // ClassCastException before any lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run iv_wifi, tv_devices_type, tv_ip, tv_name, and that order decides which ID is
      // reported when several are absent.
      id = R.id.iv_wifi;
      ImageView ivWifi = rootView.findViewById(id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.tv_devices_type;
      TextView tvDevicesType = rootView.findViewById(id);
      if (tvDevicesType == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and clContainer receive the same root object, so either can be used to change the
      // item's container.
      return new ItemScanningInternetBinding((ConstraintLayout) rootView, clContainer, ivWifi,
          tvDevicesType, tvIp, tvName);
    }
    // Reached only through a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
