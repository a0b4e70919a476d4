/*
 * Wraps Firestore whole-document writes, document reads and single-field updates on the default
 * FirebaseFirestore instance. Every call returns at once. Writes and reads report later through
 * the callback interfaces, while updates only log their outcome. Reads turn the document into the
 * requested class, or report "No such document" or the task's failure message.
 */
package co.uk.zalterix.util;

import android.util.Log;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Objects;

public class UtilFireStore {
    /**
     * Receives the fixed success or failure message from writeData.
     */
    public interface IWriteResult {
        void onWriteSuccess(String msg);

        void onWriteError(String msg);
    }

    /**
     * Receives the converted document or an error text from readData.
     */
    public interface IResult<T> {
        void onSuccess(T data);

        void onError(String msg);
    }

    /**
     * set replaces the whole document. The "" + docName concatenation turns a null name into the
     * string "null".
     */
    public static void writeData(Object obj, String tableName, String docName, IWriteResult result) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection(tableName).document("" + docName)
                .set(obj)
                .addOnSuccessListener(aVoid -> result.onWriteSuccess("Data write success!"))
                .addOnFailureListener(e -> result.onWriteError("Data write failed!"));
    }

    /**
     * result is a raw IResult, so the T object reaches onSuccess without a compile-time type
     * check.
     */
    public static <T> void readData(String tableName, String docName, Class<T> clazz, IResult result) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        DocumentReference docRef = db.collection(tableName).document(docName);
        // The listener runs once the get task completes, after this method has already returned.
        docRef.get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                // A null snapshot and a snapshot of a missing document both go to onError.
                if (document != null && document.exists()) {
                    // toObject maps the document's fields onto clazz properties by name.
                    T obj = document.toObject(clazz);
                    result.onSuccess(obj);
                } else
                    result.onError("No such document");
            } else
                result.onError("get failed with " + Objects.requireNonNull(task.getException()).getMessage());
        });

    }

    // The nested collection and document id parameters are not used; the top-level document is read.
    public static <T> void readData(String tableName, String docName,String collectionInDocument,String docIdInCollection, Class<T> clazz, IResult result) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        DocumentReference docRef = db.collection(tableName).document(docName);
        // Completion handling is identical to the two-argument readData.
        docRef.get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                if (document != null && document.exists()) {
                    T obj = document.toObject(clazz);
                    result.onSuccess(obj);
                } else
                    result.onError("No such document");
            } else
                result.onError("get failed with " + Objects.requireNonNull(task.getException()).getMessage());
        });

    }

    public static void updateData(String tableName, String docName,String field, Object obj) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        DocumentReference docRef = db.collection(tableName).document(docName);
        // Logs the value under the "tttt" tag, serialized with Gson, before sending it.
        Log.d("tttt", "Param: " + Ext.toJSON(obj));
        // Firestore update changes only the named field and fails if the document does not exist.
        // Failures are only logged.
        docRef.update(field, obj)
                .addOnSuccessListener(aVoid -> Log.d("tttt", "DocumentSnapshot successfully updated!"))
                .addOnFailureListener(e -> Log.w("tttt", "Error updating document", e));
    }
}
