/*
 * RecyclerView adapter that shows each ExploreItemData's code in a row and marks selected items
 * with pink text and a visible selection image. The hosting activity also serves as the
 * OnItemSelectedListener. Each row's click goes through an ItemClickListener that carries the
 * row's position.
 */
package com.valmelor.matrimony.core.explore.tab_fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.ExploreItemData;

import java.util.List;

public class MatchSearchAdapter extends RecyclerView.Adapter<MatchSearchAdapter.MatchSearchViewHolder> {

    OnItemSelectedListener listener;
    private List<ExploreItemData> items;
    private Activity activity;

    public MatchSearchAdapter(Activity activity,List<ExploreItemData> items) {
        this.items = items;
        this.activity = activity;
        // The activity must implement OnItemSelectedListener; otherwise this cast throws
        // ClassCastException when the adapter is built.
        this.listener = (OnItemSelectedListener)activity;
    }

    @Override
    public MatchSearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with a null parent, so the row root's layout_ attributes are not applied
        // against the RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cast_row, null);
        MatchSearchViewHolder matchSearchViewHolder = new MatchSearchViewHolder(v);
        return matchSearchViewHolder;
    }

    @Override
    public void onBindViewHolder(MatchSearchViewHolder holder, final int position) {
        final ExploreItemData item = items.get(position);
        holder.castTV.setText(item.getCode());

        // Selected rows get pink text and a visible image. Unselected rows get an invisible image,
        // a normal typeface and primary-colour text, which resets a recycled holder.
        if (item.isSelected()) {
            holder.castTV.setTextColor(activity.getResources().getColor(R.color.textColorPink));
            holder.imgSelected.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelected.setVisibility(View.INVISIBLE);
            holder.castTV.setTypeface(null, Typeface.NORMAL);
            holder.castTV.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        }
        // A new listener is set on every bind, so a recycled row reports the position from its
        // latest bind.
        holder.baseRL.setOnClickListener(new ItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (items != null ? items.size() : 0);
    }


    public interface OnItemSelectedListener{
        public void onItemSelected(int position);
    }

    class MatchSearchViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.stateTV)
        TextView castTV;

        @Bind(R.id.baseLayoutRL)
        RelativeLayout baseRL;

        @Bind(R.id.selectedIV)
        ImageView imgSelected;

        public MatchSearchViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills castTV, baseRL and imgSelected through the generated
            // MatchSearchAdapter$MatchSearchViewHolder$$ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }
}
