package com.valmelor.matrimony.core.suggestion_advisers;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

import java.util.List;

/**
 * Lists phone contacts with the name highlighted against the search text and an Invite or Resend
 * button. Invite goes to the host activity; Resend shares the invitation text again.
 */
public class ContactSuggestionAdapter extends RecyclerView.Adapter<ContactSuggestionAdapter.InValmelorVH> {
    private List<ContactDBObject> contacts;
    Activity activity;
    private String searchQuery = "";
    String requestType = "";
    OnInviteListener listener;

    /**
     * The activity must implement OnInviteListener, or the cast throws ClassCastException here.
     */
    public ContactSuggestionAdapter(Activity activity, List<ContactDBObject> contacts, String requestType) {
        this.activity = activity;
        this.contacts = contacts;
        this.requestType = requestType;
        this.listener = (OnInviteListener) activity;
    }

    @Override
    public InValmelorVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InValmelorVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_suggestion_row, parent, false));
    }

    @Override
    public void onBindViewHolder(InValmelorVH holder, int position) {
        ContactDBObject contact = contacts.get(position);
        try {
            holder.valmelorNameTV.setText(CommonUtils.highlightSubstring(contact.getContactName(), searchQuery.toLowerCase()));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        holder.valmelorContactNumberTV.setText(contact.getContactNumber());
        // A null flag counts as not sent, so the row keeps the Invite label.
        if (contact.getAdviserRequestSent() != null && contact.getAdviserRequestSent()) {
            holder.addBtn.setText("Resend");
        } else {
            holder.addBtn.setText(activity.getString(R.string.invite));
        }
        holder.addBtn.setOnClickListener(new InviteButtonClick(this, holder, contact, position));
    }

    @Override
    public int getItemCount() {
        return contacts != null ? contacts.size() : 0;
    }

    /**
     * Rebinds every row so that all the highlights follow the new text.
     */
    public void setSearchQuery(String query) {
        this.searchQuery = query;
        notifyDataSetChanged();
    }

    void resendInvite(String contactName) {
        if (activity != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend));
            sendIntent.setType("text/plain");
            activity.startActivity(sendIntent);
        }
    }

    public interface OnInviteListener {
        void onInvite(ContactDBObject contact, int position);
    }

    class InValmelorVH extends RecyclerView.ViewHolder {
        @Bind(R.id.valmelorNameTV)
        TextView valmelorNameTV;

        @Bind(R.id.valmelorContactNumberTV)
        TextView valmelorContactNumberTV;

        @Bind(R.id.addBtn)
        Button addBtn;

        public InValmelorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
