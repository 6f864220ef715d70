/*
 * Holds typed references to views of the activity_wifi_guard layout, so callers can use them
 * without repeated id lookups. A caller either uses inflate, which builds the layout and passes
 * its root to bind, or calls bind directly on a root that is already inflated. bind looks up each
 * required view in a fixed order. If every lookup succeeds it constructs the binding; otherwise it
 * throws a NullPointerException naming the first id it could not find. Every field is final and
 * set once in the constructor, so a binding stays tied to one view tree for its whole life.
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
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeFrameLayout;
import com.xn.wifi.wanning.R;

/**
 * Instances cannot be changed after construction, and getRoot returns the ShapeFrameLayout that
 * bind received, so the same root object is reachable through both getRoot and the frameLayout
 * field.
 */
public final class ActivityWifiGuardBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind requires it to be a ShapeFrameLayout and casts it
   * directly rather than checking its type.
   */
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clFunctions;

  @NonNull
  public final ConstraintLayout clGuard;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by a cast instead
   * of an id lookup.
   */
  @NonNull
  public final ShapeFrameLayout frameLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFirstLoad;

  @NonNull
  public final ImageView ivFourthLoad;

  @NonNull
  public final LottieAnimationView ivOpen;

  @NonNull
  public final ImageView ivSecondLoad;

  @NonNull
  public final ImageView ivThirdLoad;

  @NonNull
  public final LinearLayout llCancelGuard;

  @NonNull
  public final LinearLayout llOpen;

  /**
   * Unlike frameLayout, this is found by the ll_root id, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Holds the binding of the included title bar, not a View, so its child views are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvCancelGuard;

  @NonNull
  public final TextView tvGuardDays;

  @NonNull
  public final TextView tvInterceptNum;

  @NonNull
  public final TextView tvLoginIng;

  @NonNull
  public final TextView tvLoginLimit;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Stores the given references without checking them; bind is the path that verifies each view
   * exists before it calls this constructor.
   */
  public ActivityWifiGuardBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeConstraintLayout clFunctions, @NonNull ConstraintLayout clGuard,
      @NonNull ShapeFrameLayout frameLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivFirstLoad, @NonNull ImageView ivFourthLoad,
      @NonNull LottieAnimationView ivOpen, @NonNull ImageView ivSecondLoad,
      @NonNull ImageView ivThirdLoad, @NonNull LinearLayout llCancelGuard,
      @NonNull LinearLayout llOpen, @NonNull ConstraintLayout llRoot,
      @NonNull LinearLayout llStart, @NonNull LottieAnimationView lottieView,
      @NonNull IncludeTitleBarWhiteBinding titleBar, @NonNull TextView tvCancelGuard,
      @NonNull TextView tvGuardDays, @NonNull TextView tvInterceptNum,
      @NonNull TextView tvLoginIng, @NonNull TextView tvLoginLimit, @NonNull TextView tvOpen,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.clFunctions = clFunctions;
    this.clGuard = clGuard;
    this.frameLayout = frameLayout;
    this.ivBg = ivBg;
    this.ivFirstLoad = ivFirstLoad;
    this.ivFourthLoad = ivFourthLoad;
    this.ivOpen = ivOpen;
    this.ivSecondLoad = ivSecondLoad;
    this.ivThirdLoad = ivThirdLoad;
    this.llCancelGuard = llCancelGuard;
    this.llOpen = llOpen;
    this.llRoot = llRoot;
    this.llStart = llStart;
    this.lottieView = lottieView;
    this.titleBar = titleBar;
    this.tvCancelGuard = tvCancelGuard;
    this.tvGuardDays = tvGuardDays;
    this.tvInterceptNum = tvInterceptNum;
    this.tvLoginIng = tvLoginIng;
    this.tvLoginLimit = tvLoginLimit;
    this.tvOpen = tvOpen;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // root unattached, so attaching happens only in the step below and only when requested.
    View root = inflater.inflate(com.mellera.wanning.R.layout.activity_wifi_guard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiGuardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A labeled block: any missing view breaks out to the exception code after the block, so
    // reaching the return inside it means every lookup succeeded.
    missingId: {
      id = R.id.cl_functions;
      ShapeConstraintLayout clFunctions = rootView.findViewById(id);
      if (clFunctions == null) {
        break missingId;
      }

      id = R.id.cl_guard;
      ConstraintLayout clGuard = rootView.findViewById(id);
      if (clGuard == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is the frame layout; a root of any other
      // type makes this cast throw ClassCastException before any later lookup runs.
      ShapeFrameLayout frameLayout = (ShapeFrameLayout) rootView;

      // Some ids come from com.mellera.wanning.R and others from the imported
      // com.xn.wifi.wanning.R; moving or renaming either package means updating the matching
      // references.
      id = com.mellera.wanning.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_first_load;
      ImageView ivFirstLoad = rootView.findViewById(id);
      if (ivFirstLoad == null) {
        break missingId;
      }

      id = R.id.iv_fourth_load;
      ImageView ivFourthLoad = rootView.findViewById(id);
      if (ivFourthLoad == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      LottieAnimationView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_second_load;
      ImageView ivSecondLoad = rootView.findViewById(id);
      if (ivSecondLoad == null) {
        break missingId;
      }

      id = R.id.iv_third_load;
      ImageView ivThirdLoad = rootView.findViewById(id);
      if (ivThirdLoad == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.ll_cancel_guard;
      LinearLayout llCancelGuard = rootView.findViewById(id);
      if (llCancelGuard == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.ll_root;
      ConstraintLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.title_bar;
      // The include is found as a plain View and then wrapped below, and the wrapped binding, not
      // the raw view, goes into titleBar.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTitleBarWhiteBinding binding_titleBar = IncludeTitleBarWhiteBinding.bind(titleBar);

      id = com.mellera.wanning.R.id.tv_cancel_guard;
      TextView tvCancelGuard = rootView.findViewById(id);
      if (tvCancelGuard == null) {
        break missingId;
      }

      id = R.id.tv_guard_days;
      TextView tvGuardDays = rootView.findViewById(id);
      if (tvGuardDays == null) {
        break missingId;
      }

      id = R.id.tv_intercept_num;
      TextView tvInterceptNum = rootView.findViewById(id);
      if (tvInterceptNum == null) {
        break missingId;
      }

      id = R.id.tv_login_ing;
      TextView tvLoginIng = rootView.findViewById(id);
      if (tvLoginIng == null) {
        break missingId;
      }

      id = R.id.tv_login_limit;
      TextView tvLoginLimit = rootView.findViewById(id);
      if (tvLoginLimit == null) {
        break missingId;
      }

      id = com.mellera.wanning.R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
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

      // The root is cast again for the rootView argument, which is why rootView and frameLayout
      // end up as the same object.
      return new ActivityWifiGuardBinding((ShapeFrameLayout) rootView, clFunctions, clGuard,
          frameLayout, ivBg, ivFirstLoad, ivFourthLoad, ivOpen, ivSecondLoad, ivThirdLoad,
          llCancelGuard, llOpen, llRoot, llStart, lottieView, binding_titleBar, tvCancelGuard,
          tvGuardDays, tvInterceptNum, tvLoginIng, tvLoginLimit, tvOpen, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4);
    }
    // id still holds the value from the failed lookup, so if, for example, tv_guard_days is
    // absent, the message ends with that resource's full name; views listed after the failed one
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
