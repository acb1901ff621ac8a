package com.valmelor.matrimony.core.candidate_connection;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Captures the generic list type for Gson deserialization.
class NestedStringListTypeToken extends TypeToken<ArrayList<ArrayList<String>>> {
    final ContactSyncTask owner;

    /**
     * Subclassing keeps ArrayList<ArrayList<String>> in the generic superclass, where Gson reads
     * it at runtime.
     */
    NestedStringListTypeToken(ContactSyncTask owner) {
        this.owner = owner;
    }
}
