/*
 * Binds a list of SharedProfileItem to RecyclerView rows, each showing a like count, a name and a
 * cover image loaded by Picasso. The activity passed in also serves as the click listener. Each
 * bind gives the row's image container a RowClickListener, which reports the row position back
 * through the adapter's listener field.
 */
package com.beltabex.mobicomkit.uiwidgets.valmelor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltabex.mobicomkit.uiwidgets.RDrawable;
import com.beltabex.mobicomkit.uiwidgets.RId;
import com.beltabex.mobicomkit.uiwidgets.RLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class SharedProfileAdapter extends RecyclerView.Adapter<SharedProfileAdapter.ViewHolder> {

	private Activity activity;
	private List<SharedProfileItem> items;
	public ItemClickListener listener;

	public SharedProfileAdapter(Activity activity, List<SharedProfileItem> items) {
		this.items = items;
		this.activity = activity;
		// The cast throws ClassCastException unless the activity implements ItemClickListener.
		this.listener = (ItemClickListener) activity;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		SharedProfileItem item = items.get(position);
		// For a like total of "12" this shows "Like 12"; a null total shows as "Like null".
		holder.likeCountView.setText("Like "+item.getTotalLike());
		holder.profileNameView.setText(item.getName());
		// Only a non-empty URL containing "https:" is loaded, with the placeholder shown until the
		// image arrives.
		if(item.getProfileCoverPhoto() != null && !item.getProfileCoverPhoto().isEmpty()
		   && item.getProfileCoverPhoto().contains("https:")) {
			RequestCreator requestCreator = Picasso.with(this.activity).load(item.getProfileCoverPhoto());
			requestCreator.noFade();
			requestCreator.placeholder(RDrawable.addprofile);
			requestCreator.into(holder.profileImageView);
		} else {
			// Cancelling first keeps an earlier load for this recycled view from replacing the
			// placeholder later.
			Picasso.with(this.activity).cancelRequest(holder.profileImageView);
			holder.profileImageView.setImageResource(RDrawable.addprofile);
		}
		// The listener is set on every bind because a reused holder may now stand for a different
		// position.
		holder.imageContainer.setOnClickListener(new RowClickListener(this, position));
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
								  .inflate(RLayout.shared_profile_row_item, null);
		return new ViewHolder(view);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so no rows are shown.
		return items != null ? items.size() : 0;
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		TextView likeCountView;
		ImageView profileImageView;
		TextView profileNameView;
		FrameLayout imageContainer;

		public ViewHolder(View itemView) {
			super(itemView);
			likeCountView = itemView.findViewById(RId.likeCountTV);
			profileImageView = itemView.findViewById(RId.profileIV);
			profileNameView = itemView.findViewById(RId.profileNameTV);
			imageContainer = itemView.findViewById(RId.imageRL);
		}
	}

	public interface ItemClickListener {
		void onItemClick(int pos);
	}
}
