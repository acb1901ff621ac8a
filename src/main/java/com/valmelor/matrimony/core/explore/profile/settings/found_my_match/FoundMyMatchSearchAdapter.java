/*
 * RecyclerView adapter that lists search results. Each row shows the item's name and rounded cover
 * photo, and its details area gets a click listener that carries the item. Rows come from the list
 * given to the constructor, and a null list yields zero rows.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.app.Activity;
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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.utils.MyApplication;

import java.util.List;

public class FoundMyMatchSearchAdapter extends RecyclerView.Adapter<FoundMyMatchSearchAdapter.RoleViewHolder> {

    Activity activity;
    private List<FoundMyMatchSearchObject> items;

    public FoundMyMatchSearchAdapter(Activity activity, List<FoundMyMatchSearchObject> items) {
        this.items = items;

        this.activity = activity;

    }

    @Override
    public void onBindViewHolder(RoleViewHolder holder, final int position) {
        // Holders are reused. A null name or a missing photo clears whatever the holder showed
        // last.
        FoundMyMatchSearchObject item = items.get(position);
        if (item.getUserName() != null) {
            holder.nameTV.setText(item.getUserName());
        } else {
            holder.nameTV.setText("");
        }
        // A null or empty URL skips loading. cancelRequest stops any earlier load still aimed at
        // this reused ImageView, which could otherwise overwrite the placeholder.
        String user_picture = item.getCoverPhotoRounded();
        if (user_picture != null && !user_picture.equals("")) {

            RequestCreator requestCreator = Picasso.with(MyApplication.getInstance()).load(user_picture);
            requestCreator.noFade();
            // A failed load shows the same addprofile drawable as a missing URL.
            requestCreator.error(R.drawable.addprofile);
            requestCreator.into(holder.profileIV);
        } else {
            Picasso.with(MyApplication.getInstance()).cancelRequest(holder.profileIV);
            holder.profileIV.setImageResource(R.drawable.addprofile);
        }
        // A new listener is made on every bind, so the click always reports the item now shown in
        // the row.
        holder.detailsRL.setOnClickListener(new FoundMyMatchSearchItemClickListener(FoundMyMatchSearchAdapter.this, item));
    }


    @Override
    public RoleViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflating with a null parent drops the layout_* attributes on the row's root view.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.foud_match_search_row, null);
        return new RoleViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;

    }


    class RoleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.nameTV)
        TextView nameTV;
        @Bind(R.id.profileIV)
        ImageView profileIV;
        @Bind(R.id.detailsRL)
        RelativeLayout detailsRL;


        public RoleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
