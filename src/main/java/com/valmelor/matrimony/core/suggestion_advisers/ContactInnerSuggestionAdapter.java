/*
 * Shows phone contacts as rows with a name, a number and an action button. The button's label,
 * visibility, colours and share message depend on the contact's flags and on the request type
 * given at construction. The constructor casts the hosting Activity to SuggestionActionListener,
 * so the Activity must implement it. Each bind gives a new invite listener and a new refer
 * listener the adapter, holder, contact and position, and the invite listener also gets the
 * message. setQuery stores a search term and redraws every row so that matching parts of names are
 * highlighted.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ContactInnerSuggestionAdapter extends RecyclerView.Adapter<ContactInnerSuggestionAdapter.InValmelorVH> {

    /**
     * The list is kept by reference, so later changes to it show up on the next redraw.
     * getItemCount treats null as empty.
     */
    private List<ContactDBObject> contacts;
    private Activity activity;
    /**
     * The query starts as an empty string, so the highlight step works before setQuery is ever
     * called.
     */
    private String query = "";
    public SuggestionActionListener listener;
    /**
     * The switch in onBindViewHolder branches on this value. A value that matches no case keeps
     * the default label and message.
     */
    String requestType = "";

    public ContactInnerSuggestionAdapter(Activity activity, List<ContactDBObject> contacts, String requestType) {
        this.contacts = contacts;
        this.activity = activity;
        // The cast throws ClassCastException at construction if the activity does not implement
        // the interface.
        listener = (ContactInnerSuggestionAdapter.SuggestionActionListener) activity;
        this.requestType = requestType;
    }

    public interface SuggestionActionListener {
        void onAddClicked(ContactDBObject contact, int pos, String message);

        void onReferClicked(ContactDBObject contact, int pos);
    }

    @Override
    public ContactInnerSuggestionAdapter.InValmelorVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is ignored, so every row uses the same layout, whose ids the ViewBinder
        // requires.
        View valmelorView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.valmelor_add_refer, null);
        return new ContactInnerSuggestionAdapter.InValmelorVH(valmelorView);
    }

    @Override
    public void onBindViewHolder(final ContactInnerSuggestionAdapter.InValmelorVH holder, final int position) {
        final ContactDBObject contact = contacts.get(position);
        // If highlighting throws, the exception is sent to Crashlytics and the row still binds. In
        // that case the name view keeps whatever text the recycled view showed before.
        try {
            holder.valmelorNameTV.setText(CommonUtils.highlightSubstring(contact.getContactName(), query.toLowerCase()));
        } catch (Exception exp) {
            FirebaseCrashlytics.getInstance().recordException(exp);
        }
        holder.valmelorContactNumberTV.setText(contact.getContactNumber());

        // These defaults apply when no case matches or the flag is not set. For a user named Ann
        // the message is "Ann " followed by the resend string.
        String buttontxt = activity.getString(R.string.Invite);
        String message = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);

        // A contact that already got this kind of request is offered "Resend" instead of "Invite"
        switch (requestType) {
            // Both candidate types check getCandidateRequestSent, and every other case checks
            // getAdviserRequestSent. A null flag counts as not sent.
            case "yc_candidate_request": {
                if (contact.getCandidateRequestSent() != null && contact.getCandidateRequestSent()) {
                    buttontxt = "Resend";
                    message = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.candidate_request_resend);
                }
                break;
            }
            case "ayc_candidate_request": {
                if (contact.getCandidateRequestSent() != null && contact.getCandidateRequestSent()) {
                    buttontxt = "Resend";
                    message = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.candidate_request_resend);
                }
                break;
            }
            case "yc_adviser_request": {
                if (contact.getAdviserRequestSent() != null && contact.getAdviserRequestSent()) {
                    buttontxt = "Resend";
                    message = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            }
            case "wa_adviser_request_object": {
                if (contact.getAdviserRequestSent() != null && contact.getAdviserRequestSent()) {
                    buttontxt = "Resend";
                    message = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            }
            case "wa_adviser_request": {
                if (contact.getAdviserRequestSent() != null && contact.getAdviserRequestSent()) {
                    buttontxt = "Resend";
                    message = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            }
            case "yc_mother_request": {
                if (contact.getAdviserRequestSent() != null && contact.getAdviserRequestSent()) {
                    buttontxt = "Resend";
                    message = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            }
            case "yc_father_request": {
                if (contact.getAdviserRequestSent() != null && contact.getAdviserRequestSent()) {
                    buttontxt = "Resend";
                    message = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            }
            case "yc_sibling_request": {
                if (contact.getAdviserRequestSent() != null && contact.getAdviserRequestSent()) {
                    buttontxt = "Resend";
                    message = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            }
        }

        // Only an "Add" button type, in any case, takes the computed Invite or Resend label. Any
        // other type shows its own text, for example "Candidate".
        if (contact.getInviteButtonType().equalsIgnoreCase("Add")) {
            holder.addBtn.setText(buttontxt);
        } else {
            holder.addBtn.setText(contact.getInviteButtonType());
        }
        // The button is made INVISIBLE, not GONE, so it still takes up its space in the row.
        if (contact.getInviteButtonType().equalsIgnoreCase("Candidate") || contact.getInviteButtonType().equalsIgnoreCase("Adviser")) {
            holder.addBtn.setVisibility(View.INVISIBLE);
        } else {
            holder.addBtn.setVisibility(View.VISIBLE);
        }
        // The style follows the final label. Only "Invite" gets the ripple background and accent
        // text, while "Resend" or a type name gets the curved background. Both branches set both
        // values, which matters because holders are recycled.
        if (holder.addBtn.getText().toString().equalsIgnoreCase("Invite")) {
            holder.addBtn.setBackground(activity.getResources().getDrawable(R.drawable.next_ripple));
            holder.addBtn.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        } else {
            holder.addBtn.setBackground(activity.getResources().getDrawable(R.drawable.accent_color_curved_bg));
            holder.addBtn.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        }

        final String finalMessage = message;
        // A new listener is attached on every bind, replacing the one a recycled holder had, so
        // each listener holds this row's contact, position and message.
        holder.addBtn.setOnClickListener(new InviteClickListener(ContactInnerSuggestionAdapter.this, holder, contact, position, finalMessage));

        holder.referBtn.setOnClickListener(new ReferClickListener(ContactInnerSuggestionAdapter.this, holder, contact, position));
    }

    /**
     * The link is appended straight after the message, and the text is handed to any app that
     * accepts ACTION_SEND. Nothing happens when activity is null.
     */
    void shareInvite(String message) {
        if (activity != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message + "http://invite.example/app");
            sendIntent.setType("text/plain");
            activity.startActivity(sendIntent);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound.
        return contacts != null ? contacts.size() : 0;
    }

    /**
     * Only the highlight changes here and the list itself is not filtered. The call redraws every
     * row because each name depends on the query.
     */
    public void setQuery(String query) {
        this.query = query;
        notifyDataSetChanged();
    }

    /**
     * The holder is a non-static class, so each one keeps a reference to its adapter. Its fields
     * are package-private so that the generated ViewBinder can assign them.
     */
    class InValmelorVH extends RecyclerView.ViewHolder {

        @Bind(R.id.valmelorNameTV)
        TextView valmelorNameTV;
        @Bind(R.id.valmelorContactNumberTV)
        TextView valmelorContactNumberTV;
        @Bind(R.id.addBtn)
        Button addBtn;
        @Bind(R.id.profilePicIV)
        CircleImageView profilePicIV;
        @Bind(R.id.typeTV)
        TextView typeTV;
        @Bind(R.id.addIV)
        ImageView addIV;
        @Bind(R.id.imageFL)
        FrameLayout imageFL;
        @Bind(R.id.selectionIV)
        ImageView selectionIV;
        @Bind(R.id.referBtn)
        Button referBtn;

        public InValmelorVH(View itemView) {
            super(itemView);
            // The fields are found once when the view is inflated and then reused across every
            // onBindViewHolder call on this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
