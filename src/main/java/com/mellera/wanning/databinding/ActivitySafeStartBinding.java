/*
 * Holds typed references to the views of the activity_safe_start layout: a frame container, tip
 * and back layouts, a Lottie animation and three tip text views. inflate inflates the layout and
 * passes its root to bind, which looks up each view in order and throws a NullPointerException
 * naming the first id not found. rootLayout is the root itself, not a separate lookup.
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

public final class ActivitySafeStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout safeStartBack;

  @NonNull
  public final LinearLayout safeStartDo;

  @NonNull
  public final ImageView safeStartBackImg;

  @NonNull
  public final LottieAnimationView safeStartLottie;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View safeStartRest;

  @NonNull
  public final ConstraintLayout safeStartTips;

  @NonNull
  public final TextView safeStartTipsBai;

  @NonNull
  public final TextView safeStartTipsNumber;

  @NonNull
  public final TextView safeStartTipsTips;

  /**
   * Parameter order differs from field order, with safeStartBackImg before safeStartDo; bind
   * passes its arguments in this parameter order.
   */
  public ActivitySafeStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout safeStartBack, @NonNull ImageView safeStartBackImg,
      @NonNull LinearLayout safeStartDo, @NonNull LottieAnimationView safeStartLottie,
      @NonNull View safeStartRest, @NonNull ConstraintLayout safeStartTips,
      @NonNull TextView safeStartTipsBai, @NonNull TextView safeStartTipsNumber,
      @NonNull TextView safeStartTipsTips) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.safeStartBack = safeStartBack;
    this.safeStartBackImg = safeStartBackImg;
    this.safeStartRest = safeStartRest;
    this.safeStartTips = safeStartTips;
    this.safeStartTipsBai = safeStartTipsBai;
    this.safeStartTipsNumber = safeStartTipsNumber;
    this.safeStartTipsTips = safeStartTipsTips;
    this.safeStartDo = safeStartDo;
    this.safeStartLottie = safeStartLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a view added to a parent here is added once, by the
    // following step; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_safe_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeStartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below; the id set just before it names the missing view.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(R.id.frame_container);
      if (frameContainer == null) {
        break missingId;
      }

      // No lookup is made here, so id is left unchanged; if the root is not a ConstraintLayout
      // this cast throws ClassCastException rather than the missing-view exception, and does so
      // before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.safe_start_back;
      ConstraintLayout safeStartBack = rootView.findViewById(R.id.safe_start_back);
      if (safeStartBack == null) {
        break missingId;
      }

      id = R.id.safe_start_back_img;
      ImageView safeStartBackImg = rootView.findViewById(R.id.safe_start_back_img);
      if (safeStartBackImg == null) {
        break missingId;
      }

      id = R.id.safe_start_do;
      LinearLayout safeStartDo = rootView.findViewById(R.id.safe_start_do);
      if (safeStartDo == null) {
        break missingId;
      }

      id = R.id.safe_start_lottie;
      LottieAnimationView safeStartLottie = rootView.findViewById(R.id.safe_start_lottie);
      if (safeStartLottie == null) {
        break missingId;
      }

      id = R.id.safe_start_rest;
      View safeStartRest = rootView.findViewById(R.id.safe_start_rest);
      if (safeStartRest == null) {
        break missingId;
      }

      id = R.id.safe_start_tips;
      ConstraintLayout safeStartTips = rootView.findViewById(R.id.safe_start_tips);
      if (safeStartTips == null) {
        break missingId;
      }

      id = R.id.safe_start_tips_bai;
      TextView safeStartTipsBai = rootView.findViewById(R.id.safe_start_tips_bai);
      if (safeStartTipsBai == null) {
        break missingId;
      }

      id = R.id.safe_start_tips_number;
      TextView safeStartTipsNumber = rootView.findViewById(R.id.safe_start_tips_number);
      if (safeStartTipsNumber == null) {
        break missingId;
      }

      id = R.id.safe_start_tips_tips;
      TextView safeStartTipsTips = rootView.findViewById(R.id.safe_start_tips_tips);
      if (safeStartTipsTips == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the binding's root and rootLayout hold
      // the same view.
      return new ActivitySafeStartBinding((ConstraintLayout) rootView, frameContainer, rootLayout,
          safeStartBack, safeStartBackImg, safeStartDo, safeStartLottie, safeStartRest,
          safeStartTips, safeStartTipsBai, safeStartTipsNumber, safeStartTipsTips);
    }
    // Converts the int id of the first view not found into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
