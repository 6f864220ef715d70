/*
 * Declares the push commands. Most come in pairs: one variant takes a JSONObject of extras, and a
 * Default or shorter variant takes none. Only getRegisterId answers directly, because every other
 * method returns void. The ways this interface offers to get answers back are the PushCallback
 * passed to register or registerWithExtras and the callbacks set through setRegisterCallback,
 * setSwitchCallback and setPushStateCallback.
 */
package mcs.push.client;

import push.callback.CodeCallback;
import push.callback.PushCallback;
import push.callback.ResultCallback;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * The commands the push client sends to the vendor's push service.
 */
public interface PushClient {
    void registerPushAsync(JSONObject extras);

    void registerPushDefault();

    /**
     * Registration needs the Context plus the app's key and secret. registerWithExtras takes the
     * same arguments with extras added.
     */
    void register(Context context, String appKey, String appSecret, PushCallback pushCallback);

    void registerWithExtras(Context context, String appKey, String appSecret, JSONObject extras, PushCallback pushCallback);

    void getAliasStatus(JSONObject extras);

    void getNotificationStatus();

    void getPushAvailability(JSONObject extras);

    void getPushAvailabilityDefault();

    void getPushSwitch();

    void getPushSwitchStatus(JSONObject extras);

    void getPushTimeRange(JSONObject extras);

    void getPushTimeRangeDefault();

    String getRegisterId();

    void getRegisterStatus(JSONObject extras);

    void getRegisterStatusDefault();

    void queryNotificationStatus(JSONObject extras);

    void requestNotificationPermission();

    void setAlias(int aliasId);

    void setAliasWithId(int aliasId, JSONObject extras);

    void setPushSwitch(JSONObject extras);

    void setPushSwitchDefault();

    void setPushTime(JSONObject extras);

    void setPushTimeDefault();

    /**
     * weekDays is a List<Integer>, which is the form WeekDaysFormatter.format turns into a
     * comma-joined string. setWeeklyPushTime takes these same arguments plus extras.
     */
    void setPushTimeRange(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin);

    void setRegisterCallback(ResultCallback resultCallback);

    void setRegisterId(String registerId);

    void setSwitchCallback(CodeCallback codeCallback);

    void setPushStateCallback(CodeCallback codeCallback);

    void setWeeklyPushTime(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin, JSONObject extras);
}
