/*
 * Backs the adviser list in a RecyclerView: each row shows a name, an owner id and a photo, and
 * tapping the row reports the adviser to the hosting activity. The activity passed to the
 * constructor must implement OnAdviserAddListener, because it is cast to that listener.
 * onBindViewHolder reads the list by position and attaches an AdviserClickListener, which forwards
 * the tap through the public listener field.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import android.app.Activity;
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
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.core.welcome.AdviserObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AddChatMemberAdapter extends RecyclerView.Adapter<AddChatMemberAdapter.InValmelorVH> {


    @Override
    public int getItemCount() {
        // A null list counts as empty, so zero rows are shown.
        return advisers != null ? advisers.size() : 0;
    }

    class InValmelorVH extends RecyclerView.ViewHolder {
        @Bind(R.id.valmelorNameTV)
        TextView valmelorNameTV;
        @Bind(R.id.valmelorContactNumberTV)
        TextView valmelorContactNumberTV;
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


    private List<AdviserObject> advisers;
    private Activity context;
    private String filter = "";
    public OnAdviserAddListener listener;

    public interface OnAdviserAddListener {
        void onAdviserAddClick(AdviserObject wrValmelorObject, int itemPosition);
    }

    public AddChatMemberAdapter(Activity context, List<AdviserObject> advisers) {
        this.advisers = advisers;
        this.context = context;
        // The cast throws ClassCastException if the activity does not implement
        // OnAdviserAddListener.
        listener = (OnAdviserAddListener) context;
    }

    @Override
    public InValmelorVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row root's layout_ attributes
        // from XML are applied.
        return new InValmelorVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_suggestion_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final InValmelorVH holder, int pos) {
        final AdviserObject wrValmelorObject = advisers.get(pos);
        TextView firstNameTV = holder.valmelorNameTV;
        firstNameTV.setText(wrValmelorObject.getUser_name());
        holder.valmelorContactNumberTV.setText(wrValmelorObject.getOwner_id());
        // The add button is hidden on every row; the whole row, baseRL, takes the tap instead.
        holder.addBtn.setVisibility(View.GONE);
        // A null or empty rounded cover URL falls back to the addprofile drawable, and setting it
        // explicitly also replaces any image left from a recycled row.
        if (wrValmelorObject.getCover_photo_rounded() != null && !wrValmelorObject.getCover_photo_rounded().isEmpty()) {
            RequestCreator picassoLoader = Picasso.with(context).load(wrValmelorObject.getCover_photo_rounded());
            picassoLoader.noFade();
            picassoLoader.into(holder.profilePicIV);
        }else {
            holder.profilePicIV.setImageResource(R.drawable.addprofile);
        }
        // The listener keeps the item and its position as they were at bind time.
        holder.baseRL.setOnClickListener(new AdviserClickListener(this, wrValmelorObject, pos));
    }

}
