/*
 * Finds the views of the activity_net_work layout by id and keeps them as typed final fields, so
 * screen code can reach each one without its own lookup. Control enters through an inflate
 * overload, which inflates the layout and passes the root to bind, or through bind on a view tree
 * that is already inflated. bind looks up every required id in a fixed order. It either builds the
 * binding through the constructor or throws with the resource name of the first id it could not
 * find. The view under the top id is wrapped in its own LayoutTopBinding rather than kept as a
 * plain view.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.mellera.wanning.R;

/**
 * Instances come from bind, which passes the constructor only views it has found non-null, so
 * every field is set once and never reassigned.
 */
public final class ActivityNetWorkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView adLayout;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeConstraintLayout clDevices;

  @NonNull
  public final ShapeConstraintLayout clSet;

  @NonNull
  public final ShapeConstraintLayout clWifi;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivRotation;

  @NonNull
  public final ImageView ivRotation2;

  @NonNull
  public final ImageView ivRotation3;

  @NonNull
  public final ShapeLinearLayout llNetWork;

  @NonNull
  public final LottieAnimationView lvContent;

  /**
   * Nested binding for the included header area, built by LayoutTopBinding.bind from the view
   * found under R.id.top.
   */
  @NonNull
  public final LayoutTopBinding top;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvResult3;

  @NonNull
  public final TextView tvTips;

  /**
   * Only stores its arguments; the work of finding and null-checking them is done in bind, which
   * is the usual way to get an instance.
   */
  public ActivityNetWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView adLayout,
      @NonNull FrameLayout adView, @NonNull ConstraintLayout clContent,
      @NonNull ShapeConstraintLayout clDevices, @NonNull ShapeConstraintLayout clSet,
      @NonNull ShapeConstraintLayout clWifi, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivRotation,
      @NonNull ImageView ivRotation2, @NonNull ImageView ivRotation3,
      @NonNull ShapeLinearLayout llNetWork, @NonNull LottieAnimationView lvContent,
      @NonNull LayoutTopBinding top, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvRestart, @NonNull TextView tvResult,
      @NonNull TextView tvResult2, @NonNull TextView tvResult3, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adView = adView;
    this.clContent = clContent;
    this.clDevices = clDevices;
    this.clSet = clSet;
    this.clWifi = clWifi;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivRotation = ivRotation;
    this.ivRotation2 = ivRotation2;
    this.ivRotation3 = ivRotation3;
    this.llNetWork = llNetWork;
    this.lvContent = lvContent;
    this.top = top;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRestart = tvRestart;
    this.tvResult = tvResult;
    this.tvResult2 = tvResult2;
    this.tvResult3 = tvResult3;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root is added by hand below only when
    // the caller asks; either way bind gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_net_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw here, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNetWorkBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // failed.
    int id;
    // Each null check breaks out of this labeled block and skips the return at its end, which
    // leads straight to the throw below.
    missingId: {
      id = R.id.ad_layout;
      ScrollView adLayout = rootView.findViewById(R.id.ad_layout);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_view;
      FrameLayout adView = rootView.findViewById(R.id.ad_view);
      if (adView == null) {
        break missingId;
      }

      // Some ids in this method are read from com.xn.wifi.wanning.R and others from
      // com.mellera.wanning.R; each lookup uses the same class for its id variable and its
      // findViewById call.
      id = com.xn.wifi.wanning.R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(com.xn.wifi.wanning.R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_devices;
      ShapeConstraintLayout clDevices = rootView.findViewById(R.id.cl_devices);
      if (clDevices == null) {
        break missingId;
      }

      id = R.id.cl_set;
      ShapeConstraintLayout clSet = rootView.findViewById(R.id.cl_set);
      if (clSet == null) {
        break missingId;
      }

      id = R.id.cl_wifi;
      ShapeConstraintLayout clWifi = rootView.findViewById(R.id.cl_wifi);
      if (clWifi == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(R.id.iv_icon2);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = rootView.findViewById(R.id.iv_icon3);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_rotation;
      ImageView ivRotation = rootView.findViewById(com.xn.wifi.wanning.R.id.iv_rotation);
      if (ivRotation == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_rotation2;
      ImageView ivRotation2 = rootView.findViewById(com.xn.wifi.wanning.R.id.iv_rotation2);
      if (ivRotation2 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.iv_rotation3;
      ImageView ivRotation3 = rootView.findViewById(com.xn.wifi.wanning.R.id.iv_rotation3);
      if (ivRotation3 == null) {
        break missingId;
      }

      id = R.id.ll_net_work;
      ShapeLinearLayout llNetWork = rootView.findViewById(R.id.ll_net_work);
      if (llNetWork == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.lv_content;
      LottieAnimationView lvContent = rootView.findViewById(com.xn.wifi.wanning.R.id.lv_content);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because its type is not checked here; its children are resolved
      // by the nested binding on the next step.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // If the nested bind fails it throws its own exception, so the lookups after this point are
      // never reached.
      LayoutTopBinding binding_top = LayoutTopBinding.bind(top);

      id = com.xn.wifi.wanning.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.xn.wifi.wanning.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(com.xn.wifi.wanning.R.id.tv_content2);
      if (tvContent2 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(com.xn.wifi.wanning.R.id.tv_content3);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(R.id.tv_name2);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(R.id.tv_name3);
      if (tvName3 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_restart;
      TextView tvRestart = rootView.findViewById(com.xn.wifi.wanning.R.id.tv_restart);
      if (tvRestart == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_result;
      TextView tvResult = rootView.findViewById(com.xn.wifi.wanning.R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_result2;
      TextView tvResult2 = rootView.findViewById(com.xn.wifi.wanning.R.id.tv_result2);
      if (tvResult2 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_result3;
      TextView tvResult3 = rootView.findViewById(com.xn.wifi.wanning.R.id.tv_result3);
      if (tvResult3 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all 27 lookups plus the root succeeded; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNetWorkBinding((ConstraintLayout) rootView, adLayout, adView, clContent,
          clDevices, clSet, clWifi, ivBg, ivIcon, ivIcon2, ivIcon3, ivRotation, ivRotation2,
          ivRotation3, llNetWork, lvContent, binding_top, tvContent, tvContent2, tvContent3, tvName,
          tvName2, tvName3, tvRestart, tvResult, tvResult2, tvResult3, tvTips);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry. For
    // example, if only tv_tips is absent, every earlier check passes, id ends as R.id.tv_tips, and
    // the message ends with the resource name of tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail fast with a NullPointerException, rather than a null field that would
    // fail later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
