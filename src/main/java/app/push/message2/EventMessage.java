/*
 * Represents one event record that converts to and from a JSON string whose keys are the KEY_
 * constants below. Constructors chain down to the eight-argument form, which takes type, package,
 * ids, property and both extras; the shorter forms fill ids with null and extras with "". fromJson
 * builds an instance from text and returns null if parsing fails, while toJson writes the fields
 * back and drops empty optional ones, so a round trip turns absent optional values into "". The
 * class does not extend BaseMessage; its getType returns the mutable messageType field.
 */
package app.push.message2;

import android.text.TextUtils;

import org.json.JSONObject;

import mcs.push.client.utils.DebugLog;

public class EventMessage {
    /**
     * These keys are shared by fromJson and toJson, so renaming one changes both the format read
     * and the format written.
     */
    public static final String KEY_MESSAGE_TYPE = "messageType";
    public static final String KEY_EVENT_ID = "eventID";
    public static final String KEY_APP_PACKAGE = "appPackage";
    public static final String KEY_EVENT_TIME = "eventTime";
    public static final String KEY_GLOBAL_ID = "globalID";
    public static final String KEY_TASK_ID = "taskID";
    public static final String KEY_PROPERTY = "property";
    public static final String KEY_STATISTICS_EXTRA = "statistics_extra";
    public static final String KEY_DATA_EXTRA = "data_extra";
    public String appPackage;
    public String dataExtra;
    public String eventId;
    /**
     * Defaults to the wall-clock time at construction; no constructor changes it, and fromJson
     * overwrites it when the JSON carries eventTime.
     */
    public long eventTime = System.currentTimeMillis();
    public String globalId;
    /**
     * Default type for instances built without an explicit type; fromJson sets 0 instead when the
     * key is missing.
     */
    public int messageType = 4096;
    public String property;
    public String statisticsExtra;
    public String taskId;

    public EventMessage() {
    }

    public EventMessage(int type, String appPackage, String eventId, String property) {
        this(type, appPackage, null, null, eventId, property);
    }

    public EventMessage(int type, String appPackage, String globalId, String taskId, String eventId, String property) {
        this(type, appPackage, globalId, taskId, eventId, property, "", "");
    }

    /**
     * Every other constructor ends here; each value goes through its setter, and eventTime keeps
     * its construction-time default.
     */
    public EventMessage(int type, String appPackage, String globalId, String taskId, String eventId, String property, String statisticsExtra, String dataExtra) {
        setMessageType(type);
        setAppPackage(appPackage);
        setGlobalId(globalId);
        setTaskId(taskId);
        setEventId(eventId);
        setProperty(property);
        setStatisticsExtra(statisticsExtra);
        setDataExtra(dataExtra);
    }

    /**
     * Uses type 4096 and an empty property, with global and task ids left null.
     */
    public EventMessage(String appPackage, String eventId) {
        this(4096, appPackage, null, null, eventId, "");
    }

    public EventMessage(String appPackage, String eventId, String property) {
        this(4096, appPackage, null, null, eventId, property);
    }

    /**
     * Missing keys fall back as follows: messageType to 0, eventTime to the time of parsing, and
     * every string field to "" (optString without a default returns an empty string). Malformed
     * text makes the JSONObject constructor throw; the exception is logged and null is returned,
     * so callers must check for null.
     */
    public static EventMessage fromJson(String message) {
        EventMessage eventMessage = new EventMessage();
        try {
            JSONObject jsonObjectFromMessage = new JSONObject(message);
            eventMessage.setMessageType(jsonObjectFromMessage.optInt(KEY_MESSAGE_TYPE, 0));
            eventMessage.setAppPackage(jsonObjectFromMessage.optString(KEY_APP_PACKAGE));
            eventMessage.setEventId(jsonObjectFromMessage.optString(KEY_EVENT_ID));
            eventMessage.setGlobalId(jsonObjectFromMessage.optString(KEY_GLOBAL_ID, ""));
            eventMessage.setTaskId(jsonObjectFromMessage.optString(KEY_TASK_ID, ""));
            eventMessage.setProperty(jsonObjectFromMessage.optString(KEY_PROPERTY, ""));
            eventMessage.setEventTime(jsonObjectFromMessage.optLong(KEY_EVENT_TIME, System.currentTimeMillis()));
            eventMessage.setStatisticsExtra(jsonObjectFromMessage.optString(KEY_STATISTICS_EXTRA));
            eventMessage.setDataExtra(jsonObjectFromMessage.optString(KEY_DATA_EXTRA));
            return eventMessage;
        } catch (Exception e) {
            DebugLog.error(e.getLocalizedMessage());
            return null;
        }
    }

    public String getAppPackage() {
        return this.appPackage;
    }

    public String getDataExtra() {
        return this.dataExtra;
    }

    public String getEventId() {
        return this.eventId;
    }

    public long getEventTime() {
        return this.eventTime;
    }

    public String getProperty() {
        return this.property;
    }

    public String getGlobalId() {
        return this.globalId;
    }

    public String getStatisticsExtra() {
        return this.statisticsExtra;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setDataExtra(String dataExtra) {
        this.dataExtra = dataExtra;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setStatisticsExtra(String statisticsExtra) {
        this.statisticsExtra = statisticsExtra;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Stores the decimal text of the number, e.g. 7 becomes "7".
     */
    public void setTaskId(int taskId) {
        this.taskId = taskId + "";
    }

    /**
     * Returns whatever messageType holds, 4096 for the default and short constructors unless
     * changed.
     */
    public int getType() {
        return this.messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * messageType, eventId, appPackage and eventTime are always attempted, but putOpt skips a null
     * value, so a null eventId or appPackage leaves its key out. The five optional strings are
     * written only when TextUtils.isEmpty is false, so both null and "" are omitted. Example:
     * globalId "" produces no globalID key, and fromJson later restores it as "".
     */
    public String toJson() {
        JSONObject jsonObjectFromEventMessage = new JSONObject();
        try {
            jsonObjectFromEventMessage.putOpt(KEY_MESSAGE_TYPE, Integer.valueOf(this.messageType));
            jsonObjectFromEventMessage.putOpt(KEY_EVENT_ID, this.eventId);
            jsonObjectFromEventMessage.putOpt(KEY_APP_PACKAGE, this.appPackage);
            jsonObjectFromEventMessage.putOpt(KEY_EVENT_TIME, Long.valueOf(this.eventTime));
            if (!TextUtils.isEmpty(this.globalId)) {
                jsonObjectFromEventMessage.putOpt(KEY_GLOBAL_ID, this.globalId);
            }
            if (!TextUtils.isEmpty(this.taskId)) {
                jsonObjectFromEventMessage.putOpt(KEY_TASK_ID, this.taskId);
            }
            if (!TextUtils.isEmpty(this.property)) {
                jsonObjectFromEventMessage.putOpt(KEY_PROPERTY, this.property);
            }
            if (!TextUtils.isEmpty(this.statisticsExtra)) {
                jsonObjectFromEventMessage.putOpt(KEY_STATISTICS_EXTRA, this.statisticsExtra);
            }
            if (!TextUtils.isEmpty(this.dataExtra)) {
                jsonObjectFromEventMessage.putOpt(KEY_DATA_EXTRA, this.dataExtra);
            }
            return jsonObjectFromEventMessage.toString();
        } catch (Exception e) {
            DebugLog.error(e.getLocalizedMessage());
            return jsonObjectFromEventMessage.toString();
        }
    }
}
