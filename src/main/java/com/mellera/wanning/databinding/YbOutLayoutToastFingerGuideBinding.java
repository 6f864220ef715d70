/*
 * Binds the yb_out_layout_toast_finger_guide layout: a FrameLayout root with one Lottie animation
 * view under the id lottie_finger_guide. inflate builds the view and calls bind, which returns the
 * binding or throws a NullPointerException naming that id when it is absent.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

public final class YbOutLayoutToastFingerGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by lottie_finger_guide. The field name does not follow the id.
   */
  @NonNull
  public final LottieAnimationView fingerGuideAnim;

  public YbOutLayoutToastFingerGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView fingerGuideAnim) {
    this.rootView = rootView;
    this.fingerGuideAnim = fingerGuideAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YbOutLayoutToastFingerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YbOutLayoutToastFingerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yb_out_layout_toast_finger_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YbOutLayoutToastFingerGuideBinding bind(@NonNull View rootView) {
    // The id is recorded so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lottie_finger_guide;
      LottieAnimationView fingerGuideAnim = rootView.findViewById(id);
      if (fingerGuideAnim == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the animation view was found. Only the
      // FrameLayout cast can still fail.
      return new YbOutLayoutToastFingerGuideBinding((FrameLayout) rootView, fingerGuideAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
