/*
 * Holds typed references for the item_personal_center layout: two images and a name text view
 * under a ConstraintLayout root. inflate produces the tree, and bind resolves each child by ID in
 * order, returning a complete binding or throwing with the first missing ID. Every field is final
 * and set once in the constructor, so a binding stays tied to the views it was created with.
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

public final class ItemPersonalCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivItemSettingImg;

  @NonNull
  public final TextView tvName;

  public ItemPersonalCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivItemSettingImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivItemSettingImg = ivItemSettingImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container layout parameters until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters; attaching happens below.
    View root = inflater.inflate(R.layout.item_personal_center, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon is checked first; id is updated before each lookup so the exception reports the
      // first missing view.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_setting_img;
      ImageView ivItemSettingImg = rootView.findViewById(id);
      if (ivItemSettingImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPersonalCenterBinding((ConstraintLayout) rootView, ivIcon, ivItemSettingImg,
          tvName);
    }
    // Reached only when a lookup returned null; id still holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
