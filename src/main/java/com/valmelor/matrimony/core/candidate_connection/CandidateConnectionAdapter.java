/*
 * Fills a RecyclerView with contact rows. Each row shows the name with the current search query
 * highlighted, the number, and an invite button whose label and share text depend on requestType
 * and the contact's invited flags. The hosting activity must implement OnAdapterActionListener.
 * Taps go through InviteClickListener and ReferClickListener, which call back into listener or
 * into shareText. setSearchQuery stores the highlight text and rebinds the rows. The contacts list
 * is kept by reference and not copied, so whoever changes it must notify the adapter.
 */
package com.valmelor.matrimony.core.candidate_connection;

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

import org.json.JSONException;
import org.json.JSONObject;

public class CandidateConnectionAdapter extends RecyclerView.Adapter<CandidateConnectionAdapter.InValmelorVH> {
    private List<ContactDBObject> contacts;
    private Activity activity;
    /**
     * Lower-cased in onBindViewHolder before it is passed to CommonUtils.highlightSubstring. Only
     * setSearchQuery replaces it.
     */
    private String searchQuery = "";
    /**
     * Package-private so InviteClickListener can pass it to onInvite. It picks the switch branch
     * in onBindViewHolder, and a value that matches no case leaves every row on the default label
     * and message.
     */
    String requestType = "";
    /**
     * Key looked up in each contact's refer-details JSON. It is also appended as it stands to the
     * end of referral messages.
     */
    private String personKey = "";
    private String extraInfo = "";
    /**
     * In the refer branches this picks the relation-based resend message (true) or the
     * recommendation message (false). It is a boxed Boolean, so a null value throws
     * NullPointerException when the if unboxes it.
     */
    Boolean referral = false;
    /**
     * Both click listeners call through this field. It is public, so it can be replaced after
     * construction.
     */
    public OnAdapterActionListener listener;

    /**
     * The cast on the listener line throws ClassCastException if activity does not implement
     * OnAdapterActionListener, so the adapter cannot be built for any other activity.
     */
    public CandidateConnectionAdapter(Activity activity, List<ContactDBObject> contacts, String requestType, String personKey, String extraInfo, Boolean referral) {
        this.contacts = contacts;
        this.activity = activity;
        this.listener = (OnAdapterActionListener) activity;
        this.requestType = requestType;
        this.personKey = personKey;
        this.extraInfo = extraInfo;
        this.referral = referral;
    }

