// Stands in for the chat SDK: its JSON helper (Gson).
package com.beltabex.mobicommons.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class e_2 {

    private static final Gson GSON = new Gson();

    public static Object a(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String a(Object object, Type type) {
        return GSON.toJson(object, type);
    }
}
