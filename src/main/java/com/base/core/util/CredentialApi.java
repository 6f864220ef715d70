/*
 * Builds a JSON body with the device id from SettingsStore, plus the feedback fields when
 * submitting. It hands the body to a new ApiClient along with the caller's callback.
 */
package com.base.core.util;

import android.util.Log;

import app.auth.credential.ApiClient;
import app.auth.credential.HttpHelper;
import app.auth.credential.SettingsStore;

import com.google.gson.JsonObject;

/**
 * The feedback screen's calls to the backend: the question labels and the feedback itself.
 */
public class CredentialApi {

    private static final String TAG = "CredentialApi";

    /**
     * Lets callers name the callback type from this class.
     */
    public interface ResponseCallback extends HttpHelper.ResponseCallback {
    }

    /** The labels arrive in onSuccess as a List of HelpQuestionBean.DataBean. */
    public static void loadIssues(ResponseCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("deviceId", SettingsStore.getDeviceId());
        try {
            // An exception thrown while issuing the call is only logged, so the callback then
            // never hears back.
            new ApiClient().fetchProblemLabels(json.toString(), callback);
        } catch (Exception e) {
            Log.e(TAG, "loadIssues: " + e);
        }
    }

    /** type is the labelId of the chosen question; onSuccess gets the server's decrypted answer. */
    public static void submitFeedback(String contact, String content, int type, ResponseCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("deviceId", SettingsStore.getDeviceId());
        json.addProperty("contact", contact);
        json.addProperty("content", content);
        // Sent as a number alongside contact and content, which go in as given, null included.
        json.addProperty("type", type);
        try {
            new ApiClient().submitFeedback(json.toString(), callback);
        } catch (Exception e) {
            Log.e(TAG, "submitFeedback: " + e);
        }
    }
}