    @Override
    public InValmelorVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates valmelor_add_refer whatever the viewType. The new holder binds its
        // views through ButterKnife in its constructor.
        return new InValmelorVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.valmelor_add_refer, null));
    }

    @Override
    public void onBindViewHolder(InValmelorVH holder, final int position) {
        // position is final because the click listeners built below capture it. It is the index at
        // bind time and does not change if rows move without a rebind.
        final ContactDBObject valmelorObject = contacts.get(position);
        try {
            // Everything in the try, including toLowerCase on searchQuery, is caught and reported
            // to Crashlytics. On failure the name view keeps whatever text the recycled holder
            // showed last.
            holder.valmelorNameTV.setText(CommonUtils.highlightSubstring(valmelorObject.getName(), searchQuery.toLowerCase()));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        holder.valmelorContactNumberTV.setText(valmelorObject.getContactNumber());
        // Defaults for a contact that meets no invited condition below: the Invite string resource
        // as the label and the generic resend message. Only the case matching requestType
        // overwrites them.
        String invitation = activity.getString(R.string.Invite);
        String msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);

        // Used only by the referral messages. It stays "his" unless the current user's gender code
        // is something other than "1".
        String pronoun = "his";
        // Switching on a null String throws NullPointerException, so requestType must be set. Each
        // case tests one invited flag and treats null as not invited. The adviser, mother, father,
        // sibling and both wa_adviser request variants all read getAdviserInvited.
        switch (requestType) {
            case "yc_adviser_request":
                if (valmelorObject.getAdviserInvited() != null && valmelorObject.getAdviserInvited()) {
                    invitation = "Resend";
                    msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            // Unlike the other refer cases, this one skips JSON parsing when the details are null
            // or empty. relations then stays empty and the label stays Invite, but msg is still
            // rebuilt below.
            case "yc_refer_request":
                if (valmelorObject.getReferInvited() != null && valmelorObject.getReferInvited()) {
                    String relations = "";
                    if (valmelorObject.getReferDetails() != null && !valmelorObject.getReferDetails().isEmpty()) {
                        try {
                            // Expected shape is an object keyed by personKey whose value holds
                            // candidate_relation. Example: details
                            // {"K":{"candidate_relation":"c"}} with personKey K sets relations
                            // from getRelationFromCode("c") and switches the label to Resend. If K
                            // is missing, both stay unchanged with no exception.
                            JSONObject relationJSONObject = new JSONObject(valmelorObject.getReferDetails());
                            if (relationJSONObject.has(personKey)) {
                                JSONObject userObject = relationJSONObject.getJSONObject(personKey);
                                relations = CommonUtils.getRelationFromCode(userObject.has("candidate_relation") ? userObject.getString("candidate_relation") : "");
                                invitation = "Resend";
                            }
                        } catch (JSONException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                    // This runs whether or not the JSON lookup found personKey. A contact without
                    // that entry still gets a referral message, but its button keeps the Invite
                    // label, so a tap calls onInvite instead of sharing.
                    if (referral) {
                        if (!DBHelper.getUserObject().getGender().equalsIgnoreCase("1" /*Male*/)) {
                            pronoun = "her";
                        }
                        // Example with referral true and a user whose gender code is not "1": user
                        // name, space, refere_request_resend, " her ", the lower-cased relation,
                        // space, personKey. An empty relation leaves two spaces before personKey.
                        msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.refere_request_resend) + " " + pronoun + " " + relations.toLowerCase() + " " + personKey;
                    } else {
                        // Uses the contact's own name, not personKey. A null name is concatenated
                        // as the text "null".
                        msg = DBHelper.getUserObject().getUser_name() + " recommends adding " + valmelorObject.getName() + "  as your Valmelor to explore matrimonial matches.";
                    }
                }
                break;
            // This case and ayc_candidate_request switch to Resend and the candidate resend
            // message whenever getCandidateInvited is true. No JSON is read.
            case "yc_candidate_request":
                if (valmelorObject.getCandidateInvited() != null && valmelorObject.getCandidateInvited()) {
                    invitation = "Resend";
                    msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.candidate_request_resend);
                }
                break;
            // Same as yc_refer_request except for the details. Null details are parsed as an empty
            // object. An empty string goes to the parser, which throws JSONException, and that is
            // recorded while the message is still built with no relation.
            case "ayc_refer_request":
                if (valmelorObject.getReferInvited() != null && valmelorObject.getReferInvited()) {
                    String relations = "";
                    try {
                        JSONObject relationJSONObject = new JSONObject(valmelorObject.getReferDetails() != null ? valmelorObject.getReferDetails() : "{}");
                        if (relationJSONObject.has(personKey)) {
                            JSONObject userObject = relationJSONObject.getJSONObject(personKey);
                            relations = CommonUtils.getRelationFromCode(userObject.has("candidate_relation") ? userObject.getString("candidate_relation") : "");
                            invitation = "Resend";
                        }

                    } catch (JSONException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    if (referral) {
                        if (!DBHelper.getUserObject().getGender().equalsIgnoreCase("1" /*Male*/)) {
                            pronoun = "her";
                        }
                        msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.refere_request_resend) + " " + pronoun + " " + relations.toLowerCase() + " " + personKey;
                    } else {
                        msg = DBHelper.getUserObject().getUser_name() + " recommends adding " + valmelorObject.getName() + "  as your Valmelor to explore matrimonial matches.";
                    }
                }
                break;
            case "ayc_candidate_request":
                if (valmelorObject.getCandidateInvited() != null && valmelorObject.getCandidateInvited()) {
                    invitation = "Resend";
                    msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.candidate_request_resend);
                }
                break;
            // The mother, father and sibling cases behave the same as yc_adviser_request, keyed on
            // getAdviserInvited.
            case "yc_mother_request":
                if (valmelorObject.getAdviserInvited() != null && valmelorObject.getAdviserInvited()) {
                    invitation = "Resend";
                    msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            case "yc_father_request":
                if (valmelorObject.getAdviserInvited() != null && valmelorObject.getAdviserInvited()) {
                    invitation = "Resend";
                    msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            case "yc_sibling_request":
                if (valmelorObject.getAdviserInvited() != null && valmelorObject.getAdviserInvited()) {
                    invitation = "Resend";
                    msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            // Same parse-and-message logic as ayc_refer_request.
            case "yc_refer_object":
                if (valmelorObject.getReferInvited() != null && valmelorObject.getReferInvited()) {
                    String relations = "";
                    try {
                        JSONObject relationJSONObject = new JSONObject(valmelorObject.getReferDetails() != null ? valmelorObject.getReferDetails() : "{}");
                        if (relationJSONObject.has(personKey)) {
                            JSONObject userObject = relationJSONObject.getJSONObject(personKey);
                            relations = CommonUtils.getRelationFromCode(userObject.has("candidate_relation") ? userObject.getString("candidate_relation") : "");
                            invitation = "Resend";
                        }

                    } catch (JSONException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    if (referral) {
                        if (!DBHelper.getUserObject().getGender().equalsIgnoreCase("1" /*Male*/)) {
                            pronoun = "her";
                        }
                        msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.refere_request_resend) + " " + pronoun + " " + relations.toLowerCase() + " " + personKey;
                    } else {
                        msg = DBHelper.getUserObject().getUser_name() + " recommends adding " + valmelorObject.getName() + "  as your Valmelor to explore matrimonial matches.";
                    }
                }
                break;
            // This case and wa_adviser_request_object repeat the yc_adviser_request logic.
            case "wa_adviser_request":
                if (valmelorObject.getAdviserInvited() != null && valmelorObject.getAdviserInvited()) {
                    invitation = "Resend";
                    msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            // Same parse-and-message logic as ayc_refer_request. wa_adviser_refer_request_object
            // below repeats it again.
            case "wa_adviser_refer_request":
                if (valmelorObject.getReferInvited() != null && valmelorObject.getReferInvited()) {
                    String relations = "";
                    try {
                        JSONObject relationJSONObject = new JSONObject(valmelorObject.getReferDetails() != null ? valmelorObject.getReferDetails() : "{}");
                        if (relationJSONObject.has(personKey)) {
                            JSONObject userObject = relationJSONObject.getJSONObject(personKey);
                            relations = CommonUtils.getRelationFromCode(userObject.has("candidate_relation") ? userObject.getString("candidate_relation") : "");
                            invitation = "Resend";
                        }

                    } catch (JSONException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    if (referral) {
                        if (!DBHelper.getUserObject().getGender().equalsIgnoreCase("1" /*Male*/)) {
                            pronoun = "her";
                        }
                        msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.refere_request_resend) + " " + pronoun + " " + relations.toLowerCase() + " " + personKey;
                    } else {
                        msg = DBHelper.getUserObject().getUser_name() + " recommends adding " + valmelorObject.getName() + "  as your Valmelor to explore matrimonial matches.";
                    }
                }
                break;
            case "wa_adviser_request_object":
                if (valmelorObject.getAdviserInvited() != null && valmelorObject.getAdviserInvited()) {
                    invitation = "Resend";
                    msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.valmelor_requeset_resend);
                }
                break;
            case "wa_adviser_refer_request_object":
                if (valmelorObject.getReferInvited() != null && valmelorObject.getReferInvited()) {
                    String relations = "";
                    try {
                        JSONObject relationJSONObject = new JSONObject(valmelorObject.getReferDetails() != null ? valmelorObject.getReferDetails() : "{}");
                        if (relationJSONObject.has(personKey)) {
                            JSONObject userObject = relationJSONObject.getJSONObject(personKey);
                            relations = CommonUtils.getRelationFromCode(userObject.has("candidate_relation") ? userObject.getString("candidate_relation") : "");
                            invitation = "Resend";
                        }

                    } catch (JSONException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    if (referral) {
                        if (!DBHelper.getUserObject().getGender().equalsIgnoreCase("1" /*Male*/)) {
                            pronoun = "her";
                        }
                        msg = DBHelper.getUserObject().getUser_name() + " " + activity.getString(R.string.refere_request_resend) + " " + pronoun + " " + relations.toLowerCase() + " " + personKey;
                    } else {
                        msg = DBHelper.getUserObject().getUser_name() + " recommends adding " + valmelorObject.getName() + "  as your Valmelor to explore matrimonial matches.";
                    }
                }
                break;
        }

        // The label serves as both display and state. The style check below and
        // InviteClickListener both read it back, so the texts Invite and Resend decide what a tap
        // does.
        holder.addBtn.setText(invitation);
        // The comparison ignores case. Any other label, including Resend, gets the curved accent
        // background with primary-coloured text.
        if (holder.addBtn.getText().toString().equalsIgnoreCase("Invite")) {
            holder.addBtn.setBackground(activity.getResources().getDrawable(R.drawable.next_ripple));
            holder.addBtn.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        } else {
            holder.addBtn.setBackground(activity.getResources().getDrawable(R.drawable.accent_color_curved_bg));
            holder.addBtn.setTextColor(activity.getResources().getColor(R.color.colorPrimary));

        }
        final String text = msg;
        // Each bind builds a new listener that replaces the one from the holder's previous
        // contact. It captures this row's message text and position.
        holder.addBtn.setOnClickListener(new InviteClickListener(this, holder, valmelorObject, position, text));

        // onBindViewHolder never sets referBtn's text. The listener acts only if that text reads
        // Refer.
        holder.referBtn.setOnClickListener(new ReferClickListener(this, holder, valmelorObject, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return contacts != null ? contacts.size() : 0;
    }

    /**
     * Package-private so InviteClickListener can call it. It sends an ACTION_SEND text/plain
     * intent with the message, a space and a fixed invite link, and does nothing when activity is
     * null. startActivity without a chooser throws ActivityNotFoundException if no app accepts the
     * intent.
     */
    void shareText(String text) {
        if (activity != null) {
            Intent msg = new Intent();
            msg.setAction(Intent.ACTION_SEND);
            msg.putExtra(Intent.EXTRA_TEXT, text + " " + "http://invite.example/app");
            msg.setType("text/plain");
            activity.startActivity(msg);
        }
    }

    /**
     * Stores the query and triggers a full rebind so highlighting updates on every bound row. The
     * adapter never filters contacts itself.
     */
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        notifyDataSetChanged();
    }

    /**
     * An inner class, not static, so each holder keeps a reference to its adapter.
     * CandidateConnectionAdapter$InValmelorVH$$ViewBinder fills its fields and needs every listed
     * id to exist in the row layout.
     */
    class InValmelorVH extends RecyclerView.ViewHolder {
        @Bind(R.id.valmelorNameTV)
        TextView valmelorNameTV;
        @Bind(R.id.valmelorContactNumberTV)
        TextView valmelorContactNumberTV;
        @Bind(R.id.addBtn)
        Button addBtn;
        @Bind(R.id.referBtn)
        Button referBtn;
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

        public InValmelorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The hosting activity implements this. onInvite also receives the adapter's requestType.
     * onRefer gets only the contact and its position at bind time.
     */
    public interface OnAdapterActionListener {
        void onInvite(ContactDBObject contactDBObject, int position, String requestType);

        void onRefer(ContactDBObject contactDBObject, int position);
    }
}
