/*
 * Gives typed access to the guard start layout: a function container, a back area with its image,
 * a scrolling list of four step rows each paired with a Lottie view, a main Lottie view, a rest
 * view and a tips panel with three texts. Both inflate methods end in bind. bind makes eighteen
 * lookups in order and either builds the holder or throws, naming the first missing id.
 * rootContainer is not looked up; it is the root itself.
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

public final class ActivityGuardStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout functionContainerMine;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout guardStartBack;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ScrollView doScroll;

  @NonNull
  public final LinearLayout do1;

  @NonNull
  public final LottieAnimationView do1Lottie;

  @NonNull
  public final LinearLayout do2;

  @NonNull
  public final LottieAnimationView do2Lottie;

  @NonNull
  public final LinearLayout do3;

  @NonNull
  public final LottieAnimationView do3Lottie;

  @NonNull
  public final LinearLayout do4;

  @NonNull
  public final LottieAnimationView do4Lottie;

  @NonNull
  public final LottieAnimationView startLottie;

  @NonNull
  public final View rest;

  @NonNull
  public final ConstraintLayout tips;

  @NonNull
  public final TextView tipsBai;

  @NonNull
  public final TextView tipsNumber;

  @NonNull
  public final TextView tipsText;

  public ActivityGuardStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout functionContainerMine, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout guardStartBack, @NonNull ImageView backImg,
      @NonNull ScrollView doScroll, @NonNull LinearLayout do1,
      @NonNull LottieAnimationView do1Lottie, @NonNull LinearLayout do2,
      @NonNull LottieAnimationView do2Lottie, @NonNull LinearLayout do3,
      @NonNull LottieAnimationView do3Lottie, @NonNull LinearLayout do4,
      @NonNull LottieAnimationView do4Lottie, @NonNull LottieAnimationView startLottie,
      @NonNull View rest, @NonNull ConstraintLayout tips, @NonNull TextView tipsBai,
      @NonNull TextView tipsNumber, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.functionContainerMine = functionContainerMine;
    this.rootContainer = rootContainer;
    this.guardStartBack = guardStartBack;
    this.backImg = backImg;
    this.doScroll = doScroll;
    this.do1 = do1;
    this.do1Lottie = do1Lottie;
    this.do2 = do2;
    this.do2Lottie = do2Lottie;
    this.do3 = do3;
    this.do3Lottie = do3Lottie;
    this.do4 = do4;
    this.do4Lottie = do4Lottie;
    this.startLottie = startLottie;
    this.rest = rest;
    this.tips = tips;
    this.tipsBai = tipsBai;
    this.tipsNumber = tipsNumber;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuardStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuardStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root by hand means bind always receives the layout's own
    // root; with attachToParent true, parent must not be null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_guard_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuardStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns it
    // into the error; a successful pass returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.function_container_mine;
      FrameLayout functionContainerMine = rootView.findViewById(id);
      if (functionContainerMine == null) {
        break missingId;
      }

      // rootContainer is the same object as rootView and has no id check; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.guard_start_back;
      ConstraintLayout guardStartBack = rootView.findViewById(id);
      if (guardStartBack == null) {
        break missingId;
      }

      // Several field names differ from their ids. backImg comes from guard_start_back_img,
      // doScroll from guard_start_do, startLottie from guard_start_lottie and tipsText from
      // guard_start_tips_tips, so search by id when tracing a field into the layout.
      id = R.id.guard_start_back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.guard_start_do;
      ScrollView doScroll = rootView.findViewById(id);
      if (doScroll == null) {
        break missingId;
      }

      // The step rows are checked as row then Lottie view for 1 through 4. If
      // guard_start_do_2_lottie is the only id missing, the first three step lookups pass and that
      // id is reported.
      id = R.id.guard_start_do_1;
      LinearLayout do1 = rootView.findViewById(id);
      if (do1 == null) {
        break missingId;
      }

      id = R.id.guard_start_do_1_lottie;
      LottieAnimationView do1Lottie = rootView.findViewById(id);
      if (do1Lottie == null) {
        break missingId;
      }

      id = R.id.guard_start_do_2;
      LinearLayout do2 = rootView.findViewById(id);
      if (do2 == null) {
        break missingId;
      }

      id = R.id.guard_start_do_2_lottie;
      LottieAnimationView do2Lottie = rootView.findViewById(id);
      if (do2Lottie == null) {
        break missingId;
      }

      id = R.id.guard_start_do_3;
      LinearLayout do3 = rootView.findViewById(id);
      if (do3 == null) {
        break missingId;
      }

      id = R.id.guard_start_do_3_lottie;
      LottieAnimationView do3Lottie = rootView.findViewById(id);
      if (do3Lottie == null) {
        break missingId;
      }

      id = R.id.guard_start_do_4;
      LinearLayout do4 = rootView.findViewById(id);
      if (do4 == null) {
        break missingId;
      }

      id = R.id.guard_start_do_4_lottie;
      LottieAnimationView do4Lottie = rootView.findViewById(id);
      if (do4Lottie == null) {
        break missingId;
      }

      id = R.id.guard_start_lottie;
      LottieAnimationView startLottie = rootView.findViewById(id);
      if (startLottie == null) {
        break missingId;
      }

      id = R.id.guard_start_rest;
      // rest is typed as a plain View, so any widget carrying this id satisfies the lookup.
      View rest = rootView.findViewById(id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.guard_start_tips;
      ConstraintLayout tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.guard_start_tips_bai;
      TextView tipsBai = rootView.findViewById(id);
      if (tipsBai == null) {
        break missingId;
      }

      id = R.id.guard_start_tips_number;
      TextView tipsNumber = rootView.findViewById(id);
      if (tipsNumber == null) {
        break missingId;
      }

      id = R.id.guard_start_tips_tips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // The root appears twice, as rootView and rootContainer, and the argument order must follow
      // the constructor's parameter order; neighbouring LinearLayout and LottieAnimationView
      // parameters would accept a swapped argument without a compile error.
      return new ActivityGuardStartBinding((ConstraintLayout) rootView, functionContainerMine,
          rootContainer, guardStartBack, backImg, doScroll, do1, do1Lottie, do2, do2Lottie, do3,
          do3Lottie, do4, do4Lottie, startLottie, rest, tips, tipsBai, tipsNumber, tipsText);
    }
    // Only a break reaches here, so id is never left unset; getResourceName gives the readable
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
