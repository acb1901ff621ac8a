// Stand-in for the Facebook SDK's GraphRequest: no request leaves this machine; executing one
// (executeAsync, or c() under its obfuscated name) delivers an empty reply, an empty JSON object
// with no error, to its callback on the main thread. The callback is a GraphJSONObjectCallback or
// its obfuscated form z.c_2.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {

    private final z.c_2 callback;
    private Bundle parameters;

    GraphRequest(z.c_2 callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback::onCompleted);
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, z.c_2 callback) {
        return new GraphRequest(callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final JSONObject reply = new JSONObject();
        new Handler(Looper.getMainLooper()).post(() -> callback.a(reply, new D(reply, null)));
    }

    public void c() {
        executeAsync();
    }

    public interface GraphJSONObjectCallback {

        void onCompleted(JSONObject object, GraphResponse response);
    }
}
