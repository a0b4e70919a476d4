/*
 * Loads JSON files bundled in the app's assets and maps them with Jackson into lists of MRamdan or
 * MCalendar entries. loadJSONFromAsset returns null on an I/O failure. Each public getter returns
 * an empty list when Jackson throws an IOException.
 */
package co.uk.zalterix.util;

import android.app.Activity;

import co.uk.zalterix.model.MCalendar;
import co.uk.zalterix.model.MRamdan;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class UtilAsset {
    private static String loadJSONFromAsset(Activity activity, String jsonFileName) {
        String json = null;
        try {

            InputStream is = activity.getAssets().open(jsonFileName);

            // The buffer is sized from available() and filled by a single read() call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    public static List<MRamdan> getRamdanSchedule(Activity activity) {
        String jsonData = loadJSONFromAsset(activity, "ramdan.json");
        ObjectMapper mapper = new ObjectMapper();
        List<MRamdan> data = new ArrayList<>();
        try {
            // The element type is passed explicitly because List<MRamdan>.class cannot be written
            // when generics are erased, and on failure the empty list set above is returned.
            data = mapper.readValue(jsonData, mapper.getTypeFactory().constructCollectionType(List.class, MRamdan.class));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    public static List<MCalendar> getCalendar(Activity activity) {
        String jsonData = loadJSONFromAsset(activity, "calendar.json");
        ObjectMapper mapper = new ObjectMapper();
        List<MCalendar> data = new ArrayList<>();
        try {
            // Same mapping as the Ramadan loader, but targeting MCalendar elements.
            data = mapper.readValue(jsonData, mapper.getTypeFactory().constructCollectionType(List.class, MCalendar.class));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }
}
