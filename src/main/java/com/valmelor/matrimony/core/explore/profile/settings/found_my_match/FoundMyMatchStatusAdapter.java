/*
 * RecyclerView adapter that lists marital-status options for a fragment. Each row shows the item's
 * name, and ids "1" and "2" pick a different icon, both with pink text. A click on the row
 * forwards its position to the fragment through StatusClickListener.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.marital.MaritalObject;

import java.util.List;

public class FoundMyMatchStatusAdapter extends RecyclerView.Adapter<FoundMyMatchStatusAdapter.ConnectionRequestViewHolder> {

    private List<MaritalObject> items;
    private Fragment fragment;

    public FoundMyMatchStatusAdapter.StatusClickListener listener;

    public interface StatusClickListener {
        void onStatusSelected(int pos);
    }

    public FoundMyMatchStatusAdapter(Fragment fragment, List<MaritalObject> items) {
        this.items = items;
        this.fragment = fragment;
        // The constructor casts the fragment, so a fragment that does not implement
        // StatusClickListener throws ClassCastException here.
        listener = (FoundMyMatchStatusAdapter.StatusClickListener) fragment;
    }

    @Override
    public void onBindViewHolder(ConnectionRequestViewHolder holder, final int position) {
        MaritalObject item = items.get(position);
        holder.statusTV.setText(item.getName());
        // The id is compared as a string, so "1" matches but "01" does not. Any other id leaves
        // the icon and colour from the layout or from an earlier bind.
        if (item.getId().equals("1")) {
            holder.statusIV.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_launcher_app_round));
            holder.statusTV.setTextColor(fragment.getResources().getColor(R.color.hint_view_color_pink));
        } else if (item.getId().equals("2")) {
            holder.statusIV.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_outside_logo));
            holder.statusTV.setTextColor(fragment.getResources().getColor(R.color.hint_view_color_pink));
        }
        // The position captured at bind time is the value onStatusSelected will receive.
        holder.baseRL.setOnClickListener(new FoundMyMatchStatusItemClickListener(FoundMyMatchStatusAdapter.this, position));
    }

    @Override
    public ConnectionRequestViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // A null parent means the row root's layout_* attributes are ignored.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.found_match_status_row, null);
        return new ConnectionRequestViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    class ConnectionRequestViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.statusTV)
        TextView statusTV;
        @Bind(R.id.statusIV)
        ImageView statusIV;
        @Bind(R.id.baseRL)
        RelativeLayout baseRL;

        public ConnectionRequestViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
