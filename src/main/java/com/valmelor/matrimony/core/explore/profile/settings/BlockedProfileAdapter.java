/*
 * Feeds blocked profiles into a RecyclerView, one row each, showing a photo, a shortened name and
 * a line with age and cities. The constructor casts the given activity to BlockedProfileListener,
 * so the activity must implement that interface or a ClassCastException follows. onBindViewHolder
 * resets each recycled row before filling it and attaches click listeners built from the row's
 * position and profile. The list is held by reference, so its owner's changes show after a notify
 * call.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class BlockedProfileAdapter extends RecyclerView.Adapter<BlockedProfileAdapter.BlockedProfileViewHolder> {
    Boolean isSelected = false;
    BlockedProfileListener listener;
    private List<BlockedProfileObject> profiles;
    private Activity activity;

    public BlockedProfileAdapter(Activity activity, List<BlockedProfileObject> profiles) {
        this.profiles = profiles;
        this.activity = activity;
        listener = (BlockedProfileListener) activity;
    }

    @Override
    public void onBindViewHolder(final BlockedProfileViewHolder holder, final int position) {
        BlockedProfileObject profile = profiles.get(position);
        // Cancelling any pending load first keeps an older request for a recycled row from landing
        // here, and the default drawable is set before any new load.
        Picasso.with(MyApplication.getInstance()).cancelRequest(holder.unblockIV);
        holder.unblockIV.setImageResource(R.drawable.addprofile);
        // An image is loaded only when thumbs is non-empty and the first rounded thumb is a
        // non-empty string; otherwise the default image stays.
        if (profile.getThumbs() != null && profile.getThumbs().length > 0) {
            String thumb[] = profile.getThumbsRounded();
            if (thumb != null && thumb.length > 0) {
                if (!thumb[0].isEmpty()) {
                    RequestCreator creator = Picasso.with(MyApplication.getInstance()).load(thumb[0]);
                    creator.placeholder(R.drawable.addprofile);
                    creator.error(R.drawable.addprofile);
                    creator.noFade();
                    creator.into(holder.unblockIV);
                }
            }
        }
        if (profile.getUserName() != null) {
            // Names longer than 15 characters are cut to their first 15 characters plus "...", so
            // a 20-character name shows its first 15 and the ellipsis.
            if (profile.getUserName().length() > 15) {
                String userName = profile.getUserName().substring(0, 15) + "...";
                holder.blockedProfileNameTV.setText(userName);
            } else {
                holder.blockedProfileNameTV.setText(profile.getUserName());
            }
        }

        // Cleared first so text from a recycled row never carries over; an age of 0 is left out.
        holder.blockedProfileDetailsTV.setText("");
        if (profile.getAge() != 0)
            holder.blockedProfileDetailsTV.setText(profile.getAge() + " yrs");
        if (profile.getResidingCity() != null) {
            String[] cities = profile.getResidingCity();
            // Each city is added after a comma unless the text is still empty. Age 28 with cities
            // A and B gives "28 yrs,A,B", and with no age it gives "A,B".
            for (int i = 0; i < cities.length; i++) {
                if (holder.blockedProfileDetailsTV.getText().length() == 0)
                    holder.blockedProfileDetailsTV.setText(cities[i]);
                else
                    holder.blockedProfileDetailsTV.setText(holder.blockedProfileDetailsTV.getText() + "," + cities[i]);
            }
        }

        // Listeners are recreated on every bind so that they carry this row's current position.
        holder.unblockTV.setOnClickListener(new UnblockClickListener(this, position, profile));
        holder.blockedRL.setOnClickListener(new ProfileClickListener(this, position, profile));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return profiles != null ? profiles.size() : 0;
    }

    @Override
    public BlockedProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView adds the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blocked_profile_row, null);
        return new BlockedProfileViewHolder(view);
    }

    /**
     * Implemented by the hosting activity. It receives the row position plus either the two ids
     * needed to unblock or the whole profile to open.
     */
    interface BlockedProfileListener {
        void onUnblockClick(int position, String profileId, String profileRid);

        void onProfileClick(int position, BlockedProfileObject profile);
    }

    class BlockedProfileViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.unblockTV)
        Button unblockTV;
        @Bind(R.id.blockedRL)
        RelativeLayout blockedRL;
        @Bind(R.id.unblockIV)
        ImageView unblockIV;
        @Bind(R.id.notificationTV)
        TextView blockedProfileNameTV;
        @Bind(R.id.blockedProfileDetailsTV)
        TextView blockedProfileDetailsTV;

        public BlockedProfileViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
