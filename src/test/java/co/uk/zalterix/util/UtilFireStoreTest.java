package co.uk.zalterix.util;

import co.uk.zalterix.model.MRamdan;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilFireStoreTest {

    @Rule
    public TemporaryFolder firebase = new TemporaryFolder();

    private final List<Object> results = new ArrayList<>();

    private final UtilFireStore.IResult<MRamdan> result = new UtilFireStore.IResult<MRamdan>() {
        @Override
        public void onSuccess(MRamdan data) {
            results.add(data);
        }

        @Override
        public void onError(String msg) {
            results.add(msg);
        }
    };

    @Before
    public void pointFirebaseAtTempFolder() {
        System.setProperty("firebase.dir", firebase.getRoot().getPath());
    }

    @Test
    public void writeThenUpdateOneFieldThenBothReadsSeeBoth() {
        MRamdan day = new MRamdan();
        day.setSehriEndTime("04:30 AM");
        day.setIftarTime("08:00 PM");
        UtilFireStore.writeData(day, "ramdan", "day1", new UtilFireStore.IWriteResult() {
            @Override
            public void onWriteSuccess(String msg) {
                results.add(msg);
            }

            @Override
            public void onWriteError(String msg) {
                results.add(msg);
            }
        });
        UtilFireStore.updateData("ramdan", "day1", "iftarTime", "08:05 PM");
        UtilFireStore.readData("ramdan", "day1", MRamdan.class, result);
        UtilFireStore.readData("ramdan", "day1", "unused", "unused", MRamdan.class, result);
        shadowOf(getMainLooper()).idle();

        assertEquals("Data write success!", results.get(0));
        for (Object read : results.subList(1, 3)) {
            assertEquals("04:30 AM", ((MRamdan) read).getSehriEndTime());
            assertEquals("08:05 PM", ((MRamdan) read).getIftarTime());
        }
    }

    @Test
    public void updateOfAMissingDocumentFailsAndReadsReportMissingOrFailed() {
        UtilFireStore.updateData("ramdan", "missing", "iftarTime", "08:05 PM");
        UtilFireStore.readData("ramdan", "missing", MRamdan.class, result);
        assertTrue(new File(firebase.getRoot(), "ramdan/broken.json").mkdirs());
        UtilFireStore.readData("ramdan", "broken", MRamdan.class, result);
        shadowOf(getMainLooper()).idle();

        assertEquals("No such document", results.get(0));
        assertTrue(results.get(1).toString().startsWith("get failed with "));
    }
}
