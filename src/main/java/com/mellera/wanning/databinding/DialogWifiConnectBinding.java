/*
 * Gives typed access to the views of the dialog_wifi_connect layout, whose root is a LinearLayout.
 * Both inflate methods inflate the layout and then call bind, and bind can also be called on a
 * view that was inflated elsewhere. bind looks up each child by id in a fixed order. It builds the
 * binding only when every lookup succeeds, and otherwise it throws with the name of the first id
 * it could not find. All fields are final and are set once by the constructor, so a binding keeps
 * the same views for its whole life.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mellera.wanning.R;

public final class DialogWifiConnectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dialogWifiConnectBack;

  @NonNull
  public final TextView dialogWifiConnectDo1;

  @NonNull
  public final TextView dialogWifiConnectDo2;

  @NonNull
  public final TextView dialogWifiConnectDo3;

  /**
   * Unlike the three Do text fields before it, this slot holds a Lottie animation view.
   */
  @NonNull
  public final LottieAnimationView dialogWifiConnectDo4;

  @NonNull
  public final TextView dialogWifiConnectTitle;

  /**
   * Stores the references exactly as given and checks nothing; bind is the path that makes sure
   * none of them is null.
   */
  public DialogWifiConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogWifiConnectBack, @NonNull TextView dialogWifiConnectDo1,
      @NonNull TextView dialogWifiConnectDo2, @NonNull TextView dialogWifiConnectDo3,
      @NonNull LottieAnimationView dialogWifiConnectDo4, @NonNull TextView dialogWifiConnectTitle) {
    this.rootView = rootView;
    this.dialogWifiConnectBack = dialogWifiConnectBack;
    this.dialogWifiConnectDo1 = dialogWifiConnectDo1;
    this.dialogWifiConnectDo2 = dialogWifiConnectDo2;
    this.dialogWifiConnectDo3 = dialogWifiConnectDo3;
    this.dialogWifiConnectDo4 = dialogWifiConnectDo4;
    this.dialogWifiConnectTitle = dialogWifiConnectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater ignores the layout_* attributes of the root element, and
    // the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent is still used to
    // build layout params, and the view is added by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_wifi_connect, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. The block itself ends
    // in a return, so the throw runs only after a break.
    missingId: {
      id = R.id.dialog_wifi_connect_back;
      ImageView dialogWifiConnectBack = rootView.findViewById(id);
      if (dialogWifiConnectBack == null) {
        break missingId;
      }

      id = R.id.dialog_wifi_connect_do1;
      TextView dialogWifiConnectDo1 = rootView.findViewById(id);
      if (dialogWifiConnectDo1 == null) {
        break missingId;
      }

      id = R.id.dialog_wifi_connect_do2;
      TextView dialogWifiConnectDo2 = rootView.findViewById(id);
      if (dialogWifiConnectDo2 == null) {
        break missingId;
      }

      id = R.id.dialog_wifi_connect_do3;
      TextView dialogWifiConnectDo3 = rootView.findViewById(id);
      if (dialogWifiConnectDo3 == null) {
        break missingId;
      }

      id = R.id.dialog_wifi_connect_do4;
      LottieAnimationView dialogWifiConnectDo4 = rootView.findViewById(id);
      if (dialogWifiConnectDo4 == null) {
        break missingId;
      }

      id = R.id.dialog_wifi_connect_title;
      TextView dialogWifiConnectTitle = rootView.findViewById(id);
      if (dialogWifiConnectTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogWifiConnectBinding((LinearLayout) rootView, dialogWifiConnectBack,
          dialogWifiConnectDo1, dialogWifiConnectDo2, dialogWifiConnectDo3, dialogWifiConnectDo4,
          dialogWifiConnectTitle);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
