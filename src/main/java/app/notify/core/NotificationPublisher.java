/*
 * Copies the accent color, badge count, group key and, when one is set, the timeout from a
 * CompatBuilder's own fields onto its platform setters. It then reports the builder and its tag
 * list to the callback. One shared instance serves all callers.
 */
package app.notify.core;

import app.notify.builder.BuilderCompat;
import app.notify.builder.NotificationCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Finishes a CompatBuilder: the fields only it keeps go onto the platform builder, then the
 * callback gets the builder and its tags. Without a builder the callback gets false.
 */
public class NotificationPublisher {

    /**
     * Holder class, so the instance is built the first time getInstance reads it.
     */
    public static class SingletonHolder {
        public static final NotificationPublisher instance = new NotificationPublisher();
    }

    public static NotificationPublisher getInstance() {
        return SingletonHolder.instance;
    }

    public void publish(BuilderCompat.CompatBuilder builder, NotificationCallback callback) {
        // Holds at most the builder's tag; the callback gets it empty when there is no builder or
        // no tag.
        List<String> tags = new ArrayList<>();
        if (builder == null) {
            callback.onBuilt(false, null, tags);
            return;
        }
        builder.setColor(builder.getAccentColor());
        builder.setNumber(builder.getBadgeCount());
        builder.setGroup(builder.getGroupKey());
        // -1 means no timeout was set
        if (builder.getTimeoutMillis() != -1) {
            builder.setTimeoutAfter(builder.getTimeoutMillis());
        }
        if (builder.getTag() != null) {
            tags.add(builder.getTag());
        }
        callback.onBuilt(true, builder, tags);
    }
}
