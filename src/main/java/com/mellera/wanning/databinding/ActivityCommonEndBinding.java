/*
 * Gives typed, final references to the views of the activity_common_end layout, so callers read
 * fields instead of repeating lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up each required id below the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all lookups succeed does it
 * call the constructor. The root itself fills two fields, rootView and advLinear, and the title
 * bar is wrapped in its own IncludeTitleBarWhiteBinding rather than held as a plain view.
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

import com.mellera.wanning.R;
import com.mellera.wanning.widget.ShimmerLayout;

/**
 * An instance is tied to the one view tree it was built from, because every field is final and set
 * only in the constructor. Inflating or binding again gives a separate instance for the new tree.
 */
public final class ActivityCommonEndBinding implements ViewBinding {
  /**
   * When the instance comes from bind, this is the same object as advLinear, since both are taken
   * from the root passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind never searches for this by id. It is the root cast to ConstraintLayout, so it cannot be
   * reported missing; a root of any other type fails that cast with a ClassCastException instead.
   */
  @NonNull
  public final ConstraintLayout advLinear;

  @NonNull
  public final ScrollView commonEndAdv;

  @NonNull
  public final LinearLayout commonEndAdvLin;

  @NonNull
  public final ConstraintLayout commonEndContent;

  @NonNull
  public final ConstraintLayout commonEndContent1;

  @NonNull
  public final ConstraintLayout commonEndContent2;

  @NonNull
  public final TextView commonEndFinish;

  @NonNull
  public final ImageView commonEndOkImg;

  @NonNull
  public final TextView commonEndTips;

  @NonNull
  public final TextView commonEndTipsSmall;

  @NonNull
  public final ImageView dialogIvTypeIcon;

  @NonNull
  public final FrameLayout resultContainerMine;

  @NonNull
  public final LinearLayout rlChargingNo;

  /**
   * Must be the app's ShimmerLayout widget. A view of another class with this id makes bind throw
   * ClassCastException, not the missing-id error.
   */
  @NonNull
  public final ShimmerLayout rlShowAnimation;

  @NonNull
  public final LinearLayout signalEndInfo;

  @NonNull
  public final TextView signalEndInfoCurrentRoad;

  @NonNull
  public final TextView signalEndTips;

  @NonNull
  public final TextView signalEndTipsSmall;

  @NonNull
  public final LinearLayout speedEndInfo;

  @NonNull
  public final TextView speedEndInfoLate;

  @NonNull
  public final TextView speedEndInfoLocation;

  @NonNull
  public final TextView speedEndInfoProvider;

  @NonNull
  public final LinearLayout speedEndSpeedDownload;

  @NonNull
  public final TextView speedEndSpeedDownloadNum;

  @NonNull
  public final LinearLayout speedEndSpeedUpload;

  @NonNull
  public final TextView speedEndSpeedUploadNum;

  @NonNull
  public final RelativeLayout tipsInfoLayout;

