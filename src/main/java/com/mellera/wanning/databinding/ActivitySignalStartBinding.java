/*
 * Gives typed final access to the views of the activity_signal_start layout. These are a
 * ScrollView, four numbered LinearLayouts with matching LottieAnimationViews, one more
 * LottieAnimationView, a plain View, a ConstraintLayout with three TextViews, and an included
 * title bar. inflate creates the layout and hands its root to bind, or callers call bind directly
 * on an existing root. bind resolves every view by id in a fixed order and builds the nested title
 * bar binding. It constructs the instance only if all lookups succeed; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

public final class ActivitySignalStartBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; rootLayout refers to the same object, because bind assigns
   * both from the one root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout functionContainerMine;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView signalStartDo;

  @NonNull
  public final LinearLayout signalStartDo1;

  /**
   * Each numbered LinearLayout and LottieAnimationView is found independently by its own id from
   * the root; bind does not check that an animation view sits inside the row with the same number.
   */
  @NonNull
  public final LottieAnimationView signalStartDo1Lottie;

  @NonNull
  public final LinearLayout signalStartDo2;

  @NonNull
  public final LottieAnimationView signalStartDo2Lottie;

  @NonNull
  public final LinearLayout signalStartDo3;

  @NonNull
  public final LottieAnimationView signalStartDo3Lottie;

  @NonNull
  public final LinearLayout signalStartDo4;

  @NonNull
  public final LottieAnimationView signalStartDo4Lottie;

  @NonNull
  public final LottieAnimationView signalStartLottie;

  @NonNull
  public final View signalStartRest;

  @NonNull
  public final ConstraintLayout signalStartTips;

  @NonNull
  public final TextView signalStartTipsBai;

  @NonNull
  public final TextView signalStartTipsNumber;

  @NonNull
  public final TextView signalStartTipsTips;

  /**
   * Binding built from the view with id title_bar rather than the view itself; the bar's children
   * are reached through it.
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  /**
   * Stores its arguments directly with no checks; only bind guarantees each view was found, so
   * direct callers are responsible for passing non-null views.
   */
  public ActivitySignalStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout functionContainerMine, @NonNull ConstraintLayout rootLayout,
      @NonNull ScrollView signalStartDo, @NonNull LinearLayout signalStartDo1,
      @NonNull LottieAnimationView signalStartDo1Lottie, @NonNull LinearLayout signalStartDo2,
      @NonNull LottieAnimationView signalStartDo2Lottie, @NonNull LinearLayout signalStartDo3,
      @NonNull LottieAnimationView signalStartDo3Lottie, @NonNull LinearLayout signalStartDo4,
      @NonNull LottieAnimationView signalStartDo4Lottie,
      @NonNull LottieAnimationView signalStartLottie, @NonNull View signalStartRest,
      @NonNull ConstraintLayout signalStartTips, @NonNull TextView signalStartTipsBai,
      @NonNull TextView signalStartTipsNumber, @NonNull TextView signalStartTipsTips,
      @NonNull IncludeTitleBarWhiteBinding titleBar) {
    this.rootView = rootView;
    this.functionContainerMine = functionContainerMine;
    this.rootLayout = rootLayout;
    this.signalStartDo = signalStartDo;
    this.signalStartDo1 = signalStartDo1;
    this.signalStartDo1Lottie = signalStartDo1Lottie;
    this.signalStartDo2 = signalStartDo2;
    this.signalStartDo2Lottie = signalStartDo2Lottie;
    this.signalStartDo3 = signalStartDo3;
    this.signalStartDo3Lottie = signalStartDo3Lottie;
    this.signalStartDo4 = signalStartDo4;
    this.signalStartDo4Lottie = signalStartDo4Lottie;
    this.signalStartLottie = signalStartLottie;
    this.signalStartRest = signalStartRest;
    this.signalStartTips = signalStartTips;
    this.signalStartTipsBai = signalStartTipsBai;
    this.signalStartTipsNumber = signalStartTipsNumber;
    this.signalStartTipsTips = signalStartTipsTips;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivitySignalStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignalStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent still
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_signal_start, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignalStartBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // A failed lookup breaks out of this block and falls through to the throw; only the return
    // inside skips it.
    missingId: {
      id = R.id.function_container_mine;
      FrameLayout functionContainerMine = rootView.findViewById(id);
      if (functionContainerMine == null) {
        break missingId;
      }

      // Cast after the function_container_mine lookup, so a wrong-typed root lacking that view
      // reports the missing id, while a wrong-typed root that has it throws ClassCastException
      // here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.signal_start_do;
      ScrollView signalStartDo = rootView.findViewById(id);
      if (signalStartDo == null) {
        break missingId;
      }

      id = R.id.signal_start_do_1;
      LinearLayout signalStartDo1 = rootView.findViewById(id);
      if (signalStartDo1 == null) {
        break missingId;
      }

      id = R.id.signal_start_do_1_lottie;
      LottieAnimationView signalStartDo1Lottie = rootView.findViewById(id);
      if (signalStartDo1Lottie == null) {
        break missingId;
      }

      id = R.id.signal_start_do_2;
      LinearLayout signalStartDo2 = rootView.findViewById(id);
      if (signalStartDo2 == null) {
        break missingId;
      }

      id = R.id.signal_start_do_2_lottie;
      LottieAnimationView signalStartDo2Lottie = rootView.findViewById(id);
      if (signalStartDo2Lottie == null) {
        break missingId;
      }

      id = R.id.signal_start_do_3;
      LinearLayout signalStartDo3 = rootView.findViewById(id);
      if (signalStartDo3 == null) {
        break missingId;
      }

      id = R.id.signal_start_do_3_lottie;
      LottieAnimationView signalStartDo3Lottie = rootView.findViewById(id);
      if (signalStartDo3Lottie == null) {
        break missingId;
      }

      id = R.id.signal_start_do_4;
      LinearLayout signalStartDo4 = rootView.findViewById(id);
      if (signalStartDo4 == null) {
        break missingId;
      }

      id = R.id.signal_start_do_4_lottie;
      LottieAnimationView signalStartDo4Lottie = rootView.findViewById(id);
      if (signalStartDo4Lottie == null) {
        break missingId;
      }

      id = R.id.signal_start_lottie;
      LottieAnimationView signalStartLottie = rootView.findViewById(id);
      if (signalStartLottie == null) {
        break missingId;
      }

      id = R.id.signal_start_rest;
      View signalStartRest = rootView.findViewById(id);
      if (signalStartRest == null) {
        break missingId;
      }

      // Lookups run in field order, so the reported id is the earliest missing one: with both
      // signal_start_tips and signal_start_tips_bai absent, the message names signal_start_tips.
      id = R.id.signal_start_tips;
      ConstraintLayout signalStartTips = rootView.findViewById(id);
      if (signalStartTips == null) {
        break missingId;
      }

      id = R.id.signal_start_tips_bai;
      TextView signalStartTipsBai = rootView.findViewById(id);
      if (signalStartTipsBai == null) {
        break missingId;
      }

      id = R.id.signal_start_tips_number;
      TextView signalStartTipsNumber = rootView.findViewById(id);
      if (signalStartTipsNumber == null) {
        break missingId;
      }

      id = R.id.signal_start_tips_tips;
      TextView signalStartTipsTips = rootView.findViewById(id);
      if (signalStartTipsTips == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both the title bar and any earlier view reports the
      // earlier one.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check passes, so the nested bind always gets an existing view.
      IncludeTitleBarWhiteBinding binding_titleBar = IncludeTitleBarWhiteBinding.bind(titleBar);

      return new ActivitySignalStartBinding((ConstraintLayout) rootView, functionContainerMine,
          rootLayout, signalStartDo, signalStartDo1, signalStartDo1Lottie, signalStartDo2,
          signalStartDo2Lottie, signalStartDo3, signalStartDo3Lottie, signalStartDo4,
          signalStartDo4Lottie, signalStartLottie, signalStartRest, signalStartTips,
          signalStartTipsBai, signalStartTipsNumber, signalStartTipsTips, binding_titleBar);
    }
    // getResourceName expands the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
