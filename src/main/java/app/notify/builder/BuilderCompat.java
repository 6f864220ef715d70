/*
 * Wraps the platform Notification.Builder so that each overridden setter returns CompatBuilder
 * instead of the base builder type. It also keeps a few values readable after they are set. The
 * small-icon overloads forward to the platform builder and also copy their arguments into public
 * fields. Accent color, badge count, tag, group key and timeout millis are held only in fields of
 * this object and are not passed to the platform builder here. The getters report only what those
 * setters or the small-icon overloads recorded, not values given through the other base setters.
 */
package app.notify.builder;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

/**
 * Holds no state of its own and serves only as the enclosing type of CompatBuilder.
 */
public class BuilderCompat {
    /**
     * Each override calls the matching super method and then returns this, using Java's covariant
     * return types so a chain such as setContentTitle(t).setTag(x) still compiles. A base setter
     * that is not overridden here returns Notification.Builder, so the extra setters are no longer
     * reachable later in that chain without a cast.
     */
    public static class CompatBuilder extends Notification.Builder {
        // -1 means no timeout has been set
        public int timeoutMillis = -1;
        /**
         * Last Icon passed to setSmallIcon(Icon). It stays null if only the resource overloads are
         * used, and it is not cleared when a resource icon is set afterwards.
         */
        public Icon smallIcon;
        /**
         * Resource id from either int overload of setSmallIcon. It is 0 until one of them is
         * called and is kept when the Icon overload is used later.
         */
        public int smallIconRes;
        /**
         * Written only by setSmallIcon(int, int). The one-argument overload leaves it unchanged,
         * so setSmallIcon(a, 3) followed by setSmallIcon(b) reports resource b with level 3.
         */
        public int smallIconLevel;
        /**
         * Held only here, because setColor reaches the platform builder and never writes this
         * field. A value of 0 means both unset and fully transparent ARGB.
         */
        public int accentColor;
        /**
         * Kept apart from setNumber and setBadgeIconType, which reach only the platform builder. A
         * value of 0 means either unset or an explicit zero, with no way to tell them apart.
         */
        public int badgeCount;
        /**
         * Label with no platform counterpart in this class; it is null until setTag is called.
         */
        public String tag;
        /**
         * Independent of setGroup: setGroupKey fills only this field, and setGroup fills only the
         * platform builder, so the two can hold different keys.
         */
        public String groupKey;

        /**
         * The annotation limits this channel-id constructor to API 26 and later, while the
         * Context-only constructor below carries no such mark.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        public CompatBuilder(Context context, String channelId) {
            super(context, channelId);
        }

        /**
         * Leaves all the extra fields at their defaults: 0, null, and -1 for the timeout.
         */
        public CompatBuilder(Context context) {
            super(context);
        }

        /**
         * String overload of addPerson; it only forwards and returns this, and the Person overload
         * further down does the same.
         */
        @Override
        public CompatBuilder addPerson(String person) {
            super.addPerson(person);
            return this;
        }

        @Deprecated
        @Override
        public CompatBuilder addAction(int icon, CharSequence title,
                                       PendingIntent intent) {
            super.addAction(icon, title, intent);
            return this;
        }

        @Override
        public CompatBuilder addAction(Notification.Action action) {
            super.addAction(action);
            return this;
        }

        /**
         * Stores the value without checks, so opaque black 0xFF000000 is kept as the negative int
         * -16777216.
         */
        public CompatBuilder setAccentColor(int color) {
            this.accentColor = color;
            return this;
        }

        /**
         * No range check is made, so negative counts are stored unchanged.
         */
        public CompatBuilder setBadgeCount(int badgeCount) {
            this.badgeCount = badgeCount;
            return this;
        }

        public CompatBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Affects only the value read by getGroupKey; grouping on the platform builder comes only
         * from setGroup.
         */
        public CompatBuilder setGroupKey(String groupKey) {
            this.groupKey = groupKey;
            return this;
        }
        @Override
        public CompatBuilder addExtras(Bundle extras) {
            super.addExtras(extras);
            return this;
        }

        @Override
        public CompatBuilder addPerson(Person person) {
            super.addPerson(person);
            return this;
        }

        /**
         * Restores the -1 sentinel. setTimeoutMillis(-1) has the same effect, since that setter
         * accepts any int.
         */
        public CompatBuilder clearTimeoutMillis() {
            this.timeoutMillis = -1;
            return this;
        }

        @Override
        public CompatBuilder extend(Notification.Extender extender) {
            super.extend(extender);
            return this;
        }

        /**
         * Like the getters below, this reads the public field directly, so a caller that assigns
         * the field skips the setter and the getter still shows the assigned value.
         */
        public int getAccentColor() {
            return accentColor;
        }

        /**
         * Returns 0 if no level was ever given, even after setSmallIcon(int) or setSmallIcon(Icon)
         * has been called.
         */
        public int getSmallIconLevel() {
            return smallIconLevel;
        }

