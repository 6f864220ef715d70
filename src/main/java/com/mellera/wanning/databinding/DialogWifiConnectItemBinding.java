/*
 * Gives typed access to the views of the dialog_wifi_connect_item layout, whose root is a
 * FrameLayout. Both inflate methods inflate that layout without attaching it, optionally add it to
 * the parent, and then call bind. bind finds six child views by id in order, and the first one it
 * cannot find ends the lookup with an exception naming that id. The binding keeps final
 * references, so it always points at the views it was built from.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

public final class DialogWifiConnectItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final LottieAnimationView lottieAcc;

  @NonNull
  public final TextView tvWifiConnectType;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Keeps the references as passed; only bind checks that each one was actually found.
   */
  public DialogWifiConnectItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout itemContainer, @NonNull LinearLayout itemContent,
      @NonNull TextView itemLabel, @NonNull LottieAnimationView lottieAcc,
      @NonNull TextView tvWifiConnectType, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemContent = itemContent;
    this.itemLabel = itemLabel;
    this.lottieAcc = lottieAcc;
    this.tvWifiConnectType = tvWifiConnectType;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are dropped and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by the explicit addView so
    // that bind still receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_wifi_connect_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectItemBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which is the one reported if the block below is left early.
    int id;
    missingId: {
      // The ids a8c, a8d and fi are used by their names as they stand; each must exist in the
      // layout or bind throws.
      id = R.id.a8c;
      RelativeLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.a8d;
      LinearLayout itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.fi;
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.lottie_acc;
      LottieAnimationView lottieAcc = rootView.findViewById(id);
      if (lottieAcc == null) {
        break missingId;
      }

      id = R.id.tv_wifi_connect_type;
      TextView tvWifiConnectType = rootView.findViewById(id);
      if (tvWifiConnectType == null) {
        break missingId;
      }

      // This id is read from com.xn.wifi.wanning.R instead of the R imported above, so the lookup
      // succeeds only if that class's value matches the id in the layout.
      id = com.xn.wifi.wanning.R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root throws
      // ClassCastException.
      return new DialogWifiConnectItemBinding((FrameLayout) rootView, itemContainer, itemContent,
          itemLabel, lottieAcc, tvWifiConnectType, tvWifiName);
    }
    // Resolves the id to its resource name for the message, and the throw then ends bind with no
    // binding built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
