/*
 * Holds typed references to the views of the activity_personal_center layout: six image buttons,
 * app icon and setting images, several row layouts, two NodeProgressBar views, two RecyclerViews
 * and three text views. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each view in a fixed order and constructs the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;
import com.mellera.wanning.widget.NodeProgressBar;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibSwitcherEight;

  @NonNull
  public final ImageButton ibSwitcherFive;

  @NonNull
  public final ImageButton ibSwitcherFour;

  @NonNull
  public final ImageButton ibSwitcherSix;

  @NonNull
  public final ImageButton ibSwitcherSeven;

  @NonNull
  public final ImageButton ibSwitcherThree;

  @NonNull
  public final ImageView ivSettingImgApp;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivSettingImgOne;

  @NonNull
  public final ImageView ivSettingImgTwo;

  @NonNull
  public final LinearLayout llActionThree;

  @NonNull
  public final LinearLayout llItemTwo;

  @NonNull
  public final LinearLayout llItemOne;

  @NonNull
  public final LinearLayout llOne;

  /**
   * Typed as the app's own NodeProgressBar, so the view carrying this id in the layout must be of
   * that class or a subclass for bind to assign it.
   */
  @NonNull
  public final NodeProgressBar nodeProgressBar1;

  @NonNull
  public final NodeProgressBar nodeProgressBar2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlShowRv;

  /**
   * Despite its prefix this is a RecyclerView, the same type as recyclerView, so the two lists are
   * told apart only by which field is used.
   */
  @NonNull
  public final RecyclerView rlTimingApp;

  @NonNull
  public final TextView tvAppChannel;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The argument order here differs from field order, with ibSwitcherSeven before ibSwitcherSix,
   * ivAppIcon before ivSettingImgApp and llItemOne before llItemTwo. bind follows this order. With
   * six ImageButton parameters in a row, a swapped argument would compile and bind the wrong
   * button.
   */
  public ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibSwitcherEight, @NonNull ImageButton ibSwitcherFive,
      @NonNull ImageButton ibSwitcherFour, @NonNull ImageButton ibSwitcherSeven,
      @NonNull ImageButton ibSwitcherSix, @NonNull ImageButton ibSwitcherThree,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivSettingImgApp,
      @NonNull ImageView ivSettingImgOne, @NonNull ImageView ivSettingImgTwo,
      @NonNull LinearLayout llActionThree, @NonNull LinearLayout llItemOne,
      @NonNull LinearLayout llItemTwo, @NonNull LinearLayout llOne,
      @NonNull NodeProgressBar nodeProgressBar1, @NonNull NodeProgressBar nodeProgressBar2,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlShowRv,
      @NonNull RecyclerView rlTimingApp, @NonNull TextView tvAppChannel, @NonNull TextView tvAppName,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ibSwitcherEight = ibSwitcherEight;
    this.ibSwitcherFive = ibSwitcherFive;
    this.ibSwitcherFour = ibSwitcherFour;
    this.ibSwitcherSeven = ibSwitcherSeven;
    this.ibSwitcherSix = ibSwitcherSix;
    this.ibSwitcherThree = ibSwitcherThree;
    this.ivAppIcon = ivAppIcon;
    this.ivSettingImgApp = ivSettingImgApp;
    this.ivSettingImgOne = ivSettingImgOne;
    this.ivSettingImgTwo = ivSettingImgTwo;
    this.llActionThree = llActionThree;
    this.llItemOne = llItemOne;
    this.llItemTwo = llItemTwo;
    this.llOne = llOne;
    this.nodeProgressBar1 = nodeProgressBar1;
    this.nodeProgressBar2 = nodeProgressBar2;
    this.recyclerView = recyclerView;
    this.rlShowRv = rlShowRv;
    this.rlTimingApp = rlTimingApp;
    this.tvAppChannel = tvAppChannel;
    this.tvAppName = tvAppName;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root whose layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true the next step adds it,
    // and a null parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw even though root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw after this block, so the return inside it runs only
    // when all twenty-two lookups succeeded; the lookups run in declaration order, which decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.ib_switcher_eight;
      // findViewById returns its generic type unchecked, so if a view with this id exists but is
      // not an ImageButton, a ClassCastException is thrown here instead of the missing-view
      // message.
      ImageButton ibSwitcherEight = rootView.findViewById(R.id.ib_switcher_eight);
      if (ibSwitcherEight == null) {
        break missingId;
      }

      id = R.id.ib_switcher_five;
      ImageButton ibSwitcherFive = rootView.findViewById(R.id.ib_switcher_five);
      if (ibSwitcherFive == null) {
        break missingId;
      }

      id = R.id.ib_switcher_four;
      ImageButton ibSwitcherFour = rootView.findViewById(R.id.ib_switcher_four);
      if (ibSwitcherFour == null) {
        break missingId;
      }

      id = R.id.ib_switcher_seven;
      ImageButton ibSwitcherSeven = rootView.findViewById(R.id.ib_switcher_seven);
      if (ibSwitcherSeven == null) {
        break missingId;
      }

      id = R.id.ib_switcher_six;
      ImageButton ibSwitcherSix = rootView.findViewById(R.id.ib_switcher_six);
      if (ibSwitcherSix == null) {
        break missingId;
      }

      id = R.id.ib_switcher_three;
      ImageButton ibSwitcherThree = rootView.findViewById(R.id.ib_switcher_three);
      if (ibSwitcherThree == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = rootView.findViewById(R.id.iv_app_icon);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting_img_app;
      ImageView ivSettingImgApp = rootView.findViewById(R.id.iv_setting_img_app);
      if (ivSettingImgApp == null) {
        break missingId;
      }

      id = R.id.iv_setting_img_one;
      ImageView ivSettingImgOne = rootView.findViewById(R.id.iv_setting_img_one);
      if (ivSettingImgOne == null) {
        break missingId;
      }

      id = R.id.iv_setting_img_two;
      ImageView ivSettingImgTwo = rootView.findViewById(R.id.iv_setting_img_two);
      if (ivSettingImgTwo == null) {
        break missingId;
      }

      id = R.id.ll_action_three;
      LinearLayout llActionThree = rootView.findViewById(R.id.ll_action_three);
      if (llActionThree == null) {
        break missingId;
      }

      id = R.id.ll_item_one;
      LinearLayout llItemOne = rootView.findViewById(R.id.ll_item_one);
      if (llItemOne == null) {
        break missingId;
      }

      id = R.id.ll_item_two;
      LinearLayout llItemTwo = rootView.findViewById(R.id.ll_item_two);
      if (llItemTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(R.id.ll_one);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.node_progress_bar1;
      NodeProgressBar nodeProgressBar1 = rootView.findViewById(R.id.node_progress_bar1);
      if (nodeProgressBar1 == null) {
        break missingId;
      }

      id = R.id.node_progress_bar2;
      NodeProgressBar nodeProgressBar2 = rootView.findViewById(R.id.node_progress_bar2);
      if (nodeProgressBar2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_show_rv;
      RelativeLayout rlShowRv = rootView.findViewById(R.id.rl_show_rv);
      if (rlShowRv == null) {
        break missingId;
      }

      id = R.id.rl_timing_app;
      RecyclerView rlTimingApp = rootView.findViewById(R.id.rl_timing_app);
      if (rlTimingApp == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from a second R class; the lookup works only if that
      // constant matches the id assigned in the inflated layout.
      id = com.xn.wifi.wanning.R.id.tv_app_channel;
      TextView tvAppChannel = rootView.findViewById(com.xn.wifi.wanning.R.id.tv_app_channel);
      if (tvAppChannel == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(R.id.tv_app_name);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(R.id.tv_version_name);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all the lookups have passed.
      return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, ibSwitcherEight,
          ibSwitcherFive, ibSwitcherFour, ibSwitcherSeven, ibSwitcherSix, ibSwitcherThree,
          ivAppIcon, ivSettingImgApp, ivSettingImgOne, ivSettingImgTwo, llActionThree, llItemOne,
          llItemTwo, llOne, nodeProgressBar1, nodeProgressBar2, recyclerView, rlShowRv, rlTimingApp,
          tvAppChannel, tvAppName, tvVersionName);
    }
    // The numeric id is converted to its full resource name so the message identifies the missing
    // view; an id unknown to the resources makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
