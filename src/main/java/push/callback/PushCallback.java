/*
 * Receives the results of push operations, each with an integer code: registration and
 * unregistration with app id, token and expiry time, push time and accept settings, tags with a
 * message, and alias lookup.
 */
package push.callback;

public interface PushCallback {
    /**
     * 注册回调
     */
    void onRegister(int code, String appId, String pushToken, String expireTime);

    /**
     * 注销回调
     */
    void onUnregister(int code, String appId, String pushToken, String expireTime);

    /**
     * 设置推送时间回调
     */
    void onSetPushTime(int code, int pushTime);


    /**
     * 设置是否接收推送
     */
    void onSetAccept(int code, int accept);

    /**
     * 设置标签回调
     */
    void onSetTags(int code, String message, String tags);

    /**
     * 获取别名回调
     */
    void onGetAlias(int code, String alias);
}
