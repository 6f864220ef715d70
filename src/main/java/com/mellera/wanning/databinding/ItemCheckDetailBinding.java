/*
 * Binds the item_check_detail layout, whose root is a LinearLayout, to typed fields for a frame
 * container, two images, a text view and a nested linear layout. inflate builds the tree and
 * delegates to bind, which looks up each child by ID in a fixed order and stops at the first
 * absent one with an exception naming it. The root itself is stored twice, as rootView and as
 * llRoot, so both fields refer to the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class ItemCheckDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView ipText;

  @NonNull
  public final LinearLayout llNative;

  public ItemCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout llRoot, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView ipText, @NonNull LinearLayout llNative) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.llRoot = llRoot;
    this.img1 = img1;
    this.img2 = img2;
    this.ipText = ipText;
    this.llNative = llNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to supplying layout parameters; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_check_detail, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frame_container is checked first, so it is the ID reported if it and later views are all
      // absent.
      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // llRoot needs no lookup: it is the root view cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.item_check_detail_img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.item_check_detail_img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.item_check_detail_ip;
      TextView ipText = rootView.findViewById(id);
      if (ipText == null) {
        break missingId;
      }

      id = R.id.ll_native;
      LinearLayout llNative = rootView.findViewById(id);
      if (llNative == null) {
        break missingId;
      }

      // llRoot is passed for both the rootView and llRoot parameters, so getRoot() and the llRoot
      // field return the same object.
      return new ItemCheckDetailBinding(llRoot, frameContainer, llRoot, img1, img2,
          ipText, llNative);
    }
    // Reached only by a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
