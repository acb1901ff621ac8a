/*
 * Shows a searchable list of contacts as rows, each with a name, number, selection mark and an
 * action button. The button's label, colours and message depend on the request type and on what
 * was already sent to that contact. The caller supplies the activity, the list and the request
 * type once; setSearchText and refreshList then force every row to rebind. onBindViewHolder builds
 * the message from the current user held by DBHelper and passes it, with the contact and position,
 * to click listener classes that get this adapter.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdviserContactSuggestionAdapter extends RecyclerView.Adapter<AdviserContactSuggestionAdapter.InValmelorVH> {
    /**
     * Callback for contact taps, package-visible and assigned through setListener.
     */
    OnContactClickListener listener;
    private String searchText = "";
    String requestType = "";
    private List<ContactDBObject> contacts;
    private Activity activity;

    /**
     * requestType must not be null, because onBindViewHolder switches on it and a switch on a null
     * String throws NullPointerException.
     */
    public AdviserContactSuggestionAdapter(Activity activity, List<ContactDBObject> contacts,String requestType) {
        this.activity = activity;
        this.contacts = contacts;
        this.requestType = requestType;
    }

    public void setListener(OnContactClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AdviserContactSuggestionAdapter.InValmelorVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_suggestion_row, parent, false);
        return new AdviserContactSuggestionAdapter.InValmelorVH(v);
    }

    /**
     * Does nothing without an activity. Otherwise it sends the text as plain text with a fixed
     * link appended, through the system share action.
     */
    void shareText(String text) {
        if (activity != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, text + " http://bit.ly/33RxTsz");
            sendIntent.setType("text/plain");
            activity.startActivity(sendIntent);
        }
    }

    @Override
    public void onBindViewHolder(final AdviserContactSuggestionAdapter.InValmelorVH holder, final int position) {
        final ContactDBObject contact = contacts.get(position);
        try {
            // Lowercasing searchText keeps the highlight matching the query. If searchText is null
            // or highlighting throws, the exception is recorded and the rest of the row is still
            // bound.
            holder.valmelorNameTV.setText(CommonUtils.highlightSubstring(contact.getContactName(), searchText.toLowerCase()));
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Each row starts with the Invite label and the resend message. The cases below replace
        // them only when the matching request flag is true.
        String btnText = activity.getString(R.string.Invite);
        String msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);

        // Any other request type keeps the defaults.
        switch (requestType) {

            case "yc_adviser_request":
                if (contact.getAdviserRequestSent() != null && contact.getAdviserRequestSent()) {
                    btnText = "Resend";
                    msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            case "yc_refer_request":
                if (contact.getReferralRequestSent() != null && contact.getReferralRequestSent()) {
                    String relationName = "";
                    String details = contact.getCandidateDetails();
                    if (details != null && !details.isEmpty()) {
                        try {
                            JSONObject candidateDetails = new JSONObject(details);
                            // The button becomes "Resend" only if the details hold an entry keyed
                            // by the user's default candidate name. If that key is missing, the
                            // label stays Invite, but the message below is still rebuilt with an
                            // empty relation.
                            if (candidateDetails.has(DBHelper.getUserObject().getDefaultCandidateName())) {
                                JSONObject candidateDetailsObj = candidateDetails.getJSONObject(DBHelper.getUserObject().getDefaultCandidateName());
                                // A missing candidate_relation gives an empty code, which is then
                                // passed to getRelationFromCode.
                                relationName = candidateDetailsObj.has("candidate_relation") ? candidateDetailsObj.getString("candidate_relation") : "";
                                relationName = CommonUtils.getRelationFromCode(relationName);
                                btnText = "Resend";
                            }
                        } catch (JSONException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                    if (DBHelper.getUserObject().is_candidate_admin()) {
                        String genderText = "her";
                        // Gender "1" selects "his"; any other value keeps "her".
                        if (DBHelper.getUserObject().getGender().equalsIgnoreCase("1")) {
                            genderText = "his";
                        }
                        msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.refere_request_resend) + " " + genderText + " " + relationName.toLowerCase() + " " + DBHelper.getUserObject().getDefaultCandidateName();
                    } else {
                        msg = DBHelper.getUserObject().getUser_name() + " recommends adding " + contact.getContactName() + "  as your Valmelor to explore matrimonial matches.";
                    }
                }
                break;
        }
        String finalMsg = msg;
        holder.addBtn.setText(btnText);
        // The style follows the shown label. For example, a contact with the adviser flag set
        // shows "Resend" and gets the accent curved background with primary text colour, while
        // "Invite" gets the ripple background with accent text.
        if (holder.addBtn.getText().toString().equalsIgnoreCase("Invite")) {
            holder.addBtn.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.next_ripple));
            holder.addBtn.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
        } else {
            holder.addBtn.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.accent_color_curved_bg));
            holder.addBtn.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        }

        holder.valmelorContactNumberTV.setText(contact.getContactNumber());
        // Rows are recycled, so both branches must set visibility explicitly or a reused row would
        // keep the previous contact's state.
        if (contact.isSelected()) {
            holder.selectionIV.setVisibility(View.VISIBLE);
        } else {
            holder.selectionIV.setVisibility(View.GONE);
        }
        // INVISIBLE hides the button for advisers but keeps its space, so row alignment does not
        // shift.
        if (contact.getIsAdviser().equalsIgnoreCase("1")) {
            holder.addBtn.setVisibility(View.INVISIBLE);
        } else {
            holder.addBtn.setVisibility(View.VISIBLE);
        }
        holder.addBtn.setOnClickListener(new InviteButtonListener(this,holder,contact,position));
        // finalMsg carries the message chosen in the switch into the handler for this row.
        holder.addBtn.setOnClickListener(new InviteOrResendListener(this, holder, contact, position, finalMsg));
        // Tapping anywhere on the row goes to the contact status handler rather than to the
        // button's handler.
        holder.baseRL.setOnClickListener(new ContactStatusListener(this, contact));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return contacts != null ? contacts.size() : 0;
    }

    /**
     * Rebinds every row so the highlight follows the new query.
     */
    public void setSearchText(String text) {
        searchText = text;
        notifyDataSetChanged();
    }

    public void refreshList() {
        notifyDataSetChanged();
    }

    public interface OnContactClickListener {
        void onContactClick(ContactDBObject contact, int pos);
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

        @Bind(R.id.typeTV)
        TextView typeTV;

        @Bind(R.id.addIV)
        ImageView addIV;

        @Bind(R.id.imageFL)
        FrameLayout imageFL;

        @Bind(R.id.bottomView)
        View bottomView;

        @Bind(R.id.selectionIV)
        ImageView selectionIV;

        @Bind(R.id.baseRL)
        RelativeLayout baseRL;

        public InValmelorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
