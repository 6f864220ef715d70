/*
 * Ties layout_top's root, back icon and title to typed fields. Both inflate paths end in bind.
 * bind looks up each required view by id and throws with the first id it cannot find. A layout
 * edit that drops or renames a view therefore fails at binding, not at later use.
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

/**
 * Binding for layout_top, the top bar that activity_net_work includes: a back icon and a title.
 */
public final class LayoutTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  public LayoutTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so root is the layout's own top view, which bind
    // needs, rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id being looked up, so after a break it names the missing view.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, as this cast requires.
      return new LayoutTopBinding((ConstraintLayout) rootView, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
