/*
 * Binds a layout with a FrameLayout root and four TextViews under the ids tv_ip, tv_mac_address,
 * tv_name and tv_nickname. inflate builds the view, attaches it only when asked, and passes it to
 * bind. bind checks the four ids in that order and throws on the first one that is absent.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class WifiClientItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Field names differ from the ids: ipText is tv_ip, macAddressText is tv_mac_address, and so on.
   * Search the layout by id, not by field name.
   */
  @NonNull
  public final TextView ipText;

  @NonNull
  public final TextView macAddressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nicknameText;

  public WifiClientItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView ipText,
      @NonNull TextView macAddressText, @NonNull TextView nameText,
      @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.ipText = ipText;
    this.macAddressText = macAddressText;
    this.nameText = nameText;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiClientItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the XML until the caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiClientItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_client_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiClientItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_ip;
      TextView ipText = rootView.findViewById(id);
      if (ipText == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView macAddressText = rootView.findViewById(id);
      if (macAddressText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      // The FrameLayout cast happens after all four lookups, so a root of another type with every
      // id present throws ClassCastException.
      return new WifiClientItemLayoutBinding((FrameLayout) rootView, ipText, macAddressText,
          nameText, nicknameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
