/*
 * Turns a JSON object into the parameter string that SignUtil signs. wrap does the flattening, and
 * build only groups the three strings, which are used as given.
 */
package app.auth.credential;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.TreeMap;

/**
 * The signed fields of a request: the body's parameters as sorted key=value pairs, the nonce and
 * the timestamp in seconds.
 */
public class RequestParams {

    public final String param;
    public final String nonce;
    public final String timestamp;

    private RequestParams(String param, String nonce, String timestamp) {
        this.param = param;
        this.nonce = nonce;
        this.timestamp = timestamp;
    }

    public static String wrap(String json) {
        // Throws a Gson exception if the text is not valid JSON or is not an object.
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (!value.isJsonNull()) {
                // Null fields are dropped, primitives keep their bare text, and arrays or objects
                // keep their JSON text. For example, {"b":2,"a":"x","c":null,"d":[1]} gives
                // a=x&b=2&d=[1], with no escaping.
                sorted.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        StringBuilder param = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (param.length() > 0) {
                param.append('&');
            }
            param.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return param.toString();
    }

    public static RequestParams build(String param, String nonce, String timestamp) {
        return new RequestParams(param, nonce, timestamp);
    }
}
