/*
 * Exposes the push client as static methods that hold no state of their own. Almost every call
 * fetches the PushService singleton afresh and forwards to it. The exceptions are
 * getNotificationDispatcher, which returns the NotificationDispatcher singleton; the two legacy
 * report methods, which go to LegacyReporter; reportMessage, which goes to StatisticsReporter; and
 * the SDK version pair, which use static PushService methods. Overloads without a JSONObject pass
 * null in its place, so both forms of each pair reach the same PushService method.
 */
package app.push.api;

import mcs.push.client.PushService;
import sdk.push.core.util.LegacyReporter;
import push.callback.CodeCallback;
import push.callback.PushCallback;
import push.callback.ResultCallback;
import app.notify.builder.NotificationDispatcher;
import app.push.message2.DataMessage;
import sdk.push.external.api.message.LegacyMessage;
import sdk.push.external.api.stat.StatisticsReporter;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public class PushApi
{
	public static void initDefault()
	{
		// Same as init with no options; the null JSONObject goes straight on to registerPushAsync.
		init(null);
	}
	
	public static void init(JSONObject jsonObject)
	{
		PushService.getInstance().registerPushAsync(jsonObject);
	}
	
	public static void getPushAvailability(JSONObject jsonObject)
	{
		// Query-style methods such as this one return void, so their answers are never handed back
		// to the caller from here.
		PushService.getInstance().getPushAvailability(jsonObject);
	}
	
	public static void queryNotificationStatus()
	{
		queryNotificationStatus(null);
	}
	
	public static void setPushStateCallback(CodeCallback callBack)
	{
		PushService.getInstance().setPushStateCallback(callBack);
	}
	
	public static void queryNotificationStatus(JSONObject jsonObject)
	{
		PushService.getInstance().queryNotificationStatus(jsonObject);
	}
	
	public static void setSwitchCallback(CodeCallback callBack)
	{
		PushService.getInstance().setSwitchCallback(callBack);
	}
	
	public static void setRegisterCallback(ResultCallback callBack)
	{
		PushService.getInstance().setRegisterCallback(callBack);
	}
	
	public static void getRegisterStatus()
	{
		getRegisterStatus(null);
	}
	
	public static void getRegisterStatus(JSONObject jsonObject)
	{
		PushService.getInstance().getRegisterStatus(jsonObject);
	}
	
	public static PushCallback getRegisterListener()
	{
		// Returns whatever listener PushService currently holds, which may be the one passed to
		// setRegisterListener.
		return PushService.getInstance().getRegisterListener();
	}
	
	public static void queryPushStatus()
	{
		PushService.getInstance().queryPushStatus();
	}
	
	public static NotificationDispatcher getNotificationDispatcher()
	{
		// Unlike most methods here, this does not go through PushService.
		return NotificationDispatcher.getInstance();
	}
	
	public static int getVersionCode()
	{
		return PushService.getInstance().getVersionCode();
	}
	
	public static String getVersionName()
	{
		return PushService.getInstance().getVersionName();
	}
	
	public static void sendCommand()
	{
		sendCommand(null);
	}
	
	public static String getAction(Context context)
	{
		return PushService.getInstance().getAction(context);
	}
	
	public static void sendCommand(JSONObject jsonObject)
	{
		// Forwards to registerPushAsync, the same target as init(JSONObject), so the two calls
		// behave identically as far as this class goes.
		PushService.getInstance().registerPushAsync(jsonObject);
	}
	
	public static int getSdkVersionCode()
	{
		// Static on PushService, so no instance is fetched for this call.
		return PushService.getSdkVersionCode();
	}
	
	public static String getRegisterId()
	{
		return PushService.getInstance().getRegisterId();
	}
	
	public static String getSdkVersion()
	{
		return PushService.getSdkVersion();
	}
	
	public static boolean isSupportPush(Context context)
	{
		return PushService.getInstance().isSupportPush(context);
	}
	
	public static void enableDebug(Context context, boolean enable)
	{
		PushService.getInstance().enableDebug(context, enable);
	}
	
	public static void getPushTimeRange(JSONObject jsonObject)
	{
		PushService.getInstance().getPushTimeRange(jsonObject);
	}
	
	public static void getPushTimeRange()
	{
		getPushTimeRange(null);
	}
	
	public static void setPushTime()
	{
		setPushTime(null);
	}
	
	public static void registerWithExtras(Context context, String oappId, String oappSecret, PushCallback callBack)
	{
		// Overload with no extras: passes null as the JSONObject to the five-argument form.
		registerWithExtras(context, oappId, oappSecret, null, callBack);
		
	}
	
	public static void setPushTime(JSONObject jsonObject)
	{
		PushService.getInstance().setPushTime(jsonObject);
	}
	
	public static void registerWithExtras(Context context, String oappId, String oappSecret, JSONObject jsonObject, PushCallback callBack)
	{
		// Takes the same five arguments as registerApp but reaches a different PushService method.
		PushService.getInstance().registerWithExtras(context, oappId, oappSecret, jsonObject, callBack);
	}
	
	@Deprecated
	public static void runLegacyCommand()
	{
		PushService.getInstance().requestNotificationPermission();
	}
	
	@Deprecated
	public static void reportLegacyMessage(Context context, LegacyMessage message)
	{
		// Goes through LegacyReporter rather than StatisticsReporter, which reportMessage uses for
		// a DataMessage.
		LegacyReporter.reportMessage(context, message);
	}
	
	public static void setAliasWithId(int aliasId)
	{
		// Passes null extras, as the other single-argument overloads do.
		setAliasWithId(aliasId, null);
		
	}
	
	public static void setPushSwitch()
	{
		setPushSwitch(null);
	}
	
	public static void setPushSwitch(JSONObject jsonObject)
	{
		PushService.getInstance().setPushSwitch(jsonObject);
	}
	
	public static void setAppCredentials(String oappId, String oappSecret)
	{
		// Credentials are passed on as given; nothing here checks them for null or empty strings.
		PushService.getInstance().setAppCredentials(oappId, oappSecret);
	}
	
	public static void setAliasWithId(int aliasId, JSONObject jsonObject)
	{
		PushService.getInstance().setAliasWithId(aliasId, jsonObject);
	}
	
	public static void setRegisterListener(PushCallback callBack)
	{
		PushService.getInstance().setRegisterListener(callBack);
	}
	
	public static void setWeeklyPushTime(List<Integer> days, int startHour, int startMin, int endHour, int endMin, JSONObject jsonObject)
	{
		// Values are passed on unchecked; this class applies no range rules to days, hours or
		// minutes and leaves that to PushService.
		PushService.getInstance().setWeeklyPushTime(days, startHour, startMin, endHour, endMin, jsonObject);
	}
	
	public static void setWeeklyPushTime(List<Integer> days, int startHour, int startMin, int endHour, int endMin)
	{
		setWeeklyPushTime(days, startHour, startMin, endHour, endMin, null);
	}
	
	public static void setRegisterId(String registerId)
	{
		PushService.getInstance().setRegisterId(registerId);
	}
	
	public static void reportMessage(Context context, String sn, DataMessage message)
	{
		StatisticsReporter.reportMessage(context, sn, message);
	}
	
	public static void getPushSwitchStatus(JSONObject jsonObject)
	{
		PushService.getInstance().getPushSwitchStatus(jsonObject);
	}
	
	public static void getPushSwitchStatus()
	{
		getPushSwitchStatus(null);
	}
	
	@Deprecated
	public static void reportLegacyMessages(Context context, List<LegacyMessage> messages)
	{
		// List form of reportLegacyMessage; the list is forwarded as given, with no null or empty
		// check here.
		LegacyReporter.reportMessages(context, messages);
	}
	
	public static void registerApp(Context context, String oappId, String oappSecret, JSONObject jsonObject, PushCallback callBack)
	{
		PushService.getInstance().registerApp(context, oappId, oappSecret, jsonObject, callBack);
	}
	
	public static String getMcsPackageName(Context context)
	{
		return PushService.getInstance().getMcsPackageName(context);
	}
}
