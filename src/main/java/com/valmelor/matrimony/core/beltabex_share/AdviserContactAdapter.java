/*
 * Shows advisers in a RecyclerView, one chat_list_row per AdviserObject. Holders find their views
 * through ButterKnife when they are created. Each bind then fills in the name and hides the add
 * button. It loads the rounded cover photo through Picasso or falls back to a placeholder
 * drawable, and gives the row a click listener.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.utils.MyApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdviserContactAdapter extends RecyclerView.Adapter<AdviserContactAdapter.InValmelorVH> {

    private List<AdviserObject> adviserList;
    private String searchQuery = "";



    /**
     * Keeps the caller's list reference itself, so later changes to that list appear after a
     * notify call.
     */
    public AdviserContactAdapter(List<AdviserObject> adviserObjects) {

        adviserList = adviserObjects;
    }


    @Override
    public void onBindViewHolder(InValmelorVH holder, int position) {

        // Indexes the list directly; a null list makes getItemCount report zero, so no bind is
        // requested then.
        final AdviserObject data = adviserList.get(position);


        holder.valmelorNameTV.setText(data.getUser_name());
        // The add button is hidden on every adviser row.
        holder.addBtn.setVisibility(View.GONE);
        

        // A null or empty URL goes to the placeholder; a non-empty one is loaded without Picasso's
        // fade-in.
        if (data.getCover_photo_rounded() != null && !data.getCover_photo_rounded().isEmpty()) {
            com.squareup.picasso.RequestCreator request =  Picasso.with(MyApplication.getInstance()).load(data.getCover_photo_rounded());
            request.noFade();
            request.into(holder.profilePicIV);
        } else {
            // Setting the placeholder explicitly stops a recycled holder from still showing the
            // previous row's photo.
            holder.profilePicIV.setImageResource(R.drawable.addprofile);
        }

        // A new listener on each bind captures this row's object and its position at bind time.
        holder.baseRL.setOnClickListener(new AdviserClickListener(this,data, position));

    }








    class InValmelorVH extends RecyclerView.ViewHolder {


        @Bind(R.id.valmelorNameTV)
        TextView valmelorNameTV;

        @Bind(R.id.addBtn)
        Button addBtn;

        @Bind(R.id.profilePicIV)
        CircleImageView profilePicIV;

        @Bind(R.id.baseRL)
        RelativeLayout baseRL;




        public InValmelorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Null until setItemClickListener is called.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Callback for clicks on an adviser row in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(final AdviserObject item, int position);
    }
    @Override
    public int getItemCount() {
        return adviserList != null ? adviserList.size() : 0;
    }

    @Override
    public InValmelorVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout_ attributes on the row's root view are not applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_list_row, null);
        return new InValmelorVH(view);
    }
}
