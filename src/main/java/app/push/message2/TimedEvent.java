/*
 * Holds one timestamped event record with a key, type, level, enabled flag, slot, name and
 * payload, and orders records by timestamp alone for sorting. Fields are public and set by the
 * constructors, except name, which only setName assigns.
 */
package app.push.message2;

public class TimedEvent implements Comparable<TimedEvent> {
    public String key;
    public int type;
    public int level;
    public long timestamp;
    public String payload;
    public boolean enabled;
    public int slot;
    public String name;

    /**
     * Delegates to the six-argument form, then sets slot, which otherwise stays 0.
     */
    public TimedEvent(String key, int type, int level, boolean enabled, long timestamp, int slot, String payload) {
        this(key, type, level, enabled, timestamp, payload);
        this.slot = slot;
    }

    public TimedEvent(String key, int type, int level, boolean enabled, long timestamp, String payload) {
        this.key = key;
        this.type = type;
        this.level = level;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Ascending by timestamp: this at 100 against rhs at 50 returns 1, so sorting puts earlier
     * events first. Equal timestamps return 0 whatever the other fields hold.
     */
    @Override
    public int compareTo(TimedEvent rhs) {
        if (rhs.getTimestamp() < this.timestamp) {
            return 1;
        }
        if (rhs.getTimestamp() == this.timestamp) {
            return 0;
        }
        return -1;
    }

    public int getLevel() {
        return this.level;
    }

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public int getSlot() {
        return this.slot;
    }

    public String getKey() {
        return this.key;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getPayload() {
        return this.payload;
    }

    public void setName(String name) {
        this.name = name;
    }
}
