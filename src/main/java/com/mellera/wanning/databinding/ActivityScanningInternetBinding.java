/*
 * Holds typed references to the views of the activity_scanning_internet layout, so callers use
 * fields instead of repeated lookups. The inflate overloads build the layout and pass its root to
 * bind. Callers can also call bind directly on a root that is already inflated. bind finds each
 * required child by id in a fixed order and wraps the included title bar in its own binding. If a
 * lookup fails, bind throws a NullPointerException naming the first id it could not find, so a
 * returned instance never holds a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

public final class ActivityScanningInternetBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; rootLayout is the same object, because bind derives both from
   * the one root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llScanner;

  @NonNull
  public final TextView scannerTv1;

  @NonNull
  public final TextView scannerTv2;

  @NonNull
  public final TextView scannerTv3;

  @NonNull
  public final LottieAnimationView lottieScanning;

  @NonNull
  public final RecyclerView rcvScanningInternet;

  /**
   * Binding built from the included view with id top, not the view itself; the title bar's
   * children are reached through it.
   */
  @NonNull
  public final IncludeTitleBarBlackBinding titleBar;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final View view;

  /**
   * Stores its arguments without checking them; only bind verifies that each view was found, so
   * direct callers must pass non-null views themselves.
   */
  public ActivityScanningInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivTop, @NonNull LinearLayout llAll, @NonNull LinearLayout llScanner,
      @NonNull TextView scannerTv1, @NonNull TextView scannerTv2, @NonNull TextView scannerTv3,
      @NonNull LottieAnimationView lottieScanning, @NonNull RecyclerView rcvScanningInternet,
      @NonNull IncludeTitleBarBlackBinding titleBar, @NonNull TextView tvList,
      @NonNull TextView tvSsid, @NonNull View view) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.rootLayout = rootLayout;
    this.ivTop = ivTop;
    this.llAll = llAll;
    this.llScanner = llScanner;
    this.scannerTv1 = scannerTv1;
    this.scannerTv2 = scannerTv2;
    this.scannerTv3 = scannerTv3;
    this.lottieScanning = lottieScanning;
    this.rcvScanningInternet = rcvScanningInternet;
    this.titleBar = titleBar;
    this.tvList = tvList;
    this.tvSsid = tvSsid;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanningInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanningInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent; parent
    // is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_scanning_internet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanningInternetBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break out of the block it still holds the id that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw after it; only the return inside
    // avoids the throw.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      // The root is cast after the cl_top lookup, so a root that is not a ConstraintLayout and
      // also lacks cl_top reports the missing id instead of a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_scanner;
      LinearLayout llScanner = rootView.findViewById(id);
      if (llScanner == null) {
        break missingId;
      }

      id = R.id.ll_scanner_tv1;
      TextView scannerTv1 = rootView.findViewById(id);
      if (scannerTv1 == null) {
        break missingId;
      }

      id = R.id.ll_scanner_tv2;
      TextView scannerTv2 = rootView.findViewById(id);
      if (scannerTv2 == null) {
        break missingId;
      }

      id = R.id.ll_scanner_tv3;
      TextView scannerTv3 = rootView.findViewById(id);
      if (scannerTv3 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.lottie_scanning;
      LottieAnimationView lottieScanning = rootView.findViewById(id);
      if (lottieScanning == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.rcv_scanning_internet;
      RecyclerView rcvScanningInternet = rootView.findViewById(id);
      if (rcvScanningInternet == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      IncludeTitleBarBlackBinding titleBar = IncludeTitleBarBlackBinding.bind(top);

      id = com.xn.wifi.wanning.R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_ssid;
      TextView tvSsid = rootView.findViewById(id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityScanningInternetBinding((ConstraintLayout) rootView, clTop, rootLayout,
          ivTop, llAll, llScanner, scannerTv1, scannerTv2, scannerTv3, lottieScanning,
          rcvScanningInternet, titleBar, tvList, tvSsid, view);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // earliest missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
