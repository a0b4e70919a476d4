// Stand-in for the Firebase SDK: the JSON text of one document, or null when it does not exist.
package com.google.firebase.firestore;

import com.google.gson.Gson;

public class DocumentSnapshot {

    private final String json;

    DocumentSnapshot(String json) {
        this.json = json;
    }

    public boolean exists() {
        return json != null;
    }

    public <T> T toObject(Class<T> valueType) {
        return json == null ? null : new Gson().fromJson(json, valueType);
    }
}
