/*
 * Binds the views of the activity_splash_xxwf layout into one holder object. inflate builds the
 * layout and passes its root to bind, and bind can also be called on an existing tree. Seven child
 * views are looked up by id in order, and the first missing one ends the lookup with an exception
 * that names its id. When all are present, the root and the children go into the constructor and
 * stay fixed.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xn.wifi.wanning.R;

public final class ActivitySplashXxwfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRefresh;

  public ActivitySplashXxwfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRefresh, @NonNull LinearLayout llLogo,
      @NonNull ProgressBar progressBarH, @NonNull FrameLayout splashAdContainer,
      @NonNull TextView tvHint, @NonNull TextView tvId, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.clRefresh = clRefresh;
    this.llLogo = llLogo;
    this.progressBarH = progressBarH;
    this.splashAdContainer = splashAdContainer;
    this.tvHint = tvHint;
    this.tvId = tvId;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashXxwfBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashXxwfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root itself; parent, when
    // given, only supplies layout parameters. attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(com.mellera.wanning.R.layout.activity_splash_xxwf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashXxwfBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.cl_refresh;
      ConstraintLayout clRefresh = rootView.findViewById(id);
      if (clRefresh == null) {
        break missingId;
      }

      // Ids here come from two R classes; whichever is used must hold the same integer as the id
      // in the inflated layout, or findViewById returns null and bind throws.
      id = com.mellera.wanning.R.id.ll_logo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar_h;
      ProgressBar progressBarH = rootView.findViewById(id);
      if (progressBarH == null) {
        break missingId;
      }

      id = R.id.splash_ad_container;
      FrameLayout splashAdContainer = rootView.findViewById(id);
      if (splashAdContainer == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException after all children were found.
      return new ActivitySplashXxwfBinding((ConstraintLayout) rootView, clRefresh, llLogo,
          progressBarH, splashAdContainer, tvHint, tvId, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
