/*
 * Shows ChatAdviserData rows in a RecyclerView, each with a name, a type line and an action button
 * whose label and style come from the item. onCreateViewHolder inflates a row whose holder binds
 * its views through ButterKnife. onBindViewHolder fills the row from items by position and gives
 * the button a ChatSuggestionClickListener built from the adapter, holder and position. The
 * hosting activity doubles as the SuggestionClickListener, and getFilter wraps the adapter in a
 * new ChatSuggestionFilter on each call.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

import java.util.List;

public class ChatSuggestionAdapter extends RecyclerView.Adapter<ChatSuggestionAdapter.ConnectionRequestViewHolder> implements Filterable {
    List<ChatAdviserData> items;
    List<ChatAdviserData> filteredItems;
    SuggestionClickListener clickListener;
    private Activity activity;

    public ChatSuggestionAdapter(Activity activity, List<ChatAdviserData> suggestions, String type) {
        this.items = suggestions;
        this.activity = activity;
        // Both fields start as the same list object, so a change made through one is seen through
        // the other until either field is reassigned.
        this.filteredItems = suggestions;
        // The activity must implement SuggestionClickListener; otherwise this cast throws
        // ClassCastException and the adapter is never built.
        this.clickListener = (SuggestionClickListener) activity;
    }

    @Override
    public Filter getFilter() {
        return new ChatSuggestionFilter(this);
    }

    @Override
    public void onBindViewHolder(final ConnectionRequestViewHolder holder, final int position) {
        holder.addIV.setVisibility(View.GONE);
        ChatAdviserData suggestion = items.get(position);
        holder.valmelorNameTV.setText(suggestion.getName());
        holder.valmelorContactNumberTV.setText(suggestion.getType());
        holder.addBtn.setText(suggestion.getButtonText());
        holder.addBtn.setOnClickListener(new ChatSuggestionClickListener(this, holder, position));
        // Both branches set the background and the text colour, so a recycled row does not keep
        // the previous item's style. A label of "Add" in any letter case, such as "ADD", gets the
        // ripple background with accent text, and any other label gets the curved accent
        // background with primary text. A null label throws here.
        if (suggestion.getButtonText().equalsIgnoreCase("Add")) {
            holder.addBtn.setBackground(activity.getResources().getDrawable(R.drawable.next_ripple));
            holder.addBtn.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        } else {
            holder.addBtn.setBackground(activity.getResources().getDrawable(R.drawable.accent_color_curved_bg));
            holder.addBtn.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public ConnectionRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /**
         * Inflate the layout
         */
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.in_adviser_list_item, parent, false);

        return new ConnectionRequestViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items != null ? items.size() : 0;
    }

    interface SuggestionClickListener {
        void onSuggestionClick(int position);
    }

    class ConnectionRequestViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.addIV)
        ImageView addIV;
        @Bind(R.id.valmelorNameTV)
        TextView valmelorNameTV;
        @Bind(R.id.valmelorContactNumberTV)
        TextView valmelorContactNumberTV;
        @Bind(R.id.addBtn)
        Button addBtn;
        @Bind(R.id.baseRL)
        RelativeLayout baseRL;

        public ConnectionRequestViewHolder(View itemView) {
            super(itemView);
            // This call locates ChatSuggestionAdapter$ConnectionRequestViewHolder$$ViewBinder and
            // fills the five fields; without it they stay null and onBindViewHolder fails on first
            // use.
            ButterKnife.bind(this, itemView);
        }
    }
}