        /**
         * Returns null unless setSmallIcon(Icon) ran or the field was assigned directly.
         */
        public Icon getSmallIcon() {
            return smallIcon;
        }

        /**
         * Returns 0 when the icon was set only through the Icon overload.
         */
        public int getSmallIconRes() {
            return smallIconRes;
        }

        /**
         * Does not reflect setNumber or setBadgeIconType.
         */
        public int getBadgeCount() {
            return badgeCount;
        }

        /**
         * Returns null until setTag is called.
         */
        public String getTag() {
            return tag;
        }

        /**
         * Does not reflect setGroup.
         */
        public String getGroupKey() {
            return groupKey;
        }

        /**
         * Returns -1 when unset or cleared, and setTimeoutAfter does not change it.
         */
        public int getTimeoutMillis() {
            return timeoutMillis;
        }

        /**
         * Sets the platform badge icon type only; badgeCount is not touched.
         */
        @Override
        public CompatBuilder setBadgeIconType(int icon) {
            super.setBadgeIconType(icon);
            return this;
        }

        @Override
        public CompatBuilder setActions(Notification.Action... actions) {
            super.setActions(actions);
            return this;
        }

        /**
         * Takes an int count of milliseconds, while setTimeoutAfter takes a long; the two values
         * are stored in different places.
         */
        public CompatBuilder setTimeoutMillis(int timeoutMillis) {
            this.timeoutMillis= timeoutMillis;
            return this;
        }

        @Override
        public CompatBuilder setAllowSystemGeneratedContextualActions(boolean allowed) {
            super.setAllowSystemGeneratedContextualActions(allowed);
            return this;
        }

        @Override
        public CompatBuilder setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }

        @Override
        public CompatBuilder setCategory(String category) {
            super.setCategory(category);
            return this;
        }

        @Override
        public CompatBuilder setBubbleMetadata(Notification.BubbleMetadata data) {
            super.setBubbleMetadata(data);
            return this;
        }

        @Override
        public CompatBuilder setChannelId(String channelId) {
            super.setChannelId(channelId);
            return this;
        }

        /**
         * Writes the color only to the platform builder, so getAccentColor still returns whatever
         * setAccentColor stored.
         */
        @Override
        public CompatBuilder setColor(int argb) {
            super.setColor(argb);
            return this;
        }

        @Override
        public CompatBuilder setChronometerCountDown(boolean isCountDown) {
            super.setChronometerCountDown(isCountDown);
            return this;
        }

        @Override
        public CompatBuilder setColorized(boolean colorize) {
            super.setColorized(colorize);
            return this;
        }

        @Deprecated
        @Override
        public CompatBuilder setContent(RemoteViews views) {
            super.setContent(views);
            return this;
        }

