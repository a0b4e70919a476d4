package co.uk.zalterix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.uk.zalterix.R;
import co.uk.zalterix.model.MRamdan;
import co.uk.zalterix.model.MRootRamdan;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder firebase = new TemporaryFolder();

    @Before
    public void pointFirebaseAtTempFolder() {
        System.setProperty("firebase.dir", firebase.getRoot().getPath());
    }

    private MainActivity start(String remoteConfig) throws Exception {
        Files.writeString(new File(firebase.getRoot(), "remote_config.properties").toPath(), remoteConfig);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static RecyclerView.ViewHolder bind(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private MRamdan[] uploadedSchedule() throws Exception {
        String json = Files.readString(new File(firebase.getRoot(), "ramdan/time_schedule.json").toPath());
        return new Gson().fromJson(json, MRootRamdan.class).getSchedules().toArray(new MRamdan[0]);
    }

    @Test
    public void showsTodaysSixPrayerRowsFromTheCalendar() throws Exception {
        MainActivity activity = start("");
        LocalDate date = LocalDate.now();
        JsonNode today = null;
        for (JsonNode month : new ObjectMapper().readTree(new File("src/main/assets/calendar.json")))
            if (month.get("noOfMonth").asInt() == date.getMonthValue())
                for (JsonNode day : month.get("schedule"))
                    if (day.get("dayOfMonth").asInt() == date.getDayOfMonth()) today = day;

        String[] names = {"Fajr", "Dhuhr", "Asr", "Maghrib", "Isha", "Jummah"};
        String[] keys = {"fajr", "zuhr", "asr", "maghrib", "isha", "zuhr"};
        int[] icons = {R.drawable.ic_icon_fajar, R.drawable.ic_icon_jahar, R.drawable.ic_icon_asar,
                R.drawable.ic_icon_magrib, R.drawable.ic_icon_esha, R.drawable.ic_icon_jahar};
        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("HH.mm");
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
        assertEquals(6, rv.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            View row = bind(rv, i).itemView;
            String namaz = today.get(keys[i]).asText();
            String azan = i == 3 ? namaz : LocalTime.parse(namaz, hhmm).minusMinutes(15).format(hhmm);
            assertEquals(names[i], text(row, R.id.tv_waqtName));
            assertEquals(namaz, text(row, R.id.tv_namazTime));
            assertEquals(azan, text(row, R.id.tv_azanTime));
            ImageView icon = row.findViewById(R.id.iv_waqt);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void pullToRefreshReloadsTheRowsAndStopsTheIndicator() throws Exception {
        MainActivity activity = start("");
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter before = rv.getAdapter();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefresh);
        swipe.setRefreshing(true);
        activity.onRefresh();

        assertNotSame(before, rv.getAdapter());
        assertEquals(6, rv.getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void newsLineShowsTheFirestoreMessage() throws Exception {
        File msg = new File(firebase.getRoot(), "message/msg.json");
        msg.getParentFile().mkdirs();
        Files.writeString(msg.toPath(), "{\"message\":\"Jummah khutbah at 1.15 pm\"}");
        TextView news = start("").findViewById(R.id.tvNews);
        assertEquals("News: Jummah khutbah at 1.15 pm", news.getText().toString());
        assertTrue(news.isSelected());
    }

    @Test
    public void firstStartUploadsTheRamadanTimetable() throws Exception {
        start("");
        MRamdan[] schedule = uploadedSchedule();
        assertEquals(30, schedule.length);
        assertEquals("April", schedule[0].getDayOfMonthName());
        assertEquals(30, schedule[29].getDayOfRamdanMonth());
    }

    @Test
    public void startKeepsAndShowsTheServersRamadanTimetable() throws Exception {
        File doc = new File(firebase.getRoot(), "ramdan/time_schedule.json");
        doc.getParentFile().mkdirs();
        String server = "{\"schedules\":[{\"dayOfRamdanMonth\":9,\"dayOfMonth\":" + LocalDate.now().getDayOfMonth()
                + ",\"dayOfMonthName\":\"April\",\"sehriEndTime\":\"04:30 AM\",\"iftarTime\":\"08:10 PM\"}]}";
        Files.writeString(doc.toPath(), server);
        View widget = start("ramadan=1").findViewById(R.id.layout_ramadan);
        assertEquals(server, Files.readString(doc.toPath()));
        assertEquals("Day Of Ramadan: 9", text(widget, R.id.tv_dayOfRamadan));
    }

    @Test
    public void ramadanFlagShowsTodaysEntry() throws Exception {
        View widget = start("ramadan=1").findViewById(R.id.layout_ramadan);
        assertEquals(View.VISIBLE, widget.getVisibility());
        String day = "Ramadan Not Yet Started";
        for (MRamdan entry : uploadedSchedule())
            if (entry.getDayOfMonth() == LocalDate.now().getDayOfMonth()) {
                day = "Day Of Ramadan: " + entry.getDayOfRamdanMonth();
                assertEquals(entry.getSehriEndTime(), text(widget, R.id.tv_sehriEndTime));
                assertEquals(entry.getIftarTime(), text(widget, R.id.tv_iftarTime));
                break;
            }
        assertEquals(day, text(widget, R.id.tv_dayOfRamadan));
    }

    @Test
    public void eidFlagShowsTheJamatTime() throws Exception {
        View widget = start("eid=1\neid_jamat_time=Eid jamat 8.30 am").findViewById(R.id.layout_eid);
        assertEquals(View.VISIBLE, widget.getVisibility());
        assertEquals("Eid jamat 8.30 am", text(widget, R.id.tv_eidJamatTime));
    }

    @Test
    public void viewCalendarOpensTheLoadedTimetable() throws Exception {
        MainActivity activity = start("ramadan=1");
        activity.findViewById(R.id.tv_viewRamadanCalendar).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RamadanActivity.class.getName(), intent.getComponent().getClassName());

        RamadanActivity calendar = Robolectric.buildActivity(RamadanActivity.class, intent).setup().get();
        RecyclerView rv = calendar.findViewById(R.id.rv_ramadan);
        assertEquals(30, rv.getAdapter().getItemCount());
        View card = bind(rv, 0).itemView;
        assertEquals("1", text(card, R.id.tv_cardRamadan_ramadanDay));
        assertEquals("Tuesday", text(card, R.id.tv_cardRamadan_day));
        assertEquals("13-April", text(card, R.id.tv_cardRamadan_date));
        assertEquals("04:48 AM", text(card, R.id.tv_cardRamadan_sehriEnd));
        assertEquals("08:00 PM", text(card, R.id.tv_cardRamadan_iftar));
    }

    @Test
    public void withoutFlagsOrMessageTheWidgetsHideAndTheCalendarTapToasts() throws Exception {
        MainActivity activity = start("");
        assertEquals(View.GONE, activity.findViewById(R.id.layout_ramadan).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_eid).getVisibility());
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.tvNews));
        activity.findViewById(R.id.tv_viewRamadanCalendar).performClick();
        assertEquals("No data found! Please try again", ShadowToast.getTextOfLatestToast());
    }
}
