package app.auth.credential;

import app.config.GlobalConfig;
import app.event.ActiveEvent;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.mellera.wanning.bean.DeviceInstallBean;
import com.mellera.wanning.bean.HelpQuestionBean;

import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClient {

    private String TAG = "OkHttpGetData";

    // The server's address and public key, one setting each; the start command and the tests point
    // them at the backend stand-in.
    public static String baseUrl = "https://api.backend.example";
    public static String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgxGchaM68fe96Ru7W7vNbIyL7CIv8Kgj5aoiYwmi6u1ufa6JgqP7EffhcENG5wOilwF83ByhgHJCbspWTvtR8KDItwIqRJ7kWI+qLVguk1dCs+dTX2do1i/u4ub4FOo5SIlLq+3Bz0aQDmGqAYYpDUJFhU8Fqhz+Uve9aIe33MyMovm5PfxlrJDUXSUikGms9v5kglXsIMKCG4HnqC1+zbIj7UrHKDxUMbRlfb+MRjul1rQzG24woGa8FeoMPbdvMxG9SkpPZE0AzAWBZHcFIlrrllFOIBZ8fvTzTzn6Y2Wm5G2M3E14LnT63QBIu54UmRaNRby66Jj636q74hg4GQIDAQAB";


    public void fetchProblemLabels(String json, final HttpHelper.ResponseCallback callback) throws Exception {

        final String key = CryptoUtil.generateKey();
        String encryptedBody = CryptoUtil.encrypt(json,key);

        String encryptedKey = RsaUtil.encrypt(key,publicKey);

        String nonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long timestamp = (new Date()).getTime() / 1000;

        String param = RequestParams.wrap(json);
        RequestParams params = RequestParams.build(param, nonce, String.valueOf(timestamp));
        String sign = SignUtil.sign(params,null);

        OkHttpClient client = new OkHttpClient();

        RequestBody body = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));


        Request request = new Request.Builder()
                .url(baseUrl + "/app-api/base/problemLabel")
                .header("X-AesKey", encryptedKey)
                .header("X-Sign", sign)
                .header("X-Nonce", nonce)
                .header("X-Timestamp", String.valueOf(timestamp)) //    Content-Type: application/json;charset=UTF-8
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                callback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                if (response.isSuccessful() && !TextUtils.isEmpty(result)) {
                    String encrypted = result.substring(1, result.length() - 1);
                    String decryptResult = CryptoUtil.decrypt(encrypted, key);
                    Gson gson = new Gson();
                    HelpQuestionBean questionBean = gson.fromJson(decryptResult, HelpQuestionBean.class);
                    if(questionBean.getData() != null){
                        callback.onSuccess(questionBean.getData());
                        return;
                    }
                }
                callback.onError();
            }
        });
    }


    public void submitFeedback(String json, final HttpHelper.ResponseCallback callback) throws Exception {

        final String key = CryptoUtil.generateKey();
        String encryptedBody = CryptoUtil.encrypt(json,key);

        String encryptedKey = RsaUtil.encrypt(key,publicKey);

        String nonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long timestamp = (new Date()).getTime() / 1000;

        String param = RequestParams.wrap(json);
        RequestParams params = RequestParams.build(param, nonce, String.valueOf(timestamp));
        String sign = SignUtil.sign(params,null);

        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));

        Request request = new Request.Builder()
                .url(baseUrl + "/app-api/base/feedbackCSubmit")
                .header("X-AesKey", encryptedKey)
                .header("X-Sign", sign)
                .header("X-Nonce", nonce)
                .header("X-Timestamp", String.valueOf(timestamp)) //    Content-Type: application/json;charset=UTF-8
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                callback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                if (response.isSuccessful() && !TextUtils.isEmpty(result)) {
                    String encrypted = result.substring(1, result.length() - 1);
                    String decryptResult = CryptoUtil.decrypt(encrypted, key);
                    callback.onSuccess(decryptResult);
                } else {
                    callback.onError();
                }
            }
        });
    }

    public void fetchDeviceConfig(String json, final HttpHelper.ResponseCallback callback) throws Exception {

        final String key = CryptoUtil.generateKey();
        String encryptedBody = CryptoUtil.encrypt(json,key);

        String encryptedKey = RsaUtil.encrypt(key,publicKey);

        String nonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long timestamp = (new Date()).getTime() / 1000;

        String param = RequestParams.wrap(json);
        RequestParams params = RequestParams.build(param, nonce, String.valueOf(timestamp));
        String sign = SignUtil.sign(params,null);

        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));

        Request request = new Request.Builder()
                .url(baseUrl + "/app-api/device/cfg")
                .header("X-AesKey", encryptedKey)
                .header("X-Sign", sign)
                .header("X-Nonce", nonce)
                .header("X-Timestamp", String.valueOf(timestamp)) //    Content-Type: application/json;charset=UTF-8
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.i(TAG, "IOException=" + e.toString());
                callback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                if (response.isSuccessful() && !TextUtils.isEmpty(result)) {
                    String encrypted = result.substring(1, result.length() - 1);
                    String decryptResult = CryptoUtil.decrypt(encrypted, key);
                    Gson gson = new Gson();
                    DeviceInstallBean deviceInstallBean = gson.fromJson(decryptResult, DeviceInstallBean.class);
                    if(deviceInstallBean.getData() != null){

                        DeviceInstallBean.DataBean dataBean = deviceInstallBean.getData();
                        GlobalConfig.INSTANCE.setShowAd(dataBean.getAdStatus().equals("1"));
                        SettingsStore.setIsShowAd(dataBean.getAdStatus().equals("1"));
                        SettingsStore.setAppId(dataBean.getAppId());
                        String attribution = dataBean.getAttribution();
                        GlobalConfig.INSTANCE.setAttribution(attribution);
                        SettingsStore.setIsCurrChannel(attribution);
                        SettingsStore.setIsCheckFlag(dataBean.getAuditMode().equals("1"));
                        SettingsStore.setDeviceId(dataBean.getDeviceId());
                        SettingsStore.setIncId(dataBean.getIncId());

                        if(SettingsStore.getIsLocalShowAd()){
                            GlobalConfig.INSTANCE.setShowAd(false);
                            SettingsStore.setIsShowAd(false);
                            SettingsStore.setIsCheckFlag(true);
                            SettingsStore.setIsCurrChannel("0");
                        }

                        callback.onSuccess(deviceInstallBean);
                        return;
                    }

                }
                callback.onError();
            }
        });
    }


    public void uploadLog(String json) throws Exception {

        final String key = CryptoUtil.generateKey();
        String encryptedBody = CryptoUtil.encrypt(json,key);

        String encryptedKey = RsaUtil.encrypt(key,publicKey);

        String nonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long timestamp = (new Date()).getTime() / 1000;

        String param = RequestParams.wrap(json);
        RequestParams params = RequestParams.build(param, nonce, String.valueOf(timestamp));
        String sign = SignUtil.sign(params,null);

        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));

        Request request = new Request.Builder()
                .url(baseUrl + "/app-api/device/mobile/log")
                .header("X-AesKey", encryptedKey)
                .header("X-Sign", sign)
                .header("X-Nonce", nonce)
                .header("X-Timestamp", String.valueOf(timestamp)) //    Content-Type: application/json;charset=UTF-8
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.i(TAG, "IOException=" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    String encrypted = result.substring(1, result.length() - 1);
                    CryptoUtil.decrypt(encrypted, key);
                }
            }
        });
    }


    public void reportInstall(String json, final int source) throws Exception {

        final String key = CryptoUtil.generateKey();
        String encryptedBody = CryptoUtil.encrypt(json,key);

        String encryptedKey = RsaUtil.encrypt(key,publicKey);

        String nonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long timestamp = (new Date()).getTime() / 1000;

        String param = RequestParams.wrap(json);
        RequestParams params = RequestParams.build(param, nonce, String.valueOf(timestamp));
        String sign = SignUtil.sign(params,null);

        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));

        Request request = new Request.Builder()
                .url(baseUrl + "/app-api/device/install")
                .header("X-AesKey", encryptedKey)
                .header("X-Sign", sign)
                .header("X-Nonce", nonce)
                .header("X-Timestamp", String.valueOf(timestamp)) //    Content-Type: application/json;charset=UTF-8
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new ActiveEvent(false, source));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                boolean stored = false;
                if (response.isSuccessful() && !TextUtils.isEmpty(result)) {
                    String encrypted = result.substring(1, result.length() - 1);
                    String decryptResult = CryptoUtil.decrypt(encrypted, key);
                    Gson gson = new Gson();
                    DeviceInstallBean deviceInstallBean = gson.fromJson(decryptResult, DeviceInstallBean.class);
                    if(deviceInstallBean.getData() != null){

                        DeviceInstallBean.DataBean dataBean = deviceInstallBean.getData();
                        GlobalConfig.INSTANCE.setShowAd(dataBean.getAdStatus().equals("1"));
                        SettingsStore.setIsShowAd(dataBean.getAdStatus().equals("1"));
                        SettingsStore.setAppId(dataBean.getAppId());
                        String attribution = dataBean.getAttribution();
                        GlobalConfig.INSTANCE.setAttribution(attribution);
                        SettingsStore.setIsCurrChannel(attribution);
                        SettingsStore.setIsCheckFlag(dataBean.getAuditMode().equals("1"));
                        SettingsStore.setDeviceId(dataBean.getDeviceId());
                        SettingsStore.setIncId(dataBean.getIncId());

                        Log.i(TAG,"decryptResult="+decryptResult);
                        stored = true;
                    }

                }
                EventBus.getDefault().post(new ActiveEvent(stored, source));
            }
        });
    }


    public void setWhiteStatus(String json, final HttpHelper.ResponseCallback callback) throws Exception {

        final String key = CryptoUtil.generateKey();
        String encryptedBody = CryptoUtil.encrypt(json,key);

        String encryptedKey = RsaUtil.encrypt(key,publicKey);

        String nonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long timestamp = (new Date()).getTime() / 1000;

        String param = RequestParams.wrap(json);
        RequestParams params = RequestParams.build(param, nonce, String.valueOf(timestamp));
        String sign = SignUtil.sign(params,null);

        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));

        Request request = new Request.Builder()
                .url(baseUrl + "/app-api/device/whiteStatusSwitch")
                .header("X-AesKey", encryptedKey)
                .header("X-Sign", sign)
                .header("X-Nonce", nonce)
                .header("X-Timestamp", String.valueOf(timestamp)) //    Content-Type: application/json;charset=UTF-8
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                callback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                if (response.isSuccessful() && !TextUtils.isEmpty(result)) {
                    String encrypted = result.substring(1, result.length() - 1);
                    String decryptResult = CryptoUtil.decrypt(encrypted, key);
                    callback.onSuccess(decryptResult);
                } else {
                    callback.onError();
                }
            }
        });


    }

}
