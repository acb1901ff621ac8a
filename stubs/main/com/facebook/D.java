// Stand-in for the Facebook SDK's GraphResponse under the obfuscated name D: a() is its error and
// b() its JSON.
package com.facebook;

import org.json.JSONObject;

public class D extends GraphResponse {

    D(JSONObject jsonObject, FacebookRequestError error) {
        super(jsonObject, error);
    }

    public FacebookRequestError a() {
        return getError();
    }

    public JSONObject b() {
        return getJSONObject();
    }
}
