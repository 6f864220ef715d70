/*
 * Binds the item_permission_repair_dj layout, whose root is a FrameLayout, to an icon image and
 * two text views. inflate builds the tree and calls bind, which resolves the IDs afz, fi and wb in
 * that order and maps them to ivIcon, tvPrimary and tvSecondary. Callers use the field names, not
 * the IDs. If any lookup returns null, the exception names the first missing ID.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class ItemPermissionRepairDjBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  public ItemPermissionRepairDjBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvPrimary, @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionRepairDjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionRepairDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false restricts the parent to supplying layout parameters; attaching is done below
    // only when asked.
    View root = inflater.inflate(R.layout.item_permission_repair_dj, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionRepairDjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order afz, fi, wb decides which ID the exception reports when more than one is
      // absent.
      id = R.id.afz;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.fi;
      TextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.wb;
      TextView tvSecondary = rootView.findViewById(id);
      if (tvSecondary == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ItemPermissionRepairDjBinding((FrameLayout) rootView, ivIcon, tvPrimary,
          tvSecondary);
    }
    // getResourceName gives the full resource name of the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
