// Stand-in for the Firebase SDK and the Cloud Firestore server: documents are JSON files under the
// folder named by the system property firebase.dir (default target/firebase).
package com.google.firebase.firestore;

import java.io.File;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(new File(System.getProperty("firebase.dir", "target/firebase"), collectionPath));
    }
}
