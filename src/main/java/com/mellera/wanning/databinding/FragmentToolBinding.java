/*
 * Gives typed access to the views of the fragment_tool layout, whose root is a ConstraintLayout: a
 * button, an edit text, several containers, an image and text views. The inflate methods inflate
 * the layout unattached, add it to the parent when asked, and hand the root to bind. bind finds
 * each view by id in field order and builds the binding only if all are present. Otherwise it
 * throws with the name of the first id it could not find. All ids except tvTitle's come from the R
 * class imported here, and tvTitle's comes from com.xn.wifi.wanning.R.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnQueryIp;

  @NonNull
  public final EditText edtIp;

  /**
   * feedContainerMy is a FrameLayout, while feedContainerMyFr below is a RelativeLayout; bind
   * casts each lookup to the declared type.
   */
  @NonNull
  public final FrameLayout feedContainerMy;

  @NonNull
  public final RelativeLayout feedContainerMyFr;

  @NonNull
  public final ImageView ivIpImg;

  /**
   * Despite the ll prefix, this field is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llPersonalCenter;

  /**
   * These rl fields are LinearLayouts, whatever their prefix suggests.
   */
  @NonNull
  public final LinearLayout rlIpInfo;

  @NonNull
  public final LinearLayout rlIpResult;

  @NonNull
  public final TextView tvCurrIp;

  @NonNull
  public final TextView tvCurrIpLocation;

  @NonNull
  public final TextView tvSearchIp;

  @NonNull
  public final TextView tvSearchIpLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies every reference into its final field; nothing is checked here, so bind is the safe way
   * to obtain a complete binding.
   */
  public FragmentToolBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnQueryIp,
      @NonNull EditText edtIp, @NonNull FrameLayout feedContainerMy,
      @NonNull RelativeLayout feedContainerMyFr, @NonNull ImageView ivIpImg,
      @NonNull RelativeLayout llPersonalCenter, @NonNull LinearLayout rlIpInfo,
      @NonNull LinearLayout rlIpResult, @NonNull TextView tvCurrIp,
      @NonNull TextView tvCurrIpLocation, @NonNull TextView tvSearchIp,
      @NonNull TextView tvSearchIpLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnQueryIp = btnQueryIp;
    this.edtIp = edtIp;
    this.feedContainerMy = feedContainerMy;
    this.feedContainerMyFr = feedContainerMyFr;
    this.ivIpImg = ivIpImg;
    this.llPersonalCenter = llPersonalCenter;
    this.rlIpInfo = rlIpInfo;
    this.rlIpResult = rlIpResult;
    this.tvCurrIp = tvCurrIp;
    this.tvCurrIpLocation = tvCurrIpLocation;
    this.tvSearchIp = tvSearchIp;
    this.tvSearchIpLocation = tvSearchIpLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent, so the root's layout_* attributes are ignored and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params; attaching is done
    // separately so that bind always gets the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error after the block reports exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btn_query_ip;
      Button btnQueryIp = rootView.findViewById(id);
      if (btnQueryIp == null) {
        break missingId;
      }

      id = R.id.edt_ip;
      // If the view with this id is not an EditText, the assignment fails with ClassCastException
      // rather than the missing-view error.
      EditText edtIp = rootView.findViewById(id);
      if (edtIp == null) {
        break missingId;
      }

      id = R.id.feed_container_my;
      FrameLayout feedContainerMy = rootView.findViewById(id);
      if (feedContainerMy == null) {
        break missingId;
      }

      id = R.id.feed_container_my_fr;
      RelativeLayout feedContainerMyFr = rootView.findViewById(id);
      if (feedContainerMyFr == null) {
        break missingId;
      }

      id = R.id.iv_ip_img;
      ImageView ivIpImg = rootView.findViewById(id);
      if (ivIpImg == null) {
        break missingId;
      }

      id = R.id.ll_personal_center;
      RelativeLayout llPersonalCenter = rootView.findViewById(id);
      if (llPersonalCenter == null) {
        break missingId;
      }

      id = R.id.rl_ip_info;
      LinearLayout rlIpInfo = rootView.findViewById(id);
      if (rlIpInfo == null) {
        break missingId;
      }

      id = R.id.rl_ip_result;
      LinearLayout rlIpResult = rootView.findViewById(id);
      if (rlIpResult == null) {
        break missingId;
      }

      id = R.id.tv_curr_ip;
      TextView tvCurrIp = rootView.findViewById(id);
      if (tvCurrIp == null) {
        break missingId;
      }

      id = R.id.tv_curr_ip_location;
      TextView tvCurrIpLocation = rootView.findViewById(id);
      if (tvCurrIpLocation == null) {
        break missingId;
      }

      id = R.id.tv_search_ip;
      TextView tvSearchIp = rootView.findViewById(id);
      if (tvSearchIp == null) {
        break missingId;
      }

      id = R.id.tv_search_ip_location;
      TextView tvSearchIpLocation = rootView.findViewById(id);
      if (tvSearchIpLocation == null) {
        break missingId;
      }

      // Unlike every other lookup in this method, this id comes from com.xn.wifi.wanning.R.
      id = com.xn.wifi.wanning.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentToolBinding((ConstraintLayout) rootView, btnQueryIp, edtIp, feedContainerMy,
          feedContainerMyFr, ivIpImg, llPersonalCenter, rlIpInfo, rlIpResult, tvCurrIp,
          tvCurrIpLocation, tvSearchIp, tvSearchIpLocation, tvTitle);
    }
    // Reached only through a break. It looks up the failing id's resource name and throws, so no
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
