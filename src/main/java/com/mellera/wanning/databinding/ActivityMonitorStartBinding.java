/*
 * Holds typed references to the views of the monitor-start layout so that callers avoid repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated tree to bind. Both paths end in bind, which looks up each required child by id
 * and hands the views to the constructor. Every field is final and set once, so a binding never
 * changes after it is built. If any required view is absent, no binding is returned and a
 * NullPointerException naming the missing id is thrown instead.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

/**
 * 视图绑定器类，对应监控项启动页面布局。
 */
public final class ActivityMonitorStartBinding implements ViewBinding {
  /**
   * This is the top view of the inflated tree, and monitorStart refers to this same object because
   * bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * 页面最外层布局。
   */
  @NonNull
  public final ConstraintLayout monitorStart;

  @NonNull
  public final ConstraintLayout monitorStartBack;

  /**
   * 返回按钮图标。
   */
  @NonNull
  public final ImageView monitorStartBackImg;

  @NonNull
  public final ScrollView monitorStartDo;

  @NonNull
  public final LottieAnimationView monitorStartLottie;

  @NonNull
  public final View monitorStartRest;

  @NonNull
  public final ConstraintLayout monitorStartTips;

  @NonNull
  public final TextView monitorStartTipsBai;

  @NonNull
  public final TextView monitorStartTipsNumber;

  @NonNull
  public final TextView monitorStartTipsTips;

  /**
   * The constructor only stores the references and does no lookup or null checks, so code that
   * calls it directly must supply views from a matching tree.
   */
  public ActivityMonitorStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout monitorStart,
      @NonNull ConstraintLayout monitorStartBack, @NonNull ImageView monitorStartBackImg,
      @NonNull ScrollView monitorStartDo, @NonNull LottieAnimationView monitorStartLottie,
      @NonNull View monitorStartRest, @NonNull ConstraintLayout monitorStartTips,
      @NonNull TextView monitorStartTipsBai, @NonNull TextView monitorStartTipsNumber,
      @NonNull TextView monitorStartTipsTips) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.monitorStart = monitorStart;
    this.monitorStartBack = monitorStartBack;
    this.monitorStartBackImg = monitorStartBackImg;
    this.monitorStartDo = monitorStartDo;
    this.monitorStartLottie = monitorStartLottie;
    this.monitorStartRest = monitorStartRest;
    this.monitorStartTips = monitorStartTips;
    this.monitorStartTipsBai = monitorStartTipsBai;
    this.monitorStartTipsNumber = monitorStartTipsNumber;
    this.monitorStartTipsTips = monitorStartTipsTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorStartBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no layout params from a container; use
    // the three-argument form when the view will be placed into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // suited to that parent, and attaching is done by hand below so the root is added once. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_monitor_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorStartBinding bind(@NonNull View rootView) {
    // 逐个取出视图引用，任一缺失即抛出异常。
    int id;
    // Each lookup writes its id to id before the null check, so a break out of this labelled block
    // leaves id holding the id of the view that was not found. Lookups run in a fixed order, so
    // when two views are missing only the earlier one is reported.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this view; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout monitorStart = (ConstraintLayout) rootView;

      id = R.id.monitor_start_back;
      ConstraintLayout monitorStartBack = rootView.findViewById(id);
      if (monitorStartBack == null) {
        break missingId;
      }

      id = R.id.monitor_start_back_img;
      ImageView monitorStartBackImg = rootView.findViewById(id);
      if (monitorStartBackImg == null) {
        break missingId;
      }

      id = R.id.monitor_start_do;
      ScrollView monitorStartDo = rootView.findViewById(id);
      if (monitorStartDo == null) {
        break missingId;
      }

      id = R.id.monitor_start_lottie;
      LottieAnimationView monitorStartLottie = rootView.findViewById(id);
      if (monitorStartLottie == null) {
        break missingId;
      }

      id = R.id.monitor_start_rest;
      View monitorStartRest = rootView.findViewById(id);
      if (monitorStartRest == null) {
        break missingId;
      }

      id = R.id.monitor_start_tips;
      ConstraintLayout monitorStartTips = rootView.findViewById(id);
      if (monitorStartTips == null) {
        break missingId;
      }

      id = R.id.monitor_start_tips_bai;
      TextView monitorStartTipsBai = rootView.findViewById(id);
      if (monitorStartTipsBai == null) {
        break missingId;
      }

      id = R.id.monitor_start_tips_number;
      TextView monitorStartTipsNumber = rootView.findViewById(id);
      if (monitorStartTipsNumber == null) {
        break missingId;
      }

      id = R.id.monitor_start_tips_tips;
      TextView monitorStartTipsTips = rootView.findViewById(id);
      if (monitorStartTipsTips == null) {
        break missingId;
      }

      return new ActivityMonitorStartBinding((ConstraintLayout) rootView, frameContainer,
          monitorStart, monitorStartBack, monitorStartBackImg, monitorStartDo, monitorStartLottie,
          monitorStartRest, monitorStartTips, monitorStartTipsBai, monitorStartTipsNumber,
          monitorStartTipsTips);
    }
    // This line is reached only through break, and getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
