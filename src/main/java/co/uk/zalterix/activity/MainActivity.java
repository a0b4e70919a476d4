/*
 * Shows the day's prayer times, a news line, and optional Ramadan and Eid widgets. onCreate binds
 * the views, then starts several independent loads: an upload of the bundled Ramadan schedule if
 * Firestore lacks it, a local read of today's schedule into the RecyclerView, a Firestore read of
 * the news message, and a Remote Config fetch whose flags decide which widgets appear. The Ramadan
 * read stores its document in mRootRamdan. The calendar link later hands that document to
 * RamadanActivity. Pull-to-refresh repeats only the local schedule read.
 */
package co.uk.zalterix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.uk.zalterix.R;
import co.uk.zalterix.adapter.WaqtAdapter;
import co.uk.zalterix.model.MMessage;
import co.uk.zalterix.model.MRamdan;
import co.uk.zalterix.model.MRootRamdan;
import co.uk.zalterix.model.MSchedule;
import co.uk.zalterix.model.MTime;
import co.uk.zalterix.model.ScheduleItem;
import co.uk.zalterix.util.Util;
import co.uk.zalterix.util.UtilAsset;
import co.uk.zalterix.util.UtilFireStore;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity registers itself with swipeRefreshLayout in onCreate, so swipe gestures arrive at
 * onRefresh.
 */
