/*
 * Gives typed access to the nearby-WiFi layout's back icon, header, permission row and button, and
 * list. Both inflate methods end in bind, which finds each child by id, throws if one is missing,
 * and passes all of them with the root to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellera.wanning.R;

/**
 * 视图绑定器类，对应附近 WiFi 页面布局。
 */
public final class ActivityNearbyWifiBinding implements ViewBinding {
  /**
   * This is the top view of the layout; bind casts the given root to LinearLayout, so a tree with
   * another root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * 返回按钮图标。
   */
  @NonNull
  public final ImageView nearbyWifiBack;

  @NonNull
  public final LinearLayout nearbyWifiHeader;

  @NonNull
  public final LinearLayout nearbyWifiPermission;

  @NonNull
  public final TextView nearbyWifiPermissionButton;

  /**
   * 附近 WiFi 列表容器。
   */
  @NonNull
  public final RecyclerView nearbyWifiRecycle;

  public ActivityNearbyWifiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nearbyWifiBack, @NonNull LinearLayout nearbyWifiHeader,
      @NonNull LinearLayout nearbyWifiPermission, @NonNull TextView nearbyWifiPermissionButton,
      @NonNull RecyclerView nearbyWifiRecycle) {
    this.rootView = rootView;
    this.nearbyWifiBack = nearbyWifiBack;
    this.nearbyWifiHeader = nearbyWifiHeader;
    this.nearbyWifiPermission = nearbyWifiPermission;
    this.nearbyWifiPermissionButton = nearbyWifiPermissionButton;
    this.nearbyWifiRecycle = nearbyWifiRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent afterwards, and
    // only when asked, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_nearby_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyWifiBinding bind(@NonNull View rootView) {
    // 逐个取出视图引用，任一缺失即抛出异常。
    int id;
    // id is set before every lookup, so leaving the block by break means id names the view that
    // was not found. On success the method returns from inside the block and skips the throw.
    missingId: {
      id = R.id.nearby_wifi_back;
      ImageView nearbyWifiBack = rootView.findViewById(id);
      if (nearbyWifiBack == null) {
        break missingId;
      }

      id = R.id.nearby_wifi_header;
      LinearLayout nearbyWifiHeader = rootView.findViewById(id);
      if (nearbyWifiHeader == null) {
        break missingId;
      }

      id = R.id.nearby_wifi_permission;
      LinearLayout nearbyWifiPermission = rootView.findViewById(id);
      if (nearbyWifiPermission == null) {
        break missingId;
      }

      id = R.id.nearby_wifi_permission_button;
      TextView nearbyWifiPermissionButton = rootView.findViewById(id);
      if (nearbyWifiPermissionButton == null) {
        break missingId;
      }

      id = R.id.nearby_wifi_recycle;
      RecyclerView nearbyWifiRecycle = rootView.findViewById(id);
      if (nearbyWifiRecycle == null) {
        break missingId;
      }

      return new ActivityNearbyWifiBinding((LinearLayout) rootView, nearbyWifiBack,
          nearbyWifiHeader, nearbyWifiPermission, nearbyWifiPermissionButton, nearbyWifiRecycle);
    }
    // For example, if nearby_wifi_permission is absent, the first two lookups succeed, the third
    // breaks out, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
