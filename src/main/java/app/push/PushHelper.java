/*
 * Wraps push SDK startup. preInit registers the app key and channel through UMConfigure.preInit.
 * initialize calls UMConfigure.init with the message secret and the phone device type, then
 * requests the OAID through a callback.
 */
package app.push;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * 推送工具类
 */
public class PushHelper {

    public static final String TAG = "PushHelper";

    /**
     * 预初始化
     *
     * @param context context
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, PushConfig.APP_KEY, PushConfig.CHANNEL);
    }

    /**
     * 初始化
     *
     * @param context context
     */
    public static void initialize(Context context) {
        UMConfigure.init(context, PushConfig.APP_KEY, PushConfig.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, PushConfig.MESSAGE_SECRET);

        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // The OAID arrives asynchronously and is only written to the log under TAG, not
                // stored.
                Log.i(TAG, "oaid = " + oaid);
            }
        });
    }

    /**
     * 预留，暂无实现
     *
     * @param context context
     */
    public static void reserved(Context context) {}

}
