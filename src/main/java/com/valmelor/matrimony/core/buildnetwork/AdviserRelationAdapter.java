package com.valmelor.matrimony.core.buildnetwork;

import android.content.Context;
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
import com.valmelor.matrimony.utils.MyApplication;

import java.util.List;

/**
 * Lists relation choices as rows. A row click reports its position to the hosting activity, which
 * owns the selection state.
 */
public class AdviserRelationAdapter extends RecyclerView.Adapter<AdviserRelationAdapter.RelationViewHolder> {

    private List<RelationItem> relations;
    ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The context must implement ItemClickListener, or this cast throws ClassCastException when
     * the adapter is built.
     */
    public AdviserRelationAdapter(Context context, List<RelationItem> relations) {
        this.relations = relations;
        this.listener = (ItemClickListener) context;
    }

    public void setItems(List<RelationItem> relations) {
        this.relations = relations;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RelationViewHolder holder, int position) {
        RelationItem relationItem = relations.get(position);
        holder.relationShipTV.setText(relationItem.getLabel());

        if (relationItem.isSelected()) {
            holder.selectionIV.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.ic_item_selection_tick));
            holder.relationShipTV.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.hint_view_color_pink));
        } else {
            holder.selectionIV.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.ic_unselected_circle));
            holder.relationShipTV.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        }

        holder.baseRL.setOnClickListener(new RelationRowClickListener(this, position));
    }

    @Override
    public RelationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.relation_row, null);
        return new RelationViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return relations != null ? relations.size() : 0;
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
