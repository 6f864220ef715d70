/*
 * Gives typed access to the item_main_top layout: a header button, tips and mark text views, two
 * LottieAnimationView animations, an image and a LinearLayout with ID main_header_lottie. inflate
 * creates the view tree from the layout and passes it to bind. bind resolves seven child IDs in a
 * fixed order and stops at the first that is absent, throwing an exception that names it.
 * contentLayout and rootView both hold the root ConstraintLayout, so changes made through either
 * affect the same view.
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
import com.mellera.wanning.R;

public final class ItemMainTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView mainHeaderButton;

  @NonNull
  public final LottieAnimationView mainHeaderFingerLottie;

  @NonNull
  public final LinearLayout mainHeaderLottie;

  @NonNull
  public final LottieAnimationView mainHeaderLottieOff;

  @NonNull
  public final ImageView mainHeaderLottieOn;

  @NonNull
  public final TextView mainHeaderMark;

  @NonNull
  public final TextView mainHeaderTips;

  /**
   * Fields are assigned as given with no null or type checks; only bind ties them to a single
   * inflated layout.
   */
  public ItemMainTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView mainHeaderButton,
      @NonNull LottieAnimationView mainHeaderFingerLottie, @NonNull LinearLayout mainHeaderLottie,
      @NonNull LottieAnimationView mainHeaderLottieOff, @NonNull ImageView mainHeaderLottieOn,
      @NonNull TextView mainHeaderMark, @NonNull TextView mainHeaderTips) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mainHeaderButton = mainHeaderButton;
    this.mainHeaderFingerLottie = mainHeaderFingerLottie;
    this.mainHeaderLottie = mainHeaderLottie;
    this.mainHeaderLottieOff = mainHeaderLottieOff;
    this.mainHeaderLottieOn = mainHeaderLottieOn;
    this.mainHeaderMark = mainHeaderMark;
    this.mainHeaderTips = mainHeaderTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; attaching is
    // handled on the following lines.
    View root = inflater.inflate(R.layout.item_main_top, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception after the block can name the first missing
    // view.
    int id;
    missingId: {
      // The root is reused as contentLayout; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.main_header_button;
      TextView mainHeaderButton = rootView.findViewById(id);
      if (mainHeaderButton == null) {
        break missingId;
      }

      id = R.id.main_header_finger_lottie;
      // findViewById is generic, so a view with this ID that is not a LottieAnimationView fails
      // with ClassCastException at this assignment rather than returning null.
      LottieAnimationView mainHeaderFingerLottie = rootView.findViewById(id);
      if (mainHeaderFingerLottie == null) {
        break missingId;
      }

      id = R.id.main_header_lottie;
      LinearLayout mainHeaderLottie = rootView.findViewById(id);
      if (mainHeaderLottie == null) {
        break missingId;
      }

      // The view looked up here is a LottieAnimationView, but main_header_lottie_on below is a
      // plain ImageView, so code handling both goes through different types.
      id = R.id.main_header_lottie_off;
      LottieAnimationView mainHeaderLottieOff = rootView.findViewById(id);
      if (mainHeaderLottieOff == null) {
        break missingId;
      }

      id = R.id.main_header_lottie_on;
      ImageView mainHeaderLottieOn = rootView.findViewById(id);
      if (mainHeaderLottieOn == null) {
        break missingId;
      }

      id = R.id.main_header_mark;
      TextView mainHeaderMark = rootView.findViewById(id);
      if (mainHeaderMark == null) {
        break missingId;
      }

      id = R.id.main_header_tips;
      TextView mainHeaderTips = rootView.findViewById(id);
      if (mainHeaderTips == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same root object.
      return new ItemMainTopBinding((ConstraintLayout) rootView, contentLayout, mainHeaderButton,
          mainHeaderFingerLottie, mainHeaderLottie, mainHeaderLottieOff, mainHeaderLottieOn,
          mainHeaderMark, mainHeaderTips);
    }
    // Reached only through a break, so id names the first of the seven lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
