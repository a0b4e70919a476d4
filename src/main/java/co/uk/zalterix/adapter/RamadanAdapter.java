/*
 * Binds a list of MRamdan entries to a RecyclerView, one card per entry. onCreateViewHolder
 * inflates the card layout, and ViewHolder looks up its five text views once per card.
 * onBindViewHolder then fills those views from the entry at the given position. The adapter keeps
 * the list reference it was given, so later changes to that list appear only after the caller
 * notifies the adapter.
 */
package co.uk.zalterix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.zalterix.R;
import co.uk.zalterix.model.MRamdan;

import java.util.List;

public class RamadanAdapter extends RecyclerView.Adapter<RamadanAdapter.ViewHolder> {

    private final List<MRamdan> ramdanList;
    private final Activity activity;

    public RamadanAdapter(Activity activity, List<MRamdan> ramdanList) {
        this.activity = activity;
        this.ramdanList = ramdanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself; the parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_ramadan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MRamdan ramdan = ramdanList.get(position);
        // Appending "" turns the int into a String, because setText(int) would treat the number as
        // a string resource id.
        holder.tvRamadanDay.setText(ramdan.getDayOfRamdanMonth()+"");
        holder.tvDay.setText(ramdan.getDayOfWeek());
        // The date is built as the day number, a hyphen and the month name, so 5 and "May" show as
        // "5-May".
        holder.tvDate.setText(ramdan.getDayOfMonth()+"-"+ramdan.getDayOfMonthName());
        holder.tvSehriEnd.setText(ramdan.getSehriEndTime());
        holder.tvIftar.setText(ramdan.getIftarTime());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be created before any data is
        // loaded.
        return ramdanList != null ? ramdanList.size() : 0;
    }

    /**
     * Caches the card's text views so that binding does no repeated lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRamadanDay;
        TextView tvDay;
        TextView tvDate;
        TextView tvSehriEnd;
        TextView tvIftar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRamadanDay = itemView.findViewById(R.id.tv_cardRamadan_ramadanDay);
            tvDay = itemView.findViewById(R.id.tv_cardRamadan_day);
            tvDate = itemView.findViewById(R.id.tv_cardRamadan_date);
            tvSehriEnd = itemView.findViewById(R.id.tv_cardRamadan_sehriEnd);
            tvIftar = itemView.findViewById(R.id.tv_cardRamadan_iftar);
        }
    }
}
