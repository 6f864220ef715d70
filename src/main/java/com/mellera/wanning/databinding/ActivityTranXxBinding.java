/*
 * Wraps the root of the activity_tran_xx layout, which exposes no child views, in a ViewBinding so
 * it is created the same way as other screens. inflate creates the layout and forwards it to bind,
 * which only checks and casts the root.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class ActivityTranXxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityTranXxBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranXxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tran_xx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranXxBinding bind(@NonNull View rootView) {
    // The check runs even with the @NonNull annotation, since that annotation is not enforced at
    // run time; a null root gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTranXxBinding((ConstraintLayout) rootView);
  }
}
