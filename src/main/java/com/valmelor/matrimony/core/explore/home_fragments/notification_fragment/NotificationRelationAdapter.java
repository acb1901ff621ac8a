/*
 * RecyclerView adapter that lists relation choices, one row per connection item. Each bound row
 * shows the relation name, plus a tick or an empty circle and a matching text colour, according to
 * the item's selected flag. A click on a row reports its position to the hosting fragment, which
 * must implement OnRelationSelectedListener. The adapter only reads the selected flag and never
 * changes it.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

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
import com.valmelor.matrimony.core.connection.ConnectionItem;
import com.valmelor.matrimony.utils.MyApplication;

import java.util.List;

public class NotificationRelationAdapter extends RecyclerView.Adapter<NotificationRelationAdapter.RelationViewHolder> {

    private List<ConnectionItem> connections;
    private Fragment fragment;
    OnRelationSelectedListener listener;

    public interface OnRelationSelectedListener {
        void onRelationSelected(int position);
    }

    public NotificationRelationAdapter(Fragment fragment, List<ConnectionItem> connections) {
        this.connections = connections;
        this.fragment = fragment;
        // The cast throws ClassCastException during construction if the fragment does not
        // implement the listener interface.
        this.listener = (NotificationRelationAdapter.OnRelationSelectedListener) fragment;
    }

    @Override
    public void onBindViewHolder(RelationViewHolder holder, int position) {
        final ConnectionItem connectionItem = connections.get(position);
        holder.relationShipTV.setText(connectionItem.getRelationName());

        // Selected rows get the tick and pink text, and other rows get the empty circle and the
        // primary colour. Both branches set both values, so a recycled row never keeps the
        // previous item's look.
        if (connectionItem.isSelected()) {
            holder.selectionIV.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.ic_item_selection_tick));
            holder.relationShipTV.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.hint_view_color_pink));
        } else {
            holder.selectionIV.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.ic_unselected_circle));
            holder.relationShipTV.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        }

        // The listener captures the position at bind time, so it stays current only until the row
        // is bound again.
        holder.baseRL.setOnClickListener(new RelationClickListener(this, position));
    }

    @Override
    public RelationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.relation_row, null);
        return new RelationViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return connections != null ? connections.size() : 0;
    }

    class RelationViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.baseRL)
        RelativeLayout baseRL;
        @Bind(R.id.relationShipTV)
        TextView relationShipTV;
        @Bind(R.id.selectionIV)
        ImageView selectionIV;

        public RelationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
