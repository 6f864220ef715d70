package app.auth.credential;

/**
 * The callback contract of ApiClient's calls: onSuccess gets the parsed or decrypted reply,
 * onError a network failure.
 */
public class HttpHelper {

    public interface ResponseCallback {
        void onSuccess(Object data);

        void onError();
    }
}
