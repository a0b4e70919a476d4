/*
 * Lists the full Ramadan timetable. It reads the MRootRamdan that MainActivity passes under the
 * "ramadan" extra and gives its schedules to RamadanAdapter in a vertical RecyclerView.
 */
package co.uk.zalterix.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.zalterix.R;
import co.uk.zalterix.adapter.RamadanAdapter;
import co.uk.zalterix.model.MRootRamdan;

public class RamadanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramadan);
        // The key must match the one MainActivity uses in putExtra, or this extra comes back null.
        MRootRamdan rootRamdan = (MRootRamdan) getIntent().getSerializableExtra("ramadan");
        RecyclerView rv = findViewById(R.id.rv_ramadan);
        rv.setLayoutManager(new LinearLayoutManager(this));
        RamadanAdapter adapter = new RamadanAdapter(this, rootRamdan.getSchedules());
        rv.setAdapter(adapter);
    }
}
