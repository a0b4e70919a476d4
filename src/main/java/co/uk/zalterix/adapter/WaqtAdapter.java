/*
 * Shows a fixed six-row prayer timetable for one ScheduleItem. Three parallel if-chains
 * (getNamazTime, getLogo, getWaqtName) map each row position to a time, an icon and a name.
 * Positions 0 to 4 run from Fajr to Isha, and position 5 falls into every else branch, so it shows
 * Jummah with the Dhuhr time and icon. The azan column comes from Util.getMinus15MinTime applied
 * to the namaz time, except on the Maghrib row. The three chains must stay in step with each other
 * and with getItemCount.
 */
package co.uk.zalterix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.zalterix.R;
import co.uk.zalterix.model.ScheduleItem;
import co.uk.zalterix.util.Util;

import static co.uk.zalterix.constant.Constant.ASR;
import static co.uk.zalterix.constant.Constant.DHUHR;
import static co.uk.zalterix.constant.Constant.FAJR;
import static co.uk.zalterix.constant.Constant.ISHA;
import static co.uk.zalterix.constant.Constant.JUMMAH;
import static co.uk.zalterix.constant.Constant.MAGRIB;

public class WaqtAdapter extends RecyclerView.Adapter<WaqtAdapter.ViewHolder> {

    private final Activity activity;
    private final ScheduleItem scheduleItem;

    public WaqtAdapter(Activity activity, ScheduleItem scheduleItem) {
        this.activity = activity;
        this.scheduleItem = scheduleItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_waqt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.ivWaqt.setImageResource(getLogo(position));
        holder.tvWaqtName.setText(getWaqtName(position));

        // The row is picked by comparing the name with MAGRIB, so on that row the azan and namaz
        // columns show the same scheduled time.
        if (getWaqtName(position).equals(MAGRIB)){
            holder.tvAzanTime.setText(getNamazTime(position));
        }
        else {
            // Every other row, Jummah included, passes its scheduled time through
            // Util.getMinus15MinTime.
            holder.tvAzanTime.setText(Util.getMinus15MinTime(getNamazTime(position)));
        }

        // The namaz column always shows the unchanged time from the ScheduleItem.
        holder.tvNamazTime.setText(getNamazTime(position));

    }

    /**
     * Position 3 returns maghrib, for example. Position 5, or any number above 4, returns zuhr,
     * which is how the Jummah row reuses the Dhuhr time.
     */
    private String getNamazTime(int position) {
        if (position == 0) {
            return scheduleItem.getFajr();
        } else if (position == 1) {
            return scheduleItem.getZuhr();
        } else if (position == 2) {
            return scheduleItem.getAsr();
        } else if (position == 3) {
            return scheduleItem.getMaghrib();
        } else if (position == 4) {
            return scheduleItem.getIsha();
        } else {
            return scheduleItem.getZuhr();
        }
    }

    /**
     * The icons follow the same order as the times, and the else branch reuses the Dhuhr icon for
     * the Jummah row.
     */
    private int getLogo(int position) {
        if (position == 0) {
            return R.drawable.ic_icon_fajar;
        } else if (position == 1) {
            return R.drawable.ic_icon_jahar;
        } else if (position == 2) {
            return R.drawable.ic_icon_asar;
        } else if (position == 3) {
            return R.drawable.ic_icon_magrib;
        } else if (position == 4) {
            return R.drawable.ic_icon_esha;
        } else {
            return R.drawable.ic_icon_jahar;
        }
    }

    /**
     * JUMMAH comes only from the else branch, and with six items only position 5 reaches it.
     */
    private String getWaqtName(int position) {
        if (position == 0) {
            return FAJR;
        } else if (position == 1) {
            return DHUHR;
        } else if (position == 2) {
            return ASR;
        } else if (position == 3) {
            return MAGRIB;
        } else if (position == 4) {
            return ISHA;
        } else {
            return JUMMAH;
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five daily prayers plus Jummah. Raising it would repeat Jummah
        // rows, because every position above 4 lands in the else branches.
        return 6;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivWaqt;
        TextView tvWaqtName;
        TextView tvAzanTime;
        TextView tvNamazTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ivWaqt = itemView.findViewById(R.id.iv_waqt);
            tvWaqtName = itemView.findViewById(R.id.tv_waqtName);
            tvAzanTime = itemView.findViewById(R.id.tv_azanTime);
            tvNamazTime = itemView.findViewById(R.id.tv_namazTime);

        }
    }
}
