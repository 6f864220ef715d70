/*
 * Wraps the include_splash_layout_loading layout. inflate creates the layout from
 * com.mellera.wanning.R, and bind finds its ProgressBar using the ID from the imported
 * com.xn.wifi.wanning.R.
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

import com.xn.wifi.wanning.R;

public final class IncludeSplashLayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under ID pb_loading; bind requires it, so it is never null in a binding that bind has
   * built.
   */
  @NonNull
  public final ProgressBar progressBar;

  public IncludeSplashLayoutLoadingBinding(@NonNull LinearLayout rootView,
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
  public static IncludeSplashLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSplashLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is fully qualified because the bare R in this file refers to
    // com.xn.wifi.wanning.R.
    View root = inflater.inflate(com.mellera.wanning.R.layout.include_splash_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSplashLayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the lookup has succeeded, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new IncludeSplashLayoutLoadingBinding((LinearLayout) rootView, progressBar);
    }
    // Only the pb_loading lookup can break out of the block, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
