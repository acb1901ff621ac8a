/*
 * RecyclerView adapter that shows shared profiles as rows with a like count, a name and a cover
 * photo loaded through Picasso. The hosting activity must implement SharedProfileItemListener: the
 * constructor casts it and keeps it as clickListener, and each bound row's image container gets a
 * ProfileItemClickListener built from this adapter and the row position. The list is held by
 * reference, so changes to it appear only after the caller notifies the adapter.
 */
package com.valmelor.matrimony.core.chat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class SharedProfileAdapter extends RecyclerView.Adapter<SharedProfileAdapter.SharedProfileViewHolder> {

    private List<SharedProfileItem> profiles;
    private Activity activity;
    SharedProfileItemListener clickListener;

    public SharedProfileAdapter(Activity activity, List<SharedProfileItem> profiles) {
        this.profiles = profiles;
        this.activity = activity;
        // Throws ClassCastException at construction if the activity does not implement
        // SharedProfileItemListener.
        clickListener = (SharedProfileItemListener) activity;
    }

    @Override
    public SharedProfileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the actual attaching to RecyclerView, which requires it.
        View view = layoutInflater.inflate(R.layout.shared_profile_row_item, viewGroup, false);
        return new SharedProfileAdapter.SharedProfileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SharedProfileViewHolder viewHolder, int i) {
        SharedProfileItem profileItem = profiles.get(i);

        // The label is built literally, so a total of 5 gives "Like 5".
        viewHolder.likeCountView.setText("Like " + profileItem.getTotalLike());
        viewHolder.profileNameView.setText(profileItem.getName());

        // While Picasso fetches a non-empty URL the placeholder is displayed; null or empty URLs
        // take the else branch instead.
        if (profileItem.getProfileCoverPhoto() != null && !profileItem.getProfileCoverPhoto().isEmpty()) {
            RequestCreator request = Picasso.with(activity)
                    .load(profileItem.getProfileCoverPhoto());
            request.placeholder(R.drawable.addprofile);
            request.noFade();
            request.into(viewHolder.profileImageView);
        } else {
            // The pending load is cancelled and the drawable set explicitly because a recycled
            // holder would otherwise keep, or later receive, the previous row's image.
            Picasso.with(activity).cancelRequest(viewHolder.profileImageView);
            viewHolder.profileImageView.setImageResource(R.drawable.addprofile);
        }

        // A new listener is created on each bind with the position i as bound, replacing the one
        // from any earlier bind of this holder.
        viewHolder.imageContainer.setOnClickListener(new ProfileItemClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data arrives.
        return profiles != null ? profiles.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated layout, so later binds avoid repeated
     * findViewById calls.
     */
    class SharedProfileViewHolder extends RecyclerView.ViewHolder {

        FrameLayout imageContainer;
        TextView likeCountView, profileNameView;
        ImageView profileImageView;

        public SharedProfileViewHolder(View itemView) {
            super(itemView);

            likeCountView = (TextView) itemView.findViewById(R.id.likeCountTV);
            profileImageView = (ImageView) itemView.findViewById(R.id.profileIV);
            profileNameView = (TextView) itemView.findViewById(R.id.profileNameTV);
            imageContainer = (FrameLayout) itemView.findViewById(R.id.imageRL);

        }

    }

    /**
     * Callback the host activity must implement; onItemClick takes a row position.
     */
    interface SharedProfileItemListener {

        public void onItemClick(int position);

    }

}
