/*
 * Binds the views of the fragment_wifi layout to typed, non-null fields so callers avoid repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each required child by ID in a fixed order and stops at the first one that is absent; if all are
 * present it builds the binding through the constructor. The layout root must be a
 * SwipeRefreshLayout, and it is exposed both as rootView and as swipeRefreshLayout. A missing view
 * ends in a NullPointerException naming the resource that was not found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class FragmentWifiBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it holds the same object as swipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivLottieMain;

  @NonNull
  public final Flow llFunction;

  @NonNull
  public final ConstraintLayout llHomeLayout;

  @NonNull
  public final LinearLayout llWifiList;

  @NonNull
  public final ImageView lottieMain;

  @NonNull
  public final LinearLayout mainWifiPermission;

  @NonNull
  public final RecyclerView mainWifiRecycle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Never found by ID: bind fills it with the root view itself, so it is the same view as
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final TextView tvAntiRubbingNet;

  @NonNull
  public final TextView tvNetAccelerate;

  @NonNull
  public final TextView tvNetDiagnosis;

  @NonNull
  public final TextView tvNetTest;

  /**
   * Declared as plain View, so bind accepts any widget class carrying this ID without a cast.
   */
  @NonNull
  public final View viewCenterLine;

  /**
   * Stores each reference as passed and checks nothing; bind is the path that guarantees every
   * field is non-null before calling here.
   */
  public FragmentWifiBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivLottieMain, @NonNull Flow llFunction,
      @NonNull ConstraintLayout llHomeLayout, @NonNull LinearLayout llWifiList,
      @NonNull ImageView lottieMain, @NonNull LinearLayout mainWifiPermission,
      @NonNull RecyclerView mainWifiRecycle, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull AppCompatTextView tvAction, @NonNull TextView tvAntiRubbingNet,
      @NonNull TextView tvNetAccelerate, @NonNull TextView tvNetDiagnosis,
      @NonNull TextView tvNetTest, @NonNull View viewCenterLine) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivLottieMain = ivLottieMain;
    this.llFunction = llFunction;
    this.llHomeLayout = llHomeLayout;
    this.llWifiList = llWifiList;
    this.lottieMain = lottieMain;
    this.mainWifiPermission = mainWifiPermission;
    this.mainWifiRecycle = mainWifiRecycle;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvAction = tvAction;
    this.tvAntiRubbingNet = tvAntiRubbingNet;
    this.tvNetAccelerate = tvNetAccelerate;
    this.tvNetDiagnosis = tvNetDiagnosis;
    this.tvNetTest = tvNetTest;
    this.viewCenterLine = viewCenterLine;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, then adds the view below; giving the parent still
    // lets the inflater build layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_wifi, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every break in this labeled block jumps past the return to the exception below; reaching the
    // return means all lookups succeeded.
    missingId: {
      id = R.id.cl_main;
      // A view that exists under this ID but is of a different class fails here with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clMain = (ConstraintLayout) rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_lottie_main;
      ImageView ivLottieMain = (ImageView) rootView.findViewById(id);
      if (ivLottieMain == null) {
        break missingId;
      }

      id = R.id.ll_function;
      Flow llFunction = (Flow) rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_home_layout;
      ConstraintLayout llHomeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (llHomeLayout == null) {
        break missingId;
      }

      id = R.id.ll_wifi_list;
      LinearLayout llWifiList = (LinearLayout) rootView.findViewById(id);
      if (llWifiList == null) {
        break missingId;
      }

      id = R.id.lottie_main;
      ImageView lottieMain = (ImageView) rootView.findViewById(id);
      if (lottieMain == null) {
        break missingId;
      }

      id = R.id.main_wifi_permission;
      LinearLayout mainWifiPermission = (LinearLayout) rootView.findViewById(id);
      if (mainWifiPermission == null) {
        break missingId;
      }

      id = R.id.main_wifi_recycle;
      RecyclerView mainWifiRecycle = (RecyclerView) rootView.findViewById(id);
      if (mainWifiRecycle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no null check; a layout whose root is
      // not a SwipeRefreshLayout fails here with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This ID and the next four are read from com.xn.wifi.wanning.R instead of the imported R
      // class, so the matching views must carry those constants' values.
      id = com.xn.wifi.wanning.R.id.tv_Action;
      AppCompatTextView tvAction = (AppCompatTextView) rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_anti_rubbing_net;
      TextView tvAntiRubbingNet = (TextView) rootView.findViewById(id);
      if (tvAntiRubbingNet == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_net_accelerate;
      TextView tvNetAccelerate = (TextView) rootView.findViewById(id);
      if (tvNetAccelerate == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_net_diagnosis;
      TextView tvNetDiagnosis = (TextView) rootView.findViewById(id);
      if (tvNetDiagnosis == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_net_test;
      TextView tvNetTest = (TextView) rootView.findViewById(id);
      if (tvNetTest == null) {
        break missingId;
      }

      id = R.id.viewCenterLine;
      View viewCenterLine = rootView.findViewById(id);
      if (viewCenterLine == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as swipeRefreshLayout, so both fields refer to
      // one view.
      return new FragmentWifiBinding((SwipeRefreshLayout) rootView, clMain, ivLottieMain,
          llFunction, llHomeLayout, llWifiList, lottieMain, mainWifiPermission, mainWifiRecycle,
          scrollView, swipeRefreshLayout, title, tvAction, tvAntiRubbingNet, tvNetAccelerate,
          tvNetDiagnosis, tvNetTest, viewCenterLine);
    }
    // Turns the failed ID into its full resource name; for example, if iv_lottie_main is absent,
    // the message ends with the package name followed by :id/iv_lottie_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
