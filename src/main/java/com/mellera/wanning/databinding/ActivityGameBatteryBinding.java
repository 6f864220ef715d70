/*
 * Gives typed access to the views of the battery screen layout: an ad frame, content and guard
 * panels, four rotating and four success images with four titles, a completion row, a Lottie view,
 * counters and an included white title bar. Both inflate methods funnel into bind, which resolves
 * each required view in declaration order and either builds the holder or throws, naming the first
 * id it could not find. The container field is not looked up; it is the root itself. Every field
 * is final and set once by the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeFrameLayout;
import com.mellera.wanning.R;

public final class ActivityGameBatteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout adView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGuard;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivRotate1;

  @NonNull
  public final ImageView ivRotate2;

  @NonNull
  public final ImageView ivRotate3;

  @NonNull
  public final ImageView ivRotate4;

  @NonNull
  public final ImageView ivSuccess1;

  @NonNull
  public final ImageView ivSuccess2;

  @NonNull
  public final ImageView ivSuccess3;

  @NonNull
  public final ImageView ivSuccess4;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LottieAnimationView lvContent;

  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvInterceptNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  public ActivityGameBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout adView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clGuard, @NonNull ConstraintLayout container,
      @NonNull ImageView ivRotate1, @NonNull ImageView ivRotate2, @NonNull ImageView ivRotate3,
      @NonNull ImageView ivRotate4, @NonNull ImageView ivSuccess1, @NonNull ImageView ivSuccess2,
      @NonNull ImageView ivSuccess3, @NonNull ImageView ivSuccess4,
      @NonNull LinearLayout llComplete, @NonNull LottieAnimationView lvContent,
      @NonNull IncludeTitleBarWhiteBinding titleBar, @NonNull TextView tvInterceptNum,
      @NonNull TextView tvTips, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.adView = adView;
    this.clContent = clContent;
    this.clGuard = clGuard;
    this.container = container;
    this.ivRotate1 = ivRotate1;
    this.ivRotate2 = ivRotate2;
    this.ivRotate3 = ivRotate3;
    this.ivRotate4 = ivRotate4;
    this.ivSuccess1 = ivSuccess1;
    this.ivSuccess2 = ivSuccess2;
    this.ivSuccess3 = ivSuccess3;
    this.ivSuccess4 = ivSuccess4;
    this.llComplete = llComplete;
    this.lvContent = lvContent;
    this.titleBar = titleBar;
    this.tvInterceptNum = tvInterceptNum;
    this.tvTips = tvTips;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so that bind gets the layout's own root rather than the
    // parent; adding the view by hand afterwards requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBatteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the constructor call with id holding the id of that lookup. Later
    // lookups never run, so only the first gap is reported.
    missingId: {
      id = R.id.ad_view;
      ShapeFrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // The ids here come from two R classes, the imported one and a fully qualified one. All of
      // them are searched under the same root, and the error message is resolved through
      // rootView's resources.
      id = com.xn.wifi.wanning.R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.cl_guard;
      ConstraintLayout clGuard = rootView.findViewById(id);
      if (clGuard == null) {
        break missingId;
      }

      // container records no id and cannot fail as missing. It is the same object as rootView, and
      // a root of another type throws ClassCastException here before any later lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The rotate images are checked 1 to 4, followed by the success images 1 to 4. If only
      // iv_success_3 is absent, the six image lookups before it succeed and the message names
      // iv_success_3.
      id = com.xn.wifi.wanning.R.id.iv_rotate_1;
      ImageView ivRotate1 = rootView.findViewById(id);
      if (ivRotate1 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_rotate_2;
      ImageView ivRotate2 = rootView.findViewById(id);
      if (ivRotate2 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_rotate_3;
      ImageView ivRotate3 = rootView.findViewById(id);
      if (ivRotate3 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_rotate_4;
      ImageView ivRotate4 = rootView.findViewById(id);
      if (ivRotate4 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_success_1;
      ImageView ivSuccess1 = rootView.findViewById(id);
      if (ivSuccess1 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_success_2;
      ImageView ivSuccess2 = rootView.findViewById(id);
      if (ivSuccess2 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_success_3;
      ImageView ivSuccess3 = rootView.findViewById(id);
      if (ivSuccess3 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_success_4;
      ImageView ivSuccess4 = rootView.findViewById(id);
      if (ivSuccess4 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.lv_content;
      LottieAnimationView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The white title bar include is found as a plain View and bound by its own binding class;
      // an exception from that call propagates unchanged.
      IncludeTitleBarWhiteBinding binding_titleBar = IncludeTitleBarWhiteBinding.bind(titleBar);

      id = com.xn.wifi.wanning.R.id.tv_intercept_num;
      TextView tvInterceptNum = rootView.findViewById(id);
      if (tvInterceptNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The four titles follow the same 1-to-4 order as the images, so adding a fifth would need a
      // new lookup, field and constructor argument in matching positions.
      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as container. The argument order
      // must match the constructor's parameter order, because several neighbouring parameters
      // share a type and a swap would still compile.
      return new ActivityGameBatteryBinding((ConstraintLayout) rootView, adView, clContent,
          clGuard, container, ivRotate1, ivRotate2, ivRotate3, ivRotate4, ivSuccess1, ivSuccess2,
          ivSuccess3, ivSuccess4, llComplete, lvContent, binding_titleBar, tvInterceptNum, tvTips,
          tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
