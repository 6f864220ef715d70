/*
 * Wraps the include_splash_layout_loading1 layout, a LinearLayout root holding one ProgressBar, so
 * callers can inflate or bind it and reach the bar directly.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class IncludeSplashLayoutLoading1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the view with ID pb_loading_1; bind refuses to build the binding without it.
   */
  @NonNull
  public final ProgressBar progressBar;

  public IncludeSplashLayoutLoading1Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSplashLayoutLoading1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSplashLayoutLoading1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_splash_layout_loading1, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSplashLayoutLoading1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_loading_1;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout; the
      // bar has already been checked for null.
      return new IncludeSplashLayoutLoading1Binding((LinearLayout) rootView, progressBar);
    }
    // Reached only through the single break above, so id is pb_loading_1 and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