        @Override
        public CompatBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
            super.setFullScreenIntent(intent, highPriority);
            return this;
        }

        @Override
        public CompatBuilder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        @Deprecated
        @Override
        public CompatBuilder setContentInfo(CharSequence info) {
            super.setContentInfo(info);
            return this;
        }

        @Override
        public CompatBuilder setContentIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            return this;
        }

        @Override
        public CompatBuilder setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        @Override
        public CompatBuilder setCustomBigContentView(RemoteViews contentView) {
            super.setCustomBigContentView(contentView);
            return this;
        }

        @Override
        public CompatBuilder setCustomContentView(RemoteViews contentView) {
            super.setCustomContentView(contentView);
            return this;
        }

        @Deprecated
        @Override
        public CompatBuilder setDefaults(int defaults) {
            super.setDefaults(defaults);
            return this;
        }

        @Override
        public CompatBuilder setCustomHeadsUpContentView(RemoteViews contentView) {
            super.setCustomHeadsUpContentView(contentView);
            return this;
        }

        @Override
        public CompatBuilder setDeleteIntent(PendingIntent intent) {
            super.setDeleteIntent(intent);
            return this;
        }

        @Override
        public CompatBuilder setExtras(Bundle bundle) {
            super.setExtras(bundle);
            return this;
        }

        @Override
        public CompatBuilder setLargeIcon(Bitmap icon) {
            super.setLargeIcon(icon);
            return this;
        }

        @Override
        public CompatBuilder setGroupAlertBehavior(int groupAlertBehavior) {
            super.setGroupAlertBehavior(groupAlertBehavior);
            return this;
        }

        /**
         * Sets the platform group only, leaving groupKey and getGroupKey untouched.
         */
        @Override
        public CompatBuilder setGroup(String groupKey) {
            super.setGroup(groupKey);
            return this;
        }

        @Override
        public CompatBuilder setGroupSummary(boolean isGroupSummary) {
            super.setGroupSummary(isGroupSummary);
            return this;
        }

        @Override
        public CompatBuilder setLargeIcon(Icon icon) {
            super.setLargeIcon(icon);
            return this;
        }

        @Override
        public CompatBuilder setLocalOnly(boolean localOnly) {
            super.setLocalOnly(localOnly);
            return this;
        }

        @Override
        public CompatBuilder setLocusId(LocusId locusId) {
            super.setLocusId(locusId);
            return this;
        }

        /**
         * Sets the platform count only; badgeCount is unaffected.
         */
        @Override
        public CompatBuilder setNumber(int number) {
            super.setNumber(number);
            return this;
        }

        @Override
        public CompatBuilder setOngoing(boolean ongoing) {
            super.setOngoing(ongoing);
            return this;
        }

        @Override
        public CompatBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
            super.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        @Deprecated
        @Override
        public CompatBuilder setPriority(int pri) {
            super.setPriority(pri);
            return this;
        }

        @Override
        public CompatBuilder setProgress(int max, int progress, boolean indeterminate) {
            super.setProgress(max, progress, indeterminate);
            return this;
        }

        @Override
        public CompatBuilder setPublicVersion(Notification n) {
            super.setPublicVersion(n);
            return this;
        }
        @Override
        public CompatBuilder setRemoteInputHistory(CharSequence[] text) {
            super.setRemoteInputHistory(text);
            return this;
        }
        @Override
        public CompatBuilder setSettingsText(CharSequence text) {
            super.setSettingsText(text);
            return this;
        }
        @Override
        public CompatBuilder setShowWhen(boolean show) {
            super.setShowWhen(show);
            return this;
        }
        @Override
        public CompatBuilder setShortcutId(String shortcutId) {
            super.setShortcutId(shortcutId);
            return this;
        }
        /**
         * Forwards first and then records the id, so if the super call throws, smallIconRes keeps
         * its earlier value.
         */
        @Override
        public CompatBuilder setSmallIcon(@DrawableRes int icon) {
            super.setSmallIcon(icon);
            this.smallIconRes = icon;
            return this;
        }
        /**
         * This is the only path that updates smallIconLevel, and it does so after the super call
         * succeeds.
         */
        @Override
        public CompatBuilder setSmallIcon(@DrawableRes int icon, int level) {
            super.setSmallIcon(icon,level);
            this.smallIconRes = icon;
            this.smallIconLevel= level;
            return this;
        }
        @Deprecated
        @Override
        public CompatBuilder setLights(@ColorInt int argb, int onMs,
                                       int offMs) {
            super.setLights(argb, onMs, offMs);
            return this;
        }

        @Deprecated
        @Override
        public CompatBuilder setSound(Uri sound) {
            super.setSound(sound);
            return this;
        }

        @Deprecated
        @Override
        public CompatBuilder setSound(Uri sound, int streamType) {
            super.setSound(sound, streamType);
            return this;
        }


        @Deprecated
        @Override
        public CompatBuilder setSound(Uri sound, AudioAttributes audioAttributes) {
            super.setSound(sound, audioAttributes);
            return this;
        }

        @Override
        public CompatBuilder setStyle(Notification.Style style) {
            super.setStyle(style);
            return this;
        }

        /**
         * Sets the timeout on the platform builder only, so getTimeoutMillis can still return -1
         * after this call.
         */
        @Override
        public CompatBuilder setTimeoutAfter(long durationMs) {
            super.setTimeoutAfter(durationMs);
            return this;
        }

        @Deprecated
        @Override
        public CompatBuilder setTicker(CharSequence tickerText, RemoteViews views) {
            super.setTicker(tickerText, views);
            return this;
        }

        @Override
        public CompatBuilder setSubText(CharSequence text) {
            super.setSubText(text);
            return this;
        }
        @Override
        public CompatBuilder setWhen(long when) {
            super.setWhen(when);
            return this;
        }
        /**
         * Keeps the Icon reference itself after forwarding. smallIconRes and smallIconLevel keep
         * their earlier values, so both icon forms can be set at once.
         */
        @Override
        public CompatBuilder setSmallIcon(Icon icon) {
            super.setSmallIcon(icon);
            this.smallIcon= icon;
            return this;
        }
        @Override
        public CompatBuilder setUsesChronometer(boolean usesChronometer) {
            super.setUsesChronometer(usesChronometer);
            return this;
        }
        @Deprecated
        @Override
        public CompatBuilder setVibrate(long[] pattern) {
            super.setVibrate(pattern);
            return this;
        }
        @Override
        public CompatBuilder setVisibility(int visibility) {
            super.setVisibility(visibility);
            return this;
        }

        /**
         * Single-argument ticker overload, unlike the deprecated two-argument one above; it only
         * forwards.
         */
        @Override
        public CompatBuilder setTicker(CharSequence tickerText) {
            super.setTicker(tickerText);
            return this;
        }

        /**
         * Like the other overrides, this only forwards and returns this, recording nothing
         * locally.
         */
        @Override
        public CompatBuilder setSortKey(String sortKey) {
            super.setSortKey(sortKey);
            return this;
        }


    }
}
