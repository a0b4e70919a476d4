// Stand-in for the Firebase SDK and the Remote Config server: the console is the key=value file
// remote_config.properties in the folder named by the system property firebase.dir (default
// target/firebase). The tasks complete at once; their listeners run on the main thread.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Loads the console's values and makes them the active ones; a missing file holds none. */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        File console = new File(System.getProperty("firebase.dir", "target/firebase"), "remote_config.properties");
        if (console.exists()) {
            try (Reader reader = new FileReader(console)) {
                fetched.load(reader);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        active = fetched;
        return Tasks.forResult(true);
    }

    /** 0 when the key is missing or not a number. */
    public long getLong(String key) {
        try {
            return Long.parseLong(active.getProperty(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
