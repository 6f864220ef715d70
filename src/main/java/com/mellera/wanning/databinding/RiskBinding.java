/*
 * Holds typed references to the views of the risk layout, found once by id so callers need no
 * lookups of their own. Either inflate method inflates R.layout.risk and passes the new root to
 * bind, which looks up thirty-one child views in a fixed order and stops at the first one that is
 * absent. If every lookup succeeds, bind casts the root to ScrollView and hands all the views to
 * the constructor. Otherwise it throws a NullPointerException naming the missing id. Every field
 * is final and set only in the constructor, so the references never change once the binding is
 * built.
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
import com.mellera.wanning.R;

/**
 * Each public field is the view that bind found under the matching id. rootView is the inflated
 * root itself and is what getRoot returns.
 */
public final class RiskBinding implements ViewBinding {
  /**
   * The root must be a ScrollView, because bind casts the view it is given to this type.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Found by R.id.feed_container_mine. It is the first id bind checks, so a layout lacking it
   * fails before any risk_ view is looked up.
   */
  @NonNull
  public final FrameLayout feedContainerMine;

  @NonNull
  public final ImageView riskBackImg;

  /**
   * The risk_check, risk_fast, risk_monitor and risk_signal groups each bind the same six views: a
   * ConstraintLayout, a button TextView, an ImageView, a LottieAnimationView and two tip
   * TextViews, all under ids that share the group's prefix.
   */
  @NonNull
  public final ConstraintLayout riskCheck;

  @NonNull
  public final TextView riskCheckButton;

  @NonNull
  public final ImageView riskCheckImg;

  /**
   * Typed as LottieAnimationView. If the layout declares another class under
   * risk_check_lottie_finger, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView riskCheckLottieFinger;

  @NonNull
  public final TextView riskCheckTips;

  @NonNull
  public final TextView riskCheckTipsSmall;

  @NonNull
  public final ConstraintLayout riskFast;

  @NonNull
  public final TextView riskFastButton;

  @NonNull
  public final ImageView riskFastImg;

  @NonNull
  public final LottieAnimationView riskFastLottieFinger;

  @NonNull
  public final TextView riskFastTips;

  @NonNull
  public final TextView riskFastTipsSmall;

  /**
   * riskHeader stands alone, with no button, image or tips of its own among the bound views.
   */
  @NonNull
  public final ConstraintLayout riskHeader;

  @NonNull
  public final ConstraintLayout riskMonitor;

  @NonNull
  public final TextView riskMonitorButton;

  @NonNull
  public final ImageView riskMonitorImg;

  @NonNull
  public final LottieAnimationView riskMonitorLottieFinger;

  @NonNull
  public final TextView riskMonitorTips;

  @NonNull
  public final TextView riskMonitorTipsSmall;

  /**
   * The notice views are four separate lookups with no ConstraintLayout of their own in this
   * binding.
   */
  @NonNull
  public final ImageView riskNoticeImg;

  @NonNull
  public final TextView riskNoticeText;

  @NonNull
  public final TextView riskNoticeTextAdd;

  @NonNull
  public final TextView riskNoticeTips;

  @NonNull
  public final ConstraintLayout riskSignal;

  @NonNull
  public final TextView riskSignalButton;

  @NonNull
  public final ImageView riskSignalImg;

  @NonNull
  public final LottieAnimationView riskSignalLottieFinger;

  @NonNull
  public final TextView riskSignalTips;

  @NonNull
  public final TextView riskSignalTipsSmall;

