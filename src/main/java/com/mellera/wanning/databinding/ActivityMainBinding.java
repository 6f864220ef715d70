/*
 * Gives typed access to the main screen layout: a ViewPager, a RadioGroup holding three
 * RadioButtons, and an id text. Both inflate methods end in bind, which looks up six views in a
 * fixed order and either returns the holder or throws, naming the first missing id.
 */
package com.mellera.wanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellera.wanning.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioButton buttonMain;

  @NonNull
  public final RadioButton buttonMy;

  @NonNull
  public final RadioButton buttonSet;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton buttonMain,
      @NonNull RadioButton buttonMy, @NonNull RadioButton buttonSet,
      @NonNull RadioGroup radiogroup, @NonNull TextView tvId, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonMain = buttonMain;
    this.buttonMy = buttonMy;
    this.buttonSet = buttonSet;
    this.radiogroup = radiogroup;
    this.tvId = tvId;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets its root, not the parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break carries the failed id out of the block. If both radiogroup and viewPager are
    // missing, radiogroup is checked first, so it is the one reported.
    missingId: {
      id = R.id.button_main;
      RadioButton buttonMain = rootView.findViewById(id);
      if (buttonMain == null) {
        break missingId;
      }

      id = R.id.button_my;
      RadioButton buttonMy = rootView.findViewById(id);
      if (buttonMy == null) {
        break missingId;
      }

      id = R.id.button_set;
      RadioButton buttonSet = rootView.findViewById(id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      // This id is taken from the fully qualified R class, not the imported one, but it is
      // searched under the same root as the others.
      id = com.xn.wifi.wanning.R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException after all six lookups succeed.
      return new ActivityMainBinding((RelativeLayout) rootView, buttonMain, buttonMy, buttonSet,
          radiogroup, tvId, viewPager);
    }
    // getResourceName resolves the numeric id through the root's resources into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
