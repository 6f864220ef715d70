/*
 * Holds direct references to the views of the activity_speed_start layout, so callers can use them
 * without repeated lookups. A caller gets an instance either through inflate, which creates the
 * layout from resources and hands it to bind, or by calling bind on a view tree that already
 * exists. bind looks up each required child by id in a fixed order and builds the holder only if
 * every one is found; otherwise it throws and names the first absent id. All fields are final and
 * set once in the constructor, so a holder never changes after it is created.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

/**
 * Every field is a required view, and no lookup in bind accepts a null result, so no field is null
 * in a holder built by bind.
 */
public final class ActivitySpeedStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout functionContainerMine;

  /**
   * This is the same object as rootView, typed as ConstraintLayout; bind sets it by casting the
   * root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ConstraintLayout speedStartBack;

  @NonNull
  public final ImageView speedStartBackImg;

  @NonNull
  public final LinearLayout speedStartDo;

  @NonNull
  public final LottieAnimationView speedStartLottie;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View speedStartRest;

  @NonNull
  public final ConstraintLayout speedStartTips;

  @NonNull
  public final TextView speedStartTipsBai;

  @NonNull
  public final TextView speedStartTipsNumber;

  @NonNull
  public final TextView speedStartTipsTips;

  public ActivitySpeedStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout functionContainerMine, @NonNull ConstraintLayout rootAlias,
      @NonNull ConstraintLayout speedStartBack, @NonNull ImageView speedStartBackImg,
      @NonNull LinearLayout speedStartDo, @NonNull LottieAnimationView speedStartLottie,
      @NonNull View speedStartRest, @NonNull ConstraintLayout speedStartTips,
      @NonNull TextView speedStartTipsBai, @NonNull TextView speedStartTipsNumber,
      @NonNull TextView speedStartTipsTips) {
    this.rootView = rootView;
    this.functionContainerMine = functionContainerMine;
    this.rootAlias = rootAlias;
    this.speedStartBack = speedStartBack;
    this.speedStartBackImg = speedStartBackImg;
    this.speedStartDo = speedStartDo;
    this.speedStartLottie = speedStartLottie;
    this.speedStartRest = speedStartRest;
    this.speedStartTips = speedStartTips;
    this.speedStartTipsBai = speedStartTipsBai;
    this.speedStartTipsNumber = speedStartTipsNumber;
    this.speedStartTipsTips = speedStartTipsTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; attachToRoot is false, so inflate
    // returns the layout root itself rather than the parent, and attaching happens separately
    // below. If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_speed_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedStartBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.function_container_mine;
      FrameLayout functionContainerMine = rootView.findViewById(id);
      if (functionContainerMine == null) {
        break missingId;
      }

      // The alias needs no lookup: the root is cast directly, which throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.speed_start_back;
      ConstraintLayout speedStartBack = rootView.findViewById(id);
      if (speedStartBack == null) {
        break missingId;
      }

      id = R.id.speed_start_back_img;
      ImageView speedStartBackImg = rootView.findViewById(id);
      if (speedStartBackImg == null) {
        break missingId;
      }

      id = R.id.speed_start_do;
      LinearLayout speedStartDo = rootView.findViewById(id);
      if (speedStartDo == null) {
        break missingId;
      }

      id = R.id.speed_start_lottie;
      LottieAnimationView speedStartLottie = rootView.findViewById(id);
      if (speedStartLottie == null) {
        break missingId;
      }

      id = R.id.speed_start_rest;
      View speedStartRest = rootView.findViewById(id);
      if (speedStartRest == null) {
        break missingId;
      }

      id = R.id.speed_start_tips;
      ConstraintLayout speedStartTips = rootView.findViewById(id);
      if (speedStartTips == null) {
        break missingId;
      }

      id = R.id.speed_start_tips_bai;
      TextView speedStartTipsBai = rootView.findViewById(id);
      if (speedStartTipsBai == null) {
        break missingId;
      }

      id = R.id.speed_start_tips_number;
      TextView speedStartTipsNumber = rootView.findViewById(id);
      if (speedStartTipsNumber == null) {
        break missingId;
      }

      id = R.id.speed_start_tips_tips;
      TextView speedStartTipsTips = rootView.findViewById(id);
      if (speedStartTipsTips == null) {
        break missingId;
      }

      return new ActivitySpeedStartBinding((ConstraintLayout) rootView, functionContainerMine,
          rootAlias, speedStartBack, speedStartBackImg, speedStartDo, speedStartLottie,
          speedStartRest, speedStartTips, speedStartTipsBai, speedStartTipsNumber,
          speedStartTipsTips);
    }
    // getResourceName yields the full package:type/entry form, so a missing speed_start_tips gives
    // a name ending in id/speed_start_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
