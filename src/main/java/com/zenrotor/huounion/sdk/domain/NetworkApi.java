/*
 * Builds one Request per server call, and enqueue sends it. The body becomes JSON when the Request
 * is made, but base_url and the token are read only at enqueue, so the token used is the one
 * current when the request is sent. Each enqueue runs on its own thread and hands back exactly one
 * of onSuccess or onFailure through a Handler on the main looper.
 */
package com.zenrotor.huounion.sdk.domain;

import android.os.Handler;
import android.os.Looper;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.a.Callback;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.google.gson.Gson;
import com.zenrotor.huounion.sdk.pay.Order;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The union's server: each call posts JSON to base_url of the SDK settings, with the logged-in
 * member's token in the header "token", and answers on the main thread.
 */
public class NetworkApi {

    private static final NetworkApi instance = new NetworkApi();

    public static NetworkApi getInstance() {
        return instance;
    }

    public Request login(Mem mem) {
        // Gson serialises Mem by field name, e.g. {"sdkToken":"abc"}.
        return new Request("user/login", mem);
    }

    public Request order(Order order) {
        return new Request("pay/order", order);
    }

    public Request queryRealName(String memId) {
        // A map serialises as a flat JSON object, e.g. {"mem_id":"42"}.
        Map<String, String> body = new HashMap<>();
        body.put("mem_id", memId);
        return new Request("user/realname/get", body);
    }

    public Request startUerRealName(String realName, String idCard, String type) {
        Map<String, String> body = new HashMap<>();
        body.put("real_name", realName);
        body.put("id_card", idCard);
        body.put("type", type);
        return new Request("user/realname/set", body);
    }

    public Request checkActiveCode(String code) {
        Map<String, String> body = new HashMap<>();
        body.put("code", code);
        return new Request("active/check", body);
    }

    public static class Request {
        private final String path;
        private final String body;

        Request(String path, Object body) {
            this.path = path;
            this.body = new Gson().toJson(body);
        }

        /**
         * Posts off the main thread; a status of 200 answers onSuccess with the body, any other
         * answer or a failed connection answers onFailure with the server's message.
         */
        public void enqueue(final Callback callback) {
            // path is appended with no separator, so base_url must end in "/" for the two to join
            // into one path.
            final String url = HuoUnionSDK.getInstance().getSDKParams().getProperty("base_url") + path;
            UserToken token = HuoUnionSDK.getInstance().getUserToken();
            // Before login there is no token, so an empty header is sent.
            final String userToken = token == null ? "" : token.cp_user_token;
            // Created on the caller's thread but bound to the main looper, so answers run on the
            // main thread whichever thread called enqueue.
            final Handler handler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean ok = false;
                    String answer;
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        connection.setRequestProperty("token", userToken);
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body.getBytes(StandardCharsets.UTF_8));
                        }
                        // Only exactly 200 counts as success; any other status goes to onFailure.
                        ok = connection.getResponseCode() == 200;
                        // The error stream can be null, for example when the server sent no body;
                        // the status line's message is used instead.
                        try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
                            answer = in == null ? connection.getResponseMessage() : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        }
                    } catch (IOException e) {
                        // Any I/O failure, including no connection, answers onFailure with a fixed
                        // message.
                        answer = "网络异常，请稍后再试";
                    }
                    // Copied into finals because the inner Runnable can capture only effectively
                    // final locals.
                    final boolean success = ok;
                    final String result = answer;
                    // Under Robolectric these posts wait until the main looper is run, which
                    // UnityHost.settle does.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (success) {
                                callback.onSuccess(result);
                            } else {
                                callback.onFailure(result);
                            }
                        }
                    });
                }
            }).start();
        }
    }
}
