/*
 * A RecyclerView adapter lists chat advisers, with a name, a second line taken from the owner id,
 * a circular photo and a selected-or-add icon per row. Rows are read from filteredObjects, which
 * starts as the same list as adviserObjects. getFilter returns a new ChatAdviserFilter over this
 * adapter. Row taps go through ChatAdviserClickListener with the row position, and the hosting
 * activity must implement OnAdviserSelectedListener.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatAdviserAdapter extends RecyclerView.Adapter<ChatAdviserAdapter.InValmelorVH> implements Filterable {

    /**
     * Cast from the activity in the constructor, so an activity that does not implement the
     * interface fails with ClassCastException when the adapter is created.
     */
    OnAdviserSelectedListener selectionListener;
    private Activity activity;
    List<ChatAdviserObject> adviserObjects;
    List<ChatAdviserObject> filteredObjects;
    private String mode = "default";


    public ChatAdviserAdapter(Activity activity, List<ChatAdviserObject> adviserObjects, String mode){
        this.adviserObjects = adviserObjects;
        // Both fields point at the same list at first, so changes through one are visible through
        // the other until a different list is assigned to filteredObjects.
        this.filteredObjects = adviserObjects;
        this.activity = activity;
        selectionListener = (OnAdviserSelectedListener)activity;
        this.mode = mode;
    }


    @Override
    public Filter getFilter() {
        return new ChatAdviserFilter(this);
    }

    /**
     * The position handed to ChatAdviserClickListener is the row's index in filteredObjects at
     * bind time.
     */
    interface OnAdviserSelectedListener{
        void onAdviserClick(int position);
    }

    @Override
    public void onBindViewHolder(InValmelorVH holder, int position) {
        // Get Current Items
        ChatAdviserObject model = this.filteredObjects.get(position);

        // Set Contents
        holder.valmelorNameTV.setText(model.getUserName());

        holder.valmelorContactNumberTV.setText(model.getOwnerId());

        // Both icons are set in each branch because holders are reused; otherwise a recycled row
        // could show both icons or neither.
        if(model.isSelected()){
            holder.selectionIV.setVisibility(View.VISIBLE);
            holder.addIV.setVisibility(View.GONE);
        }else{
            holder.selectionIV.setVisibility(View.GONE);
            holder.addIV.setVisibility(View.VISIBLE);
        }



        // Set click listener
        holder.baseRL.setOnClickListener(new ChatAdviserClickListener(this, position));

        // A null or empty URL falls back to the placeholder. noFade shows the loaded image without
        // a fade-in.
        if(model.getCoverPhotoRounded()!= null && !model.getCoverPhotoRounded().isEmpty()) {
            RequestCreator creator = Picasso.with(activity).load(model.getCoverPhotoRounded());
            creator.placeholder(R.drawable.addprofile);
            creator.noFade();
            creator.into(holder.profilePicIV);
        } else {
            // Cancelling any pending load for this view stops an image requested for an earlier
            // row from replacing the placeholder after reuse.
            Picasso.with(activity).cancelRequest(holder.profilePicIV);
            holder.profilePicIV.setImageResource(R.drawable.addprofile);
        }

    }

    @Override
    public InValmelorVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_adviser_item, parent, false);
        // create ViewHolder
        InValmelorVH viewHolder = new InValmelorVH(itemLayoutView);
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        // Returns 0 while filteredObjects is null, so an adapter built with a null list shows no
        // rows.
        return filteredObjects != null ? filteredObjects.size() : 0;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to the adapter. Its fields are
     * filled by the generated ViewBinder when ButterKnife.bind runs.
     */
    class InValmelorVH extends RecyclerView.ViewHolder {

        @Bind(R.id.valmelorNameTV)
        TextView valmelorNameTV;
        @Bind(R.id.valmelorContactNumberTV)
        TextView valmelorContactNumberTV;
        @Bind(R.id.profilePicIV)
        CircleImageView profilePicIV;
        @Bind(R.id.baseRL)
        RelativeLayout baseRL;
        @Bind(R.id.selectionIV)
        ImageView selectionIV;
        @Bind(R.id.addIV)
        ImageView addIV;

        public InValmelorVH(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);

        }
    }

}
