/*
 * Holds typed references to views of the activity_wifi_reinforce layout, including three bindings
 * for included sub-layouts. inflate builds the layout and hands its root to bind, and bind can
 * also be called on a root that already exists. bind resolves each required view in a fixed order.
 * It returns a binding only when all of them are found; otherwise it throws a NullPointerException
 * naming the first missing id. The root doubles as the llRoot field, and getRoot returns it for
 * callers that need the top-level view.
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
import com.allen.library.shape.ShapeFrameLayout;
import com.xn.wifi.wanning.R;

/**
 * Instances cannot be changed after construction, and the fields keep the views of one inflated
 * tree for as long as the binding lives.
 */
public final class ActivityWifiReinforceBinding implements ViewBinding {
  /**
   * The top-level view; bind requires a ConstraintLayout root and casts it without checking.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ShapeFrameLayout located by the ad_view id; like the other looked-up views, it must be
   * present or bind fails.
   */
  @NonNull
  public final ShapeFrameLayout adView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by a cast rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final ImageView ivRotate1;

  @NonNull
  public final ImageView ivRotate2;

  @NonNull
  public final ImageView ivRotate3;

  @NonNull
  public final ImageView ivRotate4;

  @NonNull
  public final ImageView ivSuccess1;

  @NonNull
  public final ImageView ivSuccess2;

  @NonNull
  public final ImageView ivSuccess3;

  @NonNull
  public final ImageView ivSuccess4;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final ConstraintLayout llLoading;

  @NonNull
  public final LinearLayout loadLayout;

  /**
   * Binding of one included loading layout, of a different binding type from loadingScan, so the
   * two cannot be swapped.
   */
  @NonNull
  public final IncludeSplashLayoutLoading1Binding loadingLoad;

  /**
   * Binding of the other included loading layout, found by the loading_scan id.
   */
  @NonNull
  public final IncludeSplashLayoutLoadingBinding loadingScan;

  @NonNull
  public final LottieAnimationView lotLoading;

  @NonNull
  public final LottieAnimationView lvContent;

  @NonNull
  public final LinearLayout scanLayout;

