/*
 * Serializes any object to a JSON string, using a new Gson instance each call.
 */
package co.uk.zalterix.util;

import com.google.gson.Gson;

public class Ext {
    public static String toJSON(Object o){
        Gson gson = new Gson();
        return gson.toJson(o);
    }
}