  /**
   * Takes the views in the same order bind finds them. It stores them without checking, so calling
   * it directly with null skips the missing-view check that bind performs.
   */
  public RiskBinding(@NonNull ScrollView rootView, @NonNull FrameLayout feedContainerMine,
      @NonNull ImageView riskBackImg, @NonNull ConstraintLayout riskCheck,
      @NonNull TextView riskCheckButton, @NonNull ImageView riskCheckImg,
      @NonNull LottieAnimationView riskCheckLottieFinger, @NonNull TextView riskCheckTips,
      @NonNull TextView riskCheckTipsSmall, @NonNull ConstraintLayout riskFast,
      @NonNull TextView riskFastButton, @NonNull ImageView riskFastImg,
      @NonNull LottieAnimationView riskFastLottieFinger, @NonNull TextView riskFastTips,
      @NonNull TextView riskFastTipsSmall, @NonNull ConstraintLayout riskHeader,
      @NonNull ConstraintLayout riskMonitor, @NonNull TextView riskMonitorButton,
      @NonNull ImageView riskMonitorImg, @NonNull LottieAnimationView riskMonitorLottieFinger,
      @NonNull TextView riskMonitorTips, @NonNull TextView riskMonitorTipsSmall,
      @NonNull ImageView riskNoticeImg, @NonNull TextView riskNoticeText,
      @NonNull TextView riskNoticeTextAdd, @NonNull TextView riskNoticeTips,
      @NonNull ConstraintLayout riskSignal, @NonNull TextView riskSignalButton,
      @NonNull ImageView riskSignalImg, @NonNull LottieAnimationView riskSignalLottieFinger,
      @NonNull TextView riskSignalTips, @NonNull TextView riskSignalTipsSmall) {
    this.rootView = rootView;
    this.feedContainerMine = feedContainerMine;
    this.riskBackImg = riskBackImg;
    this.riskCheck = riskCheck;
    this.riskCheckButton = riskCheckButton;
    this.riskCheckImg = riskCheckImg;
    this.riskCheckLottieFinger = riskCheckLottieFinger;
    this.riskCheckTips = riskCheckTips;
    this.riskCheckTipsSmall = riskCheckTipsSmall;
    this.riskFast = riskFast;
    this.riskFastButton = riskFastButton;
    this.riskFastImg = riskFastImg;
    this.riskFastLottieFinger = riskFastLottieFinger;
    this.riskFastTips = riskFastTips;
    this.riskFastTipsSmall = riskFastTipsSmall;
    this.riskHeader = riskHeader;
    this.riskMonitor = riskMonitor;
    this.riskMonitorButton = riskMonitorButton;
    this.riskMonitorImg = riskMonitorImg;
    this.riskMonitorLottieFinger = riskMonitorLottieFinger;
    this.riskMonitorTips = riskMonitorTips;
    this.riskMonitorTipsSmall = riskMonitorTipsSmall;
    this.riskNoticeImg = riskNoticeImg;
    this.riskNoticeText = riskNoticeText;
    this.riskNoticeTextAdd = riskNoticeTextAdd;
    this.riskNoticeTips = riskNoticeTips;
    this.riskSignal = riskSignal;
    this.riskSignalButton = riskSignalButton;
    this.riskSignalImg = riskSignalImg;
    this.riskSignalLottieFinger = riskSignalLottieFinger;
    this.riskSignalTips = riskSignalTips;
    this.riskSignalTipsSmall = riskSignalTipsSmall;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static RiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false still lets parent supply layout params. Attaching is done
    // by hand below, so root stays the inflated view rather than the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.risk, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere. rootView must be a ScrollView holding all
   * thirty-one ids, or the call throws.
   */
  @NonNull
  public static RiskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it wanted,
    // so the code after the block knows which one failed. Success returns from inside the block
    // and never reaches that code.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, if risk_fast and risk_signal are both missing, the message names
      // risk_fast.
      id = R.id.feed_container_mine;
      FrameLayout feedContainerMine = rootView.findViewById(id);
      if (feedContainerMine == null) {
        break missingId;
      }

      id = R.id.risk_back_img;
      ImageView riskBackImg = rootView.findViewById(id);
      if (riskBackImg == null) {
        break missingId;
      }

      id = R.id.risk_check;
      ConstraintLayout riskCheck = rootView.findViewById(id);
      if (riskCheck == null) {
        break missingId;
      }

      id = R.id.risk_check_button;
      TextView riskCheckButton = rootView.findViewById(id);
      if (riskCheckButton == null) {
        break missingId;
      }

      id = R.id.risk_check_img;
      ImageView riskCheckImg = rootView.findViewById(id);
      if (riskCheckImg == null) {
        break missingId;
      }

      id = R.id.risk_check_lottie_finger;
      LottieAnimationView riskCheckLottieFinger = rootView.findViewById(id);
      if (riskCheckLottieFinger == null) {
        break missingId;
      }

      id = R.id.risk_check_tips;
      TextView riskCheckTips = rootView.findViewById(id);
      if (riskCheckTips == null) {
        break missingId;
      }

      id = R.id.risk_check_tips_small;
      TextView riskCheckTipsSmall = rootView.findViewById(id);
      if (riskCheckTipsSmall == null) {
        break missingId;
      }

      id = R.id.risk_fast;
      ConstraintLayout riskFast = rootView.findViewById(id);
      if (riskFast == null) {
        break missingId;
      }

      id = R.id.risk_fast_button;
      TextView riskFastButton = rootView.findViewById(id);
      if (riskFastButton == null) {
        break missingId;
      }

      id = R.id.risk_fast_img;
      ImageView riskFastImg = rootView.findViewById(id);
      if (riskFastImg == null) {
        break missingId;
      }

      id = R.id.risk_fast_lottie_finger;
      LottieAnimationView riskFastLottieFinger = rootView.findViewById(id);
      if (riskFastLottieFinger == null) {
        break missingId;
      }

      id = R.id.risk_fast_tips;
      TextView riskFastTips = rootView.findViewById(id);
      if (riskFastTips == null) {
        break missingId;
      }

      id = R.id.risk_fast_tips_small;
      TextView riskFastTipsSmall = rootView.findViewById(id);
      if (riskFastTipsSmall == null) {
        break missingId;
      }

      id = R.id.risk_header;
      ConstraintLayout riskHeader = rootView.findViewById(id);
      if (riskHeader == null) {
        break missingId;
      }

      id = R.id.risk_monitor;
      ConstraintLayout riskMonitor = rootView.findViewById(id);
      if (riskMonitor == null) {
        break missingId;
      }

      id = R.id.risk_monitor_button;
      TextView riskMonitorButton = rootView.findViewById(id);
      if (riskMonitorButton == null) {
        break missingId;
      }

      id = R.id.risk_monitor_img;
      ImageView riskMonitorImg = rootView.findViewById(id);
      if (riskMonitorImg == null) {
        break missingId;
      }

      id = R.id.risk_monitor_lottie_finger;
      LottieAnimationView riskMonitorLottieFinger = rootView.findViewById(id);
      if (riskMonitorLottieFinger == null) {
        break missingId;
      }

      id = R.id.risk_monitor_tips;
      TextView riskMonitorTips = rootView.findViewById(id);
      if (riskMonitorTips == null) {
        break missingId;
      }

      id = R.id.risk_monitor_tips_small;
      TextView riskMonitorTipsSmall = rootView.findViewById(id);
      if (riskMonitorTipsSmall == null) {
        break missingId;
      }

      id = R.id.risk_notice_img;
      ImageView riskNoticeImg = rootView.findViewById(id);
      if (riskNoticeImg == null) {
        break missingId;
      }

      id = R.id.risk_notice_text;
      TextView riskNoticeText = rootView.findViewById(id);
      if (riskNoticeText == null) {
        break missingId;
      }

      id = R.id.risk_notice_text_add;
      TextView riskNoticeTextAdd = rootView.findViewById(id);
      if (riskNoticeTextAdd == null) {
        break missingId;
      }

      id = R.id.risk_notice_tips;
      TextView riskNoticeTips = rootView.findViewById(id);
      if (riskNoticeTips == null) {
        break missingId;
      }

      id = R.id.risk_signal;
      ConstraintLayout riskSignal = rootView.findViewById(id);
      if (riskSignal == null) {
        break missingId;
      }

      id = R.id.risk_signal_button;
      TextView riskSignalButton = rootView.findViewById(id);
      if (riskSignalButton == null) {
        break missingId;
      }

      id = R.id.risk_signal_img;
      ImageView riskSignalImg = rootView.findViewById(id);
      if (riskSignalImg == null) {
        break missingId;
      }

      id = R.id.risk_signal_lottie_finger;
      LottieAnimationView riskSignalLottieFinger = rootView.findViewById(id);
      if (riskSignalLottieFinger == null) {
        break missingId;
      }

      id = R.id.risk_signal_tips;
      TextView riskSignalTips = rootView.findViewById(id);
      if (riskSignalTips == null) {
        break missingId;
      }

      id = R.id.risk_signal_tips_small;
      TextView riskSignalTipsSmall = rootView.findViewById(id);
      if (riskSignalTipsSmall == null) {
        break missingId;
      }

      // The cast to ScrollView comes only after all lookups succeed. A root of another type that
      // has every id present therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new RiskBinding((ScrollView) rootView, feedContainerMine, riskBackImg, riskCheck,
          riskCheckButton, riskCheckImg, riskCheckLottieFinger, riskCheckTips, riskCheckTipsSmall,
          riskFast, riskFastButton, riskFastImg, riskFastLottieFinger, riskFastTips,
          riskFastTipsSmall, riskHeader, riskMonitor, riskMonitorButton, riskMonitorImg,
          riskMonitorLottieFinger, riskMonitorTips, riskMonitorTipsSmall, riskNoticeImg,
          riskNoticeText, riskNoticeTextAdd, riskNoticeTips, riskSignal, riskSignalButton,
          riskSignalImg, riskSignalLottieFinger, riskSignalTips, riskSignalTipsSmall);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing
    // risk_fast_button therefore gives "Missing required view with ID: " followed by a name ending
    // in :id/risk_fast_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a view the layout lacks, not a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