  /**
   * Binding for the included title bar; its child views are reached through this object.
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvInterceptNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Assigns the given references without checking them; callers outside bind must supply non-null
   * views that belong to the same tree.
   */
  public ActivityWifiReinforceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout adView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout llRoot, @NonNull ImageView ivRotate1,
      @NonNull ImageView ivRotate2, @NonNull ImageView ivRotate3, @NonNull ImageView ivRotate4,
      @NonNull ImageView ivSuccess1, @NonNull ImageView ivSuccess2, @NonNull ImageView ivSuccess3,
      @NonNull ImageView ivSuccess4, @NonNull LinearLayout llComplete,
      @NonNull ConstraintLayout llLoading, @NonNull LinearLayout loadLayout,
      @NonNull IncludeSplashLayoutLoading1Binding loadingLoad,
      @NonNull IncludeSplashLayoutLoadingBinding loadingScan,
      @NonNull LottieAnimationView lotLoading, @NonNull LottieAnimationView lvContent,
      @NonNull LinearLayout scanLayout, @NonNull IncludeTitleBarWhiteBinding titleBar,
      @NonNull TextView tvInterceptNum, @NonNull TextView tvStart, @NonNull TextView tvTips,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.adView = adView;
    this.clContent = clContent;
    this.llRoot = llRoot;
    this.ivRotate1 = ivRotate1;
    this.ivRotate2 = ivRotate2;
    this.ivRotate3 = ivRotate3;
    this.ivRotate4 = ivRotate4;
    this.ivSuccess1 = ivSuccess1;
    this.ivSuccess2 = ivSuccess2;
    this.ivSuccess3 = ivSuccess3;
    this.ivSuccess4 = ivSuccess4;
    this.llComplete = llComplete;
    this.llLoading = llLoading;
    this.loadLayout = loadLayout;
    this.loadingLoad = loadingLoad;
    this.loadingScan = loadingScan;
    this.lotLoading = lotLoading;
    this.lvContent = lvContent;
    this.scanLayout = scanLayout;
    this.titleBar = titleBar;
    this.tvInterceptNum = tvInterceptNum;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiReinforceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiReinforceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; false defers
    // attaching to the explicit step below.
    View root = inflater.inflate(com.mellera.wanning.R.layout.activity_wifi_reinforce, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiReinforceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks to the exception code after it, and the return at
    // its end runs only if every view was found.
    missingId: {
      // Some ids come from com.mellera.wanning.R and others from the imported
      // com.xn.wifi.wanning.R; moving or renaming either package means updating the matching
      // references.
      id = com.mellera.wanning.R.id.ad_view;
      ShapeFrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // The root is used directly as llRoot; a root that is not a ConstraintLayout makes this cast
      // throw ClassCastException, and lookups after it do not run.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.iv_rotate_1;
      ImageView ivRotate1 = rootView.findViewById(id);
      if (ivRotate1 == null) {
        break missingId;
      }

      id = R.id.iv_rotate_2;
      ImageView ivRotate2 = rootView.findViewById(id);
      if (ivRotate2 == null) {
        break missingId;
      }

      id = R.id.iv_rotate_3;
      ImageView ivRotate3 = rootView.findViewById(id);
      if (ivRotate3 == null) {
        break missingId;
      }

      id = R.id.iv_rotate_4;
      ImageView ivRotate4 = rootView.findViewById(id);
      if (ivRotate4 == null) {
        break missingId;
      }

      id = R.id.iv_success_1;
      ImageView ivSuccess1 = rootView.findViewById(id);
      if (ivSuccess1 == null) {
        break missingId;
      }

      id = R.id.iv_success_2;
      ImageView ivSuccess2 = rootView.findViewById(id);
      if (ivSuccess2 == null) {
        break missingId;
      }

      id = R.id.iv_success_3;
      ImageView ivSuccess3 = rootView.findViewById(id);
      if (ivSuccess3 == null) {
        break missingId;
      }

      id = R.id.iv_success_4;
      ImageView ivSuccess4 = rootView.findViewById(id);
      if (ivSuccess4 == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      ConstraintLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.load_layout;
      LinearLayout loadLayout = rootView.findViewById(id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.loading_load;
      // An include is located as a plain View first, so a missing include is reported with its own
      // id before any of its children are examined.
      View loadingLoad = rootView.findViewById(id);
      if (loadingLoad == null) {
        break missingId;
      }
      // Only the wrapped binding is kept, and the raw view is not stored in a field.
      IncludeSplashLayoutLoading1Binding binding_loadingLoad = IncludeSplashLayoutLoading1Binding.bind(loadingLoad);

      id = R.id.loading_scan;
      View loadingScan = rootView.findViewById(id);
      if (loadingScan == null) {
        break missingId;
      }
      // Wrapped with a different binding type than loadingLoad, matching the layout each include
      // brings in.
      IncludeSplashLayoutLoadingBinding binding_loadingScan = IncludeSplashLayoutLoadingBinding.bind(loadingScan);

      id = R.id.lot_loading;
      LottieAnimationView lotLoading = rootView.findViewById(id);
      if (lotLoading == null) {
        break missingId;
      }

      id = R.id.lv_content;
      LottieAnimationView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.title_bar;
      // The title bar include is checked like the other views, then wrapped with
      // IncludeTitleBarWhiteBinding below.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTitleBarWhiteBinding binding_titleBar = IncludeTitleBarWhiteBinding.bind(titleBar);

      id = R.id.tv_intercept_num;
      TextView tvInterceptNum = rootView.findViewById(id);
      if (tvInterceptNum == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and llRoot hold the same
      // object; argument order must match the constructor's parameter list exactly.
      return new ActivityWifiReinforceBinding((ConstraintLayout) rootView, adView, clContent,
          llRoot, ivRotate1, ivRotate2, ivRotate3, ivRotate4, ivSuccess1, ivSuccess2, ivSuccess3,
          ivSuccess4, llComplete, llLoading, loadLayout, binding_loadingLoad, binding_loadingScan,
          lotLoading, lvContent, scanLayout, binding_titleBar, tvInterceptNum, tvStart, tvTips,
          tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // id still holds the value from the failed lookup, so a missing lv_content, for example,
    // produces a message ending with that resource's full name; views listed after the failed one
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
