/*
 * Holds the string constants for push setup. PushHelper passes APP_KEY, CHANNEL and MESSAGE_SECRET
 * to UMConfigure, and the Xiaomi push id and key, the build number and the other keys and secrets
 * are kept alongside them as plain constants.
 */
package app.push;

/**
 * 友盟PUSH常量配置
 */
public class PushConfig {

    /**
     * 友盟申请的AppKey
     */
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    public static final String EMPTY_KEY_1 = "";

    public static final String EMPTY_KEY_2 = "";

    /**
     * 渠道
     */
    public static final String CHANNEL = "XIAOMI";

    /**
     * 小米推送的appId
     */
    public static final String MI_APP_ID = "YOUR_MI_APP_ID";

    /**
     * 小米推送的appKey
     */
    public static final String MI_APP_KEY = "YOUR_MI_APP_KEY";

    public static final String BUILD_NUMBER = "116090";

    /**
     * 消息加密密钥（message_secret）
     */
    public static final String MESSAGE_SECRET = "YOUR_MESSAGE_SECRET";

    /**
     * 推送密钥（push_secret）
     */
    public static final String PUSH_SECRET = "YOUR_PUSH_SECRET";

    public static final String SECRET_KEY = "YOUR_SECRET_KEY";
}
