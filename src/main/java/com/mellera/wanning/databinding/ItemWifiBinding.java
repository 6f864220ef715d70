/*
 * Wraps the item_wifi layout, exposing its LinearLayout root as both rootView and contentLayout,
 * plus a button text view, an image and a name text view. inflate builds the tree and calls bind.
 * bind resolves three child IDs in order and returns a binding with every field non-null, or
 * throws an exception naming the first absent ID.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class ItemWifiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView itemWifiButton;

  @NonNull
  public final ImageView itemWifiImg;

  @NonNull
  public final TextView itemWifiName;

  public ItemWifiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView itemWifiButton, @NonNull ImageView itemWifiImg,
      @NonNull TextView itemWifiName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemWifiButton = itemWifiButton;
    this.itemWifiImg = itemWifiImg;
    this.itemWifiName = itemWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent to supplying layout parameters; attaching happens only when
    // asked, below.
    View root = inflater.inflate(R.layout.item_wifi, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root cast to LinearLayout, so it is the same object as rootView;
      // another root type throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it names the missing view.
      id = R.id.item_wifi_button;
      TextView itemWifiButton = rootView.findViewById(id);
      if (itemWifiButton == null) {
        break missingId;
      }

      id = R.id.item_wifi_img;
      ImageView itemWifiImg = rootView.findViewById(id);
      if (itemWifiImg == null) {
        break missingId;
      }

      id = R.id.item_wifi_name;
      TextView itemWifiName = rootView.findViewById(id);
      if (itemWifiName == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and contentLayout.
      return new ItemWifiBinding((LinearLayout) rootView, contentLayout, itemWifiButton,
          itemWifiImg, itemWifiName);
    }
    // getResourceName converts the held ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
