/*
 * Callback receiving a success flag, a builder and a tag list.
 */
package app.notify.builder;

import android.app.Notification;

import java.util.List;

public interface NotificationCallback {

    void onBuilt(boolean success,Notification.Builder builder, List<String> tags);
}
