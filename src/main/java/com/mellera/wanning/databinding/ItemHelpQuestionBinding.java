/*
 * Wraps the item_help_question layout, exposing its ConstraintLayout root and the
 * contact_tv_question text view. inflate builds the tree and calls bind, which needs only one
 * lookup because the content layout field is the root itself. If that text view is absent, bind
 * throws a NullPointerException naming its ID.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

public final class ItemHelpQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactEmailContentLayout;

  @NonNull
  public final TextView contactTvQuestion;

  public ItemHelpQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactEmailContentLayout, @NonNull TextView contactTvQuestion) {
    this.rootView = rootView;
    this.contactEmailContentLayout = contactEmailContentLayout;
    this.contactTvQuestion = contactTvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_question, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contactEmailContentLayout is the root cast to ConstraintLayout, so it and rootView are the
      // same object; a root of any other type fails here with ClassCastException before any
      // lookup.
      ConstraintLayout contactEmailContentLayout = (ConstraintLayout) rootView;

      id = R.id.contact_tv_question;
      TextView contactTvQuestion = rootView.findViewById(id);
      if (contactTvQuestion == null) {
        break missingId;
      }

      return new ItemHelpQuestionBinding((ConstraintLayout) rootView,
          contactEmailContentLayout, contactTvQuestion);
    }
    // Reached only through the break above, when id still holds contact_tv_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
