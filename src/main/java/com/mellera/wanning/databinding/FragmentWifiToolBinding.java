/*
 * Binds the fragment_wifi_tool layout, whose root must be a NestedScrollView, to fields for a
 * FrameLayout, three image views, a Flow helper and nine text views. inflate creates the layout
 * and passes its root to bind. bind finds each child by ID in declaration order and builds the
 * binding only when all fourteen are present. The first absent view aborts the lookup with a
 * NullPointerException naming its resource.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class FragmentWifiToolBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  /**
   * Typed and cast as a TextView, so the view with ID iv_top must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivTop;

  /**
   * Cast to the ConstraintLayout Flow helper; a view of another class with this ID throws
   * ClassCastException in bind.
   */
  @NonNull
  public final Flow llFunction;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView tvOpenGame;

  @NonNull
  public final TextView tvOpenVideo;

  @NonNull
  public final TextView tvOpenWifi;

  @NonNull
  public final TextView tvWifiGuard;

  @NonNull
  public final TextView tvWifiReinforce;

  @NonNull
  public final TextView tvWifiSecure;

  @NonNull
  public final TextView tvWifiSignal;

  /**
   * Takes the views that bind has already resolved; it does no lookups or checks of its own.
   */
  public FragmentWifiToolBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adView,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull TextView ivTop, @NonNull Flow llFunction, @NonNull TextView textSubTitle,
      @NonNull TextView tvOpenGame, @NonNull TextView tvOpenVideo, @NonNull TextView tvOpenWifi,
      @NonNull TextView tvWifiGuard, @NonNull TextView tvWifiReinforce,
      @NonNull TextView tvWifiSecure, @NonNull TextView tvWifiSignal) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivTop = ivTop;
    this.llFunction = llFunction;
    this.textSubTitle = textSubTitle;
    this.tvOpenGame = tvOpenGame;
    this.tvOpenVideo = tvOpenVideo;
    this.tvOpenWifi = tvOpenWifi;
    this.tvWifiGuard = tvWifiGuard;
    this.tvWifiReinforce = tvWifiReinforce;
    this.tvWifiSecure = tvWifiSecure;
    this.tvWifiSignal = tvWifiSignal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached layout: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself, not the parent, and bind
    // needs that root as the origin of its search.
    View root = inflater.inflate(R.layout.fragment_wifi_tool, parent, false);
    // Attaching requires a non-null parent, because addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiToolBinding bind(@NonNull View rootView) {
    // Left at the last ID attempted, which is the one reported if the block is exited by a break.
    int id;
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = (FrameLayout) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = (ImageView) rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = (ImageView) rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView ivIcon4 = (ImageView) rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      TextView ivTop = (TextView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_function;
      Flow llFunction = (Flow) rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = (TextView) rootView.findViewById(id);
      if (textSubTitle == null) {
        break missingId;
      }

      // From here on the IDs are read from com.xn.wifi.wanning.R, while the earlier ones use the
      // imported R.
      id = com.xn.wifi.wanning.R.id.tv_open_game;
      TextView tvOpenGame = (TextView) rootView.findViewById(id);
      if (tvOpenGame == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_open_video;
      TextView tvOpenVideo = (TextView) rootView.findViewById(id);
      if (tvOpenVideo == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_open_wifi;
      TextView tvOpenWifi = (TextView) rootView.findViewById(id);
      if (tvOpenWifi == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_wifi_guard;
      TextView tvWifiGuard = (TextView) rootView.findViewById(id);
      if (tvWifiGuard == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_wifi_reinforce;
      TextView tvWifiReinforce = (TextView) rootView.findViewById(id);
      if (tvWifiReinforce == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_wifi_secure;
      TextView tvWifiSecure = (TextView) rootView.findViewById(id);
      if (tvWifiSecure == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_wifi_signal;
      TextView tvWifiSignal = (TextView) rootView.findViewById(id);
      if (tvWifiSignal == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child lookup has succeeded, and it throws
      // ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentWifiToolBinding((NestedScrollView) rootView, adView, ivIcon2, ivIcon3,
          ivIcon4, ivTop, llFunction, textSubTitle, tvOpenGame, tvOpenVideo, tvOpenWifi,
          tvWifiGuard, tvWifiReinforce, tvWifiSecure, tvWifiSignal);
    }
    // Resolves the numeric ID to its package:id/name form so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
