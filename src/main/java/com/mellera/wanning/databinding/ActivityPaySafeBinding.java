/*
 * Holds typed references to the views of the activity_pay_safe layout, so callers do not have to
 * repeat findViewById lookups. A binding is obtained from inflate, which inflates the layout and
 * hands its root to bind, or from bind directly on a view tree that is already inflated. bind
 * looks up every required view by id in a fixed order. The first one not found aborts with a
 * NullPointerException that names its id; otherwise all the references go to the constructor.
 * Every field is final, so one binding stays tied to one view tree.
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
import com.mellera.wanning.R;

public final class ActivityPaySafeBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind casts the view it was given to
   * ConstraintLayout to fill this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout adView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGuard;

  @NonNull
  public final ImageView ivRotate2;

  @NonNull
  public final ImageView ivRotate1;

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
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LottieAnimationView lvContent;

  /**
   * Holds a nested binding for the included title bar rather than a bare View, so the bar's own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvInterceptNum;

  @NonNull
  public final TextView tvLoophole;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Parameter order differs from field order, for example ivRotate1 before ivRotate2, llComplete
   * before llNum and tvInterceptNum before tvLevel. bind passes its arguments in this parameter
   * order. Because many neighbours share a type, swapped arguments would still compile and
   * silently wire the wrong view.
   */
  public ActivityPaySafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout adView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clGuard, @NonNull ImageView ivRotate1,
      @NonNull ImageView ivRotate2, @NonNull ImageView ivRotate3, @NonNull ImageView ivRotate4,
      @NonNull ImageView ivSuccess1, @NonNull ImageView ivSuccess2, @NonNull ImageView ivSuccess3,
      @NonNull ImageView ivSuccess4, @NonNull LinearLayout llComplete,
      @NonNull LinearLayout llNum, @NonNull LottieAnimationView lvContent,
      @NonNull IncludeTitleBarWhiteBinding titleBar, @NonNull TextView tvInterceptNum,
      @NonNull TextView tvLevel, @NonNull TextView tvLoophole, @NonNull TextView tvNumber,
      @NonNull TextView tvTips, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.adView = adView;
    this.clContent = clContent;
    this.clGuard = clGuard;
    this.ivRotate1 = ivRotate1;
    this.ivRotate2 = ivRotate2;
    this.ivRotate3 = ivRotate3;
    this.ivRotate4 = ivRotate4;
    this.ivSuccess1 = ivSuccess1;
    this.ivSuccess2 = ivSuccess2;
    this.ivSuccess3 = ivSuccess3;
    this.ivSuccess4 = ivSuccess4;
    this.llComplete = llComplete;
    this.llNum = llNum;
    this.lvContent = lvContent;
    this.titleBar = titleBar;
    this.tvInterceptNum = tvInterceptNum;
    this.tvLevel = tvLevel;
    this.tvLoophole = tvLoophole;
    this.tvNumber = tvNumber;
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
  public static ActivityPaySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes from the XML are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // leaving the actual add to the next step; if attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception is thrown with root already
    // placed inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaySafeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so reaching the return means
    // all lookups succeeded. Since lookups run in this order, when several views are missing only
    // the first is reported, such as ad_view ahead of cl_content.
    missingId: {
      id = R.id.ad_view;
      ShapeFrameLayout adView = rootView.findViewById(R.id.ad_view);
      if (adView == null) {
        break missingId;
      }

      // This id and several below are read from a different R class than R.id.ad_view; a lookup
      // succeeds only if that constant equals the id the inflated layout actually assigned.
      id = com.xn.wifi.wanning.R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(com.xn.wifi.wanning.R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.cl_guard;
      ConstraintLayout clGuard = rootView.findViewById(com.xn.wifi.wanning.R.id.cl_guard);
      if (clGuard == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_rotate_1;
      ImageView ivRotate1 = rootView.findViewById(com.xn.wifi.wanning.R.id.iv_rotate_1);
      if (ivRotate1 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_rotate_2;
      ImageView ivRotate2 = rootView.findViewById(com.xn.wifi.wanning.R.id.iv_rotate_2);
      if (ivRotate2 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_rotate_3;
      ImageView ivRotate3 = rootView.findViewById(com.xn.wifi.wanning.R.id.iv_rotate_3);
      if (ivRotate3 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_rotate_4;
      ImageView ivRotate4 = rootView.findViewById(com.xn.wifi.wanning.R.id.iv_rotate_4);
      if (ivRotate4 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_success_1;
      ImageView ivSuccess1 = rootView.findViewById(com.xn.wifi.wanning.R.id.iv_success_1);
      if (ivSuccess1 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_success_2;
      ImageView ivSuccess2 = rootView.findViewById(com.xn.wifi.wanning.R.id.iv_success_2);
      if (ivSuccess2 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_success_3;
      ImageView ivSuccess3 = rootView.findViewById(com.xn.wifi.wanning.R.id.iv_success_3);
      if (ivSuccess3 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_success_4;
      ImageView ivSuccess4 = rootView.findViewById(com.xn.wifi.wanning.R.id.iv_success_4);
      if (ivSuccess4 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(com.xn.wifi.wanning.R.id.ll_complete);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(R.id.ll_num);
      if (llNum == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.lv_content;
      LottieAnimationView lvContent = rootView.findViewById(com.xn.wifi.wanning.R.id.lv_content);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is found as a plain View, and the null check above runs first, so
      // this bind call is never handed null.
      IncludeTitleBarWhiteBinding binding_titleBar = IncludeTitleBarWhiteBinding.bind(titleBar);

      id = com.xn.wifi.wanning.R.id.tv_intercept_num;
      TextView tvInterceptNum = rootView.findViewById(com.xn.wifi.wanning.R.id.tv_intercept_num);
      if (tvInterceptNum == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_loophole;
      TextView tvLoophole = rootView.findViewById(com.xn.wifi.wanning.R.id.tv_loophole);
      if (tvLoophole == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_number;
      TextView tvNumber = rootView.findViewById(com.xn.wifi.wanning.R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title_1);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title_2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title_3);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(R.id.tv_title_4);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, and only
      // after every lookup has succeeded.
      return new ActivityPaySafeBinding((ConstraintLayout) rootView, adView, clContent, clGuard,
          ivRotate1, ivRotate2, ivRotate3, ivRotate4, ivSuccess1, ivSuccess2, ivSuccess3,
          ivSuccess4, llComplete, llNum, lvContent, binding_titleBar, tvInterceptNum, tvLevel,
          tvLoophole, tvNumber, tvTips, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
