/*
 * Saves server-provided UI text from the getEnglishTextContent reply requested by
 * SplashRemote.sendRequest. For a status "0" reply, each key of the strings object is looked up by
 * reflection as a field of StringIds. When the field exists, its int becomes the id of a saved
 * StringContentObject that also holds the key, the value and the app's language. Keys with no
 * matching field, unsuccessful replies and failures are skipped, and nothing is reported to a
 * listener.
 */
package com.valmelor.matrimony.core.splash;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.MyApplication;

import app.res.StringIds;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class StringsCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final SplashRemote remote;

    StringsCallback(SplashRemote remote) {
        this.remote = remote;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        try {
            if (response.isSuccessful()) {
                JSONObject responseObject = new JSONObject(response.body().toString());
                Log.e("response strings is", responseObject.toString());
                // status is compared as text, and org.json's getString coerces a numeric 0 to "0",
                // so both forms match.
                if (responseObject.getString("status").equalsIgnoreCase("0")) {
                    if (responseObject.has("strings") && !responseObject.isNull("strings")) {
                        JSONObject stringsObject = responseObject.getJSONObject("strings");
                        Iterator<String> keys = stringsObject.keys();
                        // Each key is handled in its own try blocks, so a bad key does not stop
                        // the rest.
                        while (keys.hasNext()) {
                            // loop to get the dynamic key
                            String currentKey = keys.next();
                            // get the value of the dynamic key
                            try {
                                // A new object is created for each key, and it is saved only after
                                // the field lookup succeeds.
                                StringContentObject content = new StringContentObject();
                                String value = stringsObject.getString(currentKey);
                                Field field = null;
                                try {
                                    // the key names a static int field holding the string's id
                                    field = StringIds.class.getDeclaredField(currentKey);
                                    // For a static field, the argument to getInt is ignored. A
                                    // field whose type cannot widen to int throws
                                    // IllegalArgumentException, which neither catch here handles.
                                    int id = field.getInt(field);
                                    content.setId(id);
                                    content.setKey(currentKey);
                                    content.setValue(value);
                                    content.setLanguage(MyApplication.getInstance().getString(R.string.language));
                                    // For example, a key named title whose StringIds field holds 7
                                    // is saved with id 7, key title and the server's text as its
                                    // value.
                                    content.save();
                                } catch (NoSuchFieldException e) {
                                    // A key with no matching field is skipped after the trace is
                                    // printed.
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                }

                            } catch (JSONException e) {
                                // Something went wrong!
                            }
                        }

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
    }
}