  /**
   * This is a nested binding, not a view. The title bar's own views are reached through it, and
   * its root view is the one found under the title_bar id.
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTitle;

  public ActivityCommonEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout advLinear, @NonNull ScrollView commonEndAdv,
      @NonNull LinearLayout commonEndAdvLin, @NonNull ConstraintLayout commonEndContent,
      @NonNull ConstraintLayout commonEndContent1, @NonNull ConstraintLayout commonEndContent2,
      @NonNull TextView commonEndFinish, @NonNull ImageView commonEndOkImg,
      @NonNull TextView commonEndTips, @NonNull TextView commonEndTipsSmall,
      @NonNull ImageView dialogIvTypeIcon, @NonNull FrameLayout resultContainerMine,
      @NonNull LinearLayout rlChargingNo, @NonNull ShimmerLayout rlShowAnimation,
      @NonNull LinearLayout signalEndInfo, @NonNull TextView signalEndInfoCurrentRoad,
      @NonNull TextView signalEndTips, @NonNull TextView signalEndTipsSmall,
      @NonNull LinearLayout speedEndInfo, @NonNull TextView speedEndInfoLate,
      @NonNull TextView speedEndInfoLocation, @NonNull TextView speedEndInfoProvider,
      @NonNull LinearLayout speedEndSpeedDownload, @NonNull TextView speedEndSpeedDownloadNum,
      @NonNull LinearLayout speedEndSpeedUpload, @NonNull TextView speedEndSpeedUploadNum,
      @NonNull RelativeLayout tipsInfoLayout, @NonNull IncludeTitleBarWhiteBinding titleBar,
      @NonNull TextView tvBt, @NonNull TextView tvDes, @NonNull TextView tvDesTitle) {
    this.rootView = rootView;
    this.advLinear = advLinear;
    this.commonEndAdv = commonEndAdv;
    this.commonEndAdvLin = commonEndAdvLin;
    this.commonEndContent = commonEndContent;
    this.commonEndContent1 = commonEndContent1;
    this.commonEndContent2 = commonEndContent2;
    this.commonEndFinish = commonEndFinish;
    this.commonEndOkImg = commonEndOkImg;
    this.commonEndTips = commonEndTips;
    this.commonEndTipsSmall = commonEndTipsSmall;
    this.dialogIvTypeIcon = dialogIvTypeIcon;
    this.resultContainerMine = resultContainerMine;
    this.rlChargingNo = rlChargingNo;
    this.rlShowAnimation = rlShowAnimation;
    this.signalEndInfo = signalEndInfo;
    this.signalEndInfoCurrentRoad = signalEndInfoCurrentRoad;
    this.signalEndTips = signalEndTips;
    this.signalEndTipsSmall = signalEndTipsSmall;
    this.speedEndInfo = speedEndInfo;
    this.speedEndInfoLate = speedEndInfoLate;
    this.speedEndInfoLocation = speedEndInfoLocation;
    this.speedEndInfoProvider = speedEndInfoProvider;
    this.speedEndSpeedDownload = speedEndSpeedDownload;
    this.speedEndSpeedDownloadNum = speedEndSpeedDownloadNum;
    this.speedEndSpeedUpload = speedEndSpeedUpload;
    this.speedEndSpeedUploadNum = speedEndSpeedUploadNum;
    this.tipsInfoLayout = tipsInfoLayout;
    this.titleBar = titleBar;
    this.tvBt = tvBt;
    this.tvDes = tvDes;
    this.tvDesTitle = tvDesTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to build LayoutParams from. The
   * returned root suits a call such as setContentView, which supplies its own.
   */
  @NonNull
  public static ActivityCommonEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its LayoutParams are built for the root, but attachToRoot is
    // false. With true, LayoutInflater would return the parent, and the view passed to bind would
    // be the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_common_end, parent, false);
    // When attachToParent is true, the parent must not be null, or addView throws a
    // NullPointerException after the tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the root and its descendants, so adding the root to the parent first has
    // no effect on which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityCommonEndBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still names the view that was not
    // found, so the error message can report it.
    int id;
    // Each break leaves this labelled block and skips the return, so control reaches the throw
    // below. The only normal exit is the return at the end of the block.
    missingId: {
      // Not a lookup, so there is no null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is searched.
      ConstraintLayout advLinear = (ConstraintLayout) rootView;

      // Every lookup follows the same set-id, find, check pattern, and their order decides which
      // id gets reported. For example, if both common_end_adv and tv_bt are absent, the message
      // names common_end_adv, because the block is left at the first failure.
      id = R.id.common_end_adv;
      // findViewById returns the root or the first descendant carrying the id, or null. The cast
      // is checked, so a view with this id that is not a ScrollView throws ClassCastException
      // rather than reaching the null test.
      ScrollView commonEndAdv = (ScrollView) rootView.findViewById(id);
      if (commonEndAdv == null) {
        break missingId;
      }

      id = R.id.common_end_adv_lin;
      LinearLayout commonEndAdvLin = (LinearLayout) rootView.findViewById(id);
      if (commonEndAdvLin == null) {
        break missingId;
      }

      id = R.id.common_end_content;
      ConstraintLayout commonEndContent = (ConstraintLayout) rootView.findViewById(id);
      if (commonEndContent == null) {
        break missingId;
      }

      id = R.id.common_end_content1;
      ConstraintLayout commonEndContent1 = (ConstraintLayout) rootView.findViewById(id);
      if (commonEndContent1 == null) {
        break missingId;
      }

      id = R.id.common_end_content2;
      ConstraintLayout commonEndContent2 = (ConstraintLayout) rootView.findViewById(id);
      if (commonEndContent2 == null) {
        break missingId;
      }

      id = R.id.common_end_finish;
      TextView commonEndFinish = (TextView) rootView.findViewById(id);
      if (commonEndFinish == null) {
        break missingId;
      }

      id = R.id.common_end_okImg;
      ImageView commonEndOkImg = (ImageView) rootView.findViewById(id);
      if (commonEndOkImg == null) {
        break missingId;
      }

      id = R.id.common_end_tips;
      TextView commonEndTips = (TextView) rootView.findViewById(id);
      if (commonEndTips == null) {
        break missingId;
      }

      id = R.id.common_end_tips_small;
      TextView commonEndTipsSmall = (TextView) rootView.findViewById(id);
      if (commonEndTipsSmall == null) {
        break missingId;
      }

      id = R.id.dialog_iv_type_icon;
      ImageView dialogIvTypeIcon = (ImageView) rootView.findViewById(id);
      if (dialogIvTypeIcon == null) {
        break missingId;
      }

      id = R.id.result_container_mine;
      FrameLayout resultContainerMine = (FrameLayout) rootView.findViewById(id);
      if (resultContainerMine == null) {
        break missingId;
      }

      id = R.id.rl_charging_no;
      LinearLayout rlChargingNo = (LinearLayout) rootView.findViewById(id);
      if (rlChargingNo == null) {
        break missingId;
      }

      id = R.id.rl_show_animation;
      // The cast requires the ShimmerLayout class. A view of any other type here stops binding
      // with ClassCastException.
      ShimmerLayout rlShowAnimation = (ShimmerLayout) rootView.findViewById(id);
      if (rlShowAnimation == null) {
        break missingId;
      }

      id = R.id.signal_end_info;
      LinearLayout signalEndInfo = (LinearLayout) rootView.findViewById(id);
      if (signalEndInfo == null) {
        break missingId;
      }

      id = R.id.signal_end_info_current_road;
      TextView signalEndInfoCurrentRoad = (TextView) rootView.findViewById(id);
      if (signalEndInfoCurrentRoad == null) {
        break missingId;
      }

      id = R.id.signal_end_tips;
      TextView signalEndTips = (TextView) rootView.findViewById(id);
      if (signalEndTips == null) {
        break missingId;
      }

      id = R.id.signal_end_tips_small;
      TextView signalEndTipsSmall = (TextView) rootView.findViewById(id);
      if (signalEndTipsSmall == null) {
        break missingId;
      }

      id = R.id.speed_end_info;
      LinearLayout speedEndInfo = (LinearLayout) rootView.findViewById(id);
      if (speedEndInfo == null) {
        break missingId;
      }

      id = R.id.speed_end_info_late;
      TextView speedEndInfoLate = (TextView) rootView.findViewById(id);
      if (speedEndInfoLate == null) {
        break missingId;
      }

      id = R.id.speed_end_info_location;
      TextView speedEndInfoLocation = (TextView) rootView.findViewById(id);
      if (speedEndInfoLocation == null) {
        break missingId;
      }

      id = R.id.speed_end_info_provider;
      TextView speedEndInfoProvider = (TextView) rootView.findViewById(id);
      if (speedEndInfoProvider == null) {
        break missingId;
      }

      id = R.id.speed_end_speed_download;
      LinearLayout speedEndSpeedDownload = (LinearLayout) rootView.findViewById(id);
      if (speedEndSpeedDownload == null) {
        break missingId;
      }

      id = R.id.speed_end_speed_download_num;
      TextView speedEndSpeedDownloadNum = (TextView) rootView.findViewById(id);
      if (speedEndSpeedDownloadNum == null) {
        break missingId;
      }

      id = R.id.speed_end_speed_upload;
      LinearLayout speedEndSpeedUpload = (LinearLayout) rootView.findViewById(id);
      if (speedEndSpeedUpload == null) {
        break missingId;
      }

      id = R.id.speed_end_speed_upload_num;
      TextView speedEndSpeedUploadNum = (TextView) rootView.findViewById(id);
      if (speedEndSpeedUploadNum == null) {
        break missingId;
      }

      id = R.id.tips_info_layout;
      RelativeLayout tipsInfoLayout = (RelativeLayout) rootView.findViewById(id);
      if (tipsInfoLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Taken as a plain View, because it is the root of the included title bar layout. That view
      // is handed to IncludeTitleBarWhiteBinding.bind before tv_bt, tv_des and tv_des_title are
      // checked, so anything that call throws surfaces first.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTitleBarWhiteBinding binding_titleBar = IncludeTitleBarWhiteBinding.bind(titleBar);

      id = R.id.tv_bt;
      TextView tvBt = (TextView) rootView.findViewById(id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView tvDesTitle = (TextView) rootView.findViewById(id);
      if (tvDesTitle == null) {
        break missingId;
      }

      // rootView is cast again, so the same root object goes to the constructor twice, once as
      // rootView and once as advLinear.
      return new ActivityCommonEndBinding((ConstraintLayout) rootView, advLinear, commonEndAdv,
          commonEndAdvLin, commonEndContent, commonEndContent1, commonEndContent2, commonEndFinish,
          commonEndOkImg, commonEndTips, commonEndTipsSmall, dialogIvTypeIcon, resultContainerMine,
          rlChargingNo, rlShowAnimation, signalEndInfo, signalEndInfoCurrentRoad, signalEndTips,
          signalEndTipsSmall, speedEndInfo, speedEndInfoLate, speedEndInfoLocation,
          speedEndInfoProvider, speedEndSpeedDownload, speedEndSpeedDownloadNum, speedEndSpeedUpload,
          speedEndSpeedUploadNum, tipsInfoLayout, binding_titleBar, tvBt, tvDes, tvDesTitle);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string. A missing tv_des,
    // for example, is reported as "package:id/tv_des" after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so no caller has to catch it. A layout that lacks any
    // required id therefore fails at bind time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
