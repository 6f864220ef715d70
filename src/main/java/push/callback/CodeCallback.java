package push.callback;

/**
 * Single-method callback that carries only an int status code.
 */
public interface CodeCallback {
    /**
     * 回调
     *
     * @param code 状态码
     */
    void onCode(int code);
}
