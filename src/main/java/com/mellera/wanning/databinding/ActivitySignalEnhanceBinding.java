/*
 * Binds the views of the activity_signal_enhance layout to typed final fields. inflate builds the
 * layout and hands its root to bind; bind can also be called on a root that is already inflated.
 * bind finds each required view by id in a fixed order and wraps the included title bar in its own
 * binding. It throws a NullPointerException naming the first id it cannot find, so a returned
 * instance never holds a missing view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

public final class ActivitySignalEnhanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvOptimization;

  /**
   * Holds the binding built from the view with id title_bar, so the bar's children are reached
   * through this field rather than by lookup.
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvEnhance;

  @NonNull
  public final TextView tvOptimizing;

  @NonNull
  public final TextView tvSignalLevel;

  @NonNull
  public final TextView tvUnit;

  public ActivitySignalEnhanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull AppCompatImageView ivSign, @NonNull ImageView ivTop,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView rvOptimization,
      @NonNull IncludeTitleBarWhiteBinding titleBar, @NonNull TextView tvEnhance,
      @NonNull TextView tvOptimizing, @NonNull TextView tvSignalLevel, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivSign = ivSign;
    this.ivTop = ivTop;
    this.lottieView = lottieView;
    this.rvOptimization = rvOptimization;
    this.titleBar = titleBar;
    this.tvEnhance = tvEnhance;
    this.tvOptimizing = tvOptimizing;
    this.tvSignalLevel = tvSignalLevel;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignalEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignalEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take parent's layout params while the
    // call still returns the layout root itself; addView below then needs a non-null parent when
    // attaching.
    View root = inflater.inflate(R.layout.activity_signal_enhance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignalEnhanceBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; after a break it still holds the failing id, which the code
    // after the block reports.
    int id;
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      AppCompatImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rv_optimization;
      RecyclerView rvOptimization = rootView.findViewById(id);
      if (rvOptimization == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Only reached once title_bar is known to exist, so the nested bind always gets a non-null
      // view.
      IncludeTitleBarWhiteBinding binding_titleBar = IncludeTitleBarWhiteBinding.bind(titleBar);

      id = R.id.tv_enhance;
      TextView tvEnhance = rootView.findViewById(id);
      if (tvEnhance == null) {
        break missingId;
      }

      id = R.id.tv_optimizing;
      TextView tvOptimizing = rootView.findViewById(id);
      if (tvOptimizing == null) {
        break missingId;
      }

      id = R.id.tv_signal_level;
      TextView tvSignalLevel = rootView.findViewById(id);
      if (tvSignalLevel == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a missing view is reported
      // before a root of the wrong type causes a ClassCastException.
      return new ActivitySignalEnhanceBinding((ConstraintLayout) rootView, adView, ivSign, ivTop,
          lottieView, rvOptimization, binding_titleBar, tvEnhance, tvOptimizing, tvSignalLevel,
          tvUnit);
    }
    // Example: if only tv_unit is absent, every earlier lookup passes, id still holds tv_unit's
    // id, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
