// Stand-in for the Firebase SDK and the Cloud Firestore server: one document is one JSON file,
// written and read with Gson. The tasks complete at once; their listeners run on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public class DocumentReference {

    private static final Gson GSON = new Gson();
    private final File file;

    DocumentReference(File file) {
        this.file = file;
    }

    public Task<DocumentSnapshot> get() {
        try {
            return Tasks.forResult(new DocumentSnapshot(file.exists() ? Files.readString(file.toPath()) : null));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** Replaces the whole document. */
    public Task<Void> set(Object data) {
        return write(GSON.toJsonTree(data).getAsJsonObject());
    }

    /** Changes one field; fails when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        if (!file.exists()) {
            return Tasks.forException(new FileNotFoundException("NOT_FOUND: No document to update: " + file));
        }
        try {
            JsonObject document = GSON.fromJson(Files.readString(file.toPath()), JsonObject.class);
            document.add(field, GSON.toJsonTree(value));
            return write(document);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    private Task<Void> write(JsonObject document) {
        try {
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), GSON.toJson(document));
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
