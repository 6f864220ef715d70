/*
 * Collects typed references to the net battery page's views, including a nested binding for the
 * white title bar include. inflate delegates to bind, which resolves each child by id in a fixed
 * order. It stops at the first absent view with a NullPointerException naming it. Ids are read
 * from two generated R classes, com.mellera.wanning.R and com.xn.wifi.wanning.R, and
 * getResourceName resolves either one for the error message.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeFrameLayout;
import com.mellera.wanning.R;

/**
 * 视图绑定器类，对应测网耗电量页面布局。
 */
public final class ActivityNetBatteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout adView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * 页面最外层布局。
   */
  @NonNull
  public final ConstraintLayout netBattery;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LottieAnimationView lvContent;

  /**
   * 白色标题栏的绑定。
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor stores the views as given, including the already built title bar binding; no
   * validation happens here.
   */
  public ActivityNetBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout adView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout netBattery, @NonNull LinearLayout llComplete,
      @NonNull LinearLayout llNum, @NonNull LottieAnimationView lvContent,
      @NonNull IncludeTitleBarWhiteBinding titleBar, @NonNull TextView tvNumber,
      @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.adView = adView;
    this.clContent = clContent;
    this.netBattery = netBattery;
    this.llComplete = llComplete;
    this.llNum = llNum;
    this.lvContent = lvContent;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached manually only when asked, so the root
    // is added at most once. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_net_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetBatteryBinding bind(@NonNull View rootView) {
    // 逐个取出视图引用，任一缺失即抛出异常。
    int id;
    missingId: {
      id = R.id.ad_view;
      ShapeFrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // This id comes from com.xn.wifi.wanning.R rather than the app's own R; the lookup and null
      // check work the same either way.
      id = com.xn.wifi.wanning.R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // The root itself is the page's outer layout, so netBattery and rootView are the same
      // object; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout netBattery = (ConstraintLayout) rootView;

      id = com.xn.wifi.wanning.R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.lv_content;
      LottieAnimationView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is fetched as a plain View so it can be handed to the title bar's own binding;
      // a missing include breaks out like any other view.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This binding is built before the remaining lookups, so it is created even if a later view
      // turns out to be missing and the whole bind throws.
      IncludeTitleBarWhiteBinding binding_titleBar = IncludeTitleBarWhiteBinding.bind(titleBar);

      id = com.xn.wifi.wanning.R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityNetBatteryBinding((ConstraintLayout) rootView, adView, clContent,
          netBattery, llComplete, llNum, lvContent, binding_titleBar, tvNumber, tvTime, tvTips);
    }
    // This line is reached only by break, and id still holds the id of the lookup that failed, for
    // example R.id.tv_tips if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
