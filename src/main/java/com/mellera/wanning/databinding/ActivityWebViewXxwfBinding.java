/*
 * Binds the activity_web_view_xxwf layout into a holder with the root and its one tracked child, a
 * NewWebView. inflate builds the layout and passes its root to bind, which requires the web view
 * to be present and throws otherwise, naming the missing id.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xn.wifi.wanning.R;
import com.mellera.wanning.widget.NewWebView;

public final class ActivityWebViewXxwfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewWebView webView;

  public ActivityWebViewXxwfBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewXxwfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewXxwfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned for bind. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.mellera.wanning.R.layout.activity_web_view_xxwf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewXxwfBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the view that is absent.
    int id;
    missingId: {
      id = R.id.web_view;
      NewWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityWebViewXxwfBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
