package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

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
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.utils.CommonUtils;

import java.util.List;

/**
 * Lists the contacts the activity holds, with the name highlighted against the search text and a
 * tick on selected rows. A row tap and the Invite/Resend button are reported to the activity.
 */
public class ContactChatSuggestionAdapter extends RecyclerView.Adapter<ContactChatSuggestionAdapter.InValmelorVH> {
    private final List<ContactDBObject> contacts;
    private final Activity activity;
    private final String requestType;
    private final OnContactActionListener listener;
    private String searchQuery = "";

    /**
     * The activity must implement OnContactActionListener. requestType is "yc_adviser_request" or
     * "yc_refer_request" and picks which sent flag turns the button into Resend.
     */
    public ContactChatSuggestionAdapter(Activity activity, List<ContactDBObject> contacts, String requestType) {
        this.activity = activity;
        this.contacts = contacts;
        this.requestType = requestType;
        this.listener = (OnContactActionListener) activity;
    }

    @Override
    public InValmelorVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InValmelorVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_suggestion_row, parent, false));
    }

    @Override
    public void onBindViewHolder(InValmelorVH holder, final int position) {
        final ContactDBObject contact = contacts.get(position);
        holder.valmelorNameTV.setText(CommonUtils.highlightSubstring(contact.getContactName(), searchQuery.toLowerCase()));
        holder.valmelorContactNumberTV.setText(contact.getContactNumber());
        holder.selectionIV.setVisibility(contact.isSelected() ? View.VISIBLE : View.GONE);
        Boolean sent = requestType.equals("yc_adviser_request") ? contact.getAdviserRequestSent() : contact.getReferralRequestSent();
        holder.addBtn.setText(Boolean.TRUE.equals(sent) ? "Resend" : activity.getString(R.string.invite));
        // Contacts that are advisers already get no button.
        holder.addBtn.setVisibility("1".equals(contact.getIsAdviser()) ? View.INVISIBLE : View.VISIBLE);
        holder.addBtn.setOnClickListener(v -> listener.onAddClick(contact, position));
        holder.baseRL.setOnClickListener(v -> listener.onRowClick(contact, position));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so that all the highlights follow the new text.
     */
    public void setSearchQuery(String query) {
        this.searchQuery = query;
        notifyDataSetChanged();
    }

    public interface OnContactActionListener {
        void onRowClick(ContactDBObject contact, int position);

        void onAddClick(ContactDBObject contact, int position);
    }

    class InValmelorVH extends RecyclerView.ViewHolder {
        @Bind(R.id.valmelorNameTV)
        TextView valmelorNameTV;
        @Bind(R.id.valmelorContactNumberTV)
        TextView valmelorContactNumberTV;
        @Bind(R.id.addBtn)
        Button addBtn;
        @Bind(R.id.selectionIV)
        ImageView selectionIV;
        @Bind(R.id.baseRL)
        RelativeLayout baseRL;

        InValmelorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
