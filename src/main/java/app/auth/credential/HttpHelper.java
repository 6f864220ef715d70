/*
 * Holds only the nested ResponseCallback interface, which ApiClient's callers implement; it has no
 * state or other members.
 */
package app.auth.credential;

/**
 * The callback contract of ApiClient's calls: onSuccess gets the parsed or decrypted reply,
 * onError a network failure or an error or empty reply.
 */
public class HttpHelper {

    public interface ResponseCallback {
        void onSuccess(Object data);

        void onError();
    }
}
