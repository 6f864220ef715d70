/*
 * Holds typed references to the check-detail screen's five child views under a LinearLayout root.
 * inflate builds the tree and hands its root to bind, which looks the views up in the order back
 * button, header, list, title and result container. The first view not found ends bind with a
 * NullPointerException naming its id; otherwise the views go into the constructor and stay fixed.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class ActivityCheckDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkDetailBack;

  @NonNull
  public final LinearLayout checkDetailHeader;

  @NonNull
  public final RecyclerView checkDetailRecycle;

  @NonNull
  public final TextView checkDetailTitle;

  @NonNull
  public final FrameLayout resultContainerMine;

  /**
   * Stores the given references without checking them; bind passes them in the same order as these
   * parameters.
   */
  public ActivityCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkDetailBack, @NonNull LinearLayout checkDetailHeader,
      @NonNull RecyclerView checkDetailRecycle, @NonNull TextView checkDetailTitle,
      @NonNull FrameLayout resultContainerMine) {
    this.rootView = rootView;
    this.checkDetailBack = checkDetailBack;
    this.checkDetailHeader = checkDetailHeader;
    this.checkDetailRecycle = checkDetailRecycle;
    this.checkDetailTitle = checkDetailTitle;
    this.resultContainerMine = resultContainerMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns the layout root rather than the
    // parent; it is added to the parent separately when requested.
    View root = inflater.inflate(R.layout.activity_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out with id still set to the one being looked up. Example: if
    // check_detail_recycle is absent, the back button and header are found first, id then holds
    // R.id.check_detail_recycle, and the exception names it.
    missingId: {
      id = R.id.check_detail_back;
      ImageView checkDetailBack = rootView.findViewById(id);
      if (checkDetailBack == null) {
        break missingId;
      }

      id = R.id.check_detail_header;
      LinearLayout checkDetailHeader = rootView.findViewById(id);
      if (checkDetailHeader == null) {
        break missingId;
      }

      id = R.id.check_detail_recycle;
      RecyclerView checkDetailRecycle = rootView.findViewById(id);
      if (checkDetailRecycle == null) {
        break missingId;
      }

      id = R.id.check_detail_title;
      TextView checkDetailTitle = rootView.findViewById(id);
      if (checkDetailTitle == null) {
        break missingId;
      }

      id = R.id.result_container_mine;
      FrameLayout resultContainerMine = rootView.findViewById(id);
      if (resultContainerMine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here, after all five lookups have succeeded.
      return new ActivityCheckDetailBinding((LinearLayout) rootView, checkDetailBack,
          checkDetailHeader, checkDetailRecycle, checkDetailTitle, resultContainerMine);
    }
    // Resolves the id from the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
