// Stand-in for the Facebook SDK's GraphRequest under the obfuscated name z: a(token, callback) is
// newMeRequest and a(parameters) setParameters; like GraphRequest, executing it delivers an empty
// reply. c_2 is the obfuscated GraphJSONObjectCallback, told a reply as a(json, response).
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class z extends GraphRequest {

    z(c_2 callback) {
        super(callback);
    }

    public static z a(b_2 accessToken, c_2 callback) {
        return new z(callback);
    }

    public static z a(b_2 accessToken, GraphRequest.GraphJSONObjectCallback callback) {
        return new z(callback::onCompleted);
    }

    public void a(Bundle parameters) {
        setParameters(parameters);
    }

    public interface c_2 {

        void a(JSONObject object, D response);
    }
}
