/*
 * Gives typed access to the views of the fragment_my layout, whose root is a ScrollView. The
 * inflate methods inflate the layout, optionally add it to a parent, and then call bind. bind
 * looks up each child view by id in the order of the fields and stops at the first one that is
 * missing, throwing an exception that names it. The ScrollView field is not looked up at all: it
 * is the root itself. Several ids come from com.xn.wifi.wanning.R, while the rest come from the R
 * class imported here, so both sets must match the ids used in the layout.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Four AppCompatButton fields follow; bind requires each of them to be present.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AppCompatButton btTip1;

  @NonNull
  public final AppCompatButton btTip2;

  @NonNull
  public final AppCompatButton btTip3;

  @NonNull
  public final AppCompatButton btTip4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TextView myTvVersion;

  /**
   * This field refers to the same object as rootView, because bind passes the root into both
   * parameters.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvAppChannel;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userIvPhoto;

  /**
   * Assigns each argument to its field without checks; bind guarantees they are non-null before
   * calling this.
   */
  public FragmentMyBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adView,
      @NonNull AppCompatButton btTip1, @NonNull AppCompatButton btTip2,
      @NonNull AppCompatButton btTip3, @NonNull AppCompatButton btTip4, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llSupport, @NonNull TextView myTvVersion,
      @NonNull ScrollView scrollView, @NonNull TextView text1, @NonNull TextView tvAppChannel,
      @NonNull TextView tvBack, @NonNull TextView tvTitle, @NonNull ImageView userIvPhoto) {
    this.rootView = rootView;
    this.adView = adView;
    this.btTip1 = btTip1;
    this.btTip2 = btTip2;
    this.btTip3 = btTip3;
    this.btTip4 = btTip4;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llFeedback = llFeedback;
    this.llSetting = llSetting;
    this.llSupport = llSupport;
    this.myTvVersion = myTvVersion;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.tvAppChannel = tvAppChannel;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.userIvPhoto = userIvPhoto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the layout_* attributes on the root ScrollView are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view by hand when asked, so bind always works on
    // the ScrollView root rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Every failed lookup breaks to the throw after this block; the only normal exit from the
    // block is the return.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bt_tip1;
      AppCompatButton btTip1 = rootView.findViewById(id);
      if (btTip1 == null) {
        break missingId;
      }

      id = R.id.bt_tip2;
      AppCompatButton btTip2 = rootView.findViewById(id);
      if (btTip2 == null) {
        break missingId;
      }

      id = R.id.bt_tip3;
      AppCompatButton btTip3 = rootView.findViewById(id);
      if (btTip3 == null) {
        break missingId;
      }

      id = R.id.bt_tip4;
      AppCompatButton btTip4 = rootView.findViewById(id);
      if (btTip4 == null) {
        break missingId;
      }

      // ivBack takes its id from com.xn.wifi.wanning.R, as do llFeedback, llSetting, llSupport,
      // myTvVersion, tvAppChannel and tvTitle below.
      id = com.xn.wifi.wanning.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.ll_support;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.my_tv_version;
      TextView myTvVersion = rootView.findViewById(id);
      if (myTvVersion == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail. It casts the root and throws ClassCastException
      // if the layout root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      // R.id.text1 is this app's own text1 id, not android.R.id.text1.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_app_channel;
      TextView tvAppChannel = rootView.findViewById(id);
      if (tvAppChannel == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.xn.wifi.wanning.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_iv_photo;
      ImageView userIvPhoto = rootView.findViewById(id);
      if (userIvPhoto == null) {
        break missingId;
      }

      // scrollView is passed twice: once as the root and once as the scrollView field.
      return new FragmentMyBinding(scrollView, adView, btTip1, btTip2, btTip3, btTip4,
          ivBack, ivRight, llFeedback, llSetting, llSupport, myTvVersion, scrollView, text1,
          tvAppChannel, tvBack, tvTitle, userIvPhoto);
    }
    // Converts the failing id into its resource name, so the message names the view that is absent
    // from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
