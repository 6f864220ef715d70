/*
 * Posts, cancels and queries this app's notifications. showPushNotification builds a notification
 * through the push library's compat builder, creates two channels that differ only in badge
 * display, and hands the builder to the library's dispatcher, which posts under notifyId only when
 * its callback reports a change. Badge-showing channel ids from getBadgeChannelIds drive
 * cancelChannelNotifications and hasActiveChannelNotifications. getNotificationManager returns
 * null instead of throwing, and most helpers stop quietly on null.
 */
package app.auth.credential;

import app.notify.builder.BuilderCompat;
import app.notify.builder.NotificationCallback;
import app.push.api.PushApi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NotificationUtil {


    /**
     *
     * @param ctx  上下文
     * @param title  推送的标题
     * @param content  推送的内容
     * @param notifyId id
     * @param showBadge 是否使用显示角标的渠道
     * @param badgeCount  角标数
     */
    public static void showNotification(final Context ctx, final String title, final String content,
                                        final int notifyId , final boolean showBadge, final int badgeCount) {
        // Fixes accentColor at 0, so the title is labelled as not deletable.
        showPushNotification(ctx, title, content, notifyId, showBadge, 0, badgeCount);
    }

    /**
     * //创建推送
     * @param title
     * @param content
     * @param notifyId
     * @param showBadge
     * @param accentColor 为1时标题显示可删除
     * @param badgeCount
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    public static void showPushNotification(Context ctx,  String title, String content,
                                    final int notifyId, final boolean showBadge, final int accentColor, final int badgeCount) {

        // Every notification uses this same delete intent with request code 111 and
        // FLAG_UPDATE_CURRENT, so one PendingIntent is shared; FLAG_IMMUTABLE keeps the receiver
        // from altering it.
        Intent deleteIntent = new Intent();
        deleteIntent.setPackage(ctx.getPackageName());
        deleteIntent.setAction( "com.heytap.push.demo.action");
        // Example: accentColor 1 gives a title like "News--id : 5--可删除"; any other value gives
        // 不可删除.
        String deletableLabel = accentColor == 1 ? "可删除" : "不可删除";
        PendingIntent pendingIntent = PendingIntent.getService(ctx.getApplicationContext(), 111,
                deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        BuilderCompat.CompatBuilder builder = new BuilderCompat.CompatBuilder(ctx)
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title + "--id : " + notifyId + "--" + deletableLabel)
                .setContentText(content)
                .setAutoCancel(true)
                .setDeleteIntent(pendingIntent)
                .setAccentColor(accentColor)
                .setBadgeCount(badgeCount)
                .setGroupKey("testId123123123");

        // Without a manager nothing is posted.
        NotificationManager notificationManager = getNotificationManager(ctx);

        if (notificationManager == null) {
            return;
        }
        // Channels exist only from API 26, so below that showBadge has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("default", "default",
                    NotificationManager.IMPORTANCE_DEFAULT));
            NotificationChannel noBadge = new NotificationChannel("no_red_badge", "no_red_badge",
                    NotificationManager.IMPORTANCE_DEFAULT);
            noBadge.setShowBadge(false);
            notificationManager.createNotificationChannel(noBadge);
            // set channel id
            builder.setChannelId(showBadge ? "default" : "no_red_badge");
        }

        // Posting is asynchronous: the callback decides whether to notify, and the
        // Notification.Builder it receives, not the compat builder, is what gets built and shown.
        PushApi.getNotificationDispatcher().setBuilder(builder).dispatchAsync(new NotificationCallback() {
            @Override
            public void onBuilt(boolean changed, Notification.Builder builder, List<String> list) {
                // When changed is false nothing is posted for this notifyId.
                if (changed) {
                    notificationManager.notify(notifyId, builder.build());
                }
            }
        });
    }
    
    /**
     * Expects a non-null context, because the manager is used without a null check.
     */
    public static void cancelNotification(Context context, int id) {
        getNotificationManager(context).cancel(id);
    }

    //取消渠道的通知
    public static void cancelChannelNotifications(Context context) {
        NotificationManager manager = getNotificationManager(context);
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // getBadgeChannelIds never returns null, so an empty list is what stops the method here.
        List<String> badge = getBadgeChannelIds(context);
        if (badge == null || badge.size() <= 0
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        StatusBarNotification[] activeNotifications =
                manager.getActiveNotifications();
        if (activeNotifications == null) {
            return;
        }
        for (StatusBarNotification childNotification : activeNotifications) {
            // Cancels by id only, so a notification posted with a tag is not matched by
            // cancel(id).
            if (badge.contains(childNotification.getNotification().getChannelId())) {
                manager.cancel(childNotification.getId());
            }
        }
    }

    /**
     * Builds but does not post; pass the result to notify. On API 26 and above the channel is
     * created on each call, and setOnlyAlertOnce keeps a repost under the same id from alerting
     * again.
     */
    public static Notification buildNotification(Context context, int id,
                                                  String title, String text) {
        Notification.Builder builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager(context).createNotificationChannel(new NotificationChannel("Heytap PUSH1",
                    "Heytap PUSH1", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId("Heytap PUSH1");
        }
        builder.setContentTitle(title);
        builder.setContentText("notifyId : " + id + " " + text);
        builder.setSmallIcon(android.R.drawable.sym_def_app_icon);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);
        return builder.build();
    }

    /**
     * 获取当前发出的所有通知，不适用记得释放，Notification对象会持有很多引用
     *
     * @return
     */
    public static StatusBarNotification[] getActiveNotifications(Context context) {
        StatusBarNotification[] result = null;
        try {
            NotificationManager manager = getNotificationManager(context);
            if (manager == null) {
                return null;
            }
            // Reaches getActiveNotifications by reflection; getDeclaredMethod finds it only if it
            // is declared on the manager's own runtime class, and any failure yields null.
            Method m = manager.getClass().getDeclaredMethod(
                    "getActiveNotifications");
            result = (StatusBarNotification[]) m.invoke(manager);
        } catch (Exception e) {

        }
        return result;
    }

    //获取所有显示角标的渠道
    public static List<String> getBadgeChannelIds(Context context) {
        // Never returns null: every early exit returns the empty list.
        List<String> channelIds = new ArrayList<>();
        NotificationManager manager = getNotificationManager(context);
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return channelIds;
        }
        List<NotificationChannel> channels
                = manager.getNotificationChannels();
        if (channels == null) {
            return channelIds;
        }
        for (NotificationChannel child : channels) {
            if (child.canShowBadge()) { //判断当前渠道是否展示该角标
                channelIds.add(child.getId());
            }
        }
        return channelIds;
    }

    /**
     * Catches any Throwable from getSystemService, so callers see only null or a manager.
     */
    public static NotificationManager getNotificationManager(Context mContext) {
        NotificationManager manager = null;
        // 获取失败时返回null
        if (mContext != null) {
            try {
                manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            } catch (Throwable e) {
            }
        }
        return manager;
    }

    //查看是否有通知显示
    public static boolean hasActiveChannelNotifications(Context context) {
        NotificationManager manager = getNotificationManager(context);
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        List<String> badge = getBadgeChannelIds(context);
        if (badge == null || badge.size() <= 0
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        StatusBarNotification[] activeNotifications =
                manager.getActiveNotifications();
        if (activeNotifications == null) {
            return false;
        }
        // Returns on the first active notification in a badge-showing channel.
        for (StatusBarNotification childNotification : activeNotifications) {
            if (badge.contains(childNotification.getNotification().getChannelId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skips silently on a null notification or manager.
     */
    public static void notify(Context context, int id, Notification notification) {
        if (notification == null) {
            return;
        }
        NotificationManager manager = getNotificationManager(context);
        if (manager == null) {
            return;
        }
        manager.notify(id, notification);
    }
}
