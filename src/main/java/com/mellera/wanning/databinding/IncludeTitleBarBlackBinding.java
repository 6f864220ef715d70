/*
 * Gives typed access to the include_title_bar_black layout, a ConstraintLayout holding back and
 * right icons, back, right and title texts, and a divider. Both inflate overloads hand the new
 * root to bind, which requires all six children and fails on the first one that is missing. IDs
 * are drawn from two resource classes: iv_back and tv_title from the imported
 * com.xn.wifi.wanning.R, and the rest from com.mellera.wanning.R.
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

import com.xn.wifi.wanning.R;

public final class IncludeTitleBarBlackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Held as plain View, so the divider may be any widget class.
   */
  @NonNull
  public final View titleBarDivider;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the root and the six children without checks; code that calls this directly must
   * supply non-null views itself.
   */
  public IncludeTitleBarBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull View titleBarDivider,
      @NonNull TextView tvBack, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.titleBarDivider = titleBarDivider;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is resolved from com.mellera.wanning.R, not from the imported R.
    View root = inflater.inflate(com.mellera.wanning.R.layout.include_title_bar_black, parent, false);
    // A true flag with a null parent throws NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBarBlackBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below can name the failing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups switch to com.mellera.wanning.R here; only iv_back and tv_title use the imported
      // class.
      id = com.mellera.wanning.R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.title_bar_divider;
      View titleBarDivider = rootView.findViewById(id);
      if (titleBarDivider == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups have found a view; the root cast requires a
      // ConstraintLayout root.
      return new IncludeTitleBarBlackBinding((ConstraintLayout) rootView, ivBack, ivRight,
          titleBarDivider, tvBack, tvRight, tvTitle);
    }
    // For example, if tv_right is absent, id still holds its value and the thrown message ends
    // with :id/tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