public class MainActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "tttt";

    private TextView tvNews, tvUpdateTime;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ViewGroup layoutEid, layoutRamadan;
    private FirebaseFirestore db;
    private TextView tvSehriEndTime, tvDayOfRamadan, tvIftarTime, tvViewCalendar, tvEidJamatTime;
    /**
     * Stays null until fetchRamadanData receives a non-null document, so the calendar click must
     * check it before opening RamadanActivity.
     */
    private MRootRamdan mRootRamdan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Initializing Views
        tvUpdateTime = findViewById(R.id.tv_updateTime);
        recyclerView = findViewById(R.id.recyclerView);
        tvNews = findViewById(R.id.tvNews);
        progressBar = findViewById(R.id.progressbar);
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(this);

        //Ramadan Layout
        layoutRamadan = findViewById(R.id.layout_ramadan);
        tvSehriEndTime = findViewById(R.id.tv_sehriEndTime);
        tvDayOfRamadan = findViewById(R.id.tv_dayOfRamadan);
        tvIftarTime = findViewById(R.id.tv_iftarTime);
        tvViewCalendar = findViewById(R.id.tv_viewRamadanCalendar);

        //Eid Layout
        layoutEid = findViewById(R.id.layout_eid);
        tvEidJamatTime = findViewById(R.id.tv_eidJamatTime);

        //Initializing Firestore instance
        db = FirebaseFirestore.getInstance();

        // Uploads the asset Ramadan schedule to the same "ramdan"/"time_schedule" document that
        // fetchRamadanData reads, when that document does not exist yet.
        writeRamdanScheduleFirstTime();
        // readData runs synchronously on the main thread, while the Firestore and Remote Config
        // calls around it finish later in their own callbacks.
        readData();
        readMsgRead();
        initFirebaseUserRemoteConfigForRamdanSchedule();

        tvViewCalendar.setOnClickListener(view -> {
            if (mRootRamdan != null) {
                // RamadanActivity reads this object back with getSerializableExtra under the same
                // "ramadan" key, so both the key and the Serializable form must stay in step.
                startActivity(new Intent(MainActivity.this, RamadanActivity.class)
                        .putExtra("ramadan", mRootRamdan));
            } else {
                Toast.makeText(MainActivity.this, "No data found! Please try again",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void readMsgRead() {
        //Initializing collection name and document name
        String collectionName = "message";
        String documentName = "msg";

        //Read data from Firestore
        db.collection(collectionName).document(documentName).get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                // If the document is absent, toObject gives null and getMessage throws; the catch
                // logs it and tvNews keeps its previous text.
                try {
                    MMessage message = document.toObject(MMessage.class);
                    setMarqueeTxt(message.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.w(TAG, "Error getting documents.", task.getException());
            }
        });
    }

    private void setMarqueeTxt(String txt) {
        tvNews.setText("News: " + txt);
        // Selecting the TextView is what lets a marquee-ellipsized text start scrolling, so the
        // news line would stay static without it.
        tvNews.setSelected(true);
    }

    private void initFirebaseUserRemoteConfigForRamdanSchedule() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(true)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Passing the activity scopes the listener to its lifecycle; the listener runs on success
        // and failure alike and reads whatever values are currently active.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            // getLong and getString return 0 and an empty string for keys that have no value, so a
            // missing "ramadan" or "eid" key hides that widget; only the exact value 1 shows it.
            long ramadanFlag = mFirebaseRemoteConfig.getLong("ramadan");
            long eidFlag = mFirebaseRemoteConfig.getLong("eid");
            String eidJamatTime = mFirebaseRemoteConfig.getString("eid_jamat_time");

            // Handle widget visibility for Ramadan data
            if (ramadanFlag == 1) {
                layoutRamadan.setVisibility(View.VISIBLE);
                // The layout is already visible here, so a failed or empty read still leaves the
                // widget on screen; a failed read shows its error as a toast.
                fetchRamadanData();
            } else {
                ramadanWidgetVisibilityGone();
            }

            // Handle widget visibility for Eid jamat data
            if (eidFlag == 1) {
                layoutEid.setVisibility(View.VISIBLE);
                tvEidJamatTime.setText(eidJamatTime);
            } else {
                layoutEid.setVisibility(View.GONE);
            }

        });
    }

    private void fetchRamadanData() {
        // Reads the same collection and document that writeRamdanScheduleFirstTime seeds, and maps
        // the document onto MRootRamdan.
        UtilFireStore.readData("ramdan", "time_schedule", MRootRamdan.class,
                new UtilFireStore.IResult<MRootRamdan>() {
                    @Override
                    public void onSuccess(MRootRamdan rootRamdan) {
                        if (rootRamdan != null) {
                            mRootRamdan = rootRamdan;
                            // The whole document is kept for the calendar screen even when no
                            // current entry is found; only the widget falls back to the "not
                            // started" text.
                            MRamdan mRamdan = Util.getCurrentRamadanInfo(rootRamdan.getSchedules());
                            if (mRamdan != null) {
                                setViewsForRamadan(mRamdan);
                            } else {
                                noDataFound();
                            }
                        } else {
                            noDataFound();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Toast.makeText(MainActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setViewsForRamadan(MRamdan mRamdan) {
        // The layout is made visible again here, so a successful read shows the widget even when
        // this method is reached without the flag branch.
        layoutRamadan.setVisibility(View.VISIBLE);
        tvSehriEndTime.setText(mRamdan.getSehriEndTime());
        tvDayOfRamadan.setText("Day Of Ramadan: " + mRamdan.getDayOfRamdanMonth());
        tvIftarTime.setText(mRamdan.getIftarTime());
    }

    private void ramadanWidgetVisibilityGone() {
        layoutRamadan.setVisibility(View.GONE);
    }

    /**
     * Only the day label changes; the sehri and iftar fields keep whatever text they already had.
     */
    private void noDataFound() {
        tvDayOfRamadan.setText("Ramadan Not Yet Started");
    }

    private void writeDataForTheFirstTime() {
        //Initializing collection name and document name
        String collectionName = "schedule";
        String documentName = "doc_schedule";

        //Calling write method from utility
        UtilFireStore.writeData(getData(), collectionName, documentName, new UtilFireStore.IWriteResult() {
            @Override
            public void onWriteSuccess(String msg) {
                Log.d(TAG, "DocumentSnapshot added with ID: " + msg);
            }

            @Override
            public void onWriteError(String errorMessage) {
                Log.d(TAG, "Error adding document" + errorMessage);
            }
        });
    }

    private void writeRamdanScheduleFirstTime() {
        //Initializing collection name and document name
        String collectionName = "ramdan";
        String documentName = "time_schedule";

        //Calling write method from utility
        // root ramdan node is needed to fetch ramdan schedule
        MRootRamdan rootRamdan = new MRootRamdan();
        // The asset schedule is loaded before the existence check, so it is parsed even when
        // nothing ends up being written.
        rootRamdan.setSchedules(UtilAsset.getRamdanSchedule(this));
        // Only the success listener is attached, so if the existence check fails, nothing is
        // written and nothing is logged.
        db.collection(collectionName).document(documentName).get().addOnSuccessListener(document -> {
            // An existing document is left untouched, so edits made in Firestore are never
            // overwritten by the bundled asset copy.
            if (document.exists()) return;
            UtilFireStore.writeData(rootRamdan, collectionName, documentName, new UtilFireStore.IWriteResult() {
                @Override
                public void onWriteSuccess(String msg) {
                    Log.d(TAG, "DocumentSnapshot added with ID: " + msg);
                }

                @Override
                public void onWriteError(String errorMessage) {
                    Log.d(TAG, "Error adding document" + errorMessage);
                }
            });
        });
    }

    private void readData(){
        //Reading today's schedule
        progressBar.setVisibility(View.VISIBLE);
        // Util.getTodaySchedule returns its result directly, so the spinner shown above is hidden
        // again within this same call by setRV.
        ScheduleItem todaySchedule = Util.getTodaySchedule(this);
        setRV(todaySchedule);
    }

    private void setRV(ScheduleItem schedule) {
        // Both branches hide the progress bar; a null schedule leaves any adapter set by an
        // earlier refresh in place.
        if (schedule != null) {
            progressBar.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new WaqtAdapter(this, schedule));
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "No data found! Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Generating Waqt data for demo. Note: this method is just to generate demo data.
     */
    private MSchedule getData() {
        MSchedule mSchedule = new MSchedule();

        MTime fajr = new MTime();
        fajr.setWaqtId(1);
        fajr.setWaqtName("Fajr");
        fajr.setAzanTime("05:30 AM");
        fajr.setNamazTime("05:45 AM");

        MTime dhuhr = new MTime();
        dhuhr.setWaqtId(2);
        dhuhr.setWaqtName("Dhuhr");
        dhuhr.setAzanTime("01:30 PM");
        dhuhr.setNamazTime("01:45 PM");

        MTime asr = new MTime();
        asr.setWaqtId(3);
        asr.setWaqtName("Asr");
        asr.setAzanTime("06:00 PM");
        asr.setNamazTime("06:15 PM");

        MTime maghrib = new MTime();
        maghrib.setWaqtId(4);
        maghrib.setWaqtName("Maghrib");
        maghrib.setAzanTime("07:59 PM");
        maghrib.setNamazTime("07:59 PM");

        MTime isha = new MTime();
        isha.setWaqtId(5);
        isha.setWaqtName("Isha");
        isha.setAzanTime("09:15 PM");
        isha.setNamazTime("09:30 PM");

        MTime jummah = new MTime();
        jummah.setWaqtId(6);
        jummah.setWaqtName("Jummah");
        jummah.setAzanTime("12:45 PM");
        jummah.setNamazTime("01:45 PM");

        MTime sehriEnd = new MTime();
        sehriEnd.setWaqtId(7);
        sehriEnd.setWaqtName("Sehri End");
        sehriEnd.setAzanTime("00:00 AM");
        sehriEnd.setNamazTime("00:00 AM");

        // The items are added in waqtId order, 1 through 7, so list position matches id minus one.
        List<MTime> timeList = new ArrayList<>();
        timeList.add(fajr);
        timeList.add(dhuhr);
        timeList.add(asr);
        timeList.add(maghrib);
        timeList.add(isha);
        timeList.add(jummah);
        timeList.add(sehriEnd);

        //Setting updated time of the schedule
        mSchedule.setUpdateTime(Util.getCurrentTime());
        mSchedule.setWaqtList(timeList);

        return mSchedule;
    }


    @Override
    public void onRefresh() {
        // After pull to refresh it will just fetch the data once again
        readData();
        // The refresh indicator can be cleared right away because readData has already finished;
        // without this call the spinner would stay on screen.
        swipeRefreshLayout.setRefreshing(false);
    }
}
