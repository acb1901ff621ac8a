/*
 * RecyclerView adapter for suggested profiles, each row showing a name, an age-and-location line
 * and, in some cases, a rounded photo loaded through Picasso. The host activity must implement
 * SuggestionClickListener because the constructor casts it; each bound row's base layout then gets
 * a SuggestedItemClickListener, which calls back with the row position and the sharedProfileId
 * given at construction.
 */
package com.valmelor.matrimony.core.chat;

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
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.db.DBHelper;

import java.util.List;

public class SuggestedProfileAdapter extends RecyclerView.Adapter<SuggestedProfileAdapter.InValmelorVH> {

    private List<ExploreObject> profiles;
    String sharedProfileId;
    private Activity activity;
    SuggestionClickListener listener;

    public SuggestedProfileAdapter(Activity activity, List<ExploreObject> profiles, String sharedProfileId) {
        this.profiles = profiles;
        this.activity = activity;
        // Throws ClassCastException at construction if the activity does not implement
        // SuggestionClickListener.
        listener = (SuggestionClickListener) activity;
        this.sharedProfileId = sharedProfileId;
    }

    @Override
    public InValmelorVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.suggested_profile_row, null);
        return new InValmelorVH(view);
    }

    @Override
    public void onBindViewHolder(InValmelorVH vh, int i) {
        ExploreObject exploreObjectObj = profiles.get(i);

        vh.candidateNameTV.setText(exploreObjectObj.getUser_name());

        // Each present part is prefixed with ", ", so the string starts with a separator: place
        // "A" and state "B" give ", A, B", and the final text reads "30-yrs , A, B"; with neither
        // present only "30-yrs " remains.
        String location = "";

        if (exploreObjectObj.getResiding_place() != null) {
            location = location + ", " + exploreObjectObj.getResiding_place();
        }

        if (exploreObjectObj.getResiding_state() != null) {
            location = location + ", " + exploreObjectObj.getResiding_state();
        }

        vh.addressTV.setText(exploreObjectObj.getAge() + "-yrs " + location);

        // Photos are only shown when the logged-in user has a photo of their own.
        Picasso.with(activity).cancelRequest(vh.adviserIV);
        // Cancelling and clearing first stops a recycled holder from showing, or later receiving,
        // another row's photo when this row gets none.
        vh.adviserIV.setImageDrawable(null);
        // The user's tiny rounded photo and this profile's rounded cover URL must both be
        // non-null, and the URL non-empty; otherwise the image stays cleared.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getTiny_photo_rounded() != null) {
            if (exploreObjectObj.getCover_photo_rounded() != null && !exploreObjectObj.getCover_photo_rounded().isEmpty()) {
                RequestCreator request = Picasso.with(activity)
                        .load(exploreObjectObj.getCover_photo_rounded());
                request.noFade();
                request.into(vh.adviserIV);
            }
        }

        // The listener captures position i at bind time and replaces any listener from an earlier
        // bind of this holder.
        vh.baseLayoutRL.setOnClickListener(new SuggestedItemClickListener(this, i));

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return profiles != null ? profiles.size() : 0;
    }

    /**
     * The fields are filled by the generated ViewBinder when ButterKnife.bind runs in the
     * constructor.
     */
    class InValmelorVH extends RecyclerView.ViewHolder {

        @Bind(R.id.candidateNameTV)
        TextView candidateNameTV;
        @Bind(R.id.candidateNumberTV)
        TextView candidateNumberTV;
        @Bind(R.id.baseLayoutRL)
        RelativeLayout baseLayoutRL;
        @Bind(R.id.addressTV)
        TextView addressTV;
        @Bind(R.id.adviserIV)
        ImageView adviserIV;

        public InValmelorVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callback the host activity implements; it receives a row position and the adapter's
     * sharedProfileId.
     */
    interface SuggestionClickListener {

        public void onSuggestionSelected(int position, String sharedProfileId);

    }
}
