/*
 * Holds typed references to the child views of the broadband speed screen's layout, so callers can
 * skip repeated findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up nineteen children in a fixed order and stops at the first one that
 * is absent. The object's fields are set once in the constructor, and getRoot returns the top
 * ConstraintLayout. When a lookup fails, bind turns the failing id into its resource name and
 * throws, so a layout edit that removes or renames a view shows up at bind time rather than later
 * as an unexpected null.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

public final class ActivityBroadbandSpeedBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind obtains it by casting the view it is given,
   * so it is the same object that was inflated.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView adLayout;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final LinearLayout proLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView mustBackIv;

  @NonNull
  public final ImageView mustItem1ResultIv;

  @NonNull
  public final TextView mustItem1ResultTv;

  @NonNull
  public final ImageView mustItem2ResultIv;

  @NonNull
  public final TextView mustItem2ResultTv;

  @NonNull
  public final ImageView mustItem3ResultIv;

  @NonNull
  public final TextView mustItem3ResultTv;

  @NonNull
  public final ImageView mustItem4ResultIv;

  @NonNull
  public final TextView mustItem4ResultTv;

  @NonNull
  public final TextView mustRunningTv;

  @NonNull
  public final RelativeLayout titleBarAny;

  @NonNull
  public final TextView mustTitleTv;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvWifiName;

  /**
   * The constructor only stores the references it receives and checks nothing, so the argument
   * order has to match this parameter list exactly, as the call at the end of bind does.
   */
  public ActivityBroadbandSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView adLayout, @NonNull FrameLayout flAds, @NonNull LinearLayout proLayout,
      @NonNull LinearLayout resultLayout, @NonNull LottieAnimationView lottieView,
      @NonNull ImageView mustBackIv, @NonNull ImageView mustItem1ResultIv,
      @NonNull TextView mustItem1ResultTv, @NonNull ImageView mustItem2ResultIv,
      @NonNull TextView mustItem2ResultTv, @NonNull ImageView mustItem3ResultIv,
      @NonNull TextView mustItem3ResultTv, @NonNull ImageView mustItem4ResultIv,
      @NonNull TextView mustItem4ResultTv, @NonNull TextView mustRunningTv,
      @NonNull RelativeLayout titleBarAny, @NonNull TextView mustTitleTv, @NonNull TextView tvUp,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.flAds = flAds;
    this.proLayout = proLayout;
    this.resultLayout = resultLayout;
    this.lottieView = lottieView;
    this.mustBackIv = mustBackIv;
    this.mustItem1ResultIv = mustItem1ResultIv;
    this.mustItem1ResultTv = mustItem1ResultTv;
    this.mustItem2ResultIv = mustItem2ResultIv;
    this.mustItem2ResultTv = mustItem2ResultTv;
    this.mustItem3ResultIv = mustItem3ResultIv;
    this.mustItem3ResultTv = mustItem3ResultTv;
    this.mustItem4ResultIv = mustItem4ResultIv;
    this.mustItem4ResultTv = mustItem4ResultTv;
    this.mustRunningTv = mustRunningTv;
    this.titleBarAny = titleBarAny;
    this.mustTitleTv = mustTitleTv;
    this.tvUp = tvUp;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the returned root is not attached to anything and its
   * layout params are not resolved against a parent.
   */
  @NonNull
  public static ActivityBroadbandSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadbandSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the return value equal to the layout
    // root itself. With true, LayoutInflater returns the parent instead, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_broadband_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadbandSpeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the resource it was
    // searching for. This skips the return and falls through to the exception below. Example: if
    // must_running_tv is absent, the first fourteen lookups succeed, id is set to
    // R.id.must_running_tv, the null check breaks, and the message names that id.
    missingId: {
      id = R.id.ad_layout;
      ScrollView adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.fl_ads;
      FrameLayout flAds = rootView.findViewById(id);
      if (flAds == null) {
        break missingId;
      }

      // From here on the ids alternate between this package's R and com.xn.wifi.wanning.R. Every
      // one is searched for in the same rootView, so each must match a view present in this
      // layout.
      id = com.xn.wifi.wanning.R.id.ll_pro;
      LinearLayout proLayout = rootView.findViewById(id);
      if (proLayout == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.ll_result;
      LinearLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.must_back_iv;
      ImageView mustBackIv = rootView.findViewById(id);
      if (mustBackIv == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.must_item1_result_iv;
      ImageView mustItem1ResultIv = rootView.findViewById(id);
      if (mustItem1ResultIv == null) {
        break missingId;
      }

      id = R.id.must_item1_result_tv;
      TextView mustItem1ResultTv = rootView.findViewById(id);
      if (mustItem1ResultTv == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.must_item2_result_iv;
      ImageView mustItem2ResultIv = rootView.findViewById(id);
      if (mustItem2ResultIv == null) {
        break missingId;
      }

      id = R.id.must_item2_result_tv;
      TextView mustItem2ResultTv = rootView.findViewById(id);
      if (mustItem2ResultTv == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.must_item3_result_iv;
      ImageView mustItem3ResultIv = rootView.findViewById(id);
      if (mustItem3ResultIv == null) {
        break missingId;
      }

      id = R.id.must_item3_result_tv;
      TextView mustItem3ResultTv = rootView.findViewById(id);
      if (mustItem3ResultTv == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.must_item4_result_iv;
      ImageView mustItem4ResultIv = rootView.findViewById(id);
      if (mustItem4ResultIv == null) {
        break missingId;
      }

      id = R.id.must_item4_result_tv;
      TextView mustItem4ResultTv = rootView.findViewById(id);
      if (mustItem4ResultTv == null) {
        break missingId;
      }

      id = R.id.must_running_tv;
      TextView mustRunningTv = rootView.findViewById(id);
      if (mustRunningTv == null) {
        break missingId;
      }

      id = R.id.must_titleBar_any;
      RelativeLayout titleBarAny = rootView.findViewById(id);
      if (titleBarAny == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.must_title_tv;
      TextView mustTitleTv = rootView.findViewById(id);
      if (mustTitleTv == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all nineteen lookups have passed.
      return new ActivityBroadbandSpeedBinding((ConstraintLayout) rootView, adLayout, flAds,
          proLayout, resultLayout, lottieView, mustBackIv, mustItem1ResultIv, mustItem1ResultTv,
          mustItem2ResultIv, mustItem2ResultTv, mustItem3ResultIv, mustItem3ResultTv,
          mustItem4ResultIv, mustItem4ResultTv, mustRunningTv, titleBarAny, mustTitleTv, tvUp,
          tvWifiName);
    }
    // Converts the numeric id left by the failing lookup into its full resource name, in
    // package:type/entry form, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
