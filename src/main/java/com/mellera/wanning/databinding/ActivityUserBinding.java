/*
 * Holds the views of the activity_user layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. Callers obtain it from inflate, which builds the layout and forwards it to
 * bind, or directly from bind on an existing tree. bind finds nine children by id in declaration
 * order and constructs the holder only after all are found; a missing child aborts with an
 * exception naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

/**
 * Instances are immutable: every view reference is final and assigned once.
 */
public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView myTvDjNumber;

  @NonNull
  public final TextView myTvVersion;

  @NonNull
  public final ImageView userBack;

  @NonNull
  public final LinearLayout userDoLin;

  @NonNull
  public final LinearLayout userFk;

  @NonNull
  public final ImageView userIvPhoto;

  @NonNull
  public final LinearLayout userPrivacy;

  @NonNull
  public final LinearLayout userProtocol;

  @NonNull
  public final LinearLayout userTop;

  public ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull TextView myTvDjNumber,
      @NonNull TextView myTvVersion, @NonNull ImageView userBack, @NonNull LinearLayout userDoLin,
      @NonNull LinearLayout userFk, @NonNull ImageView userIvPhoto,
      @NonNull LinearLayout userPrivacy, @NonNull LinearLayout userProtocol,
      @NonNull LinearLayout userTop) {
    this.rootView = rootView;
    this.myTvDjNumber = myTvDjNumber;
    this.myTvVersion = myTvVersion;
    this.userBack = userBack;
    this.userDoLin = userDoLin;
    this.userFk = userFk;
    this.userIvPhoto = userIvPhoto;
    this.userPrivacy = userPrivacy;
    this.userProtocol = userProtocol;
    this.userTop = userTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind needs. Any attachment
    // is done explicitly by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.my_tv_dj_number;
      TextView myTvDjNumber = rootView.findViewById(id);
      if (myTvDjNumber == null) {
        break missingId;
      }

      // This id comes from a different R class than the others; it must hold the same value as
      // my_tv_version in the inflated layout for the lookup to succeed.
      id = com.xn.wifi.wanning.R.id.my_tv_version;
      TextView myTvVersion = rootView.findViewById(id);
      if (myTvVersion == null) {
        break missingId;
      }

      id = R.id.user_back;
      ImageView userBack = rootView.findViewById(id);
      if (userBack == null) {
        break missingId;
      }

      id = R.id.user_do_lin;
      LinearLayout userDoLin = rootView.findViewById(id);
      if (userDoLin == null) {
        break missingId;
      }

      id = R.id.user_fk;
      LinearLayout userFk = rootView.findViewById(id);
      if (userFk == null) {
        break missingId;
      }

      id = R.id.user_iv_photo;
      ImageView userIvPhoto = rootView.findViewById(id);
      if (userIvPhoto == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      LinearLayout userPrivacy = rootView.findViewById(id);
      if (userPrivacy == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      LinearLayout userProtocol = rootView.findViewById(id);
      if (userProtocol == null) {
        break missingId;
      }

      id = R.id.user_top;
      LinearLayout userTop = rootView.findViewById(id);
      if (userTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityUserBinding((LinearLayout) rootView, myTvDjNumber, myTvVersion, userBack,
          userDoLin, userFk, userIvPhoto, userPrivacy, userProtocol, userTop);
    }
    // Reached only by a break, so id holds the last id assigned: if user_fk is absent, id is
    // R.id.user_fk and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
