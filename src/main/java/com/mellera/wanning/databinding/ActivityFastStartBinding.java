/*
 * Binds the activity_fast_start layout: a back control, a scroll container, four numbered rows
 * each paired with a Lottie animation view, two text fields, a main animation, a plain view and a
 * frame container. inflate builds the tree and passes the root to bind. bind searches each id
 * below the root in a fixed order and throws a NullPointerException naming the first missing one;
 * otherwise it stores all references in final fields. The root is held twice, as rootView and as
 * fastStart.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

/**
 * One instance mirrors one inflated tree. Its fields are final, so a new tree needs a new inflate
 * or bind call.
 */
public final class ActivityFastStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not found by id. bind takes it from the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout fastStart;

  /**
   * Filled from the fast_start_back id, so the field name and the layout id differ. Searching for
   * "back" in the layout will not find it.
   */
  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final ImageView fastStartBackImg;

  @NonNull
  public final ScrollView fastStartDo;

  @NonNull
  public final LinearLayout fastStartDo0;

  @NonNull
  public final LinearLayout fastStartDo1;

  /**
   * Each of rows 1 to 4 has a LinearLayout and a LottieAnimationView field with matching numbers,
   * such as fastStartDo2 and fastStartDo2Lottie. Row 0 has no animation field.
   */
  @NonNull
  public final LottieAnimationView fastStartDo1Lottie;

  @NonNull
  public final LinearLayout fastStartDo2;

  @NonNull
  public final LottieAnimationView fastStartDo2Lottie;

  @NonNull
  public final LinearLayout fastStartDo3;

  @NonNull
  public final LottieAnimationView fastStartDo3Lottie;

  @NonNull
  public final LinearLayout fastStartDo4;

  @NonNull
  public final LottieAnimationView fastStartDo4Lottie;

  @NonNull
  public final TextView fastStartDoNum;

  @NonNull
  public final TextView fastStartDoWifi;

  @NonNull
  public final LottieAnimationView fastStartLottie;

  /**
   * Typed as plain View, so bind performs no cast on it and accepts a view of any class under
   * fast_start_rest.
   */
  @NonNull
  public final View fastStartRest;

  @NonNull
  public final FrameLayout functionContainerMine;

  public ActivityFastStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fastStart, @NonNull ConstraintLayout back,
      @NonNull ImageView fastStartBackImg, @NonNull ScrollView fastStartDo,
      @NonNull LinearLayout fastStartDo0, @NonNull LinearLayout fastStartDo1,
      @NonNull LottieAnimationView fastStartDo1Lottie, @NonNull LinearLayout fastStartDo2,
      @NonNull LottieAnimationView fastStartDo2Lottie, @NonNull LinearLayout fastStartDo3,
      @NonNull LottieAnimationView fastStartDo3Lottie, @NonNull LinearLayout fastStartDo4,
      @NonNull LottieAnimationView fastStartDo4Lottie, @NonNull TextView fastStartDoNum,
      @NonNull TextView fastStartDoWifi, @NonNull LottieAnimationView fastStartLottie,
      @NonNull View fastStartRest, @NonNull FrameLayout functionContainerMine) {
    this.rootView = rootView;
    this.fastStart = fastStart;
    this.back = back;
    this.fastStartBackImg = fastStartBackImg;
    this.fastStartDo = fastStartDo;
    this.fastStartDo0 = fastStartDo0;
    this.fastStartDo1 = fastStartDo1;
    this.fastStartDo1Lottie = fastStartDo1Lottie;
    this.fastStartDo2 = fastStartDo2;
    this.fastStartDo2Lottie = fastStartDo2Lottie;
    this.fastStartDo3 = fastStartDo3;
    this.fastStartDo3Lottie = fastStartDo3Lottie;
    this.fastStartDo4 = fastStartDo4;
    this.fastStartDo4Lottie = fastStartDo4Lottie;
    this.fastStartDoNum = fastStartDoNum;
    this.fastStartDoWifi = fastStartDoWifi;
    this.fastStartLottie = fastStartLottie;
    this.fastStartRest = fastStartRest;
    this.functionContainerMine = functionContainerMine;
  }

  /**
   * Returns the same object as fastStart, typed as ConstraintLayout so no cast is needed by
   * callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the layout root rather than the parent. The
    // parent, when given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_fast_start, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastStartBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break the throw below can name the one that
    // failed.
    int id;
    missingId: {
      // The root is cast before any lookup. If it is not a ConstraintLayout, ClassCastException is
      // thrown here, before any id is searched.
      ConstraintLayout fastStart = (ConstraintLayout) rootView;

      // The id is fast_start_back, but the local variable and field are named back. Renaming
      // either one does not affect the other.
      id = R.id.fast_start_back;
      ConstraintLayout back = (ConstraintLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fast_start_back_img;
      ImageView fastStartBackImg = (ImageView) rootView.findViewById(id);
      if (fastStartBackImg == null) {
        break missingId;
      }

      id = R.id.fast_start_do;
      ScrollView fastStartDo = (ScrollView) rootView.findViewById(id);
      if (fastStartDo == null) {
        break missingId;
      }

      id = R.id.fast_start_do_0;
      LinearLayout fastStartDo0 = (LinearLayout) rootView.findViewById(id);
      if (fastStartDo0 == null) {
        break missingId;
      }

      id = R.id.fast_start_do_1;
      LinearLayout fastStartDo1 = (LinearLayout) rootView.findViewById(id);
      if (fastStartDo1 == null) {
        break missingId;
      }

      id = R.id.fast_start_do_1_lottie;
      // The cast requires a LottieAnimationView. Any other view type with this id stops binding
      // with ClassCastException.
      LottieAnimationView fastStartDo1Lottie = (LottieAnimationView) rootView.findViewById(id);
      if (fastStartDo1Lottie == null) {
        break missingId;
      }

      id = R.id.fast_start_do_2;
      LinearLayout fastStartDo2 = (LinearLayout) rootView.findViewById(id);
      if (fastStartDo2 == null) {
        break missingId;
      }

      id = R.id.fast_start_do_2_lottie;
      LottieAnimationView fastStartDo2Lottie = (LottieAnimationView) rootView.findViewById(id);
      if (fastStartDo2Lottie == null) {
        break missingId;
      }

      id = R.id.fast_start_do_3;
      LinearLayout fastStartDo3 = (LinearLayout) rootView.findViewById(id);
      if (fastStartDo3 == null) {
        break missingId;
      }

      id = R.id.fast_start_do_3_lottie;
      LottieAnimationView fastStartDo3Lottie = (LottieAnimationView) rootView.findViewById(id);
      if (fastStartDo3Lottie == null) {
        break missingId;
      }

      id = R.id.fast_start_do_4;
      LinearLayout fastStartDo4 = (LinearLayout) rootView.findViewById(id);
      if (fastStartDo4 == null) {
        break missingId;
      }

      id = R.id.fast_start_do_4_lottie;
      LottieAnimationView fastStartDo4Lottie = (LottieAnimationView) rootView.findViewById(id);
      if (fastStartDo4Lottie == null) {
        break missingId;
      }

      // The do_num and do_wifi lookups come after all four rows, so if a row and one of these ids
      // are both missing, the row's id is reported.
      id = R.id.fast_start_do_num;
      TextView fastStartDoNum = (TextView) rootView.findViewById(id);
      if (fastStartDoNum == null) {
        break missingId;
      }

      id = R.id.fast_start_do_wifi;
      TextView fastStartDoWifi = (TextView) rootView.findViewById(id);
      if (fastStartDoWifi == null) {
        break missingId;
      }

      id = R.id.fast_start_lottie;
      LottieAnimationView fastStartLottie = (LottieAnimationView) rootView.findViewById(id);
      if (fastStartLottie == null) {
        break missingId;
      }

      id = R.id.fast_start_rest;
      // No cast is applied here, so only a missing id can fail this step.
      View fastStartRest = rootView.findViewById(id);
      if (fastStartRest == null) {
        break missingId;
      }

      id = R.id.function_container_mine;
      FrameLayout functionContainerMine = (FrameLayout) rootView.findViewById(id);
      if (functionContainerMine == null) {
        break missingId;
      }

      // The root goes into the constructor twice, cast again here and already held as fastStart,
      // so both fields refer to the same view.
      return new ActivityFastStartBinding((ConstraintLayout) rootView, fastStart, back,
          fastStartBackImg, fastStartDo, fastStartDo0, fastStartDo1, fastStartDo1Lottie,
          fastStartDo2, fastStartDo2Lottie, fastStartDo3, fastStartDo3Lottie, fastStartDo4,
          fastStartDo4Lottie, fastStartDoNum, fastStartDoWifi, fastStartLottie, fastStartRest,
          functionContainerMine);
    }
    // getResourceName gives the "package:id/entry" form of the failed id, such as
    // "package:id/fast_start_lottie".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and thrown at bind time, so a layout that lacks a required id fails at once
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
