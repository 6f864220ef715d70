/*
 * Collects the views of the activity_video_battery layout, including two included sub-layouts,
 * into one holder. inflate creates the tree and passes its root to bind, and bind can also wrap an
 * existing tree. bind looks up each child by id in a fixed order. For the two included sections it
 * finds the include's root view and wraps it in that section's own binding class, so callers reach
 * those children through loading and titleBar. Any absent id stops the process with an exception
 * naming it, and a fully built holder never changes.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeFrameLayout;
import com.mellera.wanning.R;

public final class ActivityVideoBatteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout adView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageFilterView iv2;

  @NonNull
  public final ImageFilterView iv3;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout loadLayout;

  /**
   * Binding for the included loading section, built from the view with id loading; its children
   * are reached through this object, not through fields here.
   */
  @NonNull
  public final IncludeSplashLayoutLoadingBinding loading;

  @NonNull
  public final LottieAnimationView lvContent;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Binding for the included title bar, wrapped the same way as loading.
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvTips;

  public ActivityVideoBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout adView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout rootAlias, @NonNull ImageFilterView iv1, @NonNull ImageFilterView iv2,
      @NonNull ImageFilterView iv3, @NonNull View line, @NonNull LinearLayout llComplete,
      @NonNull LinearLayout loadLayout, @NonNull IncludeSplashLayoutLoadingBinding loading,
      @NonNull LottieAnimationView lvContent, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull IncludeTitleBarWhiteBinding titleBar,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.adView = adView;
    this.clContent = clContent;
    this.rootAlias = rootAlias;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.line = line;
    this.llComplete = llComplete;
    this.loadLayout = loadLayout;
    this.loading = loading;
    this.lvContent = lvContent;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_video_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBatteryBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.ad_view;
      ShapeFrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // The cast happens partway through, so a root that is not a ConstraintLayout throws
      // ClassCastException after only ad_view and cl_content were checked.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.iv1;
      ImageFilterView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv2;
      ImageFilterView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv3;
      ImageFilterView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.load_layout;
      LinearLayout loadLayout = rootView.findViewById(id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The include root is checked for null first, so a missing include is reported under the id
      // loading; the holder stores the wrapped binding, not the raw view.
      IncludeSplashLayoutLoadingBinding binding_loading = IncludeSplashLayoutLoadingBinding.bind(loading);

      id = com.xn.wifi.wanning.R.id.lv_content;
      LottieAnimationView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The id for text2 is taken from a third R class; the lookup succeeds only if that integer
      // matches the text2 id in this layout.
      id = com.kwad.sdk.R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Same pattern as loading: a null check on the include root, then it is wrapped in its own
      // binding before the remaining lookups continue.
      IncludeTitleBarWhiteBinding binding_titleBar = IncludeTitleBarWhiteBinding.bind(titleBar);

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityVideoBatteryBinding((ConstraintLayout) rootView, adView, clContent,
          rootAlias, iv1, iv2, iv3, line, llComplete, loadLayout, binding_loading, lvContent,
          text1, text2, text3, binding_titleBar, tvTips);
    }
    // Reached only through a break. If title_bar is absent, id still holds R.id.title_bar, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
